/*
 * Declares five suspending operations: one resolves a start destination as a String, and four sign
 * a user in or up from login, register or social data, each completing with Unit through its
 * Continuation.
 */
package app.domain;

import app.auth.UserAuthSocialData;
import app.auth.UserLoginData;
import app.auth.UserRegisterData;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface SplashUseCase {

    Object getStartDestination(Continuation<? super String> continuation);
    Object signInUser(UserLoginData secondActionParams, Continuation<? super Unit> continuation);
    Object signInUserWithSocial(UserAuthSocialData uri, Continuation<? super Unit> continuation);
    Object signUpUser(UserRegisterData requiredPermission, Continuation<? super Unit> continuation);
    Object signUpUserWithSocial(UserAuthSocialData uris, Continuation<? super Unit> continuation);
}
