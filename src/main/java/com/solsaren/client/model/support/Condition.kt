/*
 * A yes-or-no test that triggers and operations evaluate each time they run.
 */
package com.solsaren.client.model.support

interface Condition {
    fun met(): Boolean
}
