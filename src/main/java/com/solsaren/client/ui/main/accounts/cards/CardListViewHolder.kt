/*
 * Holds one connected-card row view for CardsListAdapter to bind and recycle.
 */
package com.solsaren.client.ui.main.accounts.cards

import android.view.View
import androidx.recyclerview.widget.RecyclerView

data class CardListViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView)
