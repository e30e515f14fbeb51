package app.remote.common

import okhttp3.Interceptor.Chain
import okhttp3.Response

/**
 * OkHttp interceptor that adds the headers of calculateHeaders to every request.
 */
abstract class Interceptor : okhttp3.Interceptor {

    data class Header(val name: String, val value: String)

    abstract fun calculateHeaders(): List<Header>

    override fun intercept(chain: Chain): Response {
        val builder = chain.request().newBuilder()
        calculateHeaders().forEach { builder.header(it.name, it.value) }
        return chain.proceed(builder.build())
    }
}
