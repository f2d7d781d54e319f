/*
 * Turns boost activation actions into network calls and reports failures back to the store. invoke
 * passes each action down the chain first, then, when state is present, routes Activation to
 * activate and ProductOfferActivation to activateProductOffer. If either request fails, it
 * dispatches an ActivationError followed by a toast; success dispatches nothing. Subclasses
 * receive every other action through handleOtherAction.
 */
package dosh.core.arch.redux.middleware

import android.app.Application
import app.gateway.AppApi
import com.solsaren.client.R
import dosh.core.Constants
import dosh.core.model.OfferItemActivationDetails
import dosh.core.model.Toast
import dosh.core.model.ToastType
import dosh.core.redux.action.BoostAction
import dosh.core.redux.appstate.BaseAppState
import dosh.core.utils.noOp
import redux.Action

open class BaseBoostMiddleware<STATE : BaseAppState>(
    private val threadRepository: AppApi,
    private val application: Application
) : Middleware<STATE> {

    private val activationErrorMessage: String by lazy {
        application.getString(R.string.dosh_boost_action_error)
    }

    internal val productOfferActivationErrorMessage: String by lazy {
        application.getString(R.string.dosh_product_offer_activation_error)
    }

    /**
     * Uses redeemOfferItem. On failure, ActivationError is dispatched before the toast, so the
     * error action reaches the store first; the toast text comes from getErrorMessage and is typed
     * ERROR.
     */
    internal fun activate(offerItemActivationDetails: OfferItemActivationDetails, dispatchFunction: DispatchFunction) {
        threadRepository.redeemOfferItem(offerItemActivationDetails,
            onSuccess = {},
            onError = { error ->
                dispatchFunction(BoostAction.ActivationError(offerItemActivationDetails, error))

                dispatchFunction(
                    dosh.core.redux.action.ToastAction.DisplayToast(
                        Toast(message = getErrorMessage(offerItemActivationDetails), duration = Constants.General.TOAST_DEFAULT_DURATION_MS, type = ToastType.ERROR)
                    )
                )
            }
        )
    }

    /**
     * Same failure sequence as activate, but through activateOfferItem, with the fixed product
     * offer message and no explicit toast type.
     */
    internal fun activateProductOffer(offerItemActivationDetails: OfferItemActivationDetails, dispatchFunction: DispatchFunction) {
        threadRepository.activateOfferItem(offerItemActivationDetails,
            onSuccess = {},
            onError = { error ->
                dispatchFunction(BoostAction.ActivationError(offerItemActivationDetails, error))

                dispatchFunction(
                    dosh.core.redux.action.ToastAction.DisplayToast(
                        Toast(message = productOfferActivationErrorMessage, duration = Constants.General.TOAST_DEFAULT_DURATION_MS)
                    )
                )
            }
        )
    }

    /**
     * Picks the message by whether the details carry a before value: a null before gives the
     * action error string, and any non-null before gives the boost error string.
     */
    internal fun getErrorMessage(offerItemActivationDetails: OfferItemActivationDetails): String {
        val errorStringRes = if (offerItemActivationDetails.before == null) {
            R.string.dosh_boost_action_error
        } else {
            R.string.dosh_boost_boost_error
        }
        return application.getString(errorStringRes)
    }

    /**
     * Called for each non-boost action while state is non-null; does nothing unless overridden.
     */
    protected open fun handleOtherAction(action: Action, safeState: STATE, dispatch: DispatchFunction) {
        noOp()
    }

    override fun invoke(dispatchFunction: DispatchFunction, stateFunction: () -> STATE?): (NextDispatchFunction) -> DispatchFunction =
        { next ->
            { action ->
                next(action)
                // Read only after next has handled the action, so it is taken after that action
                // passed down the chain.
                val state = stateFunction()
                when {
                    // With no state, nothing is handled, including boost activations.
                    state == null -> {}
                    action is BoostAction.Activation -> activate(action.offerItemActivationDetails, dispatchFunction)
                    action is BoostAction.ProductOfferActivation -> activateProductOffer(action.offerItemActivationDetails, dispatchFunction)
                    else -> handleOtherAction(action, state, dispatchFunction)
                }
            }
        }
}
