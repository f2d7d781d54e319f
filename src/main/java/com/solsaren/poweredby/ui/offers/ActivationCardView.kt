/*
 * Renders one activation offer as a card: a logo, a title, a description, and either a boost
 * toggle or a locked overlay. The two item-specific bind overloads unpack their source and pass
 * the fields to the full bind. The full bind picks the toggle's points or fiat mode, fills the
 * text, and chooses the locked, activated or boostable state. The init block applies fonts,
 * colours and the locked style once, before any bind runs. The companion measures a throwaway card
 * at the fixed column width to size a grid row.
 */
package com.solsaren.poweredby.ui.offers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.solsaren.poweredby.ui.boost.BoostToggle
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.styles.FeedLockedStyle
import dosh.core.SectionContentItem
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.Image
import dosh.core.model.OfferItemActivationDetails
import dosh.core.theme.PoweredByDoshFontStyle
import org.joda.time.DateTime
import app.ui.binding.BoostBinding
import kotlin.math.floor

internal class ActivationCardView : ConstraintLayout, ActivationView {

    companion object {
        /**
         * Converted from dp once, on first use, and then reused.
         */
        private val MIN_COLUMN_SPACING by lazy { getDp(16) }
        val COLUMN_WIDTH by lazy { getDp(100) }

        // Measures a card at the fixed column width and derives how many columns fit and the spacing between them.
        fun calculateColumnsDefinition(context: Context, maxRowWidth: Int): Pair<Int, Int> {
            val card = ActivationCardView(context)

            val widthMeasureSpecExact =
                View.MeasureSpec.makeMeasureSpec(COLUMN_WIDTH, View.MeasureSpec.EXACTLY)
            // Only the width matters here, so the height is left free and the card takes its
            // natural height.
            val heightMeasureSpecUnspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            card.measure(widthMeasureSpecExact, heightMeasureSpecUnspecified)

            // n columns fit when n*width + (n-1)*spacing <= maxRowWidth, which rearranges to this
            // floor. For example, a 400 px row with 100 px cards and 16 px spacing gives floor(416
            // / 116) = 3.
            val numCols = floor(
                (maxRowWidth.toDouble() + MIN_COLUMN_SPACING) / (card.measuredWidth + MIN_COLUMN_SPACING)
            )
            // Leftover width is spread over the gaps between columns, so 3 columns in 400 px give
            // (400 - 300) / 2 = 50 px. With one column, or zero when the row is narrower than a
            // card, there is no gap to divide, and this also avoids dividing by zero.
            val actualSpacing = if (numCols > 1) {
                (maxRowWidth - COLUMN_WIDTH * numCols) / (numCols - 1)
            } else {
                MIN_COLUMN_SPACING.toDouble()
            }
            return Pair(numCols.toInt(), actualSpacing.toInt())
        }
    }


    /**
     * Inflates the layout with this view as its parent, so the children are attached directly to
     * this card.
     */
    private val binding = BoostBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.description.apply {
            setTextColor { it.primary }
            setTypeface(PoweredByDoshFontStyle.Medium)
        }
        binding.title.apply {
            setTypeface(PoweredByDoshFontStyle.Bold)
        }
        binding.lockedView.applyStyle(FeedLockedStyle)
        // Lets the toggle and the overlay draw beyond their own bounds and into the padding.
        clipChildren = false
        clipToPadding = false

        // Fiat mode is the default until a bind sets the mode from the offer's cash back.
        binding.boostToggle.displayMode =
            BoostToggle.DisplayMode(
                rewardsInPoints = false
            )
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun bind(
        source: SectionContentItem.ContentFeedItemActivation,
        locked: Boolean,
        activationListener: BoostToggle.BoostListener
    ) {
        bind(
            source.logo,
            source.title,
            source.description,
            source.offerItemActivationDetails,
            source.cashBack,
            source.expiration,
            locked,
            textItems = source.textItems,
            activationListener = activationListener
        )
    }

    override fun bind(
        source: SectionContentItem.ContentFeedItemActivationCard,
        locked: Boolean,
        activationListener: BoostToggle.BoostListener
    ) {
        // Card items carry no text items, so null is passed.
        bind(
            source.logo,
            source.title,
            source.description,
            source.offerItemActivationDetails,
            source.cashBack,
            source.expiration,
            locked,
            textItems = null,
            activationListener = activationListener
        )
    }

    override fun bind(
        offerLogo: Image,
        offerTitle: String,
        offerDescription: String?,
        offerItemActivationDetails: OfferItemActivationDetails,
        cashBack: CashBackRepresentableDetails,
        expiration: DateTime?,
        locked: Boolean,
        textItems: List<String>?,
        activationListener: BoostToggle.BoostListener
    ) {
        binding.apply {
            // Non-fiat cash back, such as points, switches the toggle to show points instead of
            // money.
            boostToggle.displayMode =
                if (cashBack.offersRewardsInNonFiatCurrency())
                    BoostToggle.DisplayMode(
                        rewardsInPoints = true
                    )
                else
                    BoostToggle.DisplayMode(
                        rewardsInPoints = false
                    )

            logo.loadLogo(offerLogo)
            title.apply {
                text = offerTitle
                setTextColor { it.darkText }
            }
            description.text = offerDescription

            // Each branch sets the visibility of both the toggle and the overlay, so a reused card
            // keeps nothing from its previous bind.
            if (locked) {
                boostToggle.gone()
                lockedView.visible()
            } else {
                if (offerItemActivationDetails.activated) {
                    boostToggle.visible()
                    // An activated offer shows its cash back and expiration, and the listener is
                    // not passed on.
                    boostToggle.bindAsCashBack(
                        cashBack = cashBack,
                        activationId = offerItemActivationDetails.activationId,
                        expiration = expiration
                    )
                } else {
                    boostToggle.visible()
                    // An offer that is not yet activated can be boosted: it shows the earlier cash
                    // back amount and reports activation through the listener.
                    boostToggle.bindAsBoostable(
                        cashBack = cashBack,
                        activationId = offerItemActivationDetails.activationId,
                        cashBackBefore = offerItemActivationDetails.before,
                        expiration = expiration,
                        listener = activationListener
                    )
                }
                lockedView.gone()
            }
        }
    }
}
