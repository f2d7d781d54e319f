/*
 * Builds the view holder for blank-cell rows by inflating a layout. It adds no bind logic of its
 * own.
 */
package com.solsaren.poweredby.ui.offers.nearby

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.resources.LayoutIds2

import dosh.core.ui.common.adapter.GenericViewHolder

class NearbyOffersBlankCellViewHolder(itemView: View) :
    GenericViewHolder<NearbyOffersWrapper.BlankCell, NearbyOffersListener>(itemView) {

    companion object {
        /**
         * Passing false for attachToRoot keeps the row unattached here, while parent still
         * supplies its layout parameters.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): NearbyOffersBlankCellViewHolder =
            NearbyOffersBlankCellViewHolder(
                layoutInflater.inflate(
                    LayoutIds2.blankCell,
                    parent,
                    false
                )
            )
    }
}
