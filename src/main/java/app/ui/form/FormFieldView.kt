/*
 * Base view for one dynamic form field. On the first bindField it inflates a shared container
 * layout into itself, styles the description and lets the subclass set up its input through
 * onInitField. Every bindField then refreshes the title, required marker and valid or invalid look
 * before the subclass hook onBindField runs. Subclasses report edits through updateListener, which
 * takes a value and whether to validate it.
 */
package app.ui.form

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.forms.DoshFormField
import com.solsaren.client.model.support.Field
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

abstract class FormFieldView<F : Field<*>>(context: Context) : LinearLayout(context) {

	private var formInitialized = false
	var updateListener:((Any?, Boolean)->Unit)? = null
	var deleteListener:((Long)->Unit)? = null


	init {
		orientation = VERTICAL
	}

	/**
	 * Runs once per view; formInitialized stops a rebind from inflating the layout again.
	 */
	private fun initializeViews(field: F) {
		LayoutInflater.from(context).inflate(R.layout.dynamic_form_field_container, this)

		getFormField()?.showGreenCheck = false
		getFormField()?.inputLayout?.isErrorEnabled = false

		getDescription()?.let {
			it.text = field.description
			it.setTextColor(PoweredByDoshCommonColors.GRAY_MEDIUM)
			it.setTypeface(PoweredByDoshFontStyle.Medium)
			it.setTextSize(10f)
			it.setLineSpacing(0f, 1.3f)
		}

		onInitField(field)

		formInitialized = true
	}

	protected abstract fun onInitField(field: F)

	protected abstract fun onBindField(field: F, status: StateFieldWrapper.FieldStatus)

	/**
	 * Title and description are rebuilt from the field on each call, so repeated binds do not
	 * stack asterisks.
	 */
	fun bindField(field: F, status: StateFieldWrapper.FieldStatus) {
		if (!formInitialized) {
			initializeViews(field)
		}

		val title = SpannableStringBuilder()
		title.append(field.title)
		if (field.required) {
			title.append('*')

			val description = SpannableStringBuilder(field.description)
			// A space separates the required text from a non-empty description; with an empty
			// description the required text stands alone.
			val asteriskExplanation = if (description.isEmpty()) context.getString(com.solsaren.client.R.string.dosh_support_required_subtitle) else " " + context.getString(com.solsaren.client.R.string.dosh_support_required_subtitle)
			description.append(asteriskExplanation)
			getDescription()?.text = description
		}

		getFormField()?.setHint(title)

		// INVALID shows the invalid state with an empty message and a red description; IDLE and
		// VALID both use the valid state and gray.
		val descriptionColor = if (status == StateFieldWrapper.FieldStatus.INVALID) {
			getFormField()?.setInvalidState("")
			PoweredByDoshCommonColors.RED
		} else {
			getFormField()?.setValidState()
			PoweredByDoshCommonColors.GRAY_MEDIUM
		}
		getDescription()?.setTextColor(descriptionColor)

		onBindField(field, status)
	}

	private fun getDescription() = findViewById<TextView>(R.id.description)
	private fun getFormField() = findViewById<DoshFormField>(R.id.formField)

}
