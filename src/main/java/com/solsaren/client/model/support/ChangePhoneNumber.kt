/*
 * Builds the support form for changing a phone number from three fields: a subject, a multi-line
 * description and a PhoneNumberField. Each field is added to one FieldManager as it is created,
 * then wrapped in a RequiredFieldValidator. All of them are returned in a DynamicForm with its own
 * form id and a new TriggerManager. Each call creates new instances.
 */
package com.solsaren.client.model.support

import com.solsaren.client.R
import dosh.core.extensions.asResString
import dosh.core.model.support.DynamicForm
import dosh.core.model.support.FieldManager
import dosh.core.model.support.FieldValidatorManager
import dosh.core.model.support.TriggerManager

object ChangePhoneNumber {

    fun create() : DynamicForm {

        // Fields
        val fieldManager = FieldManager()

        val subject = TextField(
                id = 360008239813L,
                title = R.string.dosh_support_subject.asResString(),
                description = "",
                required = true,
                type = TextType.TEXT
        ).also(fieldManager::addField)

        val description = TextField(
                id = 360008239833L,
                title = R.string.dosh_support_description.asResString(),
                description = R.string.dosh_support_description_subtitle.asResString(),
                required = true,
                type = TextType.MULTI_LINE
        ).also(fieldManager::addField)

        // Unlike the TextFields, this field takes no type argument, and its only validator here is
        // RequiredFieldValidator.
        val newPhoneNumber = PhoneNumberField(
                id = 360012160373L,
                title = R.string.dosh_support_new_phone_number.asResString(),
                description = R.string.dosh_support_new_phone_number_subtitle.asResString(),
                required = true
        ).also(fieldManager::addField)

        // Field Validation
        val fieldValidatorManager =  FieldValidatorManager().also { validator ->
            validator.add(RequiredFieldValidator(subject))
            validator.add(RequiredFieldValidator(description))
            validator.add(RequiredFieldValidator(newPhoneNumber))
        }

        // The form id differs from the other issue forms, although the subject and description
        // field ids match theirs.
        return DynamicForm(
                360000451474L,
                fieldManager,
                fieldValidatorManager,
                TriggerManager()
        )
    }
}
