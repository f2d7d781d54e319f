/*
 * A form field holding a File, serialized as the file's name only, or null when no file is set.
 */
package com.solsaren.client.model.support

import com.solsaren.client.model.support.Field
import java.io.File

open class AttachmentField(override val id: Long, override val title: String, override val description: String, override var required: Boolean)
    : Field<File>() {

    override fun serializedValue(): String? {
        return value?.name
    }
}
