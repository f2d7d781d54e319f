/*
 * Names the steps a wallet flow moves through, from IDLE to COMPLETED.
 */
package com.solsaren.client.arch.redux.wallet

enum class FlowStatus {
    IDLE,
    SELECT_DESTINATION,
    SELECT_AMOUNT,
    CONFIRM,
    LOADING,
    COMPLETED
}
