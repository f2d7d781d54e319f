/*
 * Bottom sheet that lists the card-linked offers passed in its arguments, followed by a close
 * footer. Injection runs in onCreate through the host BaseActivity's component, so both wizard
 * managers are set before onViewCreated builds the list. Every listener action dismisses the sheet
 * first. Tapping an offer then opens its details, unlock opens the card link screen, and the
 * footer only closes the sheet.
 */
package com.solsaren.client.ui.main.offers.selection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solsaren.client.R
import com.solsaren.client.model.CardLinkedOffer
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.main.offers.OffersWizardManager
import com.solsaren.client.ui.main.wallet.WalletWizardManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import javax.inject.Inject

class OfferSelectionFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var offersWizardManager: OffersWizardManager

    @Inject
    lateinit var walletWizardManager: WalletWizardManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).activityComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.offer_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // The anonymous listener captures the fragment, so its callbacks act on this sheet and its
        // injected managers.
        val adapter = OfferSelectionAdapter(activity as Context, object : OfferSelectionListener {
            override fun unlock(offer: CardLinkedOffer) {
                dismiss()
                walletWizardManager.showCardLinkScreen()
            }

            override fun onCloseClicked() {
                dismiss()
            }

            override fun onItemClicked(wrapperItem: OfferSelectionWrapper) {
                // Only Offer items open details, and any other wrapper passed here is ignored.
                if (wrapperItem is OfferSelectionWrapper.Offer) {
                    onOfferClicked(wrapperItem.cardLinkedOffer)
                }
            }
        })
        adapter.items = createOfferItems()
        recyclerView.adapter = adapter
    }

    /**
     * Builds the rows in argument order and always puts the footer last. showDivider is false only
     * for the first offer: three offers give the flags false, true, true, then the Close footer.
     * With no arguments the list holds just the footer.
     */
    private fun createOfferItems(): List<OfferSelectionWrapper> {
        val items = mutableListOf<OfferSelectionWrapper>()
        arguments?.let {
            val offers = it.getParcelableArrayList<CardLinkedOffer>(ARG_OFFERS)
            offers.forEachIndexed { index, cardLinkedOffer ->
                items.add(OfferSelectionWrapper.Offer(cardLinkedOffer, index != 0))
            }
        }
        items.add(OfferSelectionWrapper.Footer(R.string.close))
        return items
    }

    private fun onOfferClicked(cardLinkedOffer: CardLinkedOffer) {
        // The sheet is dismissed before details are requested, the same order the unlock and close
        // actions use.
        dismiss()
        offersWizardManager.showOfferDetailsFromSelectionSheet(cardLinkedOffer)
    }

    companion object {

        val TAG: String = OfferSelectionFragment::class.java.simpleName

        private const val ARG_OFFERS = "offers"

        /**
         * Stores the offers under ARG_OFFERS in the arguments Bundle. createOfferItems reads them
         * back when the view is created, so they are still there after the fragment is re-created.
         */
        fun newInstance(offers: ArrayList<CardLinkedOffer>): OfferSelectionFragment {
            val fragment = OfferSelectionFragment()
            val args = Bundle()
            args.putParcelableArrayList(ARG_OFFERS, offers)
            fragment.arguments = args
            return fragment
        }
    }
}
