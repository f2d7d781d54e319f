/*
 * Binds one room rate into a card layout and switches between a loading shimmer and the filled
 * content depending on whether the rate is null. Subclasses call bindRate from their bind. The
 * holder keeps one ConstraintSet, clones it from the current layout on each bind, and uses it to
 * move the urgency text and the bottom block between two arrangements. Text styles and the divider
 * color are set once at construction. The shimmer animation starts only when the view is attached
 * while the placeholder is visible.
 */
package travel.availablerooms

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import app.textstyles.BoldFadedDarkTextStyle
import app.textstyles.CashbackBadgeStyle
import app.textstyles.DarkGrayBoldSmallStyle
import app.textstyles.DarkTextRegularStyle
import app.textstyles.FinePrintStyle
import app.textstyles.ListTitleStyle
import app.textstyles.RateSelectButtonStyle
import app.textstyles.RedMediumSmallStyle
import app.textstyles.SmallDarkTextStyle
import app.theme.colors.ColorPalette
import app.ui.binding.CashBackOfferBinding
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.invisible
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.client.model.travel.TravelPropertyRate
import com.solsaren.client.ui.common.genericadapter.GenericListener
import dosh.core.ui.common.adapter.GenericViewHolder
import io.supercharge.shimmerlayout.ShimmerLayout

abstract class RoomRateBaseHolder<WRAPPER, LISTENER : GenericListener<in WRAPPER>>(
    itemView: View) : GenericViewHolder<WRAPPER, LISTENER>(itemView) {

  private val binding = CashBackOfferBinding.bind(itemView)

  private val shimmerLayout: ShimmerLayout = binding.shimmerLayout

  private val content: ConstraintLayout = binding.content
  private val perNight: TextView = binding.perNight
  private val perNightSmall: TextView = binding.perNightSmall
  private val afterCashBack: TextView = binding.afterCashBack
  private val title: TextView = binding.title
  private val description: TextView = binding.description
  private val refundPolicy: TextView = binding.refundPolicy
  private val totalCashBack: TextView = binding.totalCashBack
  private val urgency: TextView = binding.urgency
  private val select: TextView = binding.select
  private val bottomLayout: ConstraintLayout = binding.bottomLayout
  private val divider: View = binding.divider

  /**
   * Reused across binds and re-cloned each time, so constraints left by an earlier binding of a
   * recycled view are read back and then overwritten.
   */
  private val constraintSet = ConstraintSet()

  init {
    perNight.applyStyle(ListTitleStyle)
    perNightSmall.applyStyle(FinePrintStyle)
    afterCashBack.applyStyle(DarkGrayBoldSmallStyle)
    title.applyStyle(SmallDarkTextStyle)
    description.applyStyle(DarkTextRegularStyle)
    refundPolicy.applyStyle(BoldFadedDarkTextStyle)
    totalCashBack.applyStyle(CashbackBadgeStyle)
    urgency.applyStyle(RedMediumSmallStyle)
    select.applyStyle(RateSelectButtonStyle)
    divider.setBackgroundColor(ColorPalette.purple)
  }

  /**
   * A null rate shows the placeholder. Otherwise the texts are filled and one of two layouts is
   * picked by displayAfterCashBack. isLast controls only the divider and is applied in both cases.
   */
  protected fun bindRate(rate: TravelPropertyRate?, isLast: Boolean, displayAfterCashBack: Boolean) {
    rate?.let {
      title.text = it.name
      description.text = it.description

      if (it.refundable) {
        refundPolicy.text = itemView.context.getString(R.string.refundable)
        refundPolicy.typeface = ResourcesCompat.getFont(itemView.context, R.font.mark_ot_bold)
      } else {
        refundPolicy.text = itemView.context.getString(R.string.nonRefundable)
        refundPolicy.typeface = ResourcesCompat.getFont(itemView.context, R.font.mark_ot_medium)
      }

      totalCashBack.text = it.totalCashBackText
      // A missing rate message empties the urgency text but leaves the view in place.
      urgency.text = it.rateMessage ?: ""

      content.visible()
      shimmerLayout.invisible()

      // Cloning captures the current constraints, so when the set is applied only the connections
      // changed below differ.
      constraintSet.clone(content)

      // After-cashback mode shows the nightly cost minus cashback as the large price and hides the
      // badge. Urgency goes under the refund line on the left, and the bottom block is vertically
      // aligned with the refund line.
      if (displayAfterCashBack) {
        perNight.text = it.avgNightlyCostMinusCashBack?.display ?: ""
        perNightSmall.visible()
        perNightSmall.text = itemView.context.getString(R.string.perNight)
        // A null bonus total leaves an empty string in the formatted label.
        afterCashBack.text = itemView.context.getString(R.string.afterCashBack, it.totalCashBackWithBonus?.getDetailsDisplay() ?: "")
        afterCashBack.visible()
        totalCashBack.gone()

        refundPolicy.setPadding(0, getDp(10), 0, 0)
        urgency.setPadding(0, getDp(4), 0, 0)

        constraintSet.connect(urgency.id, ConstraintSet.TOP, refundPolicy.id, ConstraintSet.BOTTOM)
        constraintSet.connect(urgency.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
        constraintSet.clear(urgency.id, ConstraintSet.RIGHT)


        constraintSet.connect(bottomLayout.id, ConstraintSet.TOP, refundPolicy.id, ConstraintSet.TOP)
        constraintSet.connect(bottomLayout.id, ConstraintSet.BOTTOM, refundPolicy.id, ConstraintSet.BOTTOM)
      } else {
        // In plain mode the price is the average nightly cost and the badge is shown. Urgency
        // moves to the top right of the card, and the bottom block hangs below the refund line
        // with its bottom constraint cleared.
        perNight.text = itemView.context.getString(R.string.night, it.avgNightlyCost.display)
        perNightSmall.gone()
        perNightSmall.text = ""
        afterCashBack.gone()
        totalCashBack.visible()

        refundPolicy.setPadding(0, 0, 0, 0)
        urgency.setPadding(0, getDp(20), 0, 0)

        constraintSet.connect(urgency.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(urgency.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
        constraintSet.clear(urgency.id, ConstraintSet.LEFT)


        constraintSet.connect(bottomLayout.id, ConstraintSet.TOP, refundPolicy.id, ConstraintSet.BOTTOM)
        constraintSet.clear(bottomLayout.id, ConstraintSet.BOTTOM)
      }

      // Both branches change the same anchors of urgency and bottomLayout (top, one side, and the
      // opposite side cleared; top and bottom), so a recycled view that switches modes ends with
      // no leftover connection from the other mode.
      constraintSet.applyTo(content)
    } ?: run {
      // In the placeholder state the content is hidden and the shimmer is shown.
      // onViewAttachedToWindow starts its animation.
      content.invisible()
      shimmerLayout.visible()
    }

    if (isLast) {
      divider.invisible()
    } else {
      divider.visible()
    }
  }

  override fun onViewAttachedToWindow(wrapperItem: WRAPPER) {
    super.onViewAttachedToWindow(wrapperItem)

    // Visibility is read only at attach time. A row that turns into a placeholder while already
    // attached does not start the animation here.
    if (shimmerLayout.visibility == View.VISIBLE) {
      shimmerLayout.startShimmerAnimation()
    }
  }
}
