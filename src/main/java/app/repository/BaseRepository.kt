/*
 * Turns a suspending Retrofit call into a Result so that subclasses never handle raw responses.
 * execute runs the request inside a try, toResult splits successful statuses from failed ones, and
 * errorResult maps each failed status to an ErrorResult carrying a typed exception built from the
 * error body. No state is shared between calls, and each parse creates its own Gson instance.
 */
package app.repository

import com.misato.source.remote.data.common.result.ErrorResult
import com.misato.source.remote.data.common.result.Result
import com.misato.source.remote.data.common.result.SuccessResult
import com.misato.source.remote.data.response.error.fieldValidationError.FieldValidationErrorResponse
import com.misato.source.remote.data.response.error.wrongEmail.BadEmailResponse
import com.google.gson.Gson
import retrofit2.Response
import org.json.JSONObject
import com.misato.source.remote.exceptions.ErrorResultType
import com.misato.source.remote.exceptions.WrongValidationException
import java.io.EOFException
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

abstract class BaseRepository {
    // Unknown-host, connection and cancellation exceptions propagate to the caller; any other exception becomes an ErrorResult.
    protected open suspend fun <T> execute(
        request: suspend () -> Response<T>
    ): Result<T> {
        return try {
            // toResult and errorResult run inside this try, so a malformed error body that makes
            // JSON parsing throw ends up as an ErrorResult through the generic catch.
            request().toResult()
        } catch (e: UnknownHostException) {
            throw e
        } catch (e: ConnectException) {
            throw e
        } catch (e: CancellationException) {
            throw e
        } catch (e: EOFException) {
            ErrorResult(e)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    private fun <T> Response<T>.toResult(): Result<T> {
        val code = code()

        // The range is inclusive, so a 204 with no body arrives here with a null body and returns
        // an ErrorResult wrapping a NullPointerException.
        if (code in 200..299) {
            val body = body()
            return if (body != null) SuccessResult(body)
            else ErrorResult(NullPointerException("Response is empty"))
        } else {
            return errorResult(code, this)
        }
    }

    private fun <T> errorResult(code: Int, response: Response<T>) : ErrorResult<T>{
        when (code) {
            503 -> {
                return ErrorResult(ErrorResultType("The server is temporarily unable. Please try again later"))
            }
            400 -> {
                // The error body is read once into a string and reused for both parses below.
                val responseObj = response.errorBody()?.string()
                val jSonRespObj = JSONObject(responseObj)
                // A "fields" key selects the field-validation shape; any other 400 body is read
                // only for its message.
                if (jSonRespObj.has("fields")) {
                    val jsonResponse = Gson()
                        .fromJson(jSonRespObj.toString(), FieldValidationErrorResponse::class.java)

                    return ErrorResult(WrongValidationException(jsonResponse))
                } else {
                    val jsonResponse = Gson()
                        .fromJson(jSonRespObj.toString(), BadEmailResponse::class.java)

                    return ErrorResult(ErrorResultType(jsonResponse.message))
                }
            }
            401, 404, 409, 500 -> {
                val jsonResponse = Gson()
                    .fromJson(response.errorBody()?.string(),  BadEmailResponse::class.java)
                return ErrorResult(ErrorResultType(jsonResponse.message))
            }
            else -> return ErrorResult(IllegalArgumentException("$code: ${response.errorBody()?.string()}"))
        }
    }
}
