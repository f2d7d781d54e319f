/*
 * Builds the missing-cashback support form, which has conditional fields and a required
 * attachment. Fields are created in order and added to a FieldManager; the "other" merchant text,
 * the merchant address and the postal code start hidden. A FieldValidatorManager holds the
 * per-field checks and a FormValidatorManager holds the attachment check. A TriggerManager then
 * ties the hidden fields to dropdown choices: the last merchant option reveals the free-text
 * merchant, and transaction type value 1 reveals the address and postal code.
 */
package com.solsaren.client.model.support

import com.solsaren.client.R
import dosh.core.extensions.asResString
import dosh.core.model.support.AddAttachmentMode
import dosh.core.model.support.DynamicForm
import dosh.core.model.support.EqualToCondition
import dosh.core.model.support.EqualToValueCondition
import com.solsaren.client.model.support.Field
import dosh.core.model.support.FieldManager
import dosh.core.model.support.FieldValidatorManager
import dosh.core.model.support.FormValidatorManager
import dosh.core.model.support.Trigger
import dosh.core.model.support.TriggerManager
import com.solsaren.client.model.support.TrueCondition
import dosh.core.model.support.UpdateFieldVisibilityOperation

object MissingCashback {

    fun create(): DynamicForm {
        // A new manager is created per call, so each form owns its own fields and their visibility
        // flags.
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

        val debitCreditOptions = mutableListOf<DropDownField.Option>().apply {
            add(
                DropDownField.Option(
                    R.string.dosh_support_debit.asResString(),
                    "debit"
                )
            )
            add(
                DropDownField.Option(
                    R.string.dosh_support_credit.asResString(),
                    "credit"
                )
            )
        }

        val debitCredit = DropDownField(
            id = FieldIds.DEBIT_CREDIT,
            title = R.string.dosh_support_debit_or_credit.asResString(),
            description = R.string.dosh_support_debit_or_credit_subtitle.asResString(),
            required = true,
            options = debitCreditOptions
        )
        fieldManager.addField(debitCredit)

        val cardTypeOptions = mutableListOf<DropDownField.Option>().apply {
            add(
                DropDownField.Option(R.string.dosh_support_card_type_a_m_e_x.asResString(), "amex")
            )
            add(
                DropDownField.Option(R.string.dosh_support_card_type_m_c.asResString(), "mc")
            )
            add(
                DropDownField.Option(R.string.dosh_support_card_type_v_i_s_a.asResString(), "visa")
            )
        }

        val cardType = DropDownField(
            id = FieldIds.CARD_TYPE,
            title = R.string.dosh_support_card_type.asResString(),
            description = R.string.dosh_support_card_type_subtitle.asResString(),
            required = true,
            options = cardTypeOptions
        )
        fieldManager.addField(cardType)

        // NUMBER input limited to 4 characters. The digits are also checked by the "\\d{4}" regex added
        // below.
        val last4 = TextField(
            FieldIds.CREDIT_CARD_LAST_FOUR,
            R.string.dosh_support_credit_card_last_four.asResString(),
            R.string.dosh_support_credit_card_last_four_description.asResString(),
            true,
            TextType.NUMBER,
            limit = 4
        )
        fieldManager.addField(last4)

        // There is only one built-in entry, "other", at index 0. The condition below treats
        // whichever entry is last as "other", so that mapping holds only while "other" stays at
        // the end of options.
        val nearbyMerchantOptions = mutableListOf<DropDownField.Option>().apply {
            add(DropDownField.Option(R.string.dosh_support_other.asResString(), "other"))
        }

        // Its id is also passed to DynamicForm as merchantListId below.
        val nearbyMercant = DropDownField(
            id = FieldIds.NEARBY_MERCHANTS,
            title = R.string.dosh_support_merchant.asResString(),
            description = R.string.dosh_support_merchant_subtitle.asResString(),
            required = true,
            options = nearbyMerchantOptions
        )
        fieldManager.addField(nearbyMercant)

        val other = TextField(
            FieldIds.OTHER,
            R.string.dosh_support_other.asResString(),
            R.string.dosh_support_other_merchant_subtitle.asResString(),
            true,
            TextType.TEXT
        )
        // Starts hidden until the merchant trigger below reveals it.
        other.visible = false
        fieldManager.addField(other)

        val transactionTypeOptions = mutableListOf<DropDownField.Option>().apply {
            // Online is at index 0 and in-store at index 1. The triggers below compare this
            // field's value with 1.
            add(DropDownField.Option(R.string.dosh_support_online.asResString(), "online-location"))
            add(
                DropDownField.Option(
                    R.string.dosh_support_in_store.asResString(),
                    "in-store-location"
                )
            )
        }

        val transactionType = DropDownField(
            id = FieldIds.TRANSACTION_TYPE,
            title = R.string.dosh_support_transaction_type_title.asResString(),
            description = R.string.dosh_support_transaction_type_subtitle.asResString(),
            required = true,
            options = transactionTypeOptions
        )
        fieldManager.addField(transactionType)

        val addressOfMerchant = TextField(
            id = FieldIds.ADDRESS_OF_MERCHANT,
            title = R.string.dosh_support_address_of_merchant.asResString(),
            description = "",
            required = true,
            type = TextType.TEXT
        )
        // Hidden at start, and shown by the transactionType trigger below.
        addressOfMerchant.visible = false
        fieldManager.addField(addressOfMerchant)

        // NUMBER input limited to 5 characters, checked as well by the "\\d{5}" regex below.
        val postalCode = TextField(
            id = FieldIds.POSTAL_CODE,
            title = R.string.dosh_support_postal_code.asResString(),
            description = R.string.dosh_support_postal_code_subtitle.asResString(),
            required = true,
            type = TextType.NUMBER,
            limit = 5
        )
        // Hidden at start along with the merchant address; the same condition controls both.
        postalCode.visible = false
        fieldManager.addField(postalCode)

        val transactionDate = DateField(
            id = FieldIds.TRANSACTION_DATE,
            title = R.string.dosh_support_transaction_date.asResString(),
            description = R.string.dosh_support_transaction_date_subtitle.asResString(),
            required = true
        )
        fieldManager.addField(transactionDate)

        val amount = AmountField(
            id = FieldIds.TRANSACTION_AMOUNT,
            title = R.string.dosh_support_transaction_amount.asResString(),
            description = R.string.dosh_support_transaction_amount_subtitle.asResString(),
            required = true
        )
        fieldManager.addField(amount)

        // Most fields get a RequiredFieldValidator, but last4 and postalCode get only a
        // RegexValidator, so in this manager the regex is their only check.
        val validatorManager = FieldValidatorManager()

        validatorManager.add(
            RequiredFieldValidator(subject)
        )

        validatorManager.add(
            RequiredFieldValidator(description)
        )

        validatorManager.add(
            RequiredFieldValidator(debitCredit)
        )
        validatorManager.add(
            RequiredFieldValidator(cardType)
        )
        // In Kotlin source "\\d{4}" is the regex \d{4}; the backslash is escaped once for the
        // string literal.
        validatorManager.add(
            RegexValidator(last4, "\\d{4}")
        )
        validatorManager.add(
            RequiredFieldValidator(transactionType)
        )
        // Validators are registered for the fields that start hidden as well; registration here
        // does not depend on visibility.
        validatorManager.add(
            RequiredFieldValidator(nearbyMercant)
        )
        validatorManager.add(
            RequiredFieldValidator(other)
        )
        validatorManager.add(
            RequiredFieldValidator(addressOfMerchant)
        )
        validatorManager.add(
            RegexValidator(postalCode, "\\d{5}")
        )
        validatorManager.add(
            RequiredFieldValidator(transactionDate)
        )
        validatorManager.add(
            RequiredFieldValidator(amount)
        )

        // Form-level checks cover the whole form rather than one field.
        // ContainsAttachmentFormValidator pairs with the AddAttachmentMode.REQUIRED passed below.
        val formValidatorManager = FormValidatorManager()
        formValidatorManager.addFormValidator(
            ContainsAttachmentFormValidator()
        )

        val triggerManager = TriggerManager().apply {
            // the free-text merchant field is shown only when the last ("other") option is picked
            val otherMerchantVisibleCondition =
                EqualToCondition(
                    nearbyMercant,
                    fun(source: Field<*>): Boolean {
                        // lastIndex is read each time the condition runs, not when the form is
                        // built, so entries added to options later move the target. With the
                        // single built-in option it is 0.
                        val lastOption = nearbyMercant.options.lastIndex
                        // Only an Int value can match; any other value, including null before a
                        // choice, gives false. For example, value 0 with one option gives 0 == 0,
                        // which is true.
                        return when (source.value) {
                            is Int -> {
                                lastOption == source.value
                            }
                            else -> {
                                false
                            }
                        }
                    })

            // TrueCondition places no gate on the trigger for nearbyMercant. The show or hide
            // choice comes from the condition handed to UpdateFieldVisibilityOperation.
            addTrigger(
                nearbyMercant,
                Trigger(
                    TrueCondition,
                    UpdateFieldVisibilityOperation(other, otherMerchantVisibleCondition)
                )
            )

            // Two separate triggers on transactionType, one per hidden field, share the same test:
            // value equal to 1. If the value is the option index, as the merchant lambda treats
            // it, 1 is the in-store entry.
            addTrigger(
                transactionType,
                Trigger(
                    TrueCondition,
                    UpdateFieldVisibilityOperation(
                        addressOfMerchant,
                        EqualToValueCondition(transactionType, 1)
                    )
                )
            )
            // The same condition as above is repeated because each UpdateFieldVisibilityOperation
            // targets a single field.
            addTrigger(
                transactionType,
                Trigger(
                    TrueCondition,
                    UpdateFieldVisibilityOperation(
                        postalCode,
                        EqualToValueCondition(transactionType, 1)
                    )
                )
            )
        }

        // merchantListId names the merchant dropdown by its id. The form validators and the
        // REQUIRED attachment mode are passed here instead of being left at DynamicForm's
        // defaults.
        return DynamicForm(
            id = FormIds.MISSING_CASHBACK,
            fieldManager = fieldManager,
            formValidatorManager = formValidatorManager,
            fieldValidatorManager = validatorManager,
            triggerManager = triggerManager,
            merchantListId = nearbyMercant.id,
            addAttachmentMode = AddAttachmentMode.REQUIRED
        )
    }
}
