/*
 * Sealed root of the travel actions; each subclass changes the passed AppState in place in reduce.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.arch.redux.core.DoshAction

sealed class TravelAction : DoshAction()
