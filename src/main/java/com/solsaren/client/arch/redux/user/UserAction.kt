/*
 * Sealed root of all user actions; subclasses must share its package and module.
 */
package com.solsaren.client.arch.redux.user

import com.solsaren.client.arch.redux.core.DoshAction

sealed class UserAction : DoshAction()
