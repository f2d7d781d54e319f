/*
 * Chooses the view container class that matches the runtime type of a wrapped field.
 */
package com.solsaren.client.ui.main.support.form

import android.content.Context
import com.solsaren.client.model.support.AmountField
import com.solsaren.client.model.support.AttachmentField
import com.solsaren.client.model.support.DateField
import com.solsaren.client.model.support.DropDownField
import com.solsaren.client.model.support.Field
import com.solsaren.client.model.support.PhoneNumberField
import com.solsaren.client.model.support.TextField

object ViewFieldFactory {
    /**
     * The field's class is tested in the order listed. A new container is returned, cast to
     * FieldViewContainer<Field<*>> so callers treat every kind alike. Any other field type throws
     * IllegalArgumentException naming its class. The wrapper's status is not read here.
     */
    fun createView(wrapper: StateFieldWrapper, context: Context): FieldViewContainer<Field<*>> {
        return when (wrapper.field) {
            is TextField -> TextFieldViewContainer(context) as FieldViewContainer<Field<*>>
            is DropDownField -> DropDownFieldViewContainer(context) as FieldViewContainer<Field<*>>
            is AmountField -> AmountFieldViewContainer(context) as FieldViewContainer<Field<*>>
            is DateField -> DateFieldViewContainer(context) as FieldViewContainer<Field<*>>
            is AttachmentField -> AttachmentFieldViewContainer(context) as FieldViewContainer<Field<*>>
            is PhoneNumberField -> PhoneNumberFieldViewContainer(context) as FieldViewContainer<Field<*>>
            else -> throw IllegalArgumentException("No implementation for field ${wrapper.field.javaClass.name}")
        }
    }
}
