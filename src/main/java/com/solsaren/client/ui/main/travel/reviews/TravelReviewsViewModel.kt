/*
 * Builds the reviews screen's model from the property details in the Redux store, subscribing on
 * construction, rebuilding on every state change and unsubscribing when cleared. The title is a
 * pluralised review count, and the body is an HTML page wrapping an iframe whose address carries
 * the property's review location and partner IDs.
 */
package com.solsaren.client.ui.main.travel.reviews

import android.app.Application
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.R
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.travel.TravelPropertyDetailsAppState
import com.solsaren.client.extensions.update
import javax.inject.Inject
import redux.api.Store
import redux.api.Store.Subscriber
import redux.api.Store.Subscription

class TravelReviewsViewModel @Inject constructor(private val store: Store<AppState>, application: Application) :
    AndroidViewModel(application), Subscriber {
    private val subscription : Subscription = store.subscribe(this)

    val reviewsLiveData = MutableLiveData<TravelReviewsUIModel>()

    init {
        onStateChanged()
    }

    override fun onStateChanged() {
        reviewsLiveData.update(mapToReviewsUIModel(store.state.authedAppState.travelAppState.propertyDetailsAppState))
    }

    @VisibleForTesting
    fun mapToReviewsUIModel(propertyDetailsAppState: TravelPropertyDetailsAppState): TravelReviewsUIModel {
        // The count is both the plural quantity and the format argument, so a count of 12 picks
        // the plural form and prints 12; a missing property, review info or count gives an empty
        // title.
        val numberOfReviews = propertyDetailsAppState.property?.reviewInfo?.reviewCount?.let {
            app.resources?.getQuantityString(R.plurals.numberOfReviews, it, it)
        } ?: ""

        // Embeds the TripAdvisor review widget for the property in an iframe
        val html = propertyDetailsAppState.property?.reviewInfo?.let {
            // Query parameters are appended in this order with a fixed language and format; a
            // missing reviewInfo gives empty HTML.
            val uri = Uri.parse("https://www.tripadvisor.com/WidgetEmbed-cdspropertydetail")
                .buildUpon()
                .appendQueryParameter("locationId", it.locationId)
                .appendQueryParameter("partnerId", it.partnerId)
                .appendQueryParameter("lang", "en_US")
                .appendQueryParameter("format", "html")
                .appendQueryParameter("display", "true")
                .build()
            "<body style=\"margin:0; padding:0\">" +
                    "<iframe class=\"propReview\" src=" + uri + " frameborder=\"0\" marginheight=\"0\" " +
                    "marginwidth=\"0\" style=\"width:100%;height:100%;\"/></body>\n"
        } ?: ""

        // Both fields are replaced, so the copy and the new model hold the same values.
        return reviewsLiveData.value?.copy(
            titleText = numberOfReviews, html = html
        ) ?: TravelReviewsUIModel(
            titleText = numberOfReviews, html = html
        )
    }

    override fun onCleared() {
        super.onCleared()
        subscription.unsubscribe()
    }

    private val app: Application
        get() = getApplication()
}
