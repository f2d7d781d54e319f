/*
 * Holds an inflated view for a RecyclerView adapter and adds no behavior.
 */
package com.solsaren.poweredby.ui.cards

import android.view.View
import androidx.recyclerview.widget.RecyclerView

data class AddCardViewHolder(val itemView: View): RecyclerView.ViewHolder(itemView)
