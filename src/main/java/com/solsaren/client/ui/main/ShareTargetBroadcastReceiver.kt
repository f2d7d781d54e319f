/*
 * Handles the callback sent after a user picks a target in a share chooser. It records the chosen
 * app's package name for analytics and then dispatches ShareCompleted to the app store.
 */
package com.solsaren.client.ui.main

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import analytics.events.ShareAnalyticsHandler
import app.core.ShareAction
import dosh.core.redux.appstate.AppState
import redux.Store
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject

class ShareTargetBroadcastReceiver : DaggerBroadcastReceiver() {
    @Inject
    lateinit var shareAnalyticsService: ShareAnalyticsHandler
    @Inject
    lateinit var store: Store<AppState>

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    override fun onReceive(context: Context, intent: Intent) {
        // Must run first, because the Dagger base receiver injects the fields here before they are
        // used.
        super.onReceive(context, intent)

        val chosenComponent: ComponentName? = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)
        // An empty string is tracked when the chosen component extra is absent.
        val activityName = chosenComponent?.packageName ?: ""

        shareAnalyticsService.trackShare(activityName)

        store.dispatch(ShareAction.ShareCompleted)
    }
}
