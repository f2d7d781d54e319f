/*
 * Opens a URL in a Custom Tab whose toolbar takes the theme's primary color, then records the
 * launch. The intent is started from the application context with FLAG_ACTIVITY_NEW_TASK, which
 * Android requires when starting an activity from a non-activity context.
 */
package com.solsaren.poweredby.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import analytics.BrowserAnalyticsTracker
import dosh.core.theme.PoweredByDoshTheme
import dosh.core.utils.noOp

internal class WebLinkHandler(
  private val context: Context,
  private val generalAnalyticService: BrowserAnalyticsTracker
) {

  fun open(url: String) {
    val customTabsIntent = CustomTabsIntent.Builder()
      .setToolbarColor(PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor)
      .build()

    customTabsIntent.intent.apply {
      data = Uri.parse(url)
      addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }.run {
      try {
        // The tab is started from the application context.
        context.applicationContext.startActivity(this)
        // Runs only if startActivity did not throw, so failed launches are never tracked.
        generalAnalyticService.trackBrowserLaunched(url)
      } catch (exception: Exception) {
        // Failures to open the link are ignored.
        noOp()
      }
    }
  }
}
