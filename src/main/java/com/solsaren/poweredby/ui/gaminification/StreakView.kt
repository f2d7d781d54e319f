/*
 * Builds a horizontally scrollable streak tracker. bind clears the view and, for a linear streak
 * only, adds one centered row: a checked box for each step done, an unchecked box for each step
 * left, then a reward badge. The row's background is a SemiDashedStrokeDrawable whose solid and
 * dashed widths are derived from the same box size and spacing, so the line runs through the
 * boxes. UIConfig supplies those sizes; any other streak, or null, leaves the view empty.
 */
package com.solsaren.poweredby.ui.gaminification

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.setFormattedText

import dosh.core.model.FormattedText
import dosh.core.model.Streak
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.utils.noOp

import app.resources.ColorPalette
import app.resources.DrawableIds

import app.ui.binding.IconRowBinding

class StreakView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : HorizontalScrollView(context, attrs, defStyle) {
    /**
     * Used by createBadge to inflate the badge layout.
     */
    private val layoutInflater = LayoutInflater.from(context)

    data class UIConfig(
        val linear: StreakUI.Linear = StreakUI.Linear()
    )

    sealed interface StreakUI {
        // labelMargin defaults to whatever stepsHorizontalSpacing is passed, and sets the badge's
        // left margin.
        data class Linear(
            val stepsHorizontalSpacing: Int = 20.dp,
            val horizontalPadding: Int = 0,
            val size: Int = 26.dp,
            val labelMargin: Int = stepsHorizontalSpacing
        ) : StreakUI
    }

    init {
        this.apply {
            // Fill-viewport stretches the container to the scroll view's width, so a short row can
            // be centered by CENTER_HORIZONTAL. A longer row scrolls instead.
            isFillViewport = true
            overScrollMode = OVER_SCROLL_NEVER
            isHorizontalScrollBarEnabled = false
        }
    }

    private fun bindLinearStreak(
        linearStreak: Streak.LinearStreak,
        reward: FormattedText,
        linearStreakUI: StreakUI.Linear
    ) {
        // A HorizontalScrollView accepts only one direct child, so bind must clear old views
        // before this container is added.
        val mainContainer = FrameLayout(context).also { this.addView(it) }

        val dw = LinearLayoutCompat(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(
                linearStreakUI.horizontalPadding, paddingTop,
                linearStreakUI.horizontalPadding, paddingBottom
            )
        }
        mainContainer.addView(
            dw, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.CENTER_HORIZONTAL }
        )

        // If current exceeds end, completed is false and the unchecked-box loop adds nothing,
        // because repeat runs zero times for a negative count.
        val completed = linearStreak.current == linearStreak.end

        val stepsHorizontalSpacing = linearStreakUI.stepsHorizontalSpacing
        val size = linearStreakUI.size
        // The first checked box gets no left margin. Every later box is preceded by
        // stepsHorizontalSpacing, the badge by labelMargin.
        repeat(linearStreak.current) { index ->
            val margin = if (index == 0) 0 else stepsHorizontalSpacing
            val view = createCheckBoxView(context, size, true, margin)
            dw.addView(view)
        }

        repeat(linearStreak.end - linearStreak.current) {
            val view = createCheckBoxView(
                context, size, false, stepsHorizontalSpacing
            )
            dw.addView(view)
        }

        dw.addView(createBadge(dw, completed, reward, linearStreakUI.labelMargin))

        // The segment leading to the badge is solid once the streak is complete, dashed otherwise
        val successWidth = size + stepsHorizontalSpacing
        // successWidth is one box plus the gap before the next box. With size 26dp and spacing
        // 20dp it is 46dp, so current 2 of end 5 gives a dashed width of 3*46 = 138dp.
        val dashedWidth = (linearStreak.end - linearStreak.current).times(successWidth)
        // A first box starts the line and adds no segment, so current 2 gives 46dp. Current 0 is
        // clamped so the width never goes negative.
        val solidWidth = (linearStreak.current - 1).coerceAtLeast(0).times(successWidth)

        // The extra successWidth covers the last step into the badge. A complete 3-of-3 streak
        // gets solid 92+46 = 138dp and dashed 0. An incomplete 2-of-5 streak gets solid 46dp and
        // dashed 138+46 = 184dp, for 230dp in total.
        dw.background = if (completed) {
            SemiDashedStrokeDrawable(
                startOffset = stepsHorizontalSpacing / 2f,
                solidWidth = (solidWidth + successWidth).toFloat(),
                dashedWidth = dashedWidth.toFloat(),
                strokeHeight = 4.dp.toFloat(),
                dashWidth = 8.dp.toFloat(),
                dashGap = 4.dp.toFloat(),
                solidColor = PoweredByDoshCommonColors.PURPLE.nativeColor,
                dashedColor = ContextCompat.getColor(context, ColorPalette.lightGray)
            )
        } else {
            SemiDashedStrokeDrawable(
                startOffset = stepsHorizontalSpacing / 2f,
                solidWidth = solidWidth.toFloat(),
                dashedWidth = (dashedWidth + successWidth).toFloat(),
                strokeHeight = 4.dp.toFloat(),
                dashWidth = 8.dp.toFloat(),
                dashGap = 4.dp.toFloat(),
                solidColor = PoweredByDoshCommonColors.PURPLE.nativeColor,
                dashedColor = ContextCompat.getColor(context, ColorPalette.lightGray)
            )
        }
    }

    private fun createBadge(
        root: ViewGroup, completed: Boolean, reward: FormattedText, leftMargin: Int
    ): View {
        // The root is passed only so the layout can be inflated for it, without attaching. The
        // layout params are then replaced so the row gets the left margin.
        val viewBinding = IconRowBinding.inflate(layoutInflater, root, false)
        viewBinding.root.layoutParams =
            LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { setMargins(leftMargin, 0, 0, 0) }

        viewBinding.reward.setFormattedText(reward)
        // A completed streak shows no chevron. Passing null clears any image on rightIcon.
        val iconRes = if (completed) null else ContextCompat.getDrawable(
            context, DrawableIds.ic_chevron_right
        )
        viewBinding.rightIcon.setImageDrawable(iconRes)

        return viewBinding.root
    }

    private fun createCheckBoxView(
        context: Context, size: Int, isChecked: Boolean, leftMargin: Int
    ): View = View(context).apply {
        setLayoutParams(
            LinearLayoutCompat.LayoutParams(size, size).apply { setMargins(leftMargin, 0, 0, 0) }
        )
        background = if (isChecked) {
            PoweredByDoshIconFactory.getRowChecked(context, PoweredByDoshCommonColors.PURPLE)
        } else {
            PoweredByDoshIconFactory.getRowUnchecked(context, PoweredByDoshCommonColors.PURPLE)
        }
    }

    fun bind(streak: Streak?, reward: FormattedText, uiConfig: UIConfig = UIConfig()) {
        // Each call rebuilds the content from scratch, so repeated binds do not stack containers.
        this.removeAllViews()
        when (streak) {
            is Streak.LinearStreak -> {
                bindLinearStreak(
                    linearStreak = streak,
                    reward = reward,
                    linearStreakUI = uiConfig.linear
                )
            }

            else -> noOp()
        }
    }
}
