/*
 * Renders connected cards as editable rows and reports user actions to an
 * EditOrRemoveCardCallback. setItems swaps in a whole list and redraws; onCreateViewHolder
 * inflates a row and onBindViewHolder fills it from the card at that position with digits,
 * nickname, hint, add or edit icon, and network colors and logo. The nickname's touch,
 * editor-action and focus listeners are set on every bind and capture that card, so a recycled
 * holder's old listeners are replaced. Nickname taps, finished edits and row taps each reach the
 * callback with the bound card.
 */
package com.solsaren.poweredby.ui.cards

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.AppResources
import app.resources.ColorPalette
import app.resources.DrawableIds
import app.resources.LayoutIds
import dosh.core.model.Card
import com.solsaren.client.model.DoshCardNetwork

class CardsListAdapter(val context: Context, val callback: EditOrRemoveCardCallback) :
  RecyclerView.Adapter<CardListViewHolder>() {
  /**
   * Created from the adapter's context on the first row inflation.
   */
  private val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }
  /**
   * Starts empty, so getItemCount is 0 until setItems is called.
   */
  private var connectedCardsList: List<Card> = listOf()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardListViewHolder {
    return createCardItemViewHolder(parent)
  }

  private fun createCardItemViewHolder(parent: ViewGroup): CardListViewHolder {
    // attachToRoot is false because RecyclerView attaches the row itself.
    val view = layoutInflater.inflate(LayoutIds.cardListItem, parent, false)
    return CardListViewHolder(view)
  }

  override fun onBindViewHolder(holder: CardListViewHolder, position: Int) {
    bindCardItemViewHolder(holder, position)
  }

  private fun bindCardItemViewHolder(holder: CardListViewHolder, position: Int) {
    // With an empty list nothing is bound and the row keeps its previous contents.
    if (connectedCardsList.isNotEmpty()) {
      val connectedCard = connectedCardsList[position]
      holder.itemView.tag = connectedCard.cardId

      // Card last four digits
      holder.cardDigits.text = connectedCard.last4

      // Card nickname
      setDrawableForEditText(holder, connectedCard.cardName)
      holder.nickname.setText(connectedCard.cardName)

      // The hint shows only when there is no nickname; it is cleared otherwise so a recycled row
      // does not keep a stale hint.
      if (holder.nickname.text.isNotEmpty()) {
        holder.nickname.hint = ""
      } else {
        holder.nickname.setHint(AppResources.nicknameHint)
      }
      // Restores the unfocused hint color, since the focus listener may have left the focused
      // color on this recycled field.
      val colorId = ContextCompat.getColor(holder.nickname.context, ColorPalette.nicknameHint)
      holder.nickname.setHintTextColor(colorId)

      // On ACTION_UP this calls performClick and then reports the tap. Returning false leaves the
      // touch to the EditText, so it still takes focus and places the cursor.
      holder.nickname.setOnTouchListener { view, motionEvent ->
        if (motionEvent.action == MotionEvent.ACTION_UP) {
          view.performClick()
          callback.onAddOrEditNicknameActionFromClick(connectedCard)
        }
        false
      }

      // Trims the entered name, so "  Work " becomes "Work", and writes it back. Clearing focus
      // runs the unfocused branch below, which restores the hint and icon. The trimmed text is
      // then reported, and returning true marks the editor action as handled.
      holder.nickname.setOnEditorActionListener { _, _, _ ->
        val nickname = holder.nickname.text.trim()
        holder.nickname.setText(nickname)
        holder.nickname.clearFocus()
        callback.onFinishEditingNickname(connectedCard, holder.nickname.text.toString())
        true
      }

      // Gaining focus shows the focused hint and color and removes the trailing icon. Losing focus
      // restores the normal hint color, shows the hint only for empty text and picks the add or
      // edit icon from the current text.
      holder.nickname.setOnFocusChangeListener { _, hasFocus ->
        when {
          hasFocus -> {
            holder.nickname.setHintTextColor(ContextCompat.getColor(holder.nickname.context, ColorPalette.nicknameFocusedHint))
            holder.nickname.setHint(AppResources.nicknameFocusedHint)
            holder.nickname.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
          }
          else -> {
            holder.nickname.setHintTextColor(ContextCompat.getColor(holder.nickname.context, ColorPalette.nicknameHint))
            if (holder.nickname.text.isNotEmpty()) {
              holder.nickname.hint = ""
            } else {
              holder.nickname.setHint(AppResources.nicknameHint)
            }
            setDrawableForEditText(holder, holder.nickname.text.toString())
          }
        }

      }

      // Card icon
      when (connectedCard.cardNetwork) {
        DoshCardNetwork.AMEX -> {
          holder.cardBackground.setCardBackgroundColor(ContextCompat.getColor(context, ColorPalette.amexBackground))
          holder.cardImage.setImageResource(DrawableIds.amexLogo)
          holder.unknownCardTypeBackground.setImageDrawable(null)
        }
        DoshCardNetwork.VISA -> {
          holder.cardBackground.setCardBackgroundColor(ContextCompat.getColor(context, ColorPalette.visaBackground))
          holder.cardImage.setImageResource(DrawableIds.visaLogo)
          holder.unknownCardTypeBackground.setImageDrawable(null)
        }
        DoshCardNetwork.MASTERCARD -> {
          holder.cardBackground.setCardBackgroundColor(ContextCompat.getColor(context, ColorPalette.mastercardBackground))
          holder.cardImage.setImageResource(DrawableIds.mastercardLogo)
          holder.unknownCardTypeBackground.setImageDrawable(null)
        }
        else -> {
          holder.cardBackground.setCardBackgroundColor(holder.defaultCardBackgroundColor)
          holder.unknownCardTypeBackground.setImageResource(DrawableIds.unknownCardBackground)
          holder.cardImage.setImageResource(DrawableIds.unknownCardLogo)
        }
      }

      // Card selection for editing or de-linking
      holder.itemView.setOnClickListener {
        callback.onSelectedForEditingOrUnlinking(connectedCard)
      }
    }
  }

  /**
   * Tints the chosen icon with the hint color and puts it at the end of the field, clearing the
   * other three positions.
   */
  private fun setDrawableForEditText(holder: CardListViewHolder, cardName: String?) {
    val drawable = getEditTextDrawableBasedOnText(cardName)
    drawable?.setTint(ContextCompat.getColor(context, ColorPalette.nicknameHint))
    holder.nickname.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
  }

  /**
   * A non-empty name gets the edit icon, and null or "" gets the add icon. The name is not
   * trimmed, so " " counts as a name.
   */
  private fun getEditTextDrawableBasedOnText(cardName: String?): Drawable? {
    val drawableId = when {
      !cardName.isNullOrEmpty() -> DrawableIds.nicknameEditIcon
      else -> DrawableIds.nicknameAddIcon
    }
    return ContextCompat.getDrawable(context, drawableId)
  }

  override fun getItemCount(): Int {
    return connectedCardsList.size
  }

  /**
   * Keeps the caller's list reference and rebinds every row via notifyDataSetChanged.
   */
  fun setItems(connectedCardsList: List<Card>) {
    this.connectedCardsList = connectedCardsList
    notifyDataSetChanged()
  }

  /**
   * Receives the bound card for a row tap, for a finished nickname edit with its trimmed text, and
   * for a tap on the nickname field.
   */
  interface EditOrRemoveCardCallback {
    fun onSelectedForEditingOrUnlinking(card: Card)
    fun onFinishEditingNickname(card: Card, newNickname: String)
    fun onAddOrEditNicknameActionFromClick(card: Card)
  }
}
