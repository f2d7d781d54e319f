/*
 * Builds the support form for account problems from three required fields: a subject, a multi-line
 * description, and a drop-down of five account issue types. Each field joins one FieldManager as
 * it is built. The same instances are then wrapped in RequiredFieldValidator objects, so the
 * validators and the manager point at the same fields. The form id, the manager, the validators
 * and a new TriggerManager go into the returned DynamicForm, and every call to create builds all
 * of these objects fresh.
 */
package com.solsaren.client.model.support

import com.solsaren.client.R
import dosh.core.extensions.asResString
import dosh.core.model.support.DynamicForm
import dosh.core.model.support.FieldManager
import dosh.core.model.support.FieldValidatorManager
import dosh.core.model.support.TriggerManager

object AccountIssue {

    fun create() : DynamicForm {

        // Fields
        val fieldManager = FieldManager()

        // Subject and description reuse the same field ids as in GalneRixIssue and
        // ChangePhoneNumber.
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

        // The order of this list defines the drop-down indexes, because DropDownField stores the
        // chosen index and serializes it to options[index].id. Index 0 sends REGISTRATION_ISSUE
        // and index 4 sends OTHER_ISSUE.
        val dropDownOptions = ArrayList<DropDownField.Option>()
        val registrationIssue = DropDownField.Option(R.string.dosh_support_account_registration_issue.asResString(), DropDownFieldIds.REGISTRATION_ISSUE)
        dropDownOptions.add(registrationIssue)
        val loginIssue = DropDownField.Option(R.string.dosh_support_account_login_issue.asResString(), DropDownFieldIds.LOGIN_ISSUE)
        dropDownOptions.add(loginIssue)
        val smsVerificationIssue = DropDownField.Option(R.string.dosh_support_account_s_m_s_verification_issue.asResString(), DropDownFieldIds.SMS_VERIFICATION_ISSUE)
        dropDownOptions.add(smsVerificationIssue)
        val emailVerificationIssue = DropDownField.Option(R.string.dosh_support_account_email_verification_issue.asResString(), DropDownFieldIds.EMAIL_VERIFICATION_ISSUE)
        dropDownOptions.add(emailVerificationIssue)
        // This option uses the generic other label but sends OTHER_ISSUE, which is a different
        // value from DropDownFieldIds.OTHER.
        val other = DropDownField.Option(R.string.dosh_support_other.asResString(), DropDownFieldIds.OTHER_ISSUE)
        dropDownOptions.add(other)
        val accountRelatedIssues = DropDownField(
                id = 360010080893L,
                title = R.string.dosh_support_account_related_issues.asResString(),
                description = R.string.dosh_support_account_related_issues_subtitle.asResString(),
                required = true,
                options = dropDownOptions
        ).also(fieldManager::addField)

        // Field Validation
        val fieldValidatorManager =  FieldValidatorManager().also { validator ->
            validator.add(RequiredFieldValidator(subject))
            validator.add(RequiredFieldValidator(description))
            validator.add(RequiredFieldValidator(accountRelatedIssues))
        }

        // The first argument is the form id, which is unique to this form, while the subject and
        // description field ids are shared.
        return DynamicForm(
                360000245433L,
                fieldManager,
                fieldValidatorManager,
                TriggerManager()
        )
    }
}
