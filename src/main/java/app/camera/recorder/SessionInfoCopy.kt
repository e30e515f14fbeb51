package app.camera.recorder

/** Named-argument copy for the Java SessionInfo, as its Kotlin callers use it. */
fun SessionInfo.copy(
    sessionId: Long = this.sessionId,
    durationInSec: Int = this.durationInSec,
    filePath: String = this.filePath,
    incident: Boolean = this.isIncident
) = copy(sessionId, durationInSec, distanceInKm, speedInKmH, speedCount, filePath, incident, isDeletedVideo)
