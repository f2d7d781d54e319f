/*
 * Recycler adapter for the issue-type list. It maps each list item class to a view holder factory,
 * and only IssueTypeItem is registered, built through IssueTypeViewHolder.create with the
 * inherited layout inflater.
 */
package app.injection.support

import android.content.Context
import android.view.ViewGroup
import dosh.core.model.IssueType
import dosh.core.ui.common.adapter.GenericAdapter
import com.solsaren.client.ui.common.genericadapter.GenericListener
import dosh.core.ui.common.adapter.GenericViewHolder

class IssueTypeAdapter(
    context: Context,
    listener: IssueTypeListener
) : GenericAdapter<ListItem, IssueTypeAdapter.IssueTypeListener>(context, listener) {
    override fun getViewHolderCreators(): Map<Class<out ListItem>, (ViewGroup) -> GenericViewHolder<out ListItem, out IssueTypeListener>> {
        val map = HashMap<Class<out ListItem>, (ViewGroup) -> GenericViewHolder<out ListItem, out IssueTypeListener>>()
        map[IssueTypeItem::class.java] = { parent -> IssueTypeViewHolder.create(layoutInflater, parent) }
        return map
    }

    /**
     * Adds a click callback on top of the generic list listener; the view holder calls it with the
     * tapped issue type.
     */
    interface IssueTypeListener : GenericListener<ListItem> {
        fun onIssueTypeClicked(issueType: IssueType)
    }
}
