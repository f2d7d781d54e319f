/*
 * Builds a form with a required single-line subject and a required multi-line description, both
 * checked by RequiredFieldValidator, and sets no triggers. Its fields, ids and validators are the
 * same as in Questions; only the form id passed to DynamicForm differs.
 */
package com.solsaren.client.model.support

import com.solsaren.client.R
import dosh.core.extensions.asResString
import dosh.core.model.support.DynamicForm
import dosh.core.model.support.FieldManager
import dosh.core.model.support.FieldValidatorManager
import dosh.core.model.support.TriggerManager

object TellUsSuggestions {

    fun create(): DynamicForm {
        val fieldManager = FieldManager()
        val subjectField = TextField(
            id            = 360008239813L,
            title         = R.string.dosh_support_subject.asResString(),
            description   = "",
            required      = true,
            type          = TextType.TEXT
        )
        fieldManager.addField(field = subjectField)
        val descriptionField = TextField(
            id          = 360008239833L,
            title       = R.string.dosh_support_description.asResString(),
            description = R.string.dosh_support_description_subtitle.asResString(),
            required    = true,
            type        = TextType.MULTI_LINE
        )
        fieldManager.addField(field = descriptionField)
        // Only the two text fields are validated. A subject or description made only of spaces
        // fails, because RequiredFieldValidator checks strings with isBlank.
        val validatorManager = FieldValidatorManager().also {
            it.add(RequiredFieldValidator(subjectField))
            it.add(RequiredFieldValidator(descriptionField))
        }
        val triggerManager = TriggerManager()

        return DynamicForm(360000245453L, fieldManager, validatorManager, triggerManager)
    }
}
