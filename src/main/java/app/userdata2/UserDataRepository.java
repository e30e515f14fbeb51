/*
 * Contract for fetching and updating a user's data by a numeric token, as suspending calls that
 * complete through the passed Continuation with the raw Retrofit response.
 */
package app.userdata2;

import com.misato.source.remote.data.response.userData.UserDataResponse;

import kotlin.coroutines.Continuation;

import model.UserData;

import retrofit2.Response;

public interface UserDataRepository {

    Object getUserData(long token, Continuation<? super Response<UserDataResponse>> continuation);

    Object updateUserData(long token, UserData userData,
            Continuation<? super Response<UserDataResponse>> continuation);
}
