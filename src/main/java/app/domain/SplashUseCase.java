package app.domain;

import app.auth.UserAuthSocialData;
import app.auth.UserLoginData;
import app.auth.UserRegisterData;

import fe.d0_2;

import ie.d_2;

/**
 * Every call takes its continuation as the last argument and returns Object; getStartDestination
 * completes with a String.
 */
public interface SplashUseCase {

    Object getStartDestination(d_2<? super String> continuation);
    Object handleAction(UserLoginData secondActionParams, d_2<? super d0_2> continuation);
    Object syncState(UserAuthSocialData uri, d_2<? super d0_2> continuation);
    Object requestPermission(UserRegisterData requiredPermission, d_2<? super d0_2> continuation);
    Object refreshData(UserAuthSocialData uris, d_2<? super d0_2> continuation);
}
