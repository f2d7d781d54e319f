/*
 * Exception that carries an Alert for display when transfer requirements fail.
 */
package com.solsaren.client.ui.main.wallet

import com.solsaren.client.model.Alert

class TransferRequirementNotMetException(val alert: Alert) :
    Exception("Transfer Requirements were not met")
