/*
 * Shows a themed modal alert with an icon, a title, a message and up to two buttons, all rebuilt
 * from the fragment's argument Bundle. The newInstance factories pack strings and a drawable
 * resource id into that Bundle, onCreateView inflates the layout and sets up the window, and
 * onViewCreated reads the arguments back to style text and configure the buttons. The primary
 * button dismisses the dialog itself. The secondary button only runs secondaryButtonCallback,
 * which lives on this instance rather than in the arguments.
 */
package com.solsaren.poweredby.ui.alerts

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.resources.LayoutIds
import com.solsaren.poweredby.ui.common.extensions.setColorFilter
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.model.UrlAlert
import dosh.core.theme.PoweredByDoshFontStyle
import app.ui.binding.ActionButtonsBinding

class PoweredByDialogFragment : DialogFragment() {
    /**
     * Read when the secondary button is clicked, so it can be set after newInstance. A null value
     * makes that click do nothing. Because the dialog never dismisses on a secondary click, the
     * callback decides whether to close it.
     */
    var secondaryButtonCallback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.poweredByDialog, container, false).also {
            // The window is set up here, before DialogFragment attaches the inflated view as the
            // dialog's content, because requestFeature fails once content has been added. The
            // transparent background leaves only the layout's own drawing visible.
            dialog?.window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ActionButtonsBinding.bind(view)

        //Apply themed styles
        binding.title.setTextColor { header }
        binding.title.setTypeface(PoweredByDoshFontStyle.Bold)
        binding.message.setTextColor { mediumGray }
        binding.message.setTypeface(PoweredByDoshFontStyle.Regular)


        //populate data from fragment arguments
        arguments?.apply {
            //update image
            binding.icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), getInt(ARG_IMAGE_RES)))
            // The tint is applied after the drawable is set, so the chosen resource always shows
            // in the theme's primary color.
            binding.icon.setColorFilter { primary }

            // The default turns a missing key into empty text instead of null.
            binding.title.text = getString(ARG_TITLE, "")
            binding.message.text = getString(ARG_MESSAGE, "")

            // A null or blank label such as "  " leaves that button unconfigured. Inside this
            // apply block, this is the label String, not the Bundle.
            getString(ARG_PRIMARY_BUTTON_TEXT)?.takeUnless { it.isBlank() }?.apply {
                binding.buttonsView.primaryButtonText = this
                binding.buttonsView.setOnPrimaryButtonClick { dismiss() }
            }

            getString(ARG_SECONDARY_BUTTON_TEXT)?.takeUnless { it.isBlank() }?.apply {
                binding.buttonsView.secondaryButtonText = this
                // The callback is looked up at click time, not captured here, so a later
                // assignment still takes effect.
                binding.buttonsView.setOnSecondaryButtonClick {
                    secondaryButtonCallback?.invoke()
                }
                // The outline is turned off only when a secondary button is present.
                binding.buttonsView.shouldApplyOutline = false
            }
        }
        // Called after every button property above is assigned, and also when arguments is null.
        binding.buttonsView.refreshUI()
    }

    /**
     * Keys of the argument Bundle. onViewCreated reads the title, message, image resource and the
     * two button texts.
     */
    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_MESSAGE = "ARG_MESSAGE"
        private const val ARG_SECONDARY_BUTTON_TEXT = "ARG_SECONDARY_BUTTON_TEXT"
        private const val ARG_PRIMARY_BUTTON_TEXT = "ARG_PRIMARY_BUTTON_TEXT"
        private const val ARG_TERTIARY_BUTTON_TEXT = "ARG_TERTIARY_BUTTON_TEXT"
        private const val ARG_LAYOUT_RES = "ARG_LAYOUT_RES"
        private const val ARG_IMAGE_RES = "ARG_IMAGE_RES"
        private const val ARG_IMAGE_URL = "ARG_IMAGE_URL"

        private const val ARG_DISMISSIBLE_TYPE = "ARG_DISMISSIBLE_TYPE"
        private const val ARG_IS_DISMISSIBLE = "ARG_IS_DISMISSIBLE"
        private const val ARG_ORIENTATION = "ARG_ORIENTATION"
        private const val ARG_MESSAGE_GRAVITY = "ARG_MESSAGE_GRAVITY"
        private const val ARG_SHOULD_HIDE_IMAGE = "ARG_SHOULD_HIDE_IMAGE"
        private const val ARG_SHOULD_POP_WHEN_DISMISSED = "ARG_SHOULD_POP_WHEN_DISMISSED"
        private const val ARG_ADD_SYSTEM_INSETS = "ARG_ADD_SYSTEM_INSETS"

        /**
         * Stores no secondary text, so this dialog has a single button that dismisses it.
         */
        fun newInstance(title: String, subTitle: String, icon: Int, buttonText: String): PoweredByDialogFragment {
            val args = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, subTitle)
                putInt(ARG_IMAGE_RES, icon)
                putString(ARG_PRIMARY_BUTTON_TEXT, buttonText)
            }

            return PoweredByDialogFragment().apply {
                arguments = args
            }
        }

        /**
         * The labels are crossed over: cancelButton becomes the primary button, which just
         * dismisses, and actionButton becomes the secondary one, which runs
         * secondaryButtonCallback.
         */
        fun newInstance(urlAlert: UrlAlert, icon: Int): PoweredByDialogFragment {
            val args = Bundle().apply {
                putString(ARG_TITLE, urlAlert.title)
                putString(ARG_MESSAGE, urlAlert.body)
                putString(ARG_SECONDARY_BUTTON_TEXT, urlAlert.actionButton)
                putString(ARG_PRIMARY_BUTTON_TEXT, urlAlert.cancelButton)
                putInt(ARG_IMAGE_RES, icon)
            }

            return PoweredByDialogFragment().apply {
                arguments = args
            }
        }
    }
}
