/*
 * A form-level check that needs at least attachmentCount AttachmentFields holding a file. The
 * default of 1 needs one file, and 0 always passes.
 */
package com.solsaren.client.model.support

import com.solsaren.client.model.support.Field
import com.solsaren.client.model.support.FormValidator

class ContainsAttachmentFormValidator(private val attachmentCount: Int = 1) : FormValidator {

    override fun isFormValid(fields: List<Field<*>>): Boolean {
        val attachments = fields.filter { it is AttachmentField && it.value != null}
        return attachments.count() >= attachmentCount
    }
}
