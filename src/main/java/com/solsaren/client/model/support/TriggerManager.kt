/*
 * Groups triggers by the id of the field they were registered for.
 */
package com.solsaren.client.model.support

class TriggerManager {
    private val triggersMap = hashMapOf<Long, MutableList<Trigger>>()

    fun addTrigger(targetField: Field<*>, trigger: Trigger) {
        // Several triggers per field are kept in the order they were added.
        triggersMap.getOrPut(targetField.id) {
            mutableListOf()
        }.add(trigger)
    }

    /**
     * Null for an id with no registered triggers.
     */
    fun getTriggerByField(fieldId: Long) = triggersMap[fieldId]
}
