package app.camera.model

/** Thrown when the output folder already holds the allowed number of bytes. */
class DiskLimitException : Exception("Disk limit reached")
