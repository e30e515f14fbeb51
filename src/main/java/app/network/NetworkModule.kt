package app.network

import android.content.Context
import api.AuthApi
import app.api.ApiServiceImpl
import app.remote.userprofile.CustomRemoteInterceptor
import app.remote.userprofile.UserApi
import app.remote.userprofile.UserDataRemoteRepository
import app.userdata2.UserDataRepositoryImpl
import auth.data.AuthRepositoryImpl
import com.misato.R
import okhttp3.OkHttpClient
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import remote.auth.AuthRemoteRepository
import remote.auth.AuthRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import video.upload.VideosDataRemoteRepository
import video.upload.VideosRepository
import videos.repository.VideoPreviewsRepository

/**
 * Binds the app's server: Retrofit at the base URL setting, sending the signed-in account's Bearer
 * token, and the remote repositories over it. Needs Context and AccountStore from other modules.
 */
object NetworkModule {

    /** System property that, when set, replaces the base URL resource (for example a test server's). */
    const val BASE_URL_PROPERTY = "misato.server.url"

    fun createModule() = Kodein.Module("NetworkModule") {
        bind<Retrofit>() with singleton {
            Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: instance<Context>().getString(R.string.server_base_url))
                .client(OkHttpClient.Builder().addInterceptor(CustomRemoteInterceptor(instance())).build())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        bind<AuthApi>() with singleton { instance<Retrofit>().create(AuthApi::class.java) }
        bind<AuthRepository>() with singleton { AuthRemoteRepository(instance(), instance()) }
        bind<UserApi>() with singleton {
            val api: AuthApi = instance()
            UserDataRemoteRepository(UserDataRepositoryImpl(api), api, ApiServiceImpl(api), AuthRepositoryImpl(api), api)
        }
        bind<VideosRepository>() with singleton {
            VideosDataRemoteRepository(VideoPreviewsRepository(instance()), instance())
        }
    }
}
