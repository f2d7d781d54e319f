/*
 * Shows one email row in a list: create inflates the row layout and wraps it in a holder, and bind
 * fills in the address text and sets the check icon from the row's selection flag. Views are
 * looked up once per holder, so bind only sets values on recycled rows.
 */
package com.solsaren.client.ui.main.travel.booking.email

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericListener
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class EmailViewHolder(itemView: View) :
    GenericViewHolder<EmailsWrapper.Email, GenericListener<EmailsWrapper>>(itemView) {

    private val email: TextView = itemView.findViewById(R.id.email)
    private val checkedImage: ImageView = itemView.findViewById(R.id.checkedImage)

    override fun bind(wrapperItem: EmailsWrapper.Email, listener: GenericListener<EmailsWrapper>) {
        super.bind(wrapperItem, listener)
        email.text = wrapperItem.emailAddress.email
        // Both branches set an image, so a recycled row never keeps the icon of the item it showed
        // before.
        if (wrapperItem.isSelected) {
            checkedImage.setImageResource(R.drawable.ic_row_checked)
        } else {
            checkedImage.setImageResource(R.drawable.ic_row_unchecked)
        }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): EmailViewHolder {
            // attachToRoot is false because the RecyclerView adds the row itself; the parent only
            // supplies layout params.
            val rootView = layoutInflater.inflate(R.layout.travel_email_item, parent, false)
            return EmailViewHolder(rootView)
        }
    }
}
