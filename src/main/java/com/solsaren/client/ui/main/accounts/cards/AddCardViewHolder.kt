/*
 * Wraps an add-card row view so a RecyclerView adapter can hold it.
 */
package com.solsaren.client.ui.main.accounts.cards

import android.view.View
import androidx.recyclerview.widget.RecyclerView

data class AddCardViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView)
