/*
 * Wraps ActivityCompat permission checks for one or several permissions as static helpers that
 * Java code can call directly.
 */
package com.solsaren.client.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat

open class PermissionUtils {

    companion object {
        @JvmStatic
        fun canRequestPermission(activity: Activity, permission: String): Boolean {
            // Returns true only when the rationale should be shown, for example after an earlier
            // denial; a permission that was never requested also gives false.
            return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        }

        @JvmStatic
        fun hasGrantedPermission(activity: Activity, permission: String): Boolean {
            return ActivityCompat.checkSelfPermission(activity, permission) ==
                    PackageManager.PERMISSION_GRANTED
        }

        @JvmStatic
        fun hasGrantedPermissions(activity: Activity, permissions: Array<String>): Boolean {
            // Starting at false makes an empty array return false. The loop stops at the first
            // denied permission, so [granted, denied, granted] returns false.
            var hasGrantedPermissions = false
            for (permission in permissions) {
                hasGrantedPermissions = ActivityCompat.checkSelfPermission(activity, permission) ==
                        PackageManager.PERMISSION_GRANTED
                if (hasGrantedPermissions.not()) break
            }
            return hasGrantedPermissions
        }
    }
}
