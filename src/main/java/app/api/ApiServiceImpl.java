/*
 * Implements ApiService by wrapping the cursor in a StringRequest and passing it, with the
 * caller's continuation, to the injected AuthApi's send method, whose result is returned
 * unchanged.
 */
package app.api;

import api.AuthApi;
import request.StringRequest;

import retrofit2.Response;

import kotlin.coroutines.Continuation;

public final class ApiServiceImpl implements ApiService {
    private final AuthApi api;
    public ApiServiceImpl(AuthApi api) {
        super();
        this.api = api;
    }

    @Override
    public Object fetchString(String cursor, Continuation<? super Response<String>> continuation) {
        return api.send(new StringRequest(cursor), continuation);
    }
}
