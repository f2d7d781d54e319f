/*
 * Keeps fields in an ordered list for iteration and in an id-keyed map for lookup, and each
 * mutator updates both so they stay in step.
 */
package dosh.core.model.support

import com.solsaren.client.model.support.Field

open class FieldManager {

    private val fieldsMap = mutableMapOf<Long, Field<*>>()
    open val fields = mutableListOf<Field<*>>()

    fun addField(field: Field<*>) {
        fields.add(field)
        // Adding a second field with an existing id leaves both fields in the list but only the
        // newer one in the map.
        fieldsMap[field.id] = field
    }

    fun getField(id: Long): Field<*>? {
        return fieldsMap[id]
    }

    fun removeField(id: Long): Field<*>? {
        val field = fieldsMap.remove(id)
        if (field != null) {
            fields.remove(field)
        }
        return field
    }

    fun removeField(field: Field<*>) {
        fields.remove(field)
        fieldsMap.remove(field.id)
    }

    fun replaceField(oldField: Field<*>, newField: Field<*>) {
        val index = fields.indexOf(oldField)

        // An unknown old field is ignored, and the new field takes over the old one's list
        // position.
        if (index >= 0) {
            fields[index] = newField
            fieldsMap.remove(oldField.id)
            fieldsMap[newField.id] = newField
        }
    }
}
