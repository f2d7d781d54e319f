/*
 * Parses the JSON error message of an API Gateway client exception into an ErrorResponse.
 */
package com.solsaren.client.extensions

import android.util.Log
import com.amazonaws.mobileconnectors.apigateway.ApiClientException
import errors.ErrorResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

fun ApiClientException.extractErrorResponse(): ErrorResponse? {

    var errorResponse: ErrorResponse? = null

    // Malformed JSON is only logged, so callers get null and must handle that case.
    try {
        errorResponse = Gson().fromJson<ErrorResponse>(errorMessage, ErrorResponse::class.java)
    } catch (ex: JsonSyntaxException) {
        Log.d("DOSH", "Error extracting error response")
    }

    return errorResponse
}
