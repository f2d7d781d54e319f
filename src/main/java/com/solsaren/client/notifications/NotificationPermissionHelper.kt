/*
 * Gets notification permission either by asking for POST_NOTIFICATIONS or by opening the app's
 * notification settings. Below Android 13, which has no runtime permission for this, it always
 * opens settings. From Android 13 on, it asks the first time and whenever the system says a
 * rationale should be shown. Once the permission has been requested and no rationale is due, as
 * after a permanent denial, asking would do nothing, so it sends the user to settings instead.
 */
package com.solsaren.client.notifications

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import com.solsaren.client.repositories.IGlobalPreferences
import ui.extensions.openNotificationSettings

class NotificationPermissionHelper(
    private val globalPreferences: IGlobalPreferences
) {
    /**
     * This must be assigned from the caller's registered permission launcher before
     * requestNotificationPermission runs on Android 13 or later.
     */
    lateinit var notificationPermissionResult: ActivityResultLauncher<String>

    fun requestNotificationPermission(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            activity.openNotificationSettings()
            return
        }

        val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, POST_NOTIFICATIONS)
        val permissionPreviouslyRequested = globalPreferences.get("notification-requested", false)

        if (permissionPreviouslyRequested && !shouldShowRationale) {
            activity.openNotificationSettings()
        } else {
            // The flag is saved before launching, so the next call already counts this request.
            globalPreferences.save("notification-requested", true)
            notificationPermissionResult.launch(POST_NOTIFICATIONS)
        }
    }
}
