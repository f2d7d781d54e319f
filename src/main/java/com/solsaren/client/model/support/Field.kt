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
    /** Hidden fields are not shown and skip their validators; triggers change this. */
    var visible: Boolean = true
    abstract fun serializedValue(): String?
}
