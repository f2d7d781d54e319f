/*
 * Groups triggers under the id of the field they are registered for, in insertion order, and
 * returns null for ids with none.
 */
package dosh.core.model.support

import com.solsaren.client.model.support.Field

class TriggerManager {

    private val triggersMap = HashMap<Long, MutableList<Trigger>>()

    fun addTrigger(targetField: Field<*>, trigger: Trigger) {
        var list = triggersMap[targetField.id]

        if (list == null) {
            list = ArrayList()
            triggersMap[targetField.id] = list
        }

        list.add(trigger)
    }

    fun getTriggerByField(fieldId: Long): MutableList<Trigger>? {
        return triggersMap[fieldId]
    }
}
