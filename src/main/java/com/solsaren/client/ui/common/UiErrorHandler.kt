/*
 * Turns errors into user-facing messages and shows them in an alert modal with an OK button.
 * Callers use parseException or handleException, which both reach parseCustomException. That
 * method asks getParsedMessagePair for a message and a flag saying whether the error was mapped,
 * then picks the text and icon and hands them to showErrorDialogInternal. A Gson adapter reads
 * JSON carried in an exception's message, and a fallback internal error string covers anything
 * that cannot be read. The with method builds a modal without showing it, so the caller can change
 * it first.
 */
package com.solsaren.client.ui.common

import android.text.TextUtils
import android.util.Pair

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.fragment.app.FragmentActivity

import com.amazonaws.AmazonClientException
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException
import com.solsaren.client.App
import com.solsaren.client.R
import com.solsaren.client.exceptions.BackendBusinessException
import errors.ErrorResponse
import com.solsaren.client.ui.common.modals.ErrorModalFragment
import com.solsaren.client.ui.main.alerts.DoshAlertModalFragment
import com.solsaren.client.ui.utils.ThemeAwareHelper
import com.google.common.base.Strings
import com.google.gson.Gson
import com.google.gson.TypeAdapter

import java.io.IOException

import javax.inject.Inject

import org.slf4j.Logger
import org.slf4j.LoggerFactory

@Deprecated(message = "This class should not longer be used to display errors to the user", replaceWith = ReplaceWith("com.solsaren.client.ui.common.modals.ErrorModalFragment"))
class UiErrorHandler @Inject constructor(gson: Gson) {
    /**
     * Obtained once at construction so every parse reuses the same adapter.
     */
    private val adapter: TypeAdapter<ErrorResponse> = gson.getAdapter(ErrorResponse::class.java)
    /**
     * Requires the App instance to exist when this is constructed; the double bang throws
     * otherwise.
     */
    private val internalErrorString = App.instance!!.getString(R.string.internal_error)

    private fun isNetworkException(e: Throwable?): Boolean {
        // Only a client exception whose direct cause is an I/O failure counts as a network
        // problem.
        return e is AmazonClientException && e.cause is IOException
    }

    /**
     * Returns true only when the error was mapped to a message; the network and fallback branches
     * still show a dialog but return false. The order matters: a mapped message wins over the
     * network check, and the caller's errorMessage is used only when neither applies.
     */
    private fun parseCustomException(
            activity: FragmentActivity?, e: Throwable?, errorMessage: String,
            @DrawableRes iconResource: Int, @StyleRes themeRes: Int): Boolean {
        val errorMessagePair = getParsedMessagePair(e)
        val message = errorMessagePair.first
        val exceptionMapped = errorMessagePair.second

        if (exceptionMapped) {
            showErrorDialogInternal(activity, "", message, R.drawable.alert_server_error, themeRes)
            return true
        } else if (isNetworkException(e)) {
            val serverError = activity?.getString(R.string.network_error) ?: ""
            showErrorDialogInternal(activity, "", serverError, DEFAULT_ICON, themeRes)
        } else {
            if (!Strings.isNullOrEmpty(errorMessage)) {
                showErrorDialogInternal(activity, "", errorMessage, iconResource, themeRes)
            } else {
                // Reaching this branch means the pair was not mapped, so message holds the
                // internal error string.
                showErrorDialogInternal(activity, "", message, iconResource, themeRes)
            }
        }
        return false
    }

    fun parseException(activity: FragmentActivity?, e: Throwable): Boolean {
        return parseCustomException(activity, e, "", DEFAULT_ICON, ThemeAwareHelper.getMainErrorTheme())
    }

    @JvmOverloads
    fun handleException(activity: FragmentActivity?, e: Throwable?, errorMessage: String = "", @DrawableRes iconResource: Int = DEFAULT_ICON) {
        parseCustomException(activity, e, errorMessage, iconResource, ThemeAwareHelper.getMainErrorTheme())
    }

    /**
     * Shows nothing for a null or finishing activity or for an empty message.
     */
    fun showDefaultErrorDialog(activity: FragmentActivity?, message: String, @StyleRes themeRes: Int) {
        if (activity != null && !activity.isFinishing && !TextUtils.isEmpty(message)) {
            showErrorDialogInternal(activity, "", message, DEFAULT_ICON, themeRes)
        }
    }

    private fun showErrorDialogInternal(activity: FragmentActivity?, mainText: String,
                                        secondaryText: String, @DrawableRes iconResource: Int,
                                        @StyleRes themeRes: Int) {
        if (activity != null) {
            DoshAlertModalFragment.Builder()
                    .setTitle(mainText)
                    .setMessage(secondaryText)
                    .setImageRes(iconResource)
                    .setPrimaryButton(activity.getString(R.string.ok))
                    .show(activity)
        }
    }

    /**
     * Any error that is neither of the two known types is parsed as JSON from its message. If that
     * message is null or parsing throws, the exception is caught and the result is the internal
     * error string with false.
     */
    fun getParsedMessagePair(e: Throwable?): Pair<String, Boolean> {
        try {
            if (e is CodeMismatchException) {
                return Pair(e.errorMessage, true)
            } else if (e is BackendBusinessException) {
                return Pair(e.displayMessage(), true)
            } else {
                return Pair(extractJsonErrorDetails(e!!.message!!), true)
            }
        } catch (exception: Exception) {
            LOG.error("Error reading response", e)
        }

        return Pair(internalErrorString, false)
    }

    private fun extractJsonErrorDetails(errorMessage: String): String {
        val response = adapter.fromJson(errorMessage)
        // A parsed response with an empty or null description also falls back to the internal
        // error string, yet getParsedMessagePair still reports it as mapped.
        if (TextUtils.isEmpty(response.errorDescription)) {
            return internalErrorString
        } else {
            return response.errorDescription
        }
    }

    /**
     * Only network failures get their own text here; every other error shows the internal error
     * string, whatever its message.
     */
    fun with(activity: FragmentActivity, error: Throwable): DoshAlertModalFragment.Builder {
        return DoshAlertModalFragment.Builder()
            .setTitle("")
            .setMessage(if (isNetworkException(error)) activity.getString(R.string.network_error) else internalErrorString)
            .setImageRes(DEFAULT_ICON)
            .setPrimaryButton(activity.getString(R.string.ok))
    }

    companion object {
        private val LOG: Logger = LoggerFactory.getLogger(ErrorModalFragment::class.java)

        /**
         * JvmField exposes this as a plain static field to Java callers, which use it as the
         * default for handleException.
         */
        @JvmField
        @DrawableRes
        val DEFAULT_ICON = R.drawable.alert_octagon
    }
}
