/*
 * A condition that holds when the field's current value equals the stored value under Kotlin's
 * `==`.
 */
package dosh.core.model.support

import com.solsaren.client.model.support.Condition
import com.solsaren.client.model.support.Field

class EqualToValueCondition(private val field: Field<*>,
                            private val value: Any) :

        Condition {

    override fun met(): Boolean {
        return field.value == value
    }
}
