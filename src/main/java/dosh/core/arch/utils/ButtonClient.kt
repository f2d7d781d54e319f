/*
 * Open wrapper around the Button SDK's static calls, so callers can hold and subclass an instance
 * instead of calling Button directly. configure hands the setup error, or null, to the listener.
 * The other methods switch SDK logging or debugging on and off, or set the user identifier.
 */
package dosh.core.arch.utils

import android.content.Context

import com.usebutton.sdk.Button
import com.usebutton.sdk.internal.util.ButtonLog

open class ButtonClient {
    fun configure(context: Context, applicationId: String, listener: (Throwable?) -> Unit) {
        Button.configure(context, applicationId) { throwable ->
            listener(throwable)
        }
    }

    fun setLoggingEnabled(isLoggingEnabled: Boolean) {
        Button.debug().setLoggingEnabled(isLoggingEnabled)
    }

    fun setPartnerLoggingEnabled(isPartnerLoggingEnabled: Boolean) {
        ButtonLog.setPartnerLoggingEnabled(isPartnerLoggingEnabled)
    }

    fun setUserIdentifier(identifier: String) {
        Button.user().setIdentifier(identifier)
    }

    fun setVisualDebuggingEnabled(isVisualDebuggingEnabled: Boolean) {
        Button.debug().setVisualDebuggingEnabled(isVisualDebuggingEnabled)
    }
}
