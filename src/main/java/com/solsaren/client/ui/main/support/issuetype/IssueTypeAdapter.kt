/*
 * Supplies the list adapter for issue types. Each Item wrapper class is mapped to a factory that
 * inflates an IssueTypeItemViewHolder, and that holder reports row taps to the Listener.
 */
package com.solsaren.client.ui.main.support.issuetype

import android.content.Context
import android.view.ViewGroup
import com.solsaren.client.model.support.IssueType
import com.solsaren.client.ui.common.genericadapter.GenericAdapter
import com.solsaren.client.ui.common.genericadapter.GenericListener
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class IssueTypeAdapter(context: Context, listener: Listener) :
    GenericAdapter<IssueTypeWrapper, IssueTypeAdapter.Listener>(context, listener) {

    interface Listener : GenericListener<IssueTypeWrapper> {
        fun onIssueTypeClicked(issueType: IssueType)

        /**
         * The empty default lets implementers provide only onIssueTypeClicked, because rows report
         * taps through that method instead.
         */
        override fun onItemClicked(wrapperItem: IssueTypeWrapper) {}
    }

    override fun getViewHolderCreators():
            Map<Class<out IssueTypeWrapper>, (ViewGroup) -> GenericViewHolder<out IssueTypeWrapper, out Listener>> =
        hashMapOf(
            Item::class.java to { it -> IssueTypeItemViewHolder.createViewHolder(layoutInflater, it) }
        )

}
