/*
 * Builds the bug-report support form: a subject, a description and a required dropdown naming the
 * app area where the bug appeared. The fields go into a FieldManager and each gets a matching
 * RequiredFieldValidator. The TriggerManager is left empty, so no field shows or hides another.
 * The three managers are then wrapped in a DynamicForm with the BUG form id.
 */
package com.solsaren.client.model.support

import com.solsaren.client.R
import dosh.core.extensions.asResString
import dosh.core.model.support.DynamicForm
import dosh.core.model.support.FieldManager
import dosh.core.model.support.FieldValidatorManager
import dosh.core.model.support.TriggerManager

object FoundBug {

    fun create(): DynamicForm {

        // New objects are created on every call, so two forms built here never share field values.
        val fieldManager = FieldManager()

        // The subject has an empty subtitle. The positional arguments are id, title, description,
        // required and type, as the named calls in MissingCashback show.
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

        // Each option pairs a localized label from asResString with a fixed code string, such as
        // "log_in". The label can change with the locale while the code stays the same.
        val list = mutableListOf<DropDownField.Option>().apply {
            add(
                DropDownField.Option(
                    R.string.dosh_support_bugs_bank_pay_pal_linking.asResString(),
                    "bank/paypal_linking"
                )
            )
            add(
                DropDownField.Option(
                    R.string.dosh_support_bugs_card_linking.asResString(),
                    "card_linking"
                )
            )
            add(
                DropDownField.Option(
                    R.string.dosh_support_bugs_log_in.asResString(),
                    "log_in"
                )
            )
            add(
                DropDownField.Option(
                    R.string.dosh_support_bugs_maps.asResString(),
                    "maps"
                )
            )
            add(
                DropDownField.Option(
                    R.string.dosh_support_bugs_nearby_offers.asResString(),
                    "nearby_offers"
                )
            )
            add(
                DropDownField.Option(
                    R.string.dosh_support_bugs_online_offers.asResString(),
                    "online_offers"
                )
            )
            add(
                DropDownField.Option(
                    R.string.dosh_support_bugs_profile.asResString(),
                    "profile"
                )
            )
            add(
                DropDownField.Option(
                    R.string.dosh_support_bugs_registration.asResString(),
                    "registration"
                )
            )
            add(
                DropDownField.Option(
                    R.string.dosh_support_bugs_search.asResString(),
                    "search"
                )
            )
            add(
                DropDownField.Option(
                    R.string.dosh_support_bugs_wallet.asResString(),
                    "wallet"
                )
            )
        }

        val bugs = DropDownField(
            id = FieldIds.BUGS,
            title = R.string.dosh_support_bugs.asResString(),
            description = R.string.dosh_support_bugs_subtitle.asResString(),
            required = true,
            options = list
        )
        fieldManager.addField(bugs)

        // One RequiredFieldValidator is added per field, matching the three fields marked required
        // above.
        val validatorManager = FieldValidatorManager()
        validatorManager.add(
            RequiredFieldValidator(subject)
        )

        validatorManager.add(
            RequiredFieldValidator(description)
        )

        validatorManager.add(RequiredFieldValidator(bugs))

        // Empty, so nothing in this form changes another field's visibility.
        val triggerManager = TriggerManager()

        // formValidatorManager, merchantListId and addAttachmentMode are not passed, so
        // DynamicForm's defaults apply. Unlike MissingCashback, no attachment rule is set here.
        return DynamicForm(
            id = FormIds.BUG,
            fieldManager = fieldManager,
            fieldValidatorManager = validatorManager,
            triggerManager = triggerManager
        )
    }
}
