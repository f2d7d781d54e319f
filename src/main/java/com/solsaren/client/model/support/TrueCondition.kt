/*
 * A condition that is always met, built on StaticCondition.
 */
package com.solsaren.client.model.support

object TrueCondition : StaticCondition(true)
