/*
 * Shows a bottom sheet that lists offers for map markers and turns taps into navigation. The
 * arguments carry parallel lists of offers and locations, which onViewCreated hands to the view
 * model, and its offersLiveData fills the adapter. Tapping an offer stores the offer and its
 * location in fields, then asks the view model for a navigation state. That emission dismisses the
 * sheet and opens the brand's offers deep link. The footer closes the sheet, and unlock opens card
 * linking.
 */
package com.solsaren.poweredby.ui.offers.selection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dosh.core.Location
import dosh.core.deeplink.DeepLinkAction
import com.solsaren.client.model.CardLinkContext
import dosh.core.model.OffersMapMarkerData
import dosh.core.model.UrlAction
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.resources.LayoutIds2
import app.resources.ResourceIds

class OfferSelectionFragment(private val factory: ViewModelProvider.Factory) : BottomSheetDialogFragment() {

    companion object {
        private const val ARG_OFFERS = "offers"
        private const val ARG_LOCATIONS = "locations"
        val TAG = OfferSelectionFragment::class.java.simpleName

        /**
         * Both lists are stored as parallel arrays, and the view model pairs them by index, so
         * locations needs an entry for every offer.
         */
        fun buildArguments(
            offers: ArrayList<OffersMapMarkerData>,
            locations: ArrayList<Location>
        ) = Bundle().apply {
            putParcelableArrayList(ARG_OFFERS, offers)
            putParcelableArrayList(ARG_LOCATIONS, locations)
        }
    }

    private lateinit var offerSelectionAdapter: OfferSelectionAdapter
    protected val offerSelectionViewModel: OfferSelectionViewModel by lazy {
        ViewModelProvider(this, factory).get(OfferSelectionViewModel::class.java)
    }
    /**
     * These are set only in onOfferClicked, and the navigation observer reads them, so they must
     * be assigned before offerClicked leads to an emission.
     */
    private lateinit var cardLinkedOffer: OffersMapMarkerData
    private lateinit var offerLocation: Location

    private fun observeViewModel() {
        offerSelectionViewModel.navigationLiveData.observe(viewLifecycleOwner) {


            // This runs for every emission, including null, so the sheet closes before any
            // navigation starts.
            dismiss()
            // Both states open the brand's offers.
            when (it) {
                OfferSelectionViewModel.AuthedState.AUTHED -> {
                    // The destination is built from the tapped offer and location saved by
                    // onOfferClicked, and navigation is skipped when getInstance returns no
                    // navigator.
                    val brandOffersDestination = DeepLinkAction.FeedNavigation.BrandOffers(
                        rawAction = "",
                        brandId = cardLinkedOffer.brandId,
                        name = cardLinkedOffer.name,
                        icon = cardLinkedOffer.icon?.url,
                        banner = cardLinkedOffer.icon?.url,
                        location = offerLocation
                    )
                    DestinationNavigator.getInstance()?.navigate(
                        Destination.DeepLink(UrlAction(brandOffersDestination, null))
                    )

                }
                OfferSelectionViewModel.AuthedState.UNAUTHED -> {
                    val brandOffersDestination = DeepLinkAction.FeedNavigation.BrandOffers(
                        rawAction = "",
                        brandId = cardLinkedOffer.brandId,
                        name = cardLinkedOffer.name,
                        icon = cardLinkedOffer.icon?.url,
                        banner = cardLinkedOffer.icon?.url,
                        location = offerLocation
                    )
                    DestinationNavigator.getInstance()?.navigate(
                        Destination.DeepLink(UrlAction(brandOffersDestination, null))
                    )
                }
                null -> {
                }
            }
        }
        offerSelectionViewModel.offersLiveData.observe(viewLifecycleOwner) {
            // Null values are ignored, so the current items stay in place.
            if (it != null) {
                offerSelectionAdapter.setItems(it)
            }
        }
    }

    /**
     * Order matters here: the fields are written first because offerClicked leads to the observer
     * that reads them.
     */
    private fun onOfferClicked(cardLinkedOffer: OffersMapMarkerData, offerLocation: Location) {
        this.cardLinkedOffer = cardLinkedOffer
        this.offerLocation = offerLocation
        offerSelectionViewModel.offerClicked()
    }

    // region Fragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds2.fragment_offer_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This assumes the fragment is attached, since a null activity makes the cast throw.
        val context = activity as Context
        offerSelectionAdapter = OfferSelectionAdapter(context, object : OfferSelectionListener {

            override fun onCloseClicked() {
                dismiss()
            }

            override fun onItemClicked(wrapperItem: OfferSelectionWrapper) {
                // Footer items do nothing here, because their text view calls onCloseClicked
                // instead.
                when (wrapperItem) {
                    is OfferSelectionWrapper.Offer -> onOfferClicked(
                        wrapperItem.cardLinkedOffer,
                        wrapperItem.location
                    )
                    is OfferSelectionWrapper.Footer -> Unit
                }
            }

            // Closes the sheet, then opens card linking in its NORMAL context.
            override fun unlock(offer: OffersMapMarkerData) {
                dismiss()
                DestinationNavigator.getInstance()?.navigate(Destination.CardLink(CardLinkContext.NORMAL))
            }
        })

        // If the layout has no such RecyclerView, the list is not set up at all.
        view.findViewById<RecyclerView>(ResourceIds.offer_selection_list)?.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = offerSelectionAdapter
        }

        observeViewModel()

        // Offers load only when both lists are present; otherwise the adapter stays empty.
        arguments?.let {
            val offers = it.getParcelableArrayList<OffersMapMarkerData>(ARG_OFFERS)
            val locations = it.getParcelableArrayList<Location>(ARG_LOCATIONS)
            if (offers != null && locations != null) {
                offerSelectionViewModel.createOffers(offers, locations)
            }
        }
    }

    // endregion
}
