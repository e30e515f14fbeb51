package app.domain

import app.auth.UserAuthSocialData
import app.auth.UserLoginData
import app.auth.UserRegisterData
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// SplashUseCase is a Java interface: these let Kotlin callers suspend on its calls.

suspend fun SplashUseCase.getStartDestination(): String? =
    suspendCoroutineUninterceptedOrReturn { getStartDestination(it) }

suspend fun SplashUseCase.signIn(data: UserLoginData): Unit =
    suspendCoroutineUninterceptedOrReturn { signIn(data, it) }

suspend fun SplashUseCase.socialSignIn(data: UserAuthSocialData): Unit =
    suspendCoroutineUninterceptedOrReturn { socialSignIn(data, it) }

suspend fun SplashUseCase.requestPermission(data: UserRegisterData): Unit =
    suspendCoroutineUninterceptedOrReturn { requestPermission(data, it) }

suspend fun SplashUseCase.refreshData(data: UserAuthSocialData): Unit =
    suspendCoroutineUninterceptedOrReturn { refreshData(data, it) }
