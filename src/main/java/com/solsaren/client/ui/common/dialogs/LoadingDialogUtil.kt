/*
 * Keeps at most one spinner dialog per instance. Show does nothing while a dialog is held, and
 * hide dismisses and forgets it, so repeated loading updates never stack dialogs and hiding when
 * nothing is shown does nothing.
 */
package com.solsaren.client.ui.common.dialogs

import android.app.Activity

/**
 * Util class to make it easier to launch the loading spinner in a screen
 */
class LoadingDialogUtil {

    private var loadingDialog: FullScreenSpinnerDialog? = null;

    fun updateLoading(loading: Boolean, activity: Activity, tag: String) {
        if (loading) {
            show(activity, tag);
        } else {
            hide();
        }
    }

    fun show(activity: Activity, tag: String) {
        if (loadingDialog != null) {
            return;
        }
        loadingDialog = FullScreenSpinnerDialog.show(activity, tag);
    }

    fun hide() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss();
        }
        loadingDialog = null;
    }

    companion object {
        val TAG: String = LoadingDialogUtil::class.java.simpleName;
    }

}
