/*
 * Sealed root for link-flow actions, so a when over them can be exhaustive.
 */
package com.solsaren.client.arch.redux.plaid.flow

import com.solsaren.client.arch.redux.core.DoshAction

sealed class PlaidLinkFlowAction : DoshAction()
