/*
 * Sealed base shared by the configuration and Zendesk actions in this package.
 */
package com.solsaren.client.arch.redux.system

import com.solsaren.client.arch.redux.core.DoshAction

sealed class SystemAction : DoshAction()
