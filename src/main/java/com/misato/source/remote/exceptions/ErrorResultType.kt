package com.misato.source.remote.exceptions

/**
 * A server error that carries only the message to show.
 */
class ErrorResultType(message: String?) : Exception(message)
