/*
 * Declares user account operations in the Kotlin suspend-function form: each takes a Continuation
 * as its last parameter, through which a Result carrying a string, a user data response or an
 * untyped object is delivered.
 */
package app.remote.userprofile;

import com.misato.source.remote.data.common.result.Result;
import com.misato.source.remote.data.response.userData.UserDataResponse;

import kotlin.coroutines.Continuation;

import model.UserData;

public interface UserApi {

    Object changeEmail(String email, String password, Continuation<? super Result<String>> $completion);

    Object getUser(long id, Continuation<? super Result<UserDataResponse>> $completion);

    Object logout(Continuation<? super Result<Object>> $completion);

    Object refreshToken(String refreshToken, Continuation<? super Result<String>> $completion);

    /**
     * Sends both the id and the new UserData, and yields the same response type as getUser.
     */
    Object updateUser(long id, UserData user, Continuation<? super Result<UserDataResponse>> $completion);

    Object uploadAvatar(String path, Continuation<? super Result<String>> $completion);
}
