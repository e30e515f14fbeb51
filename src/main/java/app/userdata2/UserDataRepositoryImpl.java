/*
 * Implements the user-data repository by delegating to AuthApi. Reads go straight through. Updates
 * turn a UserData into a multipart request made of a map of four text parts plus an optional
 * avatar file part, and pass both to the API together with the token and the continuation.
 */
package app.userdata2;

import android.net.Uri;

import api.AuthApi;

import com.misato.source.remote.data.response.userData.UserDataResponse;

import java.io.File;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import model.UserData;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public final class UserDataRepositoryImpl implements UserDataRepository {
    private final AuthApi api;

    public UserDataRepositoryImpl(AuthApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Object getUserData(long token, Continuation<? super Response<UserDataResponse>> continuation) {
        return api.getUserData(token, continuation);
    }

    @Override
    public Object updateUserData(long token, UserData userData,
            Continuation<? super Response<UserDataResponse>> continuation) {
        // With no avatar URI, the file, its request body and the avatar part all stay null, and
        // null is passed to the API as the part.
        Uri uri = userData.getAvatarUri();
        File file;
        if (uri != null) {
            file = new File(uri.getPath());
        } else {
            file = null;
        }
        RequestBody requestFile;
        if (file != null) {
            requestFile = RequestBody.Companion.create(file, MediaType.Companion.parse("image/*"));
        } else {
            requestFile = null;
        }

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body = requestFile != null
                ? MultipartBody.Part.Companion.createFormData("avatar", file.getName(), requestFile)
                : null;

        RequestBody.Companion bodyFactory = RequestBody.Companion;
        MediaType.Companion mediaTypes = MediaType.Companion;
        @SuppressWarnings("unchecked")
        Pair<String, RequestBody>[] fields = new Pair[4];
        fields[0] = TuplesKt.to("first_name",
                bodyFactory.create(userData.getFirstName(), mediaTypes.parse("multipart/form-data")));
        fields[1] = TuplesKt.to("last_name",
                bodyFactory.create(userData.getLastName(), mediaTypes.parse("multipart/form-data")));
        // String.valueOf turns the value into its text form; if the value is an object and is
        // null, the field is sent as the text null.
        fields[2] = TuplesKt.to("date_of_birth",
                bodyFactory.create(String.valueOf(userData.getDateOfBirth()), mediaTypes.parse("multipart/form-data")));
        fields[3] = TuplesKt.to("email",
                bodyFactory.create(userData.getEmail(), mediaTypes.parse("multipart/form-data")));
        // The keys are the form field names the API receives. A HashMap keeps no order, so the
        // parts need not be sent in this array's order.
        HashMap<String, RequestBody> map = MapsKt.hashMapOf(fields);

        return api.updateUserData(token, map, body, continuation);
    }
}
