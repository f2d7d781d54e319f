/*
 * Builds the travel issues form: a required subject and description, plus an optional hotel name,
 * check-in date, check-out date and confirmation number. Only the subject and description get
 * validators, and no triggers are set. After the fields are created, each date field is given a
 * reference to the other.
 */
package com.solsaren.client.model.support

import com.solsaren.client.R
import dosh.core.extensions.asResString
import dosh.core.model.support.DynamicForm
import dosh.core.model.support.FieldManager
import dosh.core.model.support.FieldValidatorManager
import dosh.core.model.support.TriggerManager

object TravelIssuesForm {

    fun create(): DynamicForm {
        val fieldManager = FieldManager()
        val subjectField = TextField(
            id            = 360008239813L,
            title         = R.string.dosh_support_subject.asResString(),
            description   = "",
            required      = true,
            type          = TextType.TEXT
        )
        fieldManager.addField(field = subjectField)
        val descriptionField = TextField(
            id          = 360008239833L,
            title       = R.string.dosh_support_description.asResString(),
            description = R.string.dosh_support_description_subtitle.asResString(),
            required    = true,
            type        = TextType.MULTI_LINE
        )
        fieldManager.addField(field = descriptionField)
        // Hotel name and confirmation number are built inline because nothing later in this method
        // refers to them. They are reached only through the field manager by id.
        fieldManager.addField(
            field = TextField(
                id = 360019805453L,
                title = R.string.dosh_support_travel_issues_hotel_name.asResString(),
                description = R.string.dosh_support_travel_issues_hotel_name_subtitle.asResString(),
                required = false,
                type = TextType.TEXT
            )
        )
        // The two date fields are kept in variables so they can be linked to each other below.
        val checkInDate = DateField(
            id = 360019808814L,
            title = R.string.dosh_support_travel_issues_check_in_date.asResString(),
            description = R.string.dosh_support_travel_issues_check_in_date_subtitle.asResString(),
            required = false,
            null
        )
        fieldManager.addField(field = checkInDate)
        val checkOutDate = DateField(
            id = 360019805433L,
            title = R.string.dosh_support_travel_issues_check_out_date.asResString(),
            description = R.string.dosh_support_travel_issues_check_out_date_subtitle.asResString(),
            required = false,
            null
        )
        fieldManager.addField(field = checkOutDate)
        fieldManager.addField(
            field = TextField(
                id = 360019808794L,
                title = R.string.dosh_support_travel_issues_confirmation_number.asResString(),
                description = R.string.dosh_support_travel_issues_confirmation_number_subtitle.asResString(),
                required = false,
                type = TextType.TEXT
            )
        )
        // The four optional travel fields get no validator, so leaving any of them empty adds no
        // validation failure here.
        val validatorManager = FieldValidatorManager().also {
            it.add(RequiredFieldValidator(subjectField))
            it.add(RequiredFieldValidator(descriptionField))
        }
        // The check-in date must come before the check-out date
        checkInDate.shouldBeBeforeDateField  = checkOutDate
        // The link is set in both directions. Setting only one side would leave the other date
        // field without a reference to its partner.
        checkOutDate.shouldBeAfterDateField  = checkInDate
        val triggerManager = TriggerManager()

        return DynamicForm(360001087373L, fieldManager, validatorManager, triggerManager)
    }
}
