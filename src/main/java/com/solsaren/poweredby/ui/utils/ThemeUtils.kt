/*
 * Reports whether the device can switch to a dark theme (API 29 and up) and whether the night-mode
 * bits of the current configuration are set.
 */
package com.solsaren.poweredby.ui.utils

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.os.Build

class ThemeUtils(private val context: Context) {


    fun isDarkModeSupported() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    @TargetApi(Build.VERSION_CODES.Q)
    fun isDarkModeTurnedOn(): Boolean {
        // Only UI_MODE_NIGHT_YES returns true; undefined and every other value count as light.
        return when (context.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_UNDEFINED -> false
            Configuration.UI_MODE_NIGHT_YES -> true
            Configuration.UI_MODE_NIGHT_NO -> false
            else -> false
        }
    }
}
