package app.network

import android.os.Looper
import app.account.AccountStore
import app.auth.mapper.AuthMapperImpl
import app.domain.AuthUserInteractor
import org.kodein.di.Kodein
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Shadows.shadowOf

/** The sign-in and sign-up use case as DomainModule builds it, over the test server's network. */
fun Kodein.authInteractor() =
    AuthUserInteractor(direct.instance(), AuthMapperImpl(), direct.instance<AccountStore>())

/** Runs the main looper until [done] holds (the server answers on OkHttp's threads). */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}
