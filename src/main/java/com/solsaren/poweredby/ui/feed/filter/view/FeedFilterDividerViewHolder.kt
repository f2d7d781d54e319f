/*
 * Supplies the list row for FeedFilterItemWrapper.Divider entries by inflating the
 * feedFilterDivider layout. It has no fields and no bind override, so binding does only what
 * GenericViewHolder does.
 */
package com.solsaren.poweredby.ui.feed.filter.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources.LayoutIds
import com.solsaren.poweredby.ui.feed.filter.FeedFilterItemWrapper
import com.solsaren.poweredby.ui.feed.filter.FeedFilterListener
import dosh.core.ui.common.adapter.GenericViewHolder

class FeedFilterDividerViewHolder(itemView: View) :
    GenericViewHolder<FeedFilterItemWrapper.Divider, FeedFilterListener>(itemView) {

    companion object {
        /**
         * Passing false leaves attaching to the list; parent only supplies layout params.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) =
            FeedFilterDividerViewHolder(
                layoutInflater.inflate(
                    LayoutIds.feedFilterDivider,
                    parent,
                    false
                )
            )
    }
}
