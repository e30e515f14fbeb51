/*
 * Performs the remote login by wrapping the email and password into a LoginRequest and delegating
 * the call to AuthApi.
 */
package auth.data;

import api.AuthApi;

import retrofit2.Response;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import request.LoginRequest;

public final class AuthRepositoryImpl implements AuthRemoteSource {
    private final AuthApi api;

    public AuthRepositoryImpl(AuthApi api) {
        Intrinsics.checkParameterIsNotNull(api, "api");
        this.api = api;
    }

    @Override
    public Object login(String email, String password, Continuation<? super Response<String>> continuation) {
        // Returns whatever the suspending API call returns, which can be the coroutine suspension
        // marker instead of the response.
        return api.login(new LoginRequest(email, password), continuation);
    }
}
