/*
 * Wraps a DoshTextInputLayout and a TextInputEditText, inflated from form_field, and configures
 * them from FormField styled attributes. reset, setValidState and setInvalidState switch the hint
 * and text appearance, the error text and the end icon. All child lookups go through
 * findCachedView. A TextWatcher and a focus listener on the edit text forward events to optional
 * callbacks. When saveStateEnabled is true, the text, the valid flag and the error message survive
 * recreation through SavedState, which is stored under this view's id.
 */
package com.solsaren.client.ui.common.forms.fields

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.Build
import android.os.Parcel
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
import androidx.core.content.res.ResourcesCompat
import com.solsaren.client.R
import com.solsaren.client.ui.common.forms.DoshTextInputLayout
import com.google.android.material.textfield.TextInputEditText
import dosh.core.model.Validity
import java.util.HashMap

/**
 * Convenience wrapper around EditText to provide consistent UI and functionality across the app. It
 * can be configured to show varying style attributes. (ie: hint, green check, dropdown button,
 * etc)
 */
open class FormField : FrameLayout {

  /**
   * Parcel order is text, a presence int, the valid flag as 0/1 (only when present), then the
   * message. For example, valid=false writes 1 then 0, while valid=null writes only 0.
   */
  private class SavedState(val text: String, val valid: Boolean?, val errorMessage: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(text)
      if (valid != null) {
        dest.writeInt(1)
        dest.writeInt(if (valid) 1 else 0)
      } else {
        dest.writeInt(0)
      }
      dest.writeString(errorMessage)
    }

    class SavedStateCreator : Parcelable.Creator<SavedState> {

      override fun createFromParcel(source: Parcel): SavedState {
        // Arguments are evaluated in order, so the inner readInt runs only when the presence int
        // is non-zero. This mirrors writeToParcel. The text is required to be non-null.
        return SavedState(
            source.readString()!!, if (source.readInt() != 0) source.readInt() != 0 else null,
            source.readString()
        )
      }

      override fun newArray(size: Int): Array<SavedState?> {
        return arrayOfNulls(size)
      }
    }

    companion object {

      /**
       * JvmField exposes CREATOR as a static field, which is where Parcelable looks for its
       * creator.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<SavedState> = SavedStateCreator()
    }
  }

  /**
   * A null value means no validation result has been recorded. On restore, null leaves the field
   * unstyled.
   */
  protected var valid: Boolean? = null
  protected var errorMessage: String? = null

  /**
   * Created on first use. A null lookup result is stored, but because get returns null for it, the
   * view is looked up again on the next call.
   */
  private var viewCache: HashMap<Int, View?>? = null
  var showGreenCheck = true
  private var dropDown = false
  private var typeface: Typeface? = null

  private val imeAction: Int
  private val inputKind: Int
  private val hintText: String
  private var beforeTextChangedCallback: ((String?) -> Unit)? = null
  private var textChangedCallback: ((String?) -> Unit)? = null
  private var afterTextChangedCallback: ((String?) -> Unit)? = null
  private var focusCallback: ((Boolean) -> Unit)? = null
  private var focusChangeListener: OnFocusChangeListener? = null

  private val saveStateEnabled: Boolean

  fun findCachedView(id: Int): View? {
    if (viewCache == null) {
      viewCache = HashMap()
    }
    var view: View? = viewCache?.get(id)
    if (view == null) {
      view = findViewById(id)
      viewCache?.put(id, view)
    }
    return view
  }

  /**
   * The layout is inflated and attached before the attributes are read, because initViews finds
   * its views among these children. The TypedArray is recycled only after initViews has run.
   */
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    LayoutInflater.from(context).inflate(R.layout.form_field, this, true)
    val attributes: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.FormField)
    typeface = ResourcesCompat.getFont(context, R.font.mark_ot_medium)
    // Attribute indices within R.styleable.FormField
    imeAction = attributes.getInt(1, 1)
    // With the defaults, an unset imeAction gives IME_ACTION_NEXT, an unset inputKind gives plain
    // text, and state saving is on.
    inputKind = attributes.getInt(2, 1)
    hintText = attributes.getString(0) ?: ""
    saveStateEnabled = attributes.getBoolean(3, true)

    initViews()

