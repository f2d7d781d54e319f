/*
 * Shows a full-screen dialog with a transparent window background that lets the user pick one
 * string from a list of radio buttons. newInstance packs the title, options, button labels, theme
 * and optional preselection into the arguments bundle, and lazy properties read them back on first
 * use. onCreateView inflates the layout through a theme-wrapped inflater, onViewCreated fills it
 * and wires the buttons, and onStart stretches the window. The chosen position reaches callers
 * through both the Listener interface and the onOptionSelected lambda; these and onCancel are
 * plain fields, not arguments, so a recreated fragment starts with them null.
 */
package com.solsaren.client.ui.common

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.DialogFragment
import com.solsaren.client.R

class OptionsDialog : DialogFragment() {
    /**
     * Each lazy value falls back to an empty string or list only when arguments itself is null.
     */
    private val titleText: String by lazy {
        arguments?.getString(ARG_TITLE) ?: ""
    }
    private val options: ArrayList<String> by lazy {
        arguments?.getStringArrayList(ARG_OPTIONS) ?: arrayListOf()
    }
    private val cancelText: String by lazy {
        arguments?.getString(ARG_CANCEL_TEXT) ?: ""
    }
    private val okText: String by lazy {
        arguments?.getString(ARG_OK_TEXT) ?: ""
    }
    private val dialogTheme: Int by lazy {
        arguments?.getInt(ARG_DIALOG_THEME) ?: R.style.doshAlertDialogTheme
    }
    /**
     * Wrapping the activity in dialogTheme gives the dialog's views that style regardless of the
     * host's theme.
     */
    private val themedLayoutInflater: LayoutInflater by lazy {
        layoutInflater.cloneInContext(
            ContextThemeWrapper(
                activity,
                dialogTheme
            )
        )
    }
    /**
     * Bundle.getInt returns 0 for a missing key, so with arguments present but no stored index
     * this yields 0; null results only when arguments is null.
     */
    private val selectedIndex: Int? by lazy {
        arguments?.getInt(ARG_SELECTEC_INDEX)
    }

    var listener: Listener? = null
    var onOptionSelected: ((Int) -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    interface Listener {
        fun onOptionSelected(index: Int)
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_OPTIONS = "options"
        private const val ARG_CANCEL_TEXT = "cancel-text"
        private const val ARG_OK_TEXT = "ok-text"
        private const val ARG_DIALOG_THEME = "dialog-theme"
        private const val ARG_SELECTEC_INDEX = "index"

        fun newInstance(
            title: String = "",
            options: ArrayList<String> = arrayListOf(),
            cancelText: String = "",
            okText: String = "",
            @StyleRes dialogTheme: Int = R.style.doshAlertDialogTheme,
            selectedIndex: Int? = null
        ): OptionsDialog {
            return OptionsDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putStringArrayList(ARG_OPTIONS, options)
                    putString(ARG_CANCEL_TEXT, cancelText)
                    putString(ARG_OK_TEXT, okText)
                    putInt(ARG_DIALOG_THEME, dialogTheme)
                    // The index is stored only when given, so a missing key later reads as 0 and
                    // the first option is preselected.
                    selectedIndex?.let { putInt(ARG_SELECTEC_INDEX, it) }
                }
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return themedLayoutInflater.inflate(R.layout.options_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to the full screen size in both directions each time the
        // dialog starts.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val window: Window = dialog!!.window!!
        // The transparent background lets the inflated layout draw its own shape with no window
        // background behind it.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        view.findViewById<TextView>(R.id.title).text = titleText
        // Each radio button gets its option index as id, which is read back when OK is pressed
        options.forEachIndexed { index, option ->
            (themedLayoutInflater.inflate(R.layout.options_dialog_item, view.findViewById(R.id.optionRadioGroup), true)
                .findViewById<AppCompatRadioButton>(R.id.radioButton)).apply {
                // With attachToRoot true, inflate returns the radio group, and findViewById finds
                // the new button because every earlier button has already had its R.id.radioButton
                // id replaced by its index.
                text = option
                id = index
            }
        }
        // With three options the ids are 0, 1 and 2, so selectedIndex 2 checks the last button and
        // no index checks the first.
        view.findViewById<RadioGroup>(R.id.optionRadioGroup).check(selectedIndex ?: 0)
        view.findViewById<TextView>(R.id.cancelButton).text = cancelText
        view.findViewById<TextView>(R.id.cancelButton).setOnClickListener {
            // The dialog is dismissed before onCancel runs; the Listener is not called on cancel.
            dismiss()
            onCancel?.invoke()
        }
        view.findViewById<TextView>(R.id.okButton).text = okText
        view.findViewById<TextView>(R.id.okButton).setOnClickListener {
            // If no button is checked the group reports -1, and that value reaches both callbacks
            // unchanged.
            view.findViewById<RadioGroup>(R.id.optionRadioGroup).checkedRadioButtonId.let {
                listener?.onOptionSelected(it)
                onOptionSelected?.invoke(it)
            }
            dismiss()
        }
    }
}
