/*
 * Builds a themed form field: a FrameLayout that inflates a text input layout around an edit text
 * and configures input type, IME action, colors, background and hint from XML attributes.
 * Construction reads the attributes first, then setup wires the edit text, installing one text
 * watcher and one focus listener that forward events to callback fields. Public methods set or
 * clear those callback fields at any time. setValidity, setValidState, setInvalidState and
 * resetVisualState keep the shared valid and errorMessage fields in step with text color, error
 * text and the end compound drawable, which the green check and the drop-down arrow share. When
 * restoreState is on, save and restore store text and validity in a parcelable entry keyed by this
 * view's id.
 */
package com.solsaren.poweredby.ui.common.forms

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.resources.DrawableIds
import app.resources.ResourceIds
import app.resources.StyleResources
import app.resources.StyleableIds
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.setCursorColor
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.google.android.material.textfield.TextInputEditText
import ui.binding.TextInputBinding
import dosh.core.model.Validity
import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshColorStateList
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshDrawableStateList
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshStateAttrs
import dosh.core.theme.PoweredByDoshStateAttrsValue
import dosh.core.theme.PoweredByDoshTheme
import kotlinx.parcelize.Parcelize

/**
 * A customized [FrameLayout] representing a themed form field with title, which is backed by a [TextInputLayout] in which
 * user can input information, and also a [TextView] presents an error message if there is an error on that field.
 * If one of the text changed callback is not null, it will automatically bound to that [TextInputEditText] in this layout
 */
