package com.solsaren.client.ui.common.forms

import android.view.View
import android.widget.ScrollView
import com.solsaren.client.ui.common.forms.old.OldFormField

/**
 * A form is a collection of [OldFormField]'s. It's responsible for dispatching validation and handling
 * submit logic.
 *
 * @property fields - The required form components.
 *                    These entities are responsible for providing their own validation.
 * @property submitButton - The button that will trigger the validation of the fields.
 */
data class Form(val scrollView: ScrollView,
                val fields: List<OldFormField>,
                val submitButton: View) {

    private var submitListener: ((String?) -> Unit)? = null

    private lateinit var model: FormModel

    init {
        // init runs after the properties are assigned, so setup can use them, and model is set
        // before any click reads it.
        setup()
    }

    // region Public API

    /**
     * Exposes a listener that will be notified when a submission is initiated.
     *
     * @param listener - A lambda which gives an optional error string to
     *                   describe an incorrect form.
     */
    fun onSubmit(submitListener: (String?) -> Unit) {
        this.submitListener = submitListener
    }

    // endregion Public API

    // region Setup

    private fun setup() {
        setupAutoScrolls()
        setupButtonClickListener()
        setupModel()
    }

    private fun setupAutoScrolls() {
        fields.forEach { autoScroll(it) }
    }

    private fun autoScroll(field: OldFormField) {
        field.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Leaves about two field heights above the focused field. Example: absolute y 800
                // and height 50 scroll to 700.
                scrollView.smoothScrollTo(scrollView.scrollX, getAbsoluteY(v) - (v.height * 2))
            }
        }
    }

    private fun setupButtonClickListener() {
        submitButton.setOnClickListener {
            // Validation runs on every click even with no listener; a null message means the form
            // passed.
            val errorMessage = model.checkForm()
            submitListener?.invoke(errorMessage)
        }
    }

    private fun setupModel() {
        // Validators keep the field order, which decides which error is reported first.
        val validators = fields.map { it.validator }
        model = FormModel(validators)
    }

    // endregion Setup

    // region Utils

    // Sums the top offsets of the view and its parents up to the scroll view
    private fun getAbsoluteY(view: View): Int {
        // The view must sit inside scrollView; each level adds its top offset relative to its
        // parent.
        return if (view.parent != scrollView) {
            view.top + getAbsoluteY(view.parent as View)
        } else {
            view.top
        }
    }

    // endregion Utils
}
