/*
 * Builds the support form for reporting cashback missing from an online purchase. create() follows
 * the same steps as MissingCashbackNearby: add fields to a FieldManager, register per-field and
 * form-level checks, then combine them in a DynamicForm. It reuses several of the same field ids,
 * asks for an online merchant instead of a merchant and address, and omits the postal code. Each
 * call returns new, unshared objects.
 */
package com.solsaren.client.model.support

import dosh.core.model.support.AddAttachmentMode
import dosh.core.model.support.DynamicForm
import dosh.core.model.support.FieldManager
import dosh.core.model.support.FieldValidatorManager
import dosh.core.model.support.FormValidatorManager
import dosh.core.model.support.TriggerManager

object MissingOnlineCashback {

    /**
     * Card questions are added in a different order from the nearby form: card type comes before
     * debit or credit.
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

        // The only option offered is the catch-all "other_online_merchant" value, which a user
        // picks when the merchant is not listed.
        val onlineMerchantField = DropDownField(
                360014106533,
                "Online Merchant Name",
                "Please select the name of the merchant you shopped at",
                true,
                arrayListOf(
                        DropDownField.Option("Other Online Merchant", "other_online_merchant")
                )
        )
        fieldManager.addField(onlineMerchantField)

        // Declared not required, and no validator is added for it below, so this form accepts it
        // empty whatever merchant is chosen.
        val otherField = TextField(
                360008472713,
                "Other",
                "Merchant name if not on list",
                false,
                TextType.TEXT
        )
        fieldManager.addField(otherField)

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

        // The trailing 4 goes with the \d{4} pattern that replaces a required check for this
        // field.
        val lastFourField = TextField(
                360012541734,
                "Credit Card (last four)",
                "Please enter the last four of the card used for the purchase",
                true,
                TextType.NUMBER,
                4
        )
        fieldManager.addField(lastFourField)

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

        // Each check wraps one of the field objects above; there is no ConditionalValidator in
        // this form.
        val fieldValidatorManager = FieldValidatorManager()
        fieldValidatorManager.add(RequiredFieldValidator(subjectField))
        fieldValidatorManager.add(RequiredFieldValidator(onlineMerchantField))
        fieldValidatorManager.add(RequiredFieldValidator(cardTypeField))
        fieldValidatorManager.add(RequiredFieldValidator(debitOrCreditField))
        // Exactly four digits are expected for the card's last four.
        fieldValidatorManager.add(RegexValidator(lastFourField, "\\d{4}"))
        fieldValidatorManager.add(RequiredFieldValidator(descriptionField))
        fieldValidatorManager.add(RequiredFieldValidator(transactionDate))
        fieldValidatorManager.add(RequiredFieldValidator(transactionAmount))

        // Submission also needs an attachment, matching AddAttachmentMode.REQUIRED.
        val formValidatorManager = FormValidatorManager()
        formValidatorManager.addFormValidator(ContainsAttachmentFormValidator())

        // The online merchant field's id fills the slot that the nearby form fills with its
        // merchant field, and no triggers are registered.
        return DynamicForm(360000352414, fieldManager, fieldValidatorManager, TriggerManager(), formValidatorManager, onlineMerchantField.id, AddAttachmentMode.REQUIRED)
    }
}
