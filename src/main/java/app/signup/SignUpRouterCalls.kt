package app.signup

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** SignUpRouter is a Java interface: this lets Kotlin callers suspend on its getAuthToken. */
suspend fun SignUpRouter.getAuthToken(): String? = suspendCoroutineUninterceptedOrReturn { getAuthToken(it) }
