/*
 * Turns a Throwable into user-facing error text and shows it in an alert modal.
 * extractErrorMessage reads a message from known exception types or parses the exception message
 * as a JSON error body, and reports whether that worked. showError passes that result to
 * showErrorAlert, which falls back to a network message, a caller-given message or the internal
 * error text when extraction failed. buildErrorDialog returns an unshown builder.
 */
package app.ui.dialogs

import android.content.Context
import android.text.TextUtils
import android.util.Pair
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import com.solsaren.client.exceptions.BackendBusinessException
import com.amazonaws.AmazonClientException
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException
import com.solsaren.poweredby.ui.alerts.DoshAlertModalFragment
import com.solsaren.poweredby.ui.common.modals.ErrorModalFragment
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.solsaren.client.R
import errors.ErrorResponse
import org.slf4j.LoggerFactory
import java.io.IOException

class ErrorMessageHandler(context: Context, gson: Gson) {
    /**
     * Built once from the injected Gson and reused for every parse.
     */
    private val errorAdapter: TypeAdapter<ErrorResponse> =
        gson.getAdapter(ErrorResponse::class.java)
    private val internalErrorMessage: String = context.getString(R.string.dosh_internal_error)

    @Throws(IOException::class)
    private fun parseErrorMessage(errorMessage: String): String {
        val errorResponse = errorAdapter.fromJson(errorMessage)
        // A blank description falls back to the localized internal error text.
        return if (TextUtils.isEmpty(errorResponse.errorDescription)) internalErrorMessage else errorResponse.errorDescription
    }

    /**
     * Treated as a network failure only when an AWS client exception wraps an IOException.
     */
    private fun isNetworkException(e: Throwable?): Boolean = e is AmazonClientException &&
            e.cause is IOException

    /**
     * The Boolean is true on every successful path and false only in the catch, where first is the
     * internal error text.
     */
    fun extractErrorMessage(e: Throwable?): Pair<String, Boolean> =
        try {
            // A null exception or null message makes checkNotNull throw into the catch below, and
            // so does malformed JSON.
            when (e) {
                is CodeMismatchException -> Pair(e.errorMessage, true)
                is BackendBusinessException -> Pair(e.displayMessage(), true)
                else -> Pair(parseErrorMessage(checkNotNull(e?.message)), true)
            }
        } catch (ex: Exception) {
            // If there are any errors parsing, default to internal error message
            LOG.error("Error reading response", e)
            Pair(internalErrorMessage, false)
        }

    private fun showAlert(
        activity: FragmentActivity?,
        mainText: String,
        secondaryText: String,
        @DrawableRes iconResource: Int,
    ) {
        // A null activity makes this a silent no-op.
        if (activity != null) {
            val builder: DoshAlertModalFragment.Builder = DoshAlertModalFragment.Builder()
            builder.setTitle(mainText)
                .setMessage(secondaryText)
                .setImageRes(iconResource)
                .setPrimaryButton(
                    activity.getString(com.solsaren.client.R.string.dosh_ok),
                )
                .show(activity)
        }
    }

    private fun showErrorAlert(
        activity: FragmentActivity?,
        e: Throwable?,
        errorMessage: String,
        @DrawableRes iconResource: Int,
    ): Boolean {
        val extractedMessage = extractErrorMessage(e)
        // Success always yields true, so the branches below run only after a failed extraction,
        // when first already holds the internal error text.
        if (extractedMessage.second) {
            // Show message from backend or our internal error
            showAlert(
                activity,
                "",
                extractedMessage.first,
                com.solsaren.client.R.drawable.alert_server_error,
            )
            return true
        } else if (isNetworkException(e)) {
            // Example: an AWS client exception caused by an IOException whose message is not JSON
            // fails to parse, so it lands here and shows the default network message with the
            // octagon icon.
            showAlert(
                activity,
                "",
                activity?.getString(com.solsaren.client.R.string.dosh_error_message_default) ?: "",
                com.solsaren.client.R.drawable.dosh_alert_octagon,
            )
        } else if (!TextUtils.isEmpty(errorMessage)) {
            // Show given message
            showAlert(activity, "", errorMessage, iconResource)
        } else {
            // Default to internal error message
            showAlert(activity, "", extractedMessage.first, iconResource)
        }
        return false
    }

    fun showError(
        activity: FragmentActivity?,
        e: Throwable?,
        errorMessage: String = "",
        @DrawableRes iconResource: Int = com.solsaren.client.R.drawable.dosh_alert_octagon,
    ) {
        if (activity != null) {
            showErrorAlert(activity, e, errorMessage, iconResource)
        }
    }

    /**
     * Returns the builder without showing it, and picks only between the network and internal
     * messages, never parsing the exception message.
     */
    fun buildErrorDialog(activity: FragmentActivity, error: Throwable) = DoshAlertModalFragment.Builder()
        .setTitle("")
        .run {
            if (isNetworkException(error)) {
                setMessage(activity.getString(com.solsaren.client.R.string.dosh_error_message_default))
            } else {
                setMessage(internalErrorMessage)
            }
        }
        .setImageRes(com.solsaren.client.R.drawable.dosh_alert_octagon)
        .setPrimaryButton(activity.getString(com.solsaren.client.R.string.dosh_ok))

    companion object {
        private val LOG = LoggerFactory.getLogger(ErrorModalFragment::class.java)
    }
}
