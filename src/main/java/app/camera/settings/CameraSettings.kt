package app.camera.settings

/** Camera settings kept in CameraState. */
interface CameraSettings
