/*
 * Builds the card linking support form from six fields: a subject and a description as text, a
 * two-option issue-type drop-down, a three-option card-type drop-down, and a four-character
 * numeric field for the card's last digits. Each field joins one FieldManager as it is built, and
 * the same instances are passed to the FieldValidatorManager. Four fields get a
 * RequiredFieldValidator, while the last-four field is checked only by a RegexValidator, so only
 * the pattern governs it. The result is a DynamicForm with its own form id and a new
 * TriggerManager, and each call creates every object anew.
 */
package com.solsaren.client.model.support

import com.solsaren.client.R
import dosh.core.extensions.asResString
import dosh.core.model.support.DynamicForm
import dosh.core.model.support.FieldManager
import dosh.core.model.support.FieldValidatorManager
import dosh.core.model.support.TriggerManager

object GalneRixIssue {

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

        // Index 0 serializes to TROUBLE_LINKING_CARD and index 1 to
        // TROUBLE_UNLINKING_UPDATING_CARD.
        val dropDownOptions = ArrayList<DropDownField.Option>()
        val card_linking_issue_1 = DropDownField.Option(
                R.string.dosh_support_card_linking_issue_type_linking_issue.asResString(),
                DropDownFieldIds.TROUBLE_LINKING_CARD
        )
        dropDownOptions.add(card_linking_issue_1)
        val card_linking_issue_2 = DropDownField.Option(
                R.string.dosh_support_card_linking_issue_type_unlinking_updating_issue.asResString(),
                DropDownFieldIds.TROUBLE_UNLINKING_UPDATING_CARD
        )
        dropDownOptions.add(card_linking_issue_2)

        val issueType = DropDownField(
                id = 360010128633L,
                title = R.string.dosh_support_card_linking_issue_type.asResString(),
                description = R.string.dosh_support_card_linking_issue_type_subtitle.asResString(),
                required = true,
                options = dropDownOptions
        ).also(fieldManager::addField)

        // Card-type indexes map 0 to AMEX, 1 to MC and 2 to VISA, and any other index serializes
        // to null.
        val cardTypeOptions = ArrayList<DropDownField.Option>()
        val card_type_1 = DropDownField.Option(R.string.dosh_support_card_type_a_m_e_x.asResString(), DropDownFieldIds.AMEX)
        cardTypeOptions.add(card_type_1)
        val card_type_2 = DropDownField.Option(R.string.dosh_support_card_type_m_c.asResString(), DropDownFieldIds.MC)
        cardTypeOptions.add(card_type_2)
        val card_type_3 = DropDownField.Option(R.string.dosh_support_card_type_v_i_s_a.asResString(), DropDownFieldIds.VISA)
        cardTypeOptions.add(card_type_3)

        val cardType = DropDownField(
                id = 360010489753L,
                title = R.string.dosh_support_card_type.asResString(),
                description = R.string.dosh_support_card_type_subtitle.asResString(),
                required = true,
                options = cardTypeOptions
        ).also(fieldManager::addField)

        // This field is marked required, yet below it gets only a RegexValidator, not a
        // RequiredFieldValidator.
        val lastFour = TextField(
                id = 360012541734L,
                title = R.string.dosh_support_credit_card_last_four.asResString(),
                description = R.string.dosh_support_credit_card_last_four_description.asResString(),
                required = true,
                type = TextType.NUMBER,
                limit = 4
        ).also(fieldManager::addField)

        // Field Validation
        val fieldValidatorManager =  FieldValidatorManager().also { validator ->
            validator.add(RequiredFieldValidator(subject))
            validator.add(RequiredFieldValidator(description))
            validator.add(RequiredFieldValidator(issueType))
            validator.add(RequiredFieldValidator(cardType))
            // For example, 1234 satisfies the pattern, while 123 and 12a4 do not.
            validator.add(RegexValidator(lastFour, "\\d{4}")) // exactly four digits
        }

        // The form id is unique to this form, while the subject and description field ids are
        // shared with the other issue forms.
        return DynamicForm(
                360000333914L,
                fieldManager,
                fieldValidatorManager,
                TriggerManager()
        )
    }
}
