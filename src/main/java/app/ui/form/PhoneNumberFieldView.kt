/*
 * Phone-number field view. A PhoneNumberTextWatcher on the input reports every parsed change, and
 * losing focus reports the watcher's current number. Both paths pass the value to updateListener
 * with validation on.
 */
package app.ui.form

import android.content.Context
import android.widget.EditText
import app.deeplink2.PhoneNumberTextWatcher
import com.solsaren.client.R
import com.solsaren.client.model.support.PhoneNumberField
import com.solsaren.client.ui.common.phone.PhoneNumberEditText
import com.solsaren.poweredby.ui.common.forms.DoshFormField
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

class PhoneNumberFieldView(context: Context) : FormFieldView<PhoneNumberField>(context), PhoneNumberEditText.PhoneNumberListener {

	private var phoneInputHelper: PhoneNumberTextWatcher? = null

	/**
	 * Registers the focus handler on each bind; on focus loss it sends the watcher's number, or
	 * null when no watcher exists.
	 */
	override fun onBindField(field: PhoneNumberField, status: StateFieldWrapper.FieldStatus) {
		findViewById<DoshFormField>(R.id.formField)?.onFocusChange { hasFocus ->
			if (!hasFocus) {
				updateListener?.invoke(phoneInputHelper?.getPhoneNumber(), true)
			}
		}
	}

	override fun onInitField(field: PhoneNumberField) {
		val editText = findViewById<EditText>(R.id.inputField)
		// The watcher exists only if the layout has an input field. Without it, onPhoneNumberChanged
		// is never called.
		phoneInputHelper = if (editText != null) PhoneNumberTextWatcher(editText) else null
		(phoneInputHelper)?.setListener(this)
	}


	/**
	 * Sends each change from the watcher with validation requested.
	 */
	override fun onPhoneNumberChanged(phoneNumber: PhoneNumber?) {
		updateListener?.invoke(phoneNumber, true)
	}

}
