package com.misato.source.remote.exceptions

import com.misato.source.remote.data.response.error.fieldValidationError.FieldValidationErrorResponse

/**
 * A 400 answer with per-field errors; the message is the response's message.
 */
class WrongValidationException(
    val validationResponse: FieldValidationErrorResponse
) : Exception(validationResponse.message)
