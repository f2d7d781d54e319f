/*
 * Keeps fields in insertion order for iteration and indexes the same objects by id for lookup.
 */
package com.solsaren.client.model.support

open class FieldManager {
    /**
     * One entry per id, so adding a second field with a used id replaces the lookup entry while
     * the list keeps both.
     */
    private val fieldsMap = mutableMapOf<Long, Field<Any>>()

    open val fields = mutableListOf<Field<Any>>()

    /**
     * The cast is unchecked, so any Field<T> is stored and later read back with values typed as
     * Any.
     */
    @Suppress("UNCHECKED_CAST")
    fun addField(field: Field<*>) {
        fields.add(field as Field<Any>)
        fieldsMap[field.id] = field
    }

    fun removeField(field: Field<*>) {
        fields.remove(field)
        fieldsMap.remove(field.id)
    }

    /**
     * Returns null for an id that was never added or was removed.
     */
    fun getField(id: Long) = fieldsMap[id]
}
