/*
 * Shows a full-screen, untitled dialog holding a bouncing dots indicator. The companion show
 * methods build an instance, make it non-cancelable and add it through the activity's fragment
 * manager under a tag. The indicator is started in onResume, after the view has been inflated, and
 * stopped when the dialog is dismissed.
 */
package com.solsaren.client.ui.common.dialogs

import android.app.Activity
import android.app.DialogFragment
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solsaren.client.R
import com.solsaren.client.ui.common.BouncingDotsView

/**
 * Class used for displaying a full screen loading spinner dialog.
 */
class FullScreenSpinnerDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, for the no-title full-screen
        // theme to apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DoshFullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fullscreen_loading_spinner_layout, container, false)
    }

    // When the view exists, start the bouncing dots loading indicator
    override fun onResume() {
        super.onResume()
        view!!.findViewById<BouncingDotsView>(R.id.loadingIndicator).start()
    }

    // When the view is dismissed, stop the bouncing dots loading indicator
    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        view?.findViewById<BouncingDotsView>(R.id.loadingIndicator)?.stop()
    }

    companion object {
        val TAG: String = FullScreenSpinnerDialog::class.java.simpleName

        @JvmStatic
        fun show(activity: Activity): FullScreenSpinnerDialog {
            val spinner = FullScreenSpinnerDialog()
            // Back presses and outside touches cannot close it, so callers must dismiss it in
            // code.
            spinner.isCancelable = false
            // This default tag is the same value as TAG.
            spinner.show(activity.fragmentManager, FullScreenSpinnerDialog::class.java.simpleName)
            return spinner
        }

        @JvmStatic
        fun show(activity: Activity, tag: String): FullScreenSpinnerDialog {
            val spinner = FullScreenSpinnerDialog()
            spinner.isCancelable = false
            spinner.show(activity.fragmentManager, tag)
            return spinner
        }
    }
}
