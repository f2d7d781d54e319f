/*
 * Shows a full-screen spinner over the activity as soon as the subscriber is constructed. Each
 * onNext, onError and onCompleted first runs the superclass handling, then calls dismiss, so
 * dismiss can run more than once per stream.
 */
package com.solsaren.client.utils.rx

import android.app.Activity
import com.solsaren.client.ui.common.dialogs.FullScreenSpinnerDialog
import com.solsaren.client.util.rx.AbstractSubscriber

open class LoadingAnimationSubscriber<T>(activity: Activity) : AbstractSubscriber<T>() {
    private val dialog: FullScreenSpinnerDialog?
    override fun onError(e: Throwable) {
        super.onError(e)
        dismissDialog()
    }

    override fun onNext(t: T) {
        super.onNext(t)
        // The spinner is dismissed at the first emitted item, before the stream completes.
        dismissDialog()
    }

    private fun dismissDialog() {
        if (dialog != null) dialog!!.dismiss()
    }

    override fun onCompleted() {
        super.onCompleted()
        dismissDialog()
    }

    init {
        dialog = FullScreenSpinnerDialog.show(activity)
    }
}
