/*
 * Builds the account termination form and turns a filled-in form back into a map from field id to
 * text. create adds a required description, an optional reason drop-down and an optional free-text
 * field that starts hidden. A trigger registered on the reason field ties that text field's
 * visibility to the last reason being picked. retrieveValuesFrom reads the same ids from a
 * FieldManager and adds a fixed subject. It keeps the free text only while the field's visible
 * flag is set.
 */
package com.solsaren.client.model.support

import com.solsaren.client.R
import dosh.core.extensions.asResString
import dosh.core.model.support.AddAttachmentMode
import dosh.core.model.support.DynamicForm
import dosh.core.model.support.EqualToValueCondition
import dosh.core.model.support.FieldManager
import dosh.core.model.support.FieldValidatorManager
import dosh.core.model.support.Trigger
import dosh.core.model.support.TriggerManager
import com.solsaren.client.model.support.TrueCondition
import dosh.core.model.support.UpdateFieldVisibilityOperation

object TerminateAccount {

    fun create(): DynamicForm {
        val fieldManager = FieldManager()
        val descriptionField = TextField(
            id          = 360008239833L,
            title       = R.string.dosh_support_description.asResString(),
            description = R.string.dosh_support_terminate_account_description_subtitle.asResString(),
            required    = true,
            type        = TextType.MULTI_LINE
        )
        fieldManager.addField(field = descriptionField)

        // Option order matters. The drop-down value is a list index, so the seventh entry added,
        // at index 6, must stay "other" for the visibility trigger below to match it.
        val options = mutableListOf<DropDownField.Option>().also { options ->
            options.add(
                DropDownField.Option(
                    label = R.string.dosh_support_terminate_account_reason_bad_user_experience.asResString(),
                    id = "bad_user_experience"
                )
            )
            options.add(
                DropDownField.Option(
                    label = R.string.dosh_support_terminate_account_reason_concerned_about_security.asResString(),
                    id = "concerned_about_security"
                )
            )
            options.add(
                DropDownField.Option(
                    label = R.string.dosh_support_terminate_account_reason_inactivity.asResString(),
                    id = "inactivity"
                )
            )
            options.add(
                DropDownField.Option(
                    label = R.string.dosh_support_terminate_account_reason_lack_of_offers.asResString(),
                    id = "lack_of_offers"
                )
            )
            options.add(
                DropDownField.Option(
                    label = R.string.dosh_support_terminate_account_reason_no_available_credit_cards.asResString(),
                    id = "no_available_credit_cards"
                )
            )
            options.add(
                DropDownField.Option(
                    label = R.string.dosh_support_terminate_account_reason_no_longer_interested.asResString(),
                    id = "no_longer_interested"
                )
            )
            options.add(
                DropDownField.Option(
                    label = R.string.dosh_support_other.asResString(),
                    id = "other_termination_request"
                )
            )
        }
        val reasonField = DropDownField(
            id          = 360010950333L,
            title       = R.string.dosh_support_terminate_account_reason.asResString(),
            description = R.string.dosh_support_terminate_account_reason_subtitle.asResString(),
            required    = false,
            options     = options
        )
        fieldManager.addField(field = reasonField)

        // Starts hidden, is not required and gets no validator, so it only carries extra text when
        // "other" is the chosen reason.
        val otherTextField = TextField(
            id          = 360008472713L,
            title       = R.string.dosh_support_other.asResString(),
            description = "",
            required    = false,
            type        = TextType.TEXT
        ).also { textField ->
            textField.visible = false
        }
        fieldManager.addField(otherTextField)

        // No validator is added for the reason or for the other text, so only an empty or blank
        // description fails here.
        val validatorManager = FieldValidatorManager().also {
            it.add(RequiredFieldValidator(descriptionField))
        }
        val triggerManager = TriggerManager().also {
            // The "other" text field is shown only while the option at index 6 is selected
            val updateVisibilityTrigger = Trigger(
                condition = TrueCondition,
                UpdateFieldVisibilityOperation(
                    targetField = otherTextField,
                    visibilityCondition = EqualToValueCondition(
                        field = reasonField,
                        value = 6
                    )
                )
            )
            it.addTrigger(reasonField, updateVisibilityTrigger)
        }

        // Unlike the other forms, this form passes AddAttachmentMode.NONE instead of relying on
        // the constructor default.
        return DynamicForm(360000651673L, fieldManager, validatorManager, triggerManager, addAttachmentMode = AddAttachmentMode.NONE)
    }

    /**
     * A field that is missing or of another type is skipped by the as? casts, so the map always
     * holds at least the subject. Example: description "Close it", reason index 1 and a hidden
     * other field give three entries: the subject, the description and the
     * concerned-about-security label.
     */
    fun retrieveValuesFrom(fieldManager: FieldManager): Map<Long, String> {
        val values = mutableMapOf<Long, String>()
        // The form has no subject field, so a fixed subject is stored under the id the other forms
        // use for their subject field.
        values[360008239813L] = "Account Termination Request"
        (fieldManager.getField(360008239833L) as? TextField)?.value?.let {
            values[360008239833L] = it
        }

        (fieldManager.getField(360010950333L) as? DropDownField)?.also {
            // The drop-down value is an index into options, and the stored text is the option's
            // label, not its id string.
            it.value?.let { index ->
                it.options?.get(index)?.let { option ->
                    values[360010950333L] = option.label
                }
            }
        }
        // The "other" text counts only while it is shown, that is while "other" is the picked reason.
        (fieldManager.getField(360008472713L) as? TextField)?.takeIf { it.visible }?.value?.let {
            values[360008472713L] = it
        }
        return values
    }
}
