/*
 * A condition whose result is whatever the supplied predicate returns for the stored field,
 * recomputed on every call.
 */
package dosh.core.model.support

import com.solsaren.client.model.support.Condition
import com.solsaren.client.model.support.Field

class EqualToCondition(private val field: Field<*>,
                       private val condition: (Field<*>) -> Boolean) :

    Condition {

    override fun met(): Boolean {
        return condition.invoke(field)
    }
}