    attributes.recycle()
  }

  // Maps the inputType attribute value to the EditText input type flags
  private fun resolveInputType(): Int {
    // For example, inputKind 2 gives class text with the email variation. Any value not listed,
    // including the default 1, gives plain text.
    return when (inputKind) {
      2 -> InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT
      3 -> InputType.TYPE_CLASS_NUMBER
      4 -> InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
      else -> InputType.TYPE_CLASS_TEXT
    }
  }

  /**
   * Enabling errors on the layout triggers DoshTextInputLayout's one-time error styling. The
   * listeners are installed once here and read the callback fields on every event, so replacing a
   * callback later needs no re-registration.
   */
  private fun initViews() {
    (findCachedView(R.id.editText) as TextInputEditText).maxLines = 1
    (findCachedView(R.id.editText) as TextInputEditText).inputType = resolveInputType()
    // Maps the imeAction attribute value to the IME action
    val targetImeOption = when (imeAction) {
      1 -> EditorInfo.IME_ACTION_NEXT
      2 -> EditorInfo.IME_ACTION_DONE
      3 -> EditorInfo.IME_ACTION_SEND
      else -> EditorInfo.IME_ACTION_NONE
    }
    (findCachedView(R.id.inputLayout) as DoshTextInputLayout).isErrorEnabled = true
    (findCachedView(R.id.editText) as TextInputEditText).imeOptions = targetImeOption
    (findCachedView(R.id.inputLayout) as DoshTextInputLayout).hint = hintText
    (findCachedView(R.id.inputLayout) as DoshTextInputLayout).setHintTextAppearance(R.style.HintText)
    (findCachedView(R.id.inputLayout) as DoshTextInputLayout).setErrorTextAppearance(R.style.ErrorText)
    applyTextStyle(R.style.FieldText)

    (findCachedView(R.id.editText) as TextInputEditText).addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        afterTextChangedCallback?.invoke(s?.toString())
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        beforeTextChangedCallback?.invoke(s?.toString())
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        textChangedCallback?.invoke(s?.toString())
      }
    })
    (findCachedView(R.id.editText) as TextInputEditText).onFocusChangeListener =
        object : OnFocusChangeListener {
          // The callback runs first, then any listener given to setOnFocusChangeListener. Both
          // receive the edit text's focus events.
          override fun onFocusChange(v: View?, hasFocus: Boolean) {
            focusCallback?.invoke(hasFocus)
            focusChangeListener?.onFocusChange(v, hasFocus)
          }
        }
  }

  /**
   * The arrow uses the end slot. Hiding clears every compound drawable, so it also removes a green
   * check.
   */
  private fun updateDropDownIcon(showIcon: Boolean) {
    if (showIcon) {
      (findCachedView(R.id.editText) as TextInputEditText).setCompoundDrawablesRelativeWithIntrinsicBounds(
          0, 0, R.drawable.ic_form_dropdown_arrow, 0
      )
    } else {
      (findCachedView(R.id.editText) as TextInputEditText).setCompoundDrawablesWithIntrinsicBounds(
          null, null, null, null
      )
    }
  }

  /**
   * A null or false argument clears every compound drawable, including the drop-down arrow. The
   * check and the arrow share one slot, so whichever is set last wins.
   */
  private fun updateCheckIcon(showIcon: Boolean?) {
    if (showIcon != null && showIcon) {
      (findCachedView(R.id.editText) as TextInputEditText).setCompoundDrawablesWithIntrinsicBounds(
          0, 0, R.drawable.green_check_icon, 0
      )
    } else {
      (findCachedView(R.id.editText) as TextInputEditText).setCompoundDrawablesWithIntrinsicBounds(
          null, null, null, null
      )
    }
  }

  /**
   * Children do not restore their own state; the text comes only from SavedState. setText can fire
   * the text callbacks. A saved valid=false with a null message restores only the text.
   */
  override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) {
    if (saveStateEnabled) {
      val state: SavedState? = container?.get(id) as SavedState?
      if (state != null) {
        setText(state.text)
        if (state.valid == true) {
          setValidState()
        } else if (state.valid == false && state.errorMessage != null) {
          setInvalidState(state.errorMessage)
        }
      }
    }
  }

  override
  /**
   * super is not called, so child views save nothing separately.
   */
  fun dispatchSaveInstanceState(container: SparseArray<Parcelable>?) {
    if (saveStateEnabled && container != null) {
      container.put(id, SavedState(text, valid, errorMessage))
    }
  }

  fun afterTextChanged(callback: ((s: String?) -> Unit)?) {
    this.afterTextChangedCallback = callback
  }

  fun setFocusCallback(callback: (hasFocus: Boolean) -> Unit) {
    this.focusCallback = callback
  }

  /**
   * Same as setFocusCallback.
   */
  fun onFocusChange(callback: (hasFocus: Boolean) -> Unit) = setFocusCallback(callback)

  fun onTextChanged(callback: ((s: String?) -> Unit)?) {
    this.textChangedCallback = callback
  }

  /**
   * The TextWatcher and the focus listener stay installed but forward nothing afterwards.
   */
  fun clearCallbacks() {
    this.beforeTextChangedCallback = null
    this.textChangedCallback = null
    this.afterTextChangedCallback = null
    this.focusCallback = null
    this.focusChangeListener = null
  }

  /**
   * valid becomes false rather than null, with a null message. State saved after reset therefore
   * restores only the text.
   */
  fun reset() {
    valid = false
    errorMessage = null

    (findCachedView(R.id.inputLayout) as DoshTextInputLayout).error = null

    (findCachedView(R.id.inputLayout) as DoshTextInputLayout).setHintTextAppearance(R.style.HintText)
    applyTextStyle(R.style.FieldText)
    if (showGreenCheck) {
      updateCheckIcon(false)
    }
    (findCachedView(R.id.editText) as TextInputEditText).let {
      if (it.text != null) {
        // The arrow is put back after updateCheckIcon(false) has cleared all drawables.
        if (dropDown) {
          updateDropDownIcon(true)
        }
      }
    }
  }

  /**
   * With text "abc", the length check gives true and the green check appears. With empty text it
   * gives false and the icons are cleared.
   */
  fun setValidState() {
    valid = true
    errorMessage = null

    (findCachedView(R.id.inputLayout) as DoshTextInputLayout).error = null
    (findCachedView(R.id.inputLayout) as DoshTextInputLayout).setHintTextAppearance(R.style.HintText)
    applyTextStyle(R.style.FieldText)
    if (showGreenCheck) {
      updateCheckIcon((findCachedView(R.id.editText) as TextInputEditText).text?.let { (it.length > 0) })
    }
    (findCachedView(R.id.editText) as TextInputEditText).text?.let {
      // The arrow is shown only when no check could be showing, so it never replaces a visible
      // check.
      if (dropDown && (!showGreenCheck || it.isEmpty())) {
        updateDropDownIcon(true)
      }
    }
  }

  /**
   * The custom typeface is reapplied after every text appearance change. The M+ overload is used
   * when available; older versions take the context overload.
   */
  protected fun applyTextStyle(style: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      (findCachedView(R.id.editText) as TextInputEditText).setTextAppearance(style)
    } else {
      (findCachedView(R.id.editText) as TextInputEditText).setTextAppearance(context, style)
    }
    (findCachedView(R.id.editText) as TextInputEditText).typeface = typeface
    // When hint animation is on, the layout's typeface is cleared before the field typeface is
    // set.
    if ((findCachedView(R.id.inputLayout) as DoshTextInputLayout?)!!.isHintAnimationEnabled()) {
      (findCachedView(R.id.inputLayout) as DoshTextInputLayout?)!!.setTypeface(null)
    }
    (findCachedView(R.id.inputLayout) as DoshTextInputLayout).setTypeface(typeface)
  }

  /**
   * Passing false clears every compound drawable, including a green check.
   */
  fun setDropDown(dropDown: Boolean) {
    this.dropDown = dropDown
    updateDropDownIcon(dropDown)
  }

  fun setHint(hint: CharSequence) {
    (findCachedView(R.id.inputLayout) as DoshTextInputLayout).hint = hint
  }

  fun setHintAnimationEnabled(isHintAnimationEnabled: Boolean) {
    (findCachedView(R.id.inputLayout) as DoshTextInputLayout).isHintAnimationEnabled = isHintAnimationEnabled
  }

  val text: String
    get() = (findCachedView(R.id.editText) as TextInputEditText).text.toString()

  /**
   * With a null message, the field is marked invalid and the error text is cleared, but the hint
   * and text appearance are left unchanged. The check is removed and the arrow is restored when
   * dropDown is set.
   */
  fun setInvalidState(errorMessage: String?) {
    valid = false
    this.errorMessage = errorMessage
    if (errorMessage != null) {
      (findCachedView(R.id.inputLayout) as DoshTextInputLayout).setHintTextAppearance(R.style.ErrorText)
      applyTextStyle(R.style.FieldErrorText)
    }
    (findCachedView(R.id.inputLayout) as DoshTextInputLayout).error = errorMessage
    if (showGreenCheck) {
      updateCheckIcon(false)
    }
    if (dropDown) {
      updateDropDownIcon(true)
    }
  }

  fun setText(text: String) {
    (findCachedView(R.id.editText) as TextInputEditText).setText(text)
  }

  /**
   * The listener is stored and invoked from the edit text's focus changes instead of being
   * attached to this FrameLayout.
   */
  override fun setOnFocusChangeListener(onFocusChangeListener: OnFocusChangeListener?) {
    focusChangeListener = onFocusChangeListener
  }

  /**
   * The error message is passed through as-is. A null message takes the unstyled path in
   * setInvalidState.
   */
  fun setValidity(validity: Validity) {
    if (validity.isValid) {
      setValidState()
    } else {
      setInvalidState(validity.errorMessage)
    }
  }
}
