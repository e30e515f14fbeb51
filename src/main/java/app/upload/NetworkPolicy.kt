package app.upload

/**
 * Upload rules from the settings, set by the screens that start uploads (camera, video details):
 * restricted (no "upload over mobile data") refuses uploads on a mobile network; wifiOnly (auto
 * delete "immediately after upload") is handed on with each upload, and the device copy goes once
 * the video is on the server.
 */
object NetworkPolicy {
    var restricted = false
    var wifiOnly = false

    fun isRestricted() = restricted

    fun isWifiOnly() = wifiOnly
}
