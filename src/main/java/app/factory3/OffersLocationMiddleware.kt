/*
 * Offers middleware that drops its cached offer category rows when the device location changes.
 * The network API and offers translator go to OffersMiddleware. The context, preferences and root
 * state translator are kept as private fields.
 */
package app.factory3

import android.content.Context
import app.gateway.AccountApi
import dosh.core.arch.redux.middleware.OffersMiddleware
import dosh.core.arch.redux.translator.OffersTranslator
import dosh.core.arch.redux.translator.RootStateTranslator
import com.solsaren.client.repositories.IGlobalPreferences
import com.solsaren.client.model.OfferCategoryRow
import dosh.core.redux.action.CoreLocationAction
import dosh.core.redux.appstate.BaseAppState
import redux.Action

class OffersLocationMiddleware(
    private val context: Context,
    private val networkAPI: AccountApi,
    private val globalPreferences: IGlobalPreferences,
    private val offersTranslator: OffersTranslator,
    private val rootStateTranslator: RootStateTranslator
) : OffersMiddleware(networkAPI, offersTranslator) {

    /**
     * Null means no rows are held. A location update resets this to null, so rows gathered for the
     * earlier location are not kept.
     */
    private var cachedRows: List<OfferCategoryRow>? = null

    /**
     * Actions other than LocationUpdated pass through this hook without effect.
     */
    override fun handleOtherAction(action: Action, safeState: BaseAppState, dispatch: (Action) -> Unit) {
        if (action is CoreLocationAction.LocationUpdated) {
            cachedRows = null
        }
    }

    companion object
}
