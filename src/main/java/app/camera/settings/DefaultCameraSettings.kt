package app.camera.settings

/** The settings in effect until others are set. */
class DefaultCameraSettings : CameraSettings
