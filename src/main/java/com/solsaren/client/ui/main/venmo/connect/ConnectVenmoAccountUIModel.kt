/*
 * Immutable UI state for the account-connecting screen; defaults are loading, not connecting and
 * unlinked, with no error, phone or message.
 */
package com.solsaren.client.ui.main.venmo.connect

import com.solsaren.client.model.Toast
import com.solsaren.client.mvp.UIModel

data class ConnectVenmoAccountUIModel(
        val loading: Boolean = true,
        val connecting: Boolean = false,
        val error: Throwable? = null,
        val phoneNumber: String? = null,
        val linked: Boolean = false,
        val successMessage: Toast? = null
) : UIModel
