/*
 * Suspending login contract whose Continuation receives the Retrofit response with a String body.
 */
package auth.data;

import retrofit2.Response;

import kotlin.coroutines.Continuation;

public interface AuthRemoteSource {
    Object login(String email, String password, Continuation<? super Response<String>> continuation);
}
