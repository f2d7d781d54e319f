/*
 * A condition whose result is fixed at construction; met is final so subclasses cannot change it.
 */
package com.solsaren.client.model.support

open class StaticCondition(private val conditionResult: Boolean) : Condition {
    final override fun met() = conditionResult
}
