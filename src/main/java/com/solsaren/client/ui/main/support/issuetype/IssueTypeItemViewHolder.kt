/*
 * Shows one issue type as a row with a title and an optional subtitle, and reports a tap anywhere
 * on the row to the adapter's Listener with the wrapped IssueType.
 */
package com.solsaren.client.ui.main.support.issuetype

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solsaren.client.R
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class IssueTypeItemViewHolder private constructor(itemView: View) :
    GenericViewHolder<Item, IssueTypeAdapter.Listener>(itemView) {

    private val title: TextView = itemView.findViewById(R.id.title)
    private val subtitle: TextView = itemView.findViewById(R.id.subtitle)

    companion object {
        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): IssueTypeItemViewHolder {
            // With attachToRoot false, the parent only supplies layout params and the view comes
            // back unattached.
            val v = layoutInflater.inflate(R.layout.issue_type_item, parent, false)
            return IssueTypeItemViewHolder(v)
        }
    }

    override fun bind(wrapperItem: Item, listener: IssueTypeAdapter.Listener) {
        super.bind(wrapperItem, listener)
        itemView.setOnClickListener { listener.onIssueTypeClicked(wrapperItem.issueType) }

        title.setText(wrapperItem.issueType.title)
        // A null subtitle hides the view. The else branch matters because a reused holder may
        // still show an earlier row's subtitle.
        wrapperItem.issueType.subtitle?.let {
            subtitle.visible()
            subtitle.setText(it)
        } ?: subtitle.gone()
    }
}
