/*
 * Shows a modal that cannot be dismissed and asks the user to rate the app. Each of its three
 * buttons reports the user's choice to the injected SystemController, then hands on to the base
 * modal's own handling for that button. The companion show builds the modal with a fixed image,
 * text and button labels through the private Builder, whose createDialog makes the base builder
 * produce this subclass. The controller is injected in onCreate, so that must run before
 * onViewCreated or any click reads it.
 */
package com.solsaren.client.ui.main.alerts

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.solsaren.client.R
import com.solsaren.client.controllers.SystemController
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.common.ActionButtonsView

import javax.inject.Inject

class RateDoshModalFragment : DoshAlertModalFragment() {

    @Inject lateinit var systemController: SystemController

    /**
     * The cast throws ClassCastException if the hosting activity is not a BaseActivity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as BaseActivity).activityComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Once the controller reports its threshold exceeded, the secondary button is relabelled
        // with a don't-show-again string, and refreshUI runs after the text change so the view
        // shows it.
        if (systemController.exceedDoshRateThreshold()) {
            val string = getString(R.string.rate_dosh_dont_show_again)
            view.findViewById<ActionButtonsView>(R.id.actionButtonsView).secondaryButtonText = string
            view.findViewById<ActionButtonsView>(R.id.actionButtonsView).refreshUI()
        }
    }

    /**
     * In every button handler the controller call comes first and the base handling last.
     */
    override fun onPrimaryButtonClick() {
        systemController.onSubmitRateDoshDialog()
        // With no attached activity the store launch is skipped, but the controller call and the
        // base handling still run.
        activity?.let {
            val uri = Uri.parse("market://details?id=" + it.packageName)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // NO_HISTORY keeps the store screen off the history stack once the user navigates away
            // from it.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                // No store app installed, fall back to the web page
                startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + it.packageName)))
            }
        }
        super.onPrimaryButtonClick()
    }

    override fun onSecondaryButtonClick() {
        systemController.cancelRateDoshDialog()
        super.onSecondaryButtonClick()
    }

    override fun onTertiaryButtonButtonClick() {
        systemController.onDislikeRateDoshDialog()
        super.onTertiaryButtonButtonClick()
    }

    /**
     * Being private, it can be used only inside this class, so show is the way other code builds
     * this modal.
     */
    private class Builder : DoshAlertModalFragment.Builder() {
        override fun createDialog(): RateDoshModalFragment = RateDoshModalFragment()
    }

    companion object {

        fun show(activity: FragmentActivity) {
            Builder()
                    .setImageRes(R.drawable.thumbs_up)
                    .setTitle(activity.getString(R.string.rate_dosh_header))
                    .setMessage(activity.getString(R.string.rate_dosh_body))
                    .setPrimaryButton(activity.getString(R.string.rate_dosh_rate))
                    .setSecondaryButton(activity.getString(R.string.rate_dosh_not_right_now))
                    .setTertiaryButton(activity.getString(R.string.rate_dosh_catastrophic_failure))
                    .setIsDismissible(false)
                    .show(activity)
        }
    }
}
