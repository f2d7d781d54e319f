/*
 * Wraps one inflated card row, exposing the binding's views as fields for the adapter to fill, and
 * sets the medium font on the star mask and the last-four digits once, when the holder is created.
 */
package com.solsaren.poweredby.ui.cards

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshFontStyle
import app.ui.binding.CardListItemBinding

data class CardListViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
  private val binding = CardListItemBinding.bind(view)
  val cardDigits: TextView = binding.cardDigits
  val nickname: EditText = binding.nickname
  val cardBackground: CardView = binding.cardBackground
  val cardImage: ImageView = binding.cardImage
  val unknownCardTypeBackground: ImageView = binding.unknownCardTypeBackground
  /**
   * Read once from the layout's own card color, so a recycled row that showed a network color can
   * be reset to it when the card's network is unrecognized.
   */
  val defaultCardBackgroundColor = cardBackground.cardBackgroundColor

  init {
    binding.cardStars.setTypeface(PoweredByDoshFontStyle.Medium)
    cardDigits.setTypeface(PoweredByDoshFontStyle.Medium)
  }
}
