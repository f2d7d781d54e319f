/*
 * Hosts EducationalAlertFragment inside a styled, title-less dialog. onCreate sets the style
 * before the dialog exists, and onCreateDialog tints the status bar with the theme's primary
 * color. onViewCreated then adds the child fragment with this dialog's own arguments. The dialog
 * implements EducationalAlertListener, so onShouldDismiss closes it.
 */
package com.solsaren.poweredby.ui.onboarding.education

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.StyleResources
import dosh.core.theme.PoweredByDoshTheme
import statusbar.StatusBarStyler

internal class EducationalAlertDialogFragment : DialogFragment(),
    EducationalAlertFragment.EducationalAlertListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before onCreateDialog builds the dialog, or the theme would not apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, StyleResources.dialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let {
            val statusBarStyler = StatusBarStyler(it)
            val navBarColor =
                PoweredByDoshTheme.getPoweredByDoshTheme(dialog.context).palette.primary.nativeColor
            statusBarStyler.applyStatusBarColor(navBarColor)
            // updateNavBarIcons receives the same color, so icon styling follows it.
            statusBarStyler.updateNavBarIcons(navBarColor)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.educationalAlertDialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs only on first creation. After recreation the child manager restores the
        // existing child, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .add(
                    ResourceIds.alertContainer,
                    EducationalAlertFragment::class.java,
                    arguments, null
                ).commit()
        }
    }

    override fun onShouldDismiss() {
        dismiss()
    }

    companion object {
        const val ARG_ALERT_ID = "alertId"
    }
}
