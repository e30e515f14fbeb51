package app.upload

/**
 * Upload rules from the settings, set by the screens that start uploads (camera, video details):
 * without "upload over mobile data" uploads are refused on a mobile network; with auto delete
 * "immediately after upload" the device copy goes once the video is on the server.
 */
object NetworkPolicy {
    private var restricted = false
    private var deleteAfterUpload = false

    /** Uploads only over Wi-Fi: "upload over mobile data" is off. */
    fun setWifiOnly(wifiOnly: Boolean) {
        restricted = wifiOnly
    }

    fun setAutoDeleteImmediately(immediately: Boolean) {
        deleteAfterUpload = immediately
    }

    fun isRestricted() = restricted

    /** The flag handed on with each upload (observeVideo): delete the device copy afterwards. */
    fun isWifiOnly() = deleteAfterUpload
}
