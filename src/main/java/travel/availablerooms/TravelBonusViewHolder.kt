/*
 * Shows a bonus row as a single text view and replaces its text on every bind.
 */
package travel.availablerooms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import travel.availablerooms.RateWrapper.BonusItem
import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericListener
import dosh.core.ui.common.adapter.GenericViewHolder
import app.ui.binding.BonusBinding

class TravelBonusViewHolder(
    itemView: View
) : GenericViewHolder<BonusItem, GenericListener<RateWrapper>>(itemView) {

    private val binding = BonusBinding.bind(itemView)

    private val bonus: TextView = binding.bonus

    /**
     * Every bonus row is diffed as the same item, so this rebind is how changed bonus text reaches
     * the screen.
     */
    override fun bind(wrapperItem: BonusItem, listener: GenericListener<RateWrapper>) {
        super.bind(wrapperItem, listener)
        bonus.text = wrapperItem.text
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): TravelBonusViewHolder {
            // The layout is inflated with attachToRoot false, so the parent's layout params apply
            // but the view is not added to the parent here.
            val view = layoutInflater.inflate(R.layout.travel_bonus_item, parent, false)
            return TravelBonusViewHolder(view)
        }
    }
}
