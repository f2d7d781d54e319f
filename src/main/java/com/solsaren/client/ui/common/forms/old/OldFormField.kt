/*
 * Compound input view that inflates a label above a text field and gives subclasses the field's
 * text, focus hooks and dialogs. The constructor turns every text change into a stream of strings
 * and passes it to a FormFieldValidator. It then calls setup, which applies the subclass's label
 * and input type, lets the subclass add checks and attaches the optional focus-gained action.
 */
package com.solsaren.client.ui.common.forms.old

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import com.solsaren.client.R
import com.solsaren.client.ui.common.extensions.onFocusChanged
import com.solsaren.client.ui.common.extensions.onFocusGained
import com.solsaren.client.ui.common.forms.validator.FormFieldValidator
import com.solsaren.client.ui.util.UiUtil
import com.jakewharton.rxbinding.widget.RxTextView
import kotlinx.android.synthetic.main.form_field_old.view.*

/**
 * In UX3 we'll be using FormField class moving forward.
 */
@Deprecated("In UX3 we'll be using FormField class moving forward.")
abstract class OldFormField(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    abstract val inputType: Int
    abstract val labelStringID: Int

    val validator: FormFieldValidator
    open val onFocusGained: ((View?) -> Unit)? = null
    abstract fun setupValidator()

    val text get() = this@OldFormField.field.text.toString()

    // Order matters here: the layout must be inflated before the field is looked up, and validator
    // must exist before setup calls setupValidator. Since setup runs inside this constructor,
    // subclasses must provide their members as getters, not initialized fields.
    init {
        LayoutInflater.from(context).inflate(R.layout.form_field_old, this, true)
        val observable = RxTextView.afterTextChangeEvents(this@OldFormField.field)
                .map { it.editable().toString() }
        validator = FormFieldValidator(observable)
        setup()
    }

    private fun setup() {
        label.text = getString(labelStringID)
        val field = field
        field.inputType = inputType
        setupValidator()
        setupOnFocusGained()
    }

    private fun setupOnFocusGained() {
        val onFocusGained = onFocusGained
        if (onFocusGained != null) {
            field.onFocusGained { view ->
                onFocusGained.invoke(view)
            }
        }
    }

    protected fun showKeyboard() {
        UiUtil.showKeyboard(field)
    }

    protected fun hideKeyboard() {
        UiUtil.hideKeyboard(field)
    }

    // Puts the listener on the inner field and passes it this view, not the field. Any listener
    // the field already had keeps being called.
    override fun setOnFocusChangeListener(l: View.OnFocusChangeListener?) {
        val currentListener = field.onFocusChangeListener
        field.onFocusChanged { view, isFocused ->
            l?.onFocusChange(this@OldFormField, isFocused)
            currentListener?.onFocusChange(view, isFocused)
        }
    }

    // The context must be an AppCompatActivity, or the cast throws.
    protected fun showDialog(dialog: DialogFragment, tag: String = "") {
        dialog.show((context as AppCompatActivity).supportFragmentManager, tag)
    }

    protected fun getString(id: Int): String {
        return context.resources.getString(id)
    }
}
