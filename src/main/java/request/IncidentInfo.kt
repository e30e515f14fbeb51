package request

import com.google.gson.annotations.SerializedName

/**
 * Body of the incident flag call: whether the video has an incident.
 */
data class IncidentInfo(
    @SerializedName("has_crush") val value: Boolean
)
