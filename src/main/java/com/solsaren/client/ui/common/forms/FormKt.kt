/*
 * Declares a shorthand for a function that takes a value of type M and returns nothing.
 */
package com.solsaren.client.ui.common.forms

typealias FormCompleteCallback<M> = (M) -> Unit
