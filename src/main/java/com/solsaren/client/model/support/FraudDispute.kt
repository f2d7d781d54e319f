/*
 * Builds the fraud-dispute support form with only a required subject and a multi-line description.
 * Each is backed by a RequiredFieldValidator, there are no triggers, and the form uses the FRAUD
 * id. DynamicForm's other parameters keep their defaults.
 */
package com.solsaren.client.model.support

import com.solsaren.client.R
import dosh.core.extensions.asResString
import dosh.core.model.support.DynamicForm
import dosh.core.model.support.FieldManager
import dosh.core.model.support.FieldValidatorManager
import dosh.core.model.support.TriggerManager

object FraudDispute {

    fun create(): DynamicForm {

        val fieldManager = FieldManager()

        // Same subject and description setup as the other support forms, reusing the shared
        // SUBJECT and DESCRIPTION field ids.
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

        val validatorManager = FieldValidatorManager()
        validatorManager.add(
            RequiredFieldValidator(subject)
        )

        validatorManager.add(
            RequiredFieldValidator(description)
        )

        // An empty TriggerManager is still passed because the constructor call names it. No field
        // here is shown or hidden by another.
        val triggerManager = TriggerManager()

        return DynamicForm(
            id = FormIds.FRAUD,
            fieldManager = fieldManager,
            fieldValidatorManager = validatorManager,
            triggerManager = triggerManager
        )
    }
}
