/*
 * Keeps at most one spinner dialog open and maps a loading flag to showing or hiding it.
 */
package com.solsaren.poweredby.ui.common.dialogs

import androidx.fragment.app.FragmentActivity

internal class LoadingDialogUtil {

    companion object {
        val TAG: String = LoadingDialogUtil::class.java.simpleName
    }

    private var loadingDialog: FullScreenSpinnerDialog? = null

    fun hide() {
        // dismissAllowingStateLoss does not throw after the activity has saved its state.
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    fun show(activity: FragmentActivity, tag: String) {
        // While a dialog is tracked, further calls add nothing.
        if (loadingDialog != null) return
        loadingDialog = FullScreenSpinnerDialog.show(activity, tag)
    }

    fun updateLoading(loading: Boolean, activity: FragmentActivity, tag: String) {
        if (loading) {
            show(activity, tag)
        } else {
            hide()
        }
    }
}
