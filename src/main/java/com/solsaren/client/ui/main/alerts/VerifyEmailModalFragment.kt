/*
 * Shows a modal whose primary button resends a verification email to the address that Builder
 * stored in its arguments. The request runs on an IO thread, and its result arrives on the main
 * thread in a loading-animation subscriber. Either outcome first runs the base primary action,
 * then a success posts its toast to the event bus and a failure is shown on the modal. With no
 * usable address, the base action runs at once.
 */
package com.solsaren.client.ui.main.alerts

import android.os.Bundle

import com.solsaren.client.controllers.UserController
import com.solsaren.client.model.Toast
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.common.UiErrorHandler
import com.solsaren.client.utils.rx.LoadingAnimationSubscriber

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class VerifyEmailModalFragment : DoshAlertModalFragment() {
    @Inject internal lateinit var userController: UserController
    @Inject internal lateinit var eventBus: EventBus
    @Inject internal lateinit var errorHandler: UiErrorHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as BaseActivity).activityComponent.inject(this)
    }

    override fun onPrimaryButtonClick() {
        // A missing arguments bundle or key gives an empty string, which the blank check below
        // handles like a blank address.
        val email: String = arguments?.getString(ARG_EMAIL)  ?: ""

        if (email.isBlank()) {
            super.onPrimaryButtonClick()
        } else {
            verifyEmail(email)
        }
    }

    private fun verifyEmail(email: String) {
        activity?.also { activity ->
            manage(userController.resendVerification(email)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : LoadingAnimationSubscriber<Toast>(activity) {
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            // The base primary action runs before the error is shown on the modal.
                            onLoadingFinished()
                            showErrorOnModal(e)
                        }

                        override fun onNext(toast: Toast) {
                            super.onNext(toast)
                            onLoadingFinished()
                            eventBus.post(toast)
                        }
                    }))
        }
    }

    /**
     * Lets the anonymous subscriber run the base class's primary action, because calling this
     * class's own primary handler would start the request again.
     */
    internal fun onLoadingFinished() {
        super.onPrimaryButtonClick()
    }

    class Builder(val email: String) : DoshAlertModalFragment.Builder() {

        override fun build(): DoshAlertModalFragment {
            // The cast holds because createDialog below returns this class.
            val fragment = super.build() as VerifyEmailModalFragment
            // This key is the one onPrimaryButtonClick reads back.
            fragment.arguments?.putString(ARG_EMAIL, email)
            return fragment
        }

        override fun createDialog(): DoshAlertModalFragment {
            return VerifyEmailModalFragment()
        }
    }

    companion object {

        private const val ARG_EMAIL = "ARG_EMAIL"
    }
}
