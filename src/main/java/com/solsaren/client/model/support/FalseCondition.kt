/*
 * A condition that is never met, built on StaticCondition.
 */
package com.solsaren.client.model.support

object FalseCondition : StaticCondition(false)
