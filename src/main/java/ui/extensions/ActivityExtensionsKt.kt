package ui.extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import com.solsaren.client.ui.util.UiUtil

/**
 * Calls [clearFocus] with the provided [viewToClearFocus] if it's not null and hides
 * the onscreen soft keyboard for [android.app.Activity]
 */
fun Activity.clearFocusAndHideKeyboard(viewToClearFocus: View? = null) {
    // clear focus from the given view
    viewToClearFocus?.clearFocus()
    UiUtil.hideKeyboard(this)
}

/**
 * Opens up the Android notification settings for the application.
 */
fun Activity.openNotificationSettings() {
    with(Intent()) {
        when {
            // Oreo added a per-app notification settings screen keyed by EXTRA_APP_PACKAGE; older
            // versions fall back to the app details screen, found through a package URI.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ->
                // For Oreo and above
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    .also { putExtra(Settings.EXTRA_APP_PACKAGE, packageName) }
            else ->
                // All others
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    .also { data = Uri.fromParts("package", packageName, null) }
        }
        // NEW_TASK lets the settings screen start in its own task, and the other two flags keep it
        // out of history and recents.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        startActivity(this)
    }
}

/**
 * Keeps the keyboard hidden on entry and pans the window rather than resizing it.
 */
fun Activity.setSoftInputAdjustPan() {
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
}

/**
 * @see [WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE]
 */
fun Activity.setSoftInputAdjustResize() {
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}
