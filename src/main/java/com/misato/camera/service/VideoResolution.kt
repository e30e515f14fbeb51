package com.misato.camera.service

/** Recording quality chosen in the settings: 720p, 1080p or 480p. */
enum class VideoResolution {
    HD,
    FULL_HD,
    P480,
}
