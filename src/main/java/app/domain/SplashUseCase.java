package app.domain;

import app.auth.UserAuthSocialData;
import app.auth.UserLoginData;
import app.auth.UserRegisterData;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Every call takes its continuation as the last argument and returns Object; getStartDestination
 * completes with a String.
 */
public interface SplashUseCase {

    Object getStartDestination(Continuation<? super String> continuation);
    Object signIn(UserLoginData secondActionParams, Continuation<? super Unit> continuation);
    Object socialSignIn(UserAuthSocialData uri, Continuation<? super Unit> continuation);
    Object requestPermission(UserRegisterData requiredPermission, Continuation<? super Unit> continuation);
    Object refreshData(UserAuthSocialData uris, Continuation<? super Unit> continuation);
}
