package api

import auth.request.UserAuthSocialRequest
import auth.request.UserLoginRequest
import auth.request.UserRegisterRequest
import com.misato.source.remote.data.response.auth.UserAuthResponse
import com.misato.source.remote.data.response.auth.UserSocialAuthResponse
import com.misato.source.remote.data.response.userData.UserDataResponse
import com.misato.source.remote.data.response.videos.VideoPreviewDataResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import request.IncidentInfo
import request.LoginRequest
import request.StringRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path

/**
 * The app's server, relative to the base URL. Every call but the auth/ ones needs the Bearer token.
 */
interface AuthApi {

    @POST("auth/login")
    suspend fun loginUser(@Body request: UserLoginRequest): Response<UserAuthResponse>

    @POST("auth/register")
    suspend fun registerUser(@Body request: UserRegisterRequest): Response<UserAuthResponse>

    @POST("auth/social/login")
    suspend fun loginUserWithSocial(@Body request: UserAuthSocialRequest): Response<UserSocialAuthResponse>

    @POST("auth/social/register")
    suspend fun registerUserWithSocial(@Body request: UserAuthSocialRequest): Response<UserSocialAuthResponse>

    /** Forgot password: the server mails a new password to this address. */
    @FormUrlEncoded
    @POST("auth/password/reset")
    suspend fun changePassword(@Field("email") email: String): Response<String>

    /** Change password: the current one, then the new one. */
    @POST("users/me/password")
    suspend fun login(@Body request: LoginRequest): Response<String>

    /** Sends the account activation mail again. */
    @POST("users/me/activation")
    suspend fun logout(): Response<Any>

    @POST("feedback")
    suspend fun send(@Body request: StringRequest): Response<String>

    @GET("users/{id}")
    suspend fun getUserData(@Path("id") id: Long): Response<UserDataResponse>

    @Multipart
    @PUT("users/{id}")
    suspend fun updateUserData(
        @Path("id") id: Long,
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part avatar: MultipartBody.Part?
    ): Response<UserDataResponse>

    @GET("videos")
    suspend fun getVideoPreviews(): Response<List<VideoPreviewDataResponse>>

    /** Creates the server session of a recording, with its sensor and route files. */
    @Multipart
    @POST("videos")
    suspend fun uploadSession(
        @PartMap data: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part gps: MultipartBody.Part,
        @Part route: MultipartBody.Part,
        @Part gyro: MultipartBody.Part,
        @Part accel: MultipartBody.Part,
        @Part magnet: MultipartBody.Part
    ): Response<VideoPreviewDataResponse>

    @Multipart
    @POST("videos/{id}/file")
    suspend fun uploadVideo(@Path("id") id: Long, @Part video: MultipartBody.Part): Response<VideoPreviewDataResponse>

    /** Tells the server that the device copy of the video is gone. */
    @DELETE("videos/{id}/device")
    suspend fun deleteVideoLocal(@Path("id") id: Long): Response<Any>

    @DELETE("videos/{id}")
    suspend fun deleteVideoCloud(@Path("id") id: Long): Response<Any>

    @PUT("videos/{id}/incident")
    suspend fun markIncident(@Path("id") id: Long, @Body info: IncidentInfo): Response<Any>
}
