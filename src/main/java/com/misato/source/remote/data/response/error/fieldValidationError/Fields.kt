/*
 * One field's validation error, giving the field name and its message, plus a test instance with
 * one-letter values.
 */
package com.misato.source.remote.data.response.error.fieldValidationError

import com.google.gson.annotations.SerializedName as JsonName

data class Fields(
    @JsonName("field_name") val fieldName: String,
    @JsonName("error_message") val errorMessage: String
) {
    companion object {
        fun test(): Fields {
            return Fields(
                fieldName = "f",
                errorMessage = "e"
            )
        }
    }
}
