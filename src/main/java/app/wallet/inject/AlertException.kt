/*
 * Exception that carries an optional Alert and takes no message or cause.
 */
package app.wallet.inject

import com.solsaren.client.model.Alert

class AlertException : Exception() {
    val alert: Alert? = null
}
