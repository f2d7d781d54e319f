/*
 * Shows an engagement alert as a dialog, filled from the alert passed in the navigation arguments:
 * title, subtitle, description, streak with reward, and footer. Setup follows the lifecycle order.
 * onCreate sets the style, onCreateDialog themes the window, onCreateView inflates the binding,
 * and onViewCreated fills it in. Links in the formatted text are handled by the injected
 * DeepLinkManager, and the dialog closes once a link has been handled.
 */
package com.solsaren.client.ui.main.engagement

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.ui.binding.EngagementAlertBinding
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyDescriptor
import com.solsaren.poweredby.ui.common.extensions.setFormattedTextWithVoyage
import com.solsaren.poweredby.ui.gaminification.StreakView
import dosh.core.deeplink.DeepLinkManager
import dosh.core.theme.PoweredByDoshTheme
import engagement.EngagementAlertFragmentArgs
import statusbar.StatusBarStyler

class EngagementAlertDialogFragment(
    private val deepLinkManager: DeepLinkManager
) : DialogFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated; reading it before onCreateView runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: EngagementAlertBinding
    /**
     * Resolved lazily from the fragment's arguments on first access, so it is read only in
     * onViewCreated, when the arguments are already attached.
     */
    private val args by navArgs<EngagementAlertFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called here because the style only takes effect if it is set before onCreateDialog
        // builds the dialog.
        setStyle(STYLE_NO_TITLE, R.style.DoshEducationalAlertDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply dialog@{
            // Update colors
            window?.apply {
                val styler = StatusBarStyler(this)
                // One primary palette color sets both the status bar fill and the nav bar icon
                // treatment, so the system bars match the theme.
                val primaryPaletteColor = PoweredByDoshTheme.getPoweredByDoshTheme(this@dialog.context).palette.primary.nativeColor
                styler.applyStatusBarColor(primaryPaletteColor)
                styler.updateNavBarIcons(primaryPaletteColor)
                // Clears the window's default background so that only the inflated layout's own
                // background is drawn.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            // Lets a back press cancel the dialog.
            this@EngagementAlertDialogFragment.setCancelable(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EngagementAlertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val educationalAlert = args.engagementAlert
        // The same callback is shared by all three text fields, so following a deep link from any
        // of them closes the alert.
        val onDeeplinkCompleted: () -> Unit = { dismiss() }

        binding.apply {
            title.setFormattedTextWithVoyage(educationalAlert.title, deepLinkManager = deepLinkManager, deepLinkHandlingCallback = onDeeplinkCompleted)
            subtitle.setFormattedTextWithVoyage(educationalAlert.subtitle, deepLinkManager = deepLinkManager, deepLinkHandlingCallback = onDeeplinkCompleted)
            streakView.bind(educationalAlert.streak, educationalAlert.reward)
            description.setFormattedTextWithVoyage(educationalAlert.description, deepLinkManager = deepLinkManager, deepLinkHandlingCallback = onDeeplinkCompleted)
            footer.applyDescriptor(educationalAlert.footer)

            // A tap on the layout that no child view handles closes the dialog.
            root.setOnClickListener { dismiss() }
        }
    }
}
