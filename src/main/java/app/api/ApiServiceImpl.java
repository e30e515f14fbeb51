package app.api;

import app.network.AuthApi;
import app.network.model.StringRequest;

import hi.r_2;

import kotlin.coroutines.Continuation;

public final class ApiServiceImpl implements ApiService {
    private final AuthApi api;
    public ApiServiceImpl(AuthApi api) {
        super();
        this.api = api;
    }

    @Override
    public Object fetchString(String cursor, Continuation<? super r_2<String>> continuation) {
        // The cursor goes inside a StringRequest and the continuation is passed through unchanged,
        // so any suspension happens in api.send.
        return api.send(new StringRequest(cursor), continuation);
    }
}