@Suppress("WeakerAccess")
open class DoshFormField(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Applied immediately on assignment, so setting it replaces whatever end drawable is showing,
     * including a green check, and clearing it removes the check as well.
     */
    var isDropDown: Boolean = false
        set(value) {
            field = value
            showDropDown(value)
        }

    /**
     * true swaps in a single full-primary tinted drawable with no state list and no inset. false
     * rebuilds the state-based background from loadInputBackground.
     */
    var isAlwaysActivated: Boolean = false
        set(value) {
            field = value

            if (value) {
                editText.background = processBackgroundResource(
                    DrawableIds.INPUT_BACKGROUND_ACTIVE,
                    PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary
                )
            } else {
                editText.background = loadInputBackground()
            }
        }

    // region view properties / selectors

    private val hintTextColor = PoweredByDoshColorStateList(
        listOf(
            PoweredByDoshColorStateList.StateDef(
                listOf(PoweredByDoshStateAttrs.FOCUSED),
                PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.copy(
                    alpha = 0.5f
                )
            ),
            // default selector
            PoweredByDoshColorStateList.StateDef(
                emptySet(),
                PoweredByDoshCommonColors.GRAY_LIGHT
            )
        )
    )
    /**
     * Used for the text in the neutral and valid states; errorTextColor replaces it in
     * updateFieldAppearance and setInvalidState.
     */
    private val normalTextColor = PoweredByDoshCommonColors.BLACK
    private val errorTextColor = PoweredByDoshCommonColors.RED

    // endregion

    // region data binding

    private val binding: TextInputBinding

    // endregion

    // region properties

    /**
     * Text input's field.
     */
    val editText: TextInputEditText
        get() = binding.inputField

    /**
     * The wrapping text input layout.
     */
    val inputLayout: DoshTextInputLayout
        get() = binding.inputLayout

    /**
     * These fields are read once in init from the styled attributes and are fixed for the life of
     * the view.
     */
    private val defaultTypeface: Typeface
    private val imeAction: Int
    private val inputType: Int
    private val hint: String
    private val restoreState: Boolean

    // endregion

    // region private field

    private var afterTextChangedCallback: ((String?) -> Unit)? = null
    /**
     * The callback fields are only invoked by the listeners installed in setup. Because those
     * listeners read the fields on every event, callbacks can be swapped or released later without
     * re-registering anything.
     */
    private var beforeTextChangedCallback: ((String?) -> Unit)? = null
    private var focusChangeListener: View.OnFocusChangeListener? = null
    private var onFocusChangeCallback: ((Boolean) -> Unit)? = null
    private var onTextChangedCallback: ((String?) -> Unit)? = null
    private var text: String = ""
    /**
     * null until a validity is first applied. setValidState sets it to true, while setInvalidState
     * and resetVisualState set it to false. It is saved and restored with the view state.
     */
    protected var valid: Boolean? = null
    protected var errorMessage: String? = null
    /**
     * Gates every call to showGreenCheck. When false, the valid state never adds or removes the
     * check.
     */
    var showGreenCheck: Boolean = true

    // endregion

    init {
        // Attaches the inflated views to this layout, so editText and inputLayout resolve to real
        // children before setup runs.
        binding = TextInputBinding.inflate(LayoutInflater.from(context), this, true)

        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.DoshFormField)

        defaultTypeface = PoweredByDoshFontStyle.Medium.toTypeface(context)
        // A missing attribute falls back to 1, which setup maps to IME_ACTION_NEXT.
        imeAction = typedArray.getInt(StyleableIds.DoshFormField_imeAction, 1)
        // A missing attribute falls back to 1, which convertInputType maps to plain text.
        inputType = typedArray.getInt(StyleableIds.DoshFormField_inputType, 1)
        hint = typedArray.getString(StyleableIds.DoshFormField_hint) ?: ""
        restoreState = typedArray.getBoolean(
            StyleableIds.DoshFormField_restoreState,
            RESTORE_STATE_DEFAULT_VALUE
        )

        // Must come after the attribute fields above are assigned, because setup reads imeAction,
        // inputType, hint and defaultTypeface.
        setup()

        // Recycled only after setup, and no attribute is read after this point.
        typedArray.recycle()
    }

    // region private methods

    private fun convertInputType(): Int {
        // Maps the attribute enum to Android input flags. For example, 2 gives email-address text,
        // 4 gives password text, and 1 or any unknown value gives plain text.
        return when (inputType) {
            2 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            3 -> InputType.TYPE_CLASS_NUMBER
            4 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            else -> InputType.TYPE_CLASS_TEXT
        }
    }

    /**
     * Load EditText's background using state list drawable.
     */
    private fun loadInputBackground(): Drawable {
        // This faint variant uses 20% alpha primary. It is paired with the full-opacity variant
        // below.
        val editTextBackgroundPrimary = processBackgroundResource(
            DrawableIds.INPUT_BACKGROUND,
            PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.copy(alpha = 0.2f)
        )
        val editTextBackgroundPrimaryFullOpacity = processBackgroundResource(
            DrawableIds.INPUT_BACKGROUND_ACTIVE,
            PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary
        )


        // A disabled field, or one that is neither focused nor pressed, gets the faint background.
        // The empty set is the fallback and shows full-opacity primary, so a focused or pressed
        // enabled field appears active.
        val editTextBackgroundTintList =
            PoweredByDoshDrawableStateList(
                listOf(
                    PoweredByDoshDrawableStateList.StateDef(
                        setOf(
                            PoweredByDoshStateAttrsValue(
                                PoweredByDoshStateAttrs.ENABLED,
                                false
                            )
                        ),
                        editTextBackgroundPrimary
                    ),
                    PoweredByDoshDrawableStateList.StateDef(
                        setOf(
                            PoweredByDoshStateAttrsValue(
                                PoweredByDoshStateAttrs.FOCUSED,
                                false
                            ),
                            PoweredByDoshStateAttrsValue(PoweredByDoshStateAttrs.PRESSED, false)
                        ),
                        editTextBackgroundPrimary
                    ),
                    // default selector
                    PoweredByDoshDrawableStateList.StateDef(
                        emptySet(),
                        editTextBackgroundPrimaryFullOpacity
                    )
                )
            ).toColorStateList()

        // Adds 10dp of space above and 7dp below the drawn background, with no horizontal inset.
        return InsetDrawable(editTextBackgroundTintList, 0, getDp(10), 0, getDp(7))
    }

    /**
     * Process a resource, which is a [DrawableRes].
     */
    private fun processBackgroundResource(
        @DrawableRes drawableResId: Int,
        tintColor: PoweredByDoshColor
    ): Drawable {
        // Loads the drawable against a fresh theme from resources.newTheme rather than the
        // context's theme. The !! throws if the resource cannot be loaded.
        val drawable = ResourcesCompat.getDrawable(
            resources,
            drawableResId,
            resources.newTheme()
        )!!
        // SRC_IN keeps the drawable's shape and alpha and replaces its colors with the tint.
        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN)
        DrawableCompat.setTint(drawable, tintColor.nativeColor)
        return drawable
    }

    /**
     * Setups the layout.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun setup() {
        val inputField: TextInputEditText = editText
        inputField.setCursorColor()
        inputField.maxLines = 1
        inputField.inputType = convertInputType()
        // Example of the mapping: 1 gives Next, 2 gives Done, 3 gives Send, and any other value
        // gives no action.
        inputField.imeOptions = when (imeAction) {
            1 -> EditorInfo.IME_ACTION_NEXT
            2 -> EditorInfo.IME_ACTION_DONE
            3 -> EditorInfo.IME_ACTION_SEND
            else -> EditorInfo.IME_ACTION_NONE
        }
        inputField.setTextColor(normalTextColor)
        inputField.background = loadInputBackground()

        val layout: DoshTextInputLayout = inputLayout
        // Turned on before the error view lookup below, because the error TextView is created when
        // error display is enabled. DoshTextInputLayout also right-aligns that view at this point.
        layout.isErrorEnabled = true
        layout.setHintTextAppearance(StyleResources.FORM_FIELD_LABEL_STYLE)
        layout.setErrorTextAppearance(StyleResources.FORM_FIELD_LABEL_STYLE)
        layout.hint = hint
        layout.defaultHintTextColor = hintTextColor.toColorStateList()

        // Assigned to a non-null type, so this throws if the layout holds no view with that id.
        val lowerMessage: TextView = layout.findViewById(ResourceIds.TEXTINPUT_ERROR)
        lowerMessage.setTextColor(errorTextColor)

        // Sets the initial normal text color and the default typeface on both the edit text and
        // the layout.
        updateFieldAppearance(FieldState.SHOWING_TEXT)

        // This single watcher forwards each text event to the matching callback field, passing
        // null when the platform supplies null.
        inputField.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    afterTextChangedCallback?.invoke(s?.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    beforeTextChangedCallback?.invoke(s?.toString())
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    onTextChangedCallback?.invoke(s?.toString())
                }
            }
        )

        // Runs onFocusChangeCallback first, then any listener stored by the overridden
        // setOnFocusChangeListener. The view passed on is the edit text, not this layout.
        inputField.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            onFocusChangeCallback?.invoke(hasFocus)
            focusChangeListener?.onFocusChange(v, hasFocus)
        }

        inputField.compoundDrawablePadding = getDp(8)
    }

    /**
     * Showing uses the relative end slot, while hiding clears all four non-relative slots, which
     * also removes a green check.
     */
    private fun showDropDown(shouldShow: Boolean) {
        if (shouldShow) {
            val dropDownIcon = PoweredByDoshIconFactory.getFormDropdownArrow(context)
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                dropDownIcon,
                null
            )
        } else {
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    /**
     * Configure for state with Green check.
     *
     * @param show `true` to show Green check; `false` to hide it. If `null` is passed, hide the Green check.
     */
    private fun showGreenCheck(@Suppress("BooleanMethodIsAlwaysInverted") show: Boolean?) {
        // null and false both lead to the else branch, which clears all compound drawables.
        if (show != null && show) {
            // The green check takes the end slot, and zeros mean no drawable in the other slots.
            editText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                DrawableIds.GREEN_CHECK,
                0
            )
        } else {
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    // endregion

    // region public methods

    fun addTextChangedListener(watcher: TextWatcher) {
        // Adds watchers alongside the internal one. releaseCallbacks does not remove them.
        editText.addTextChangedListener(watcher)
    }

    fun afterTextChanged(callback: ((String?) -> Unit)?) {
        afterTextChangedCallback = callback
    }

    /**
     * Configure this view for restoration state
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) {
        // super is not called, so the child edit text does not restore its own state; the text
        // comes only from the entry saved by dispatchSaveInstanceState under this view's id.
        if (restoreState) {
            val dto = container?.get(id) as FormStateEntry?
            if (dto != null) {
                setText(dto.value)
                // valid true restores the valid look. valid false restores the error only when a
                // message was saved. A null valid, or false without a message, leaves just the
                // text restored.
                when {
                    dto.valid == true -> {
                        setValidState()
                    }
                    dto.valid == false -> {
                        if (dto.errorMessage != null) {
                            setInvalidState(dto.errorMessage)
                        }
                    }
                    else -> {
                        // Nothing to do
                    }
                }
            }
        }
    }

    /**
     * Configure this view to save state.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>?) {
        if (restoreState && container != null) {
            val id = id
            // Snapshots the current edit text, not the text field, together with the validity
            // fields. super is not called here either.
            container.put(id, FormStateEntry(getText(), valid, errorMessage))
        }
    }

    fun beforeTextChanged(callback: ((String?) -> Unit)?) {
        beforeTextChangedCallback = callback
    }

    /**
     * Get current text value
     *
     * @return The current text in this layout
     */
    fun getText(): String = editText.text.toString()

    /**
     * Unlike the other callback setters, this one takes a non-null callback; releaseCallbacks is
     * the way to clear it.
     */
    fun onFocusChange(callback: (Boolean) -> Unit) {
        onFocusChangeCallback = callback
    }

    fun onTextChanged(callback: ((String?) -> Unit)?) {
        onTextChangedCallback = callback
    }

    /**
     * Release any references to callbacks.
     */
    fun releaseCallbacks() {
        // Clears every callback field, so the listeners from setup become no-ops. Watchers added
        // through addTextChangedListener stay attached.
        beforeTextChangedCallback = null
        onTextChangedCallback = null
        afterTextChangedCallback = null
        onFocusChangeCallback = null
        focusChangeListener = null
    }

    /**
     * Reset this layout to its default state.
     */
    fun resetVisualState() {
        editText.setCursorColor()
        // Sets valid to false rather than null, so a saved state restores as false; with no
        // message it restores only the text.
        valid = false
        errorMessage = null

        inputLayout.error = null
        inputLayout.setHintTextAppearance(StyleResources.FORM_FIELD_LABEL_STYLE)

        updateFieldAppearance(FieldState.SHOWING_TEXT)

        val hintTextColor = hintTextColor.toColorStateList()
        inputLayout.defaultHintTextColor = hintTextColor

        editText.setTextColor(normalTextColor)

        // With valid false this clears all compound drawables. The arrow is then re-added below
        // when isDropDown is set.
        if (showGreenCheck) {
            showGreenCheck(valid)
        }
        if (editText.text != null) {
            if (isDropDown) {
                showDropDown(true)
            }
        }
    }

    fun setHint(hint: CharSequence) {
        inputLayout.hint = hint
    }

    fun setHintAnimationEnabled(isHintAnimationEnabled: Boolean) {
        inputLayout.isHintAnimationEnabled = isHintAnimationEnabled
    }

    /**
     * Update this view to reflect invalid state.
     */
    fun setInvalidState(errorMessage: String?) {
        valid = false
        this.errorMessage = errorMessage

        // A null message still marks the field invalid, but it skips the error color and typeface
        // and clears the error text on the layout.
        if (errorMessage != null) {
            inputLayout.setHintTextAppearance(StyleResources.FORM_FIELD_LABEL_STYLE)
            updateFieldAppearance(FieldState.SHOWING_ERROR)

            editText.setTextColor(errorTextColor)
        }
        inputLayout.error = errorMessage

        // Clears the end drawable because valid is false here. The drop-down arrow is put back
        // afterwards, since both share that slot.
        if (showGreenCheck) {
            showGreenCheck(valid)
        }
        if (isDropDown) {
            showDropDown(true)
        }
        editText.setCursorColor()
    }

    /**
     * Stores the listener instead of calling super, so it receives the edit text's focus changes
     * rather than this layout's.
     */
    override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
        focusChangeListener = l
    }

    /**
     * Set text value to the edit text in this layout
     *
     * @param value The text value to set
     */
    fun setText(value: String) {
        // Setting the edit text fires the internal watcher, so text callbacks run for programmatic
        // changes too.
        editText.setText(value)
        text = value
    }

    /**
     * Reset field to valid state.
     */
    fun setValidState() {
        valid = true
        errorMessage = null

        inputLayout.error = null
        inputLayout.setHintTextAppearance(StyleResources.FORM_FIELD_LABEL_STYLE)

        updateFieldAppearance(FieldState.SHOWING_TEXT)

        val hintTextColor = hintTextColor.toColorStateList()
        inputLayout.defaultHintTextColor = hintTextColor

        editText.setTextColor(PoweredByDoshCommonColors.BLACK)

        if (showGreenCheck) {
            // The check appears only for non-empty text. Empty text passes false, and a null text
            // passes null, and either one clears the end drawable.
            showGreenCheck(editText.text?.isNotEmpty())
        }

        if (editText.text != null) {
            // Worked example: with isDropDown and showGreenCheck both true, text "abc" keeps the
            // check and no arrow, while empty text shows the arrow. With showGreenCheck false, the
            // arrow always shows.
            if ((isDropDown && !showGreenCheck) || (isDropDown && editText.text!!.isEmpty())) {
                showDropDown(true)
            }
        }
        editText.setCursorColor()
    }

    /**
     * Update field to reflect new validity
     */
    fun setValidity(validity: Validity) {
        // An invalid validity passes its message through unchanged, so a null message gives the
        // silent invalid state described in setInvalidState.
        if (validity.isValid) {
            setValidState()
        } else {
            setInvalidState(validity.errorMessage)
        }
    }

    // endregion

    protected enum class FieldState { SHOWING_TEXT, SHOWING_ERROR }

    /**
     * Update this field to reflect [state]
     */
    protected fun updateFieldAppearance(state: FieldState) {
        // Sets the text color and applies the medium typeface to both the edit text and the
        // layout.
        val desiredInputColor = when (state) {
            FieldState.SHOWING_TEXT -> normalTextColor
            FieldState.SHOWING_ERROR -> errorTextColor
        }
        editText.setTextColor(desiredInputColor)
        editText.typeface = defaultTypeface
        if (inputLayout.isHintAnimationEnabled) {
            inputLayout.typeface = null
        }
        inputLayout.typeface = defaultTypeface
    }

    companion object {
        /**
         * Fields save and restore their state unless the XML attribute turns it off.
         */
        private const val RESTORE_STATE_DEFAULT_VALUE = true
    }

    /**
     * Class structure for saving and restoration of state.
     */
    @Parcelize
    private class FormStateEntry(
        val value: String,
        val valid: Boolean?,
        val errorMessage: String?
    ) : Parcelable
}
