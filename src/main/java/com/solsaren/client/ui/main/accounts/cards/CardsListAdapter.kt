/*
 * Shows the user's connected cards in a RecyclerView, one row per card, and reports a tapped card
 * back through RemoveCardCallback. setItems swaps in a whole new list and redraws. Every row is
 * inflated from one layout. Binding first resets a recycled row to its layout color and a blank
 * overlay, then styles the background and logo by card network. A click hands the bound Card to
 * the callback.
 */
package com.solsaren.client.ui.main.accounts.cards

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solsaren.client.R
import com.solsaren.client.model.AccountsAndCardsResponse.Card
import com.solsaren.client.model.DoshCardNetwork
import com.solsaren.client.ui.main.wallet.WalletWizardManager
import com.google.android.material.card.MaterialCardView

class CardsListAdapter(
    val context: Context,
    val walletWizardManager: WalletWizardManager,
    val callback: RemoveCardCallback): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until setItems is first called. The list is replaced
     * as a whole and never changed in place.
     */
    private var connectedCardsList: List<Card> = emptyList()

    /**
     * Created on first inflate from the adapter's context, then reused for every row.
     */
    val layoutInflater by lazy { LayoutInflater.from(context) }

    fun setItems(connectedCardsList: List<Card>) {
        this.connectedCardsList = connectedCardsList
        // Every visible row is rebound, because the old and new lists are never compared.
        notifyDataSetChanged()
    }

    /**
     * viewType is ignored, so every position gets the same card row and CardListViewHolder is the
     * only holder type created here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return createCardItemViewHolder(parent)
    }

    private fun createCardItemViewHolder(parent: ViewGroup): CardListViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params resolve.
        val view =
            layoutInflater.inflate(R.layout.connected_card_list_item, parent, false)

        // Keep the layout's own card color so an unknown-network row can return to it.
        view.findViewById<MaterialCardView>(R.id.cardBackground)?.let { it.tag = it.cardBackgroundColor }

        return CardListViewHolder(view)
    }

    override fun getItemCount(): Int {
        return connectedCardsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindCardItemViewHolder(holder, position)
    }

    /**
     * position indexes connectedCardsList directly, so it must be below getItemCount. The
     * emptiness guard only covers a bind that arrives while the list is empty.
     */
    private fun bindCardItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if(connectedCardsList.isNotEmpty()) {
            val connectedCard = connectedCardsList[position]

            holder.itemView.findViewById<TextView>(R.id.cardDigits)?.text = connectedCard.last4

            // A recycled holder may still show the previous card's styling, so the overlay is
            // cleared and the stored layout color restored before restyling. Without this, a Visa
            // row reused for an unknown-network card would keep the Visa color.
            holder.itemView.findViewById<ImageView>(R.id.unknownCardTypeBackground)?.setImageDrawable(null)
            holder.itemView.findViewById<MaterialCardView>(R.id.cardBackground)?.let { card ->
                (card.tag as? ColorStateList)?.let { card.setCardBackgroundColor(it) }
            }
            // MASTERCARD, VISA and AMEX each get their own background color and logo. Any other
            // network value falls to else.
            when(connectedCard.cardNetwork) {

                DoshCardNetwork.MASTERCARD -> {

                    holder.itemView.findViewById<MaterialCardView>(R.id.cardBackground)?.setCardBackgroundColor(
                        ContextCompat.getColor(context, R.color.mastercard_background)
                    )

                    holder.itemView.findViewById<ImageView>(R.id.cardImage)?.setImageResource(
                        R.drawable.accounts_mastercard_logo
                    )

                }

                DoshCardNetwork.VISA -> {

                    holder.itemView.findViewById<MaterialCardView>(R.id.cardBackground)?.setCardBackgroundColor(
                        ContextCompat.getColor(context, R.color.visa_background)
                    )

                    holder.itemView.findViewById<ImageView>(R.id.cardImage)?.setImageResource(
                        R.drawable.accounts_visa_logo
                    )


                }

                DoshCardNetwork.AMEX -> {

                    holder.itemView.findViewById<MaterialCardView>(R.id.cardBackground)?.setCardBackgroundColor(
                        ContextCompat.getColor(context, R.color.amex_background)
                    )

                    holder.itemView.findViewById<ImageView>(R.id.cardImage)?.setImageResource(
                        R.drawable.accounts_amex_logo
                    )


                }

                else -> {

                    // The unknown case keeps the restored layout color and instead paints an
                    // overlay image inside the card, with a bank icon as the logo.
                    holder.itemView.findViewById<MaterialCardView>(R.id.cardBackground)?.findViewById<ImageView>(
                        R.id.unknownCardTypeBackground
                    )?.setImageResource(
                        R.drawable.accounts_unknown_card_type
                    )

                    holder.itemView.findViewById<ImageView>(R.id.cardImage)?.setImageResource(
                        R.drawable.accounts_icon_bank
                    )


                }

            }

            // The listener is set again on every bind, so it captures the card now at this
            // position and not the one the holder showed before.
            holder.itemView.setOnClickListener {

                callback.onSelectedForDelinking(connectedCard)
            }
        }
    }

    /**
     * Receives the card whose row was tapped. The adapter itself removes nothing from its list.
     */
    interface RemoveCardCallback {

        fun onSelectedForDelinking(card: Card)
    }
}
