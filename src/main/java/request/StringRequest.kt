package request

import com.google.gson.annotations.SerializedName

/**
 * Body of the feedback call.
 */
data class StringRequest(
    @SerializedName("message") val message: String
)
