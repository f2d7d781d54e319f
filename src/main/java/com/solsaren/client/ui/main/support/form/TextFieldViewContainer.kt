/*
 * Sets up a text form field's edit text from the field model and reports its text to the inherited
 * updateListener. initialize maps the field's TextType to an Android input type, applies any
 * length cap, fills in the stored value and makes a click on the container open the keyboard.
 * doBind then sends the text on every change and again when focus is lost.
 */
package com.solsaren.client.ui.main.support.form

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import com.solsaren.client.R
import com.solsaren.client.extensions.addInputFilter
import com.solsaren.client.model.support.TextField
import com.solsaren.client.model.support.TextType
import com.solsaren.client.ui.common.forms.fields.FormField
import com.solsaren.client.ui.util.UiUtil
import com.google.android.material.textfield.TextInputEditText

class TextFieldViewContainer(context: Context) : FieldViewContainer<TextField>(context) {

    override fun initialize(field: TextField) {
        findViewById<TextInputEditText>(R.id.editText)?.let { editText ->
            editText.inputType = when (field.type) {
                TextType.TEXT -> InputType.TYPE_CLASS_TEXT
                TextType.NUMBER -> InputType.TYPE_CLASS_NUMBER
                TextType.EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                TextType.PHONE_NUMBER -> InputType.TYPE_CLASS_PHONE
                TextType.MULTI_LINE -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            }
            // A limit of zero or less adds no filter. For example, a limit of 140 stops input at
            // 140 characters.
            if (field.limit > 0) {
                editText.addInputFilter(InputFilter.LengthFilter(field.limit))
            }
            editText.setText(field.value)
        }

        setOnClickListener {
            findViewById<TextInputEditText>(R.id.editText)?.let {
                UiUtil.showKeyboard(it)
                it.requestFocus()
            }
        }
    }

    override fun doBind(field: TextField, status: StateFieldWrapper.Status) {
        findViewById<FormField>(R.id.formField)?.apply {
            setFocusCallback {
                if (!it) {
                    // On focus loss the text is read straight from the edit text. If that view is
                    // missing, null is sent.
                    updateListener?.invoke(findViewById<TextInputEditText>(R.id.editText)?.text?.toString())
                }
            }
            afterTextChanged {
                updateListener?.invoke(it)
            }

        }
    }
}
