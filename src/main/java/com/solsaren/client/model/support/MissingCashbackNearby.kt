/*
 * Builds the support form for reporting cashback missing from an in-person purchase. create() adds
 * each field to a FieldManager, attaches per-field checks to a FieldValidatorManager and an
 * attachment check to a FormValidatorManager, then hands all of them to a DynamicForm. Every call
 * builds fresh instances, so forms returned by separate calls share no state. Several field ids
 * match those in MissingOnlineCashback, where the same fields are declared again.
 */
package com.solsaren.client.model.support

import dosh.core.model.support.AddAttachmentMode
import dosh.core.model.support.DynamicForm
import dosh.core.model.support.EqualToValueCondition
import dosh.core.model.support.FieldManager
import dosh.core.model.support.FieldValidatorManager
import dosh.core.model.support.FormValidatorManager
import dosh.core.model.support.TriggerManager

object MissingCashbackNearby {

    /**
     * Fields are added in a fixed order, and every validator below wraps one of these same field
     * objects, so a field left out of the FieldManager could still be referenced by a validator.
     */
    fun create(): DynamicForm {
        val fieldManager = FieldManager()

        val subjectField = TextField(
                360008239813,
                "Subject",
                "",
                true,
                TextType.TEXT
        )
        fieldManager.addField(subjectField)

        // Option labels are what the user sees; the lower-case second values are what conditions
        // such as EqualToValueCondition compare against.
        val debitOrCreditField = DropDownField(
                360008942294,
                "Debit or Credit",
                "Please select whether the card used was a debit or credit card",
                true,
                arrayListOf(
                        DropDownField.Option("Debit", "debit"),
                        DropDownField.Option("Credit", "credit")
                )
        )
        fieldManager.addField(debitOrCreditField)

        val cardTypeField = DropDownField(
                360010489753,
                "Card Type (AMEX/MC/VISA)",
                "What type of card did you use?",
                true,
                arrayListOf(
                        DropDownField.Option("AMEX", "amex"),
                        DropDownField.Option("MC", "mc"),
                        DropDownField.Option("VISA", "visa")
                )
        )
        fieldManager.addField(cardTypeField)

        // Marked required, but its check below is the pattern \d{4} rather than a
        // RequiredFieldValidator; the trailing 4 goes with that four-digit pattern.
        val lastFourField = TextField(
                360012541734,
                "Credit Card (last four)",
                "Please enter the last four of the card used for the purchase",
                true,
                TextType.NUMBER,
                4
        )
        fieldManager.addField(lastFourField)

        // "Other" is the only option listed here, and choosing it is what makes the free-text
        // Other field mandatory through the ConditionalValidator below.
        val merchantField = DropDownField(
                360008472653,
                "Merchant",
                "Which merchant were you unable to receive cashback at?",
                true,
                arrayListOf(
                        DropDownField.Option("Other", "other")
                )
        )
        fieldManager.addField(merchantField)

        // Declared not required, so it passes on its own when empty; it becomes required only
        // through the condition on the merchant value.
        val otherField = TextField(
                360008472713,
                "Other",
                "Merchant name if not on list",
                false,
                TextType.TEXT
        )
        fieldManager.addField(otherField)

        val addressField = TextField(
                360010559674,
                "Address of Merchant",
                "",
                true,
                TextType.TEXT
        )
        fieldManager.addField(addressField)

        // The trailing 5 goes with the \d{5} pattern applied to this field below.
        val postalCodeField = TextField(
                360012508993,
                "Postal Code",
                "Please enter the postal code of the merchant",
                true,
                TextType.NUMBER,
                5
        )
        fieldManager.addField(postalCodeField)

        val descriptionField = TextField(
                360008239833,
                "Description",
                "Please enter the details of your request. A member of our support staff will respond as soon as possible.",
                true,
                TextType.MULTI_LINE
        )
        fieldManager.addField(descriptionField)

        val transactionDate = DateField(
                360008474413,
                "Transaction Date",
                "Enter the date of the transaction (Please allow up to 7 days from the transaction date for the transaction to appear in your wallet before submitting a ticket)",
                true
        )
        fieldManager.addField(transactionDate)

        val transactionAmount = AmountField(
                360010559974,
                "Transaction Amount",
                "Please enter the transaction amount for the missing transaction",
                true
        )
        fieldManager.addField(transactionAmount)

        // Each check is tied to one field object; fields with fixed-length digit input use a
        // pattern instead of a plain required check.
        val fieldValidatorManager = FieldValidatorManager()
        fieldValidatorManager.add(RequiredFieldValidator(subjectField))
        fieldValidatorManager.add(RequiredFieldValidator(debitOrCreditField))
        fieldValidatorManager.add(RequiredFieldValidator(cardTypeField))
        fieldValidatorManager.add(RegexValidator(lastFourField, "\\d{4}"))
        fieldValidatorManager.add(RequiredFieldValidator(merchantField))
        // The condition compares against the option value "other", not the label "Other"; with the
        // merchant set to "other" and this field empty, the form fails this check.
        fieldValidatorManager.add(ConditionalValidator(RequiredFieldValidator(otherField), EqualToValueCondition(merchantField, "other")))
        fieldValidatorManager.add(RequiredFieldValidator(addressField))
        fieldValidatorManager.add(RegexValidator(postalCodeField, "\\d{5}"))
        fieldValidatorManager.add(RequiredFieldValidator(descriptionField))
        fieldValidatorManager.add(RequiredFieldValidator(transactionDate))
        fieldValidatorManager.add(RequiredFieldValidator(transactionAmount))

        // Beyond the per-field checks, the whole form must carry an attachment, in line with
        // AddAttachmentMode.REQUIRED below.
        val formValidatorManager = FormValidatorManager()
        formValidatorManager.addFormValidator(ContainsAttachmentFormValidator())

        // No triggers are registered, so an empty TriggerManager is passed; the merchant field's
        // id is passed by value from the field created above.
        return DynamicForm(360000252074, fieldManager, fieldValidatorManager, TriggerManager(), formValidatorManager, merchantField.id, AddAttachmentMode.REQUIRED)
    }
}
