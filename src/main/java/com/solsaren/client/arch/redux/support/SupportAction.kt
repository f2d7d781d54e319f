/*
 * Sealed base that all the support actions extend, so its subclasses must stay in this package.
 */
package com.solsaren.client.arch.redux.support

import com.solsaren.client.arch.redux.core.DoshAction

sealed class SupportAction : DoshAction()
