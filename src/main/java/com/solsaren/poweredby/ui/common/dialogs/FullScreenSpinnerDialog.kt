/*
 * Shows a full-screen, non-cancelable dialog holding a themed spinner. The companion show methods
 * create it, disable cancelling and add it through the activity's fragment manager under a tag.
 * The binding exists from onCreateView to onDestroyView; onViewCreated sizes and colours the
 * spinner, onResume starts it and onDismiss stops it.
 */
package com.solsaren.poweredby.ui.common.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import dosh.core.theme.PoweredByDoshTheme

import com.solsaren.client.R

import ui.binding.FullScreenSpinnerBinding

class FullScreenSpinnerDialog : DialogFragment() {
    private var _binding: FullScreenSpinnerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears the field.
     */
    private val binding get() = _binding!!

    companion object {
        val TAG: String = FullScreenSpinnerDialog::class.java.simpleName

        @JvmStatic
        fun show(activity: FragmentActivity): FullScreenSpinnerDialog {
            return FullScreenSpinnerDialog().apply {
                // Back presses and outside taps do not close it; it stays until dismissed in code.
                isCancelable = false
                show(
                    activity.supportFragmentManager,
                    FullScreenSpinnerDialog::class.java.simpleName
                )
            }
        }

        @JvmStatic
        fun show(activity: FragmentActivity, tag: String): FullScreenSpinnerDialog {
            return FullScreenSpinnerDialog().apply {
                isCancelable = false
                show(activity.supportFragmentManager, tag)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FullScreenSpinnerTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FullScreenSpinnerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the fragment holds none after they are destroyed.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        binding.spinner.stop()
    }

    override fun onResume() {
        super.onResume()
        binding.spinner.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.context.run {
            // Diameter comes from a dimension resource and colour from the theme's primary palette
            // entry.
            resources.getDimensionPixelSize(R.dimen.icon_size_spinner)
                .also {
                    binding.spinner.setup(
                        diameter = it,
                        color = PoweredByDoshTheme.getPoweredByDoshTheme(this).palette.primary.nativeColor,
                        animationAutomatic = true
                    )
                }
        }
    }
}
