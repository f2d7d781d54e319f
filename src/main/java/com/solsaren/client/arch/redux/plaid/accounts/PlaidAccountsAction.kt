/*
 * Sealed base for Plaid accounts actions; subclasses must sit in this package and module.
 */
package com.solsaren.client.arch.redux.plaid.accounts

import com.solsaren.client.arch.redux.core.DoshAction

sealed class PlaidAccountsAction : DoshAction()
