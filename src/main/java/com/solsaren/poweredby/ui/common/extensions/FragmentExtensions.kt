/*
 * Fragment helpers that do nothing when the fragment has no activity or no view.
 */
package com.solsaren.poweredby.ui.common.extensions

import android.view.View
import androidx.fragment.app.Fragment
import com.solsaren.client.ui.util.UiUtil

internal fun Fragment.hideKeyboard(viewToClearFocus: View? = null) {
    val activity = activity ?: return
    viewToClearFocus?.clearFocus()
    UiUtil.hideKeyboard(activity)
}

internal fun Fragment.withViews(delegate: View.() -> Unit) {
    val thisView = view ?: return
    thisView.delegate()
}
