package app.signin

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** SignInRouter is a Java interface: this lets Kotlin callers suspend on its getAuthToken. */
suspend fun SignInRouter.getAuthToken(): String? = suspendCoroutineUninterceptedOrReturn { getAuthToken(it) }
