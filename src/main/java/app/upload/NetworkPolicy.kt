package app.upload

/**
 * Network rules for uploads, from the settings: restricted uploads are refused on mobile data;
 * wifiOnly is handed on with each upload.
 */
object NetworkPolicy {
    var restricted = false
    var wifiOnly = false

    fun isRestricted() = restricted

    fun isWifiOnly() = wifiOnly
}
