/*
 * Shows the wallet's top row with the user's name, profile picture and a description. init sets
 * fonts and colors once; bind reveals the name and the picture only when their values are
 * non-empty, loading the picture through LogoImageLoader, and then decides whether the description
 * is shown. bind only ever switches name and image on, never off.
 */
package com.solsaren.poweredby.ui.wallet.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.resources.LayoutIds
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.logo.LogoImageLoader
import com.solsaren.poweredby.ui.wallet.TransactionsListener
import dosh.core.model.Image
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.ui.TransactionItemWrapper
import dosh.core.ui.common.adapter.GenericViewHolder
import app.ui.binding.WalletHeaderItemBinding

class HeaderViewHolder(itemView: View) : GenericViewHolder<TransactionItemWrapper.Header, TransactionsListener>(itemView) {

    private val binding = WalletHeaderItemBinding.bind(itemView)

    val name: TextView = binding.userName
    val image: ImageView = binding.profileImage
    val description: TextView = binding.description

    init {
        name.setTextColor { it.darkText }
        name.setTypeface(PoweredByDoshFontStyle.Bold)

        description.setTextColor { it.mediumGray }
        description.setTypeface(PoweredByDoshFontStyle.Regular)
    }

    override fun bind(wrapperItem: TransactionItemWrapper.Header, listener: TransactionsListener) {
        super.bind(wrapperItem, listener)
        // Both a null and an empty name skip this block.
        if (!wrapperItem.userName.isNullOrEmpty()) {
            name.visible()
            name.text = wrapperItem.userName
        }

        if (!wrapperItem.userProfileImage.isNullOrEmpty()) {
            image.visible()
            // Inside the outer check userProfileImage is non-null, so this let always runs; the
            // picture is clipped to the view's outline after loading is requested.
            wrapperItem.userProfileImage?.let {
                LogoImageLoader.loadAvatar(image, Image(it))
                image.clipToOutline = true
            }
        }

        // The description is hidden only when both values are present but empty
        if (wrapperItem.userName?.isEmpty() == true && wrapperItem.userProfileImage?.isEmpty() == true) {
            description.gone()
        } else {
            // A null on either side keeps the description visible, so a null userName with an
            // empty picture value still shows it.
            description.visible()
            description.text = wrapperItem.description
        }
    }

    companion object {

        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): HeaderViewHolder {
            // Inflated with the parent for layout params but not attached; the list adds the view
            // itself.
            val view = layoutInflater.inflate(LayoutIds.walletHeaderItem, parent, false)
            return HeaderViewHolder(view)
        }
    }
}
