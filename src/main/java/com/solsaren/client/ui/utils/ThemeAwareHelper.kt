/*
 * Resolves the error-dialog theme that a style names through its errorTheme attribute, with
 * MainTheme as the base for getMainErrorTheme.
 */
package com.solsaren.client.ui.utils

import android.app.Activity
import android.view.ContextThemeWrapper
import androidx.annotation.StyleRes
import com.crashlytics.android.Crashlytics
import com.solsaren.client.App
import com.solsaren.client.R

object ThemeAwareHelper {

    @StyleRes
    private var mainTheme = R.style.MainTheme

    fun extractErrorTheme(@StyleRes themeRes: Int): Int {
        //wraps the given theme and reads its error theme attribute; falls back to the default alert theme if missing
        val context = ContextThemeWrapper(App.instance, themeRes)
        val theme = context.theme.obtainStyledAttributes(intArrayOf(R.attr.errorTheme))
        // The attribute is read as a resource id, with 0 meaning unset, and the typed array is
        // recycled before the id is used.
        var result = theme.getResourceId(0, 0)
        theme.recycle()

        // A missing attribute is logged to Crashlytics as a non-fatal exception rather than
        // thrown, so callers still get a style.
        if (result == 0) {
            Crashlytics.logException(IllegalArgumentException("NON-FATAL: extractErrorTheme used default theme"))
            result = R.style.doshAlertDialogTheme
        }

        return result
    }

    fun getMainErrorTheme(): Int = extractErrorTheme(mainTheme)

    fun getMainTheme(): Int = mainTheme

    fun updateStatusBar(@StyleRes mainTheme: Int, activity: Activity) {
    }
}
