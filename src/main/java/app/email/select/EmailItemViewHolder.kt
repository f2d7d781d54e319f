/*
 * Draws one selectable email row. The holder inflates the email item layout, then styles the
 * address text and colors the divider once, at construction. Each bind writes the address and
 * swaps the check icon to match the selection state. Selection is never changed here; the row only
 * mirrors isSelected from its item.
 */
package app.email.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.theme.colors.ColorPalette
import com.solsaren.client.R
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import app.ui.binding.EmailItemBinding
import com.solsaren.client.ui.common.genericadapter.GenericListener
import dosh.core.ui.common.adapter.GenericViewHolder
import app.textstyles.MediumTitleStyle

class EmailItemViewHolder(itemView: View) :
  GenericViewHolder<EmailItemWrapper.EmailItem, GenericListener<EmailItemWrapper>>(itemView) {

  companion object {
    fun create(layoutInflater: LayoutInflater, parent: ViewGroup): EmailItemViewHolder {
      val itemView = layoutInflater.inflate(R.layout.travel_email_item, parent, false)
      return EmailItemViewHolder(itemView)
    }
  }

  private val binding = EmailItemBinding.bind(itemView)
  private val emailText: TextView = binding.email
  private val checkedImage: ImageView = binding.checkedImage
  private val divider: View = binding.divider

  init {
    emailText.applyStyle(MediumTitleStyle)
    divider.setBackgroundColor(ColorPalette.smoke)
  }

  /**
   * Both branches set the drawable, so a recycled row never keeps the previous item's check mark.
   * For example, an item whose isSelected is false gets the unchecked icon from the factory.
   */
  override fun bind(wrapperItem: EmailItemWrapper.EmailItem, listener: GenericListener<EmailItemWrapper>) {
    super.bind(wrapperItem, listener)
    emailText.text = wrapperItem.emailAddress.email
    val icon = if (wrapperItem.isSelected) {
      PoweredByDoshIconFactory.getRowChecked(checkedImage.context)
    } else {
      PoweredByDoshIconFactory.getRowUnchecked(checkedImage.context)
    }
    checkedImage.setImageDrawable(icon)
  }
}
