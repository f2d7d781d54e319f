/*
 * Picks the view that edits a form field, based on the field model's runtime type.
 */
package app.ui.form

import android.content.Context

import com.solsaren.client.model.support.AmountField
import com.solsaren.client.model.support.AttachmentField
import com.solsaren.client.model.support.DateField
import com.solsaren.client.model.support.DropDownField
import com.solsaren.client.model.support.PhoneNumberField
import com.solsaren.client.model.support.TextField

import com.solsaren.client.model.support.Field

object FieldViewFactory {

    /**
     * wrapper.field is checked against each supported type in order, and a new view is returned
     * for the first match. Any other field type throws IllegalArgumentException naming its class.
     * The result is cast unchecked, so callers get every view as FormFieldView<Field<*>>.
     */
    fun createFieldView(wrapper: StateFieldWrapper, context: Context): FormFieldView<Field<*>> {
        return when (wrapper.field) {
            is TextField -> TextFieldView(context)
            is DropDownField-> DropDownFieldBinder(context)
            is AmountField -> AmountFieldBinder(context)
            is DateField -> DateFieldBinder(context)
            is AttachmentField -> AttachmentFieldBinder(context)
            is PhoneNumberField -> PhoneNumberFieldView(context)

            else -> throw IllegalArgumentException("No implementation for field ${wrapper.field.javaClass.name}")
        } as FormFieldView<Field<*>>
    }

}
