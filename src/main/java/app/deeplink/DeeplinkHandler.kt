package app.deeplink

import android.content.Context
import android.content.Intent
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.actions.UriAction
import com.solsaren.client.ui.onboarding.SplashActivity
import dosh.core.deeplink.DoshDeepLinkManager

/**
 * Opens the app's own deep links from Braze messages through SplashActivity, where every deep link
 * enters the app; other links take Braze's default handling.
 */
class DeeplinkHandler : BrazeDeeplinkHandler() {
    override fun gotoUri(context: Context, uriAction: UriAction) {
        if (DoshDeepLinkManager.isDoshDeepLink(uriAction.uri)) {
            val intent = Intent(context, SplashActivity::class.java)
                .setData(uriAction.uri)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } else {
            super.gotoUri(context, uriAction)
        }
    }
}
