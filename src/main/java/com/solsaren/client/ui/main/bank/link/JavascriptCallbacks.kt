/*
 * Hooks through which JavaScript in the bank-link page reports widget events.
 */
package com.solsaren.client.ui.main.bank.link

interface JavascriptCallbacks {
    fun ready()
    fun onStepChange(hex: String)
    fun onExit()
    fun onEnrollmentSuccess()
    fun onBankNotFound()
}
