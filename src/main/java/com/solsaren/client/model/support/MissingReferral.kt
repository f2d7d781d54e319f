/*
 * Builds the missing-referral support form: subject and description plus the referred person's
 * name, email and phone, all required, with no triggers and the REFERRAL form id. The email field
 * gets both a required check and a format check. The phone field is a PhoneNumberField, whose
 * serialized value is the number in international form, or null when unset.
 */
package com.solsaren.client.model.support

import android.util.Patterns
import com.solsaren.client.R
import dosh.core.extensions.asResString
import dosh.core.model.support.DynamicForm
import dosh.core.model.support.FieldManager
import dosh.core.model.support.FieldValidatorManager
import dosh.core.model.support.TriggerManager

object MissingReferral {

    fun create(): DynamicForm {

        val fieldManager = FieldManager()

        val subject = TextField(
            FieldIds.SUBJECT,
            R.string.dosh_support_subject.asResString(),
            "",
            true,
            TextType.TEXT
        )
        fieldManager.addField(subject)

        val description = TextField(
            FieldIds.DESCRIPTION,
            R.string.dosh_support_description.asResString(),
            R.string.dosh_support_description_subtitle.asResString(),
            true,
            TextType.MULTI_LINE
        )
        fieldManager.addField(description)

        val nameOfReferred = TextField(
            FieldIds.NAME_OF_REFERRED,
            R.string.dosh_support_name_of_referred.asResString(),
            R.string.dosh_support_name_of_referred_subtitle.asResString(),
            true,
            TextType.TEXT
        )
        fieldManager.addField(nameOfReferred)

        // The address format is checked by the RegexValidator added below, using Android's email
        // pattern.
        val emailOfReferred = TextField(
            FieldIds.EMAIL_OF_REFERRED,
            R.string.dosh_support_email_of_referred.asResString(),
            R.string.dosh_support_email_of_referred_subtitle.asResString(),
            true,
            TextType.EMAIL
        )
        fieldManager.addField(emailOfReferred)

        // A typed field rather than text: its value is a libphonenumber PhoneNumber, and
        // RequiredFieldValidator is the only check added for it in this file.
        val phoneNumberOfReferred = PhoneNumberField(
            FieldIds.PHONE_NUMBER_OF_REFERRED_USER,
            R.string.dosh_support_phone_of_referred.asResString(),
            R.string.dosh_support_phone_of_referred_subtitle.asResString(),
            true
        )
        fieldManager.addField(phoneNumberOfReferred)

        val validatorManager = FieldValidatorManager()

        validatorManager.add(
            RequiredFieldValidator(subject)
        )

        validatorManager.add(
            RequiredFieldValidator(description)
        )

        validatorManager.add(
            RequiredFieldValidator(nameOfReferred)
        )

        validatorManager.add(
            RequiredFieldValidator(emailOfReferred)
        )

        // Patterns.EMAIL_ADDRESS.pattern() passes the regex source string of Android's built-in
        // email pattern. The required check and the format check are separate validators on the
        // same field.
        validatorManager.add(
            RegexValidator(emailOfReferred, Patterns.EMAIL_ADDRESS.pattern())
        )

        validatorManager.add(RequiredFieldValidator(phoneNumberOfReferred))

        val triggerManager = TriggerManager()

        return DynamicForm(
            id = FormIds.REFERRAL,
            fieldManager = fieldManager,
            fieldValidatorManager = validatorManager,
            triggerManager = triggerManager
        )
    }
}
