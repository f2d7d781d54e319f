/*
 * Builds the transfer issue form: a required subject, a required multi-line description and a
 * required drop-down of four withdrawal types. Each field has a RequiredFieldValidator, and no
 * triggers are set. The subject and description ids and titles match those in Questions and
 * TellUsSuggestions.
 */
package com.solsaren.client.model.support

import com.solsaren.client.R
import dosh.core.extensions.asResString
import dosh.core.model.support.DynamicForm
import dosh.core.model.support.FieldManager
import dosh.core.model.support.FieldValidatorManager
import dosh.core.model.support.TriggerManager

object TransferIssue {
    fun create(): DynamicForm {
        val fieldManager = FieldManager()
        val subjectField = TextField(
            id            = 360008239813L,
            title         = R.string.dosh_support_subject.asResString(),
            description   = "",
            required = true,
            type          = TextType.TEXT
        )
        fieldManager.addField(field = subjectField)
        val descriptionField = TextField(
            id          = 360008239833L,
            title       = R.string.dosh_support_description.asResString(),
            description = R.string.dosh_support_description_subtitle.asResString(),
            required = true,
            type        = TextType.MULTI_LINE
        )
        fieldManager.addField(field = descriptionField)
        // Options are passed positionally, label first and then id. Their order sets the index a
        // selection stores, so bank transfer is 0 and venmo is 3.
        val options = mutableListOf<DropDownField.Option>()
        options.add(DropDownField.Option(R.string.dosh_support_withdrawal_type_bank_transfer.asResString(), "bank_transfer"))
        options.add(DropDownField.Option(R.string.dosh_support_withdrawal_type_charity.asResString(), "charity"))
        options.add(DropDownField.Option(R.string.dosh_support_withdrawal_type_pay_pal.asResString(), "paypal"))
        options.add(DropDownField.Option(R.string.dosh_support_withdrawal_type_venmo.asResString(), "venmo"))
        val withdrawalTypeField = DropDownField(
            id       = 360008522173L,
            title    = R.string.dosh_support_withdrawal_type.asResString(),
            description = R.string.dosh_support_withdrawal_type_subtitle.asResString(),
            required = true,
            options  = options
        )
        fieldManager.addField(field = withdrawalTypeField)
        val validatorManager = FieldValidatorManager().also {
            it.add(RequiredFieldValidator(subjectField))
            it.add(RequiredFieldValidator(descriptionField))
            // The drop-down value is an index rather than a string, so this validator passes once
            // any option is picked, including index 0. It fails only while the value is null.
            it.add(RequiredFieldValidator(withdrawalTypeField))
        }
        val triggerManager = TriggerManager()

        return DynamicForm(360000252194L, fieldManager, validatorManager, triggerManager)
    }
}
