/*
 * Declares a call that fetches a string response for a cursor, completing through the given Kotlin
 * continuation.
 */
package app.api;

import retrofit2.Response;

import kotlin.coroutines.Continuation;

public interface ApiService {
    Object fetchString(String cursor, Continuation<? super Response<String>> scont);
}
