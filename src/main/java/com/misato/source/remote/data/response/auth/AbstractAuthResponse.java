/*
 * Common shape of authentication responses: each subclass supplies the token and the user details.
 */
package com.misato.source.remote.data.response.auth;

import com.misato.source.remote.data.response.Token;

public abstract class AbstractAuthResponse {

    public abstract Token getToken();

    public abstract UserAuthDetailsResponse getUser();

}
