/*
 * Holds the UI flags for an account flow: loading, error, toast, completion, and whether it came
 * from a transfer.
 */
package com.solsaren.client.arch.redux.accounts

import com.solsaren.client.model.Toast

data class AccountFlowState(
    var loading: Boolean = false,
    var error: Throwable? = null,
    var toast: Toast? = null,
    var completed: Boolean = false,
    var fromTransfer :Boolean = false
)
