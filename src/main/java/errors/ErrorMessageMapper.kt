/*
 * Turns a Throwable into text for the user. getErrorMessage chooses by exception type: string
 * resources, backend display messages, or, for anything else, the exception message parsed as an
 * ErrorResponse JSON body with a generic fallback. getSimpleErrorMessage returns only the backend
 * display message, or null for other exceptions.
 */
package errors

import android.content.Context
import com.solsaren.client.exceptions.BackendBusinessException
import com.solsaren.client.exceptions.BackendException
import com.amazonaws.AmazonClientException
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException
import com.google.gson.Gson
import dosh.core.exceptions.ActivateSlideToRevealException
import dosh.core.error.DoshException
import com.solsaren.client.R

object ErrorMessageMapper {

    /**
     * Built once and reused for every parse.
     */
    private val errorResponseParser = Gson().getAdapter(ErrorResponse::class.java)

    // Falls back to the generic message when the text is not a usable error response
    private fun parseErrorMessage(context: Context, errorMessage: String?): String = try {
        val authorizationServerResponse = errorResponseParser.fromJson(errorMessage)
        authorizationServerResponse.errorDescription?.takeIf { it.isNotBlank() } ?: getInternalErrorMessage(context)
    } catch (e: Exception) {
        getInternalErrorMessage(context)
    }

    private fun getInternalErrorMessage(context: Context) = context.getString(R.string.dosh_internal_error)

    /**
     * Only the first business error is used; an empty errors list makes first() throw.
     */
    private fun extractErrorMessage(throwable: Throwable): String? {
        return when (throwable) {
            is BackendBusinessException -> throwable.errors.first()
            is BackendException -> throwable.error
            else -> null
        }?.displayMessage
    }

    /**
     * Branches are tried in order, so the first type that matches decides the message.
     */
    fun getErrorMessage(context: Context, error: Throwable): String {
        return when (error) {
            is ActivateSlideToRevealException -> context.getString(
                R.string.dosh_activate_slide_error,
                getInternalErrorMessage(context)
            )
            is CodeMismatchException -> error.errorMessage
            is BackendBusinessException -> error.displayMessage()
            is BackendException -> error.displayMessage()
            is AmazonClientException -> getInternalErrorMessage(context)
            is DoshException.NetworkError -> context.getString(R.string.dosh_network_error_message)
            else -> parseErrorMessage(context, error.message)
        }
    }

    fun getSimpleErrorMessage(error: Throwable): String? = extractErrorMessage(error)
}
