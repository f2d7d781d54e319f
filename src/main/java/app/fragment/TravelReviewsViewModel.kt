/*
 * Builds the travel reviews screen model from store state. Each newState call reads property
 * details through the subclass's getTravelAppState2. It turns the property's review info into a
 * plural title and an iframe page that points at a reviews widget URL, then publishes the result
 * through reviewsLiveData. This class never subscribes to the store itself, so newState runs only
 * when a subclass subscribes it or calls it directly.
 */
package app.fragment

import android.app.Application
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.R
import dosh.core.extensions.update
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState
import dosh.core.redux.appstate.travel.TravelPropertyDetailsAppState
import redux.Store
import redux.StoreSubscriber

abstract class TravelReviewsViewModel(
    protected val store: Store<AppState>,
    application: Application
) : AndroidViewModel(application), StoreSubscriber<AppState> {
    private val reviewsData = MutableLiveData<TravelReviewsUIModel?>()

    val reviewsLiveData get() = reviewsData

    /**
     * @return the travel state the reviews are built from.
     */
    abstract fun getTravelAppState2(): TravelAppState
    private val app get() = getApplication<Application>()

    @SuppressWarnings("MagicNumber")
    @VisibleForTesting
    fun buildUiModel(propertyDetailsAppState: TravelPropertyDetailsAppState): TravelReviewsUIModel {

        val reviewTitle = propertyDetailsAppState.property?.reviewInfo?.let {
            // The count is passed twice: first to choose the plural form, then as the format
            // argument. A missing property or missing review info gives an empty title.
            app.resources.getQuantityString(R.plurals.numberOfReviews, it.reviewCount, it.reviewCount)
        } ?: ""

        val url = propertyDetailsAppState.property?.reviewInfo?.let {
            Uri.parse("https://www.tripadvisor.com/WidgetEmbed-cdspropertydetail")
                .buildUpon()
                .appendQueryParameter("locationId", it.locationId)
                .appendQueryParameter("partnerId", it.partnerId)
                .appendQueryParameter("lang", "en_US")
                .appendQueryParameter("format", "html")
                .appendQueryParameter("display", "true")
                .build()
                .toString()
        }

        // With no review info the url is null, so html becomes an empty string.
        val html = url?.let {
            "<body style=\"margin:0; padding:0\"><iframe class=\"propReview\"" +
                " src=$it" +
                " frameborder=\"0\"" +
                " marginheight=\"0\" marginwidth=\"0\"" +
                " style=\"width:100%;height:100%;\"/></body>\n"
        } ?: ""

        // Reuses the current value through copy when one exists. Both fields are replaced either
        // way, so the result matches a freshly built model.
        return reviewsData.value?.copy(
            titleText = reviewTitle,
            html = html
        ) ?: TravelReviewsUIModel(
            titleText = reviewTitle,
            html = html
        )
    }

    override fun newState(state: AppState) {
        // Rebuilt on every store change, not only on changes to travel state.
        reviewsData.update(buildUiModel(getTravelAppState2().propertyDetailsAppState))
    }
}
