/*
 * Renders one welcome offer row: create inflates the brand item layout and wraps it in a holder,
 * the init block styles the views once, and bind fills the logo, title and two cash-back texts
 * from each item it is given.
 */
package com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer.modal

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface

import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.ui.common.adapter.GenericViewHolder

import app.resources.LayoutIds

import ui.binding.DoshLogoBinding

internal class WelcomeOfferBrandViewHolder(
    itemView: View
) : GenericViewHolder<WelcomeOfferItemWrapper.Item, WelcomeOffersAdapter.Listener>(itemView) {

    private val binding = DoshLogoBinding.bind(itemView)

    private val logo = binding.welcomeOfferBrandLogo
    private val name = binding.welcomeOfferBrandName
    private val cashBack = binding.welcomeOfferCashBackAmount
    private val strikeCashBack = binding.welcomeOfferCashBackStrikeAmount

    /**
     * Colors and fonts do not depend on item data, so they are set once per holder rather than on
     * every bind.
     */
    init {
        name.setTextColor { it.darkText }
        name.setTypeface(PoweredByDoshFontStyle.Bold)
        cashBack.setTypeface(PoweredByDoshFontStyle.Bold)
        strikeCashBack.setTextColor { it.primary }
        strikeCashBack.setTypeface(PoweredByDoshFontStyle.Bold)
        binding.subtitleView.apply {
            setTextColor { it.darkText }
            setTypeface(PoweredByDoshFontStyle.Medium)
        }
    }

    override fun bind(wrapperItem: WelcomeOfferItemWrapper.Item, listener: WelcomeOffersAdapter.Listener) {
        super.bind(wrapperItem, listener)

        logo.loadLogo(wrapperItem.item.image)

        name.text = wrapperItem.item.title

        // The bold amount comes from the modifier's cash back, and the struck-through amount from
        // the base cash back. A null cashBack leaves both texts null.
        cashBack.text = wrapperItem.item.cashBack?.modifier?.cashBack?.getDetailsDisplay()
        strikeCashBack.text = wrapperItem.item.cashBack?.getDetailsDisplay(false)
        // Or-ing keeps existing paint flags, and repeating it on a later bind leaves the flag set
        // only once.
        strikeCashBack.paintFlags = strikeCashBack.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): WelcomeOfferBrandViewHolder {
            // Passing parent with attachToRoot false lets the inflater apply the parent's layout
            // params while leaving attachment to the caller.
            val view = layoutInflater.inflate(LayoutIds.welcomeOfferBrandItem, parent, false)
            return WelcomeOfferBrandViewHolder(view)
        }
    }
}
