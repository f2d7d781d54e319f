/*
 * Shows a full-screen dialog with a title, a radio group built from option strings, and cancel and
 * OK buttons. newInstance stores every input in the arguments bundle, and lazy properties read
 * them back when the view is created. Each radio button's id is set to its list index, so the OK
 * handler can report the checked id directly as the chosen index to both the listener and the
 * selection callback. Every dismissal ends in the dismiss callback.
 */
package app.ui.dialogs

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.DialogFragment
import app.ui.binding.OptionsDialogBinding
import app.ui.binding.OptionsDialogItemBinding
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme
import dosh.core.theme.toColorStateList

class OptionsDialogFragment : DialogFragment() {
    interface OnOptionSelectedListener {
        fun onOptionSelected(index: Int)
    }

    private val title: String by lazy { arguments?.getString("title") ?: "" }

    private val options: ArrayList<String> by lazy {
        arguments?.getStringArrayList("options") ?: ArrayList()
    }

    private val cancelText: String by lazy { arguments?.getString("cancel-text") ?: "" }
    private val okText: String by lazy { arguments?.getString("ok-text") ?: "" }
    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only without arguments, and an
     * omitted index still selects the first option.
     */
    private val selectedIndex: Int? by lazy {
        arguments?.getInt("index")
    }

    /**
     * These live only in fields, not in the arguments, so a recreated instance has none until they
     * are set again.
     */
    private var listener: OnOptionSelectedListener? = null
    private var selectionCallback: ((Int) -> Unit)? = null
    private var cancelCallback: (() -> Unit)? = null
    private var dismissCallback: (() -> Unit)? = null

    companion object {
        fun newInstance(
            title: String = "",
            options: ArrayList<String> = ArrayList(),
            cancelText: String = "",
            okText: String = "",
            selectedIndex: Int? = null
        ): OptionsDialogFragment {
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putStringArrayList("options", options)
            bundle.putString("cancel-text", cancelText)
            bundle.putString("ok-text", okText)
            // A null index leaves the key out of the bundle.
            selectedIndex?.let {
                bundle.putInt("index", it)
            }
            val fragment = OptionsDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun applyTextStyles(binding: OptionsDialogBinding) {
        binding.title.run {
            setTextColor(TitleColorSelector)
            setTypeface(PoweredByDoshFontStyle.Medium)
            setTextSize(16f)
        }

        binding.divider.run {
            setBackgroundColor(PoweredByDoshCommonColors.BLACK.copy(alpha = 0.12f))
        }

        binding.cancelButton.run {
            setTextColor(CancelColorSelector)
            setTypeface(PoweredByDoshFontStyle.Medium)
            setTextSize(14f)
        }
        binding.okButton.run {
            setTextColor(OkColorSelector)
            setTypeface(PoweredByDoshFontStyle.Medium)
            setTextSize(14f)
        }
    }

    private fun onCancelClick(v: View) {
        // Dismissing also reaches onDismiss, so a cancel produces both the dismiss callback and
        // the cancel callback.
        dismiss()
        cancelCallback?.invoke()
    }

    private fun onOkClick(binding: OptionsDialogBinding, v: View) {
        // Button ids equal option indices, so this is the chosen position; for options A, B, C
        // with index 2, C is checked and 2 is reported.
        val selectedOptionIndex = binding.optionRadioGroup.checkedRadioButtonId
        listener?.onOptionSelected(selectedOptionIndex)
        selectionCallback?.invoke(selectedOptionIndex)
        // Both receivers get the same index before the dialog closes.
        dismiss()
    }

    fun setListener(listener: OnOptionSelectedListener?) {
        this.listener = listener
    }

    fun setCancelCallback(callback: (() -> Unit)?) {
        cancelCallback = callback
    }

    fun setDismissCallback(callback: (() -> Unit)?) {
        dismissCallback = callback
    }

    fun setSelectionCallback(callback: ((Int) -> Unit)?) {
        selectionCallback = callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.options_dialog, container, false)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal, whether from OK, cancel or elsewhere.
        dismissCallback?.invoke()
    }

    override fun onStart() {
        super.onStart()
        // Expands the dialog window to fill the screen each time it starts.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let {
            // A transparent window background lets only the inflated layout's own backgrounds
            // show.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val binding = OptionsDialogBinding.bind(view)
        applyTextStyles(binding)

        binding.title.text = title

        for ((index, optionsText) in options.withIndex()) {
            // Attaching to the radio group makes each item part of its single-choice set.
            val optionItemBinding = OptionsDialogItemBinding.inflate(layoutInflater, binding.optionRadioGroup, true)
            // This local shadows the options property for the rest of the loop body.
            val options = optionItemBinding.radioButton

            options.run {
                setTextColor(OptionColorSelector)
                setTypeface(PoweredByDoshFontStyle.Regular)
                setTextSize(16f)
                // Radio circles take the primary color from the current theme's palette.
                buttonTintList = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.toColorStateList()
                text = optionsText
                // This id is what onOkClick reads back as the selected index.
                id = index
            }
        }
        binding.optionRadioGroup.check(selectedIndex ?: 0) // select the given index, or the first option

        binding.cancelButton.text = cancelText
        binding.cancelButton.setOnClickListener { onCancelClick(it) }

        binding.okButton.text = okText
        binding.okButton.setOnClickListener { onOkClick(binding, it) }
    }
}
