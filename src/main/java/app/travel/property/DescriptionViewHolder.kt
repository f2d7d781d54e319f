/*
 * Renders one property description as a title, a divider and body text. Colours, font and sizes
 * are set once per holder, and each bind fills the two texts from the wrapped description.
 */
package app.travel.property

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.theme.colors.ColorPalette
import app.ui.binding.BodyDividerTitleBinding
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshFontStyle
import com.solsaren.client.ui.common.genericadapter.GenericListener
import dosh.core.ui.common.adapter.GenericViewHolder

class DescriptionViewHolder(itemView: View) :
    GenericViewHolder<PropertyDescriptionItem.Description, GenericListener<PropertyDescriptionItem>>(itemView) {

    private val binding = BodyDividerTitleBinding.bind(itemView)
    private val divider = binding.divider
    private val titleText = binding.title
    private val bodyText = binding.body

    init {
        divider.setBackgroundColor(ColorPalette.white)

        // Both texts share the Medium font, so only colour, size and line spacing set the title
        // apart from the body.
        PoweredByDoshFontStyle.Medium.let {
            titleText.apply {
                setTypeface(it)
                setTextColor { header }
                textSize = 16f
            }
            bodyText.apply {
                setTypeface(it)
                setTextColor { mediumGray }
                textSize = 15f
                // Adds no extra pixels and multiplies the line height by 1.5, so a 15sp body gets
                // noticeably looser lines.
                setLineSpacing(0f, 1.5f)
            }
        }
    }

    /**
     * Both texts are replaced on every bind, so a recycled holder never shows the previous
     * description.
     */
    override fun bind(wrapperItem: PropertyDescriptionItem.Description, listener: GenericListener<PropertyDescriptionItem>) {
        super.bind(wrapperItem, listener)
        titleText.text = wrapperItem.description.title
        bodyText.text = wrapperItem.description.description
    }

    companion object {
        /**
         * Inflated with attachToRoot false so that the list attaches the row.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): DescriptionViewHolder {
            return DescriptionViewHolder(layoutInflater.inflate(R.layout.travel_description_item, parent, false))
        }
    }
}
