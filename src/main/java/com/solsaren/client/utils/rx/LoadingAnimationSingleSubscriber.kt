/*
 * Shows a full-screen spinner over the activity when the subscriber is constructed, before any
 * subscription. It dismisses the spinner when the Single delivers a value or an error. Overrides
 * that skip super leave it showing.
 */
package com.solsaren.client.utils.rx

import android.app.Activity
import com.solsaren.client.ui.common.dialogs.FullScreenSpinnerDialog
import rx.SingleSubscriber

open class LoadingAnimationSingleSubscriber<T> protected constructor(activity: Activity) : SingleSubscriber<T>() {
    private val dialog: FullScreenSpinnerDialog?
    override fun onSuccess(value: T) {
        dismissDialog()
    }

    override fun onError(error: Throwable) {
        dismissDialog()
    }

    private fun dismissDialog() {
        if (dialog != null) dialog!!.dismiss()
    }

    init {
        dialog = FullScreenSpinnerDialog.show(activity)
    }
}
