/*
 * Plain text field view. onInitField maps the field's text type to an input type, applies an
 * optional length limit and loads the initial value and enabled flag. onBindField reports the text
 * on every change without validation and with validation when the field loses focus. Tapping
 * anywhere on the view focuses the input and shows the keyboard.
 */
package app.ui.form

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.EditText
import com.solsaren.client.R
import com.solsaren.client.model.support.TextField
import com.solsaren.client.model.support.TextType
import com.solsaren.poweredby.ui.common.extensions.addInputFilter
import com.solsaren.poweredby.ui.common.forms.DoshFormField
import com.solsaren.client.ui.util.UiUtil

class TextFieldView(context: Context) : FormFieldView<TextField>(context) {

	private fun focusEditText(editText: EditText?, itemView: View?) {
		if (editText != null) {
			UiUtil.showKeyboard(editText)
			editText.requestFocus()
		}
	}

	override fun onBindField(field: TextField, status: StateFieldWrapper.FieldStatus) {
		findViewById<DoshFormField>(R.id.formField)?.let { dft->
			dft.onFocusChange { hasFocus ->
				if (!hasFocus) {
					val value = dft.editText.text
					updateListener?.invoke(value?.toString(), true)
				}
			}

			// Changes while typing are sent with validation off, which leaves the field's status
			// IDLE.
			dft.afterTextChanged { s ->
				updateListener?.invoke(s, false)
			}
		}
	}

	override fun onInitField(field: TextField) {
		val editText = findViewById<EditText>(R.id.inputField)
		if (editText != null) {

			val inputType = when (field.type) {
				TextType.TEXT -> InputType.TYPE_CLASS_TEXT
				TextType.NUMBER -> InputType.TYPE_CLASS_NUMBER
				TextType.EMAIL -> InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT
				TextType.PHONE_NUMBER -> InputType.TYPE_CLASS_PHONE
				TextType.MULTI_LINE -> InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_CLASS_TEXT
			}
			editText.inputType = inputType
			// A limit of zero or below means no length filter is applied.
			if (field.limit > 0) {
				editText.addInputFilter(InputFilter.LengthFilter(field.limit))
			}
			editText.setText(field.value)
			editText.isEnabled = field.enabled
		}
		// The whole row acts as a tap target for the input; nothing happens when the layout has no
		// input field.
		setOnClickListener { view: View -> focusEditText(editText, view) }
	}

}
