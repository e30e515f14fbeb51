package auth.data;

import http.ApiResponse;

import kotlin.coroutines.Continuation;

public interface AuthRemoteSource {
    /**
     * Returns the result or the coroutine suspension marker, following the Kotlin convention.
     */
    Object login(String email, String password, Continuation<? super ApiResponse<String>> continuation);
}
