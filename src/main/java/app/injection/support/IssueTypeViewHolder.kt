/*
 * Row view for one issue type: Factory.create inflates the layout, the constructor styles the
 * title and subtitle once, and bind sets the text and click handling each time the holder is
 * reused.
 */
package app.injection.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.injection.support.IssueTypeAdapter.IssueTypeListener
import app.ui.binding.ArrowCardBinding
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.ui.common.adapter.GenericViewHolder

class IssueTypeViewHolder private constructor(itemView: View) :
    GenericViewHolder<IssueTypeItem, IssueTypeListener>(itemView) {

    private val binding = ArrowCardBinding.bind(itemView)
    private val titleView = binding.title
    private val subtitleView = binding.subtitle

    /**
     * Styling is fixed per holder, so it runs once here rather than on every bind.
     */
    init {
        titleView.setTextColor { darkGray }
        titleView.setTypeface(PoweredByDoshFontStyle.Medium)
        titleView.setTextSize(14f)
        subtitleView.setTextColor(PoweredByDoshCommonColors.SILVER_CHALICE)
        subtitleView.setTypeface(PoweredByDoshFontStyle.Medium)
        subtitleView.setTextSize(11f)
    }

    override fun bind(
        wrapperItem: IssueTypeItem,
        listener: IssueTypeListener
    ) {
        super.bind(wrapperItem, listener)

        // Replaces any earlier listener, so a recycled row reports only its current issue type.
        itemView.setOnClickListener { listener.onIssueTypeClicked(wrapperItem.issueType) }
        titleView.setText(wrapperItem.issueType.title)
        // A null subtitle hides the view; because holders are recycled, both branches set
        // visibility so a previous row's subtitle never lingers.
        wrapperItem.issueType.subtitle?.let {
            subtitleView.visible()
            subtitleView.setText(it)
        } ?: subtitleView.gone()
    }

    companion object Factory {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): IssueTypeViewHolder {
            // attachToRoot is false because parent only supplies layout parameters, and the list
            // attaches the row itself.
            return IssueTypeViewHolder(
                layoutInflater.inflate(
                    R.layout.issue_type_item,
                    parent,
                    false
                )
            )
        }
    }
}
