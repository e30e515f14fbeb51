/*
 * Gson form of a validation error: a message plus errors for each field.
 */
package com.misato.source.remote.data.response.error.fieldValidationError

import com.google.gson.annotations.SerializedName as JsonName

data class FieldValidationErrorResponse(
    @JsonName("fields") val fields: List<Fields>,
    @JsonName("message") val message: String
)
