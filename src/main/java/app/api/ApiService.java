package app.api;

import hi.r_2;

import kotlin.coroutines.Continuation;

public interface ApiService {
    /**
     * Suspend-style call: the result comes back as the return value or through scont.
     */
    Object fetchString(String cursor, Continuation<? super r_2<String>> scont);
}
