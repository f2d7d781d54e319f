package com.solsaren.client.model.support

abstract class Field<T> {
    abstract val id: Long
    abstract val title: String
    abstract val description: String
    abstract var required: Boolean
    /**
     * Starts as null and stays null until a caller assigns a value.
     */
    var value: T? = null
    abstract fun serializedValue(): String?
}
