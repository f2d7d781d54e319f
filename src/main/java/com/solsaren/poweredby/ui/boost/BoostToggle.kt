/*
 * Renders a cash-back toggle in one of two states: boostable, with a before/after segmented
 * control and a tap prompt, or already boosted, with only the final value, label and expiration.
 * Callers choose the state with bindAsBoostable or bindAsCashBack, each keyed by an activation id.
 * Layout and colors come from displayMode, whose setter rebuilds the constraints and theme. In the
 * boostable state, the segmented control's before-tab-changed callback starts a two-phase
 * animation: a ripple grows and fades, then the switch collapses while the value, label and
 * expiration fade and scale in. A rebind with the same activation id during that animation is
 * parked in nextBoostableState and replayed when the animation ends.
 */
package com.solsaren.poweredby.ui.boost

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import app.resources.AppResources
import app.resources.DimenRes
import app.resources.DrawableIds
import com.solsaren.client.R
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.invisible
import com.solsaren.poweredby.ui.common.extensions.setEvenScale
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.utils.CancellableAnimatorListener
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle.Bold
import dosh.core.theme.PoweredByDoshFontStyle.Medium
import dosh.core.theme.PoweredByDoshTheme
import org.joda.time.DateTime
import ui.binding.BoostToggleBinding

class BoostToggle : ConstraintLayout {

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr,
  )

  /**
   * LIGHT gets white text and light drawables in updateTheme. DARK and FEATURED_DARK share the
   * dark styling and differ only in the value typeface, Bold versus Medium.
   */
  enum class Theme {
    LIGHT,
    DARK,
    FEATURED_DARK,
  }

  enum class CashBackAlignment {
    CENTER,
    RIGHT,
  }

  /**
   * Only the displayMode setter runs updateDisplayMode, so changes apply only when a new instance
   * (for example from copy) is assigned. Fields such as rewardsInPoints and
   * showCashBackValueBeforeActivate are also read at bind and animation time, so they affect tab
   * text and alpha only from the next bind onward.
   */
  data class DisplayMode(
    val theme: Theme = Theme.DARK,
    val showExpiration: Boolean = true,
    val cashBackAlignment: CashBackAlignment = CashBackAlignment.CENTER,
    val showTapToBoostLabel: Boolean = true,
    val showCashBackLabel: Boolean = true,
    val boostExpirationMode: BoostExpirationMode = BoostExpirationMode(),
    val rewardsInPoints: Boolean = false,
    val showCashBackValueBeforeActivate: Boolean = true,
    val animateCashBackValue: Boolean = true,
  )

  /**
   * Only onBoostStarted is abstract, so a lambda can implement it. It fires when the boost
   * AnimatorSet starts. onBoostAnimationFinished, a no-op by default, fires from the end hook
   * before any parked rebind is replayed.
   */
  fun interface BoostListener {
    fun onBoostStarted()

    fun onBoostAnimationFinished() = Unit
  }

  /**
   * For non-fiat rewards the reference value is formattedAmount, otherwise display. A null
   * cashBackBefore gives a null before value, which selects the plain tap label and the blank
   * left-tab fallback.
   */
  fun bindAsBoostable(
    cashBack: CashBackRepresentableDetails,
    activationId: String,
    cashBackBefore: CashBackRepresentableDetails?,
    expiration: DateTime?,
    listener: BoostListener?,
  ) {
    val label = cashBack.label
    val before = cashBackBefore?.display
    val after = cashBack.display
    val value = if (cashBack.offersRewardsInNonFiatCurrency()) cashBack.formattedAmount else cashBack.display
    return bindAsBoostable(label, before, after, activationId, value, expiration, listener)
  }

  fun bindAsBoostable(
    label: String?,
    low: String?,
    top: String?,
    newActivationId: String,
    boostValue: String?,
    expiration: DateTime? = null,
    listener: BoostListener?,
  ) {
    // A rebind for the activation that is currently animating must not interrupt it. The new
    // values and listener are parked, and the end hook in startBoostAnimator replays them once
    // animating is false.
    if (animating && activationId == newActivationId) {
      nextBoostableState = BoostableState(label, low, top, boostValue, expiration, newActivationId)
      boostListener = listener
      return
    }
    activationId = newActivationId
    // cancel anything that is currently running.
    cancelCurrentAnimation()
    // Assigned after cancelCurrentAnimation because that call clears boostListener.
    boostListener = listener

    // updating all relevant values
    with(binding) {
      cashbackValue.text = top
      finalCashbackLabel.text = label ?: resources.getText(AppResources.cash_back_label)
      cashbackValue.textSize = updateFinalCashBackLabelTextSize
      // In points mode both tabs are emptied, so the control shows no before/after text. Otherwise
      // a missing before value falls back to a run of spaces.
      if (displayMode.rewardsInPoints) {
        leftTab.text = ""
        rightTab.text = ""
      } else {
        leftTab.text = low ?: BEFORE_VALUE_FALLBACK
        rightTab.text = top
      }
      segmentedControl.invalidate()

      switchBackground.scaleX = SCALE_NORMAL
      switchBackground.scaleY = SCALE_NORMAL
      switchBackground.alpha = ALPHA_OPAQUE
      // When the value is hidden before activation it starts at alpha 0, and
      // displayCashBackAnimator fades it in.
      cashbackValue.alpha =
        if (displayMode.showCashBackValueBeforeActivate) {
          ALPHA_OPAQUE
        } else {
          ALPHA_INVISIBLE
        }

      // The before-value wording is used only when a before value exists.
      tapToBoostLabel.setText(
        if (low == null) {
          AppResources.tap_to_boost_label
        } else {
          AppResources.tap_to_boost_before_value_label
        },
      )

      tapToBoostLabel.alpha = ALPHA_OPAQUE
      tapToBoostLabel.setTypeface(Medium)
      // The label starts transparent so the reveal can fade it in. When displayMode hides the
      // label, its alpha is left untouched.
      if (displayMode.showCashBackLabel) {
        finalCashbackLabel.alpha = ALPHA_INVISIBLE
      }
      if (label != null) {
        finalCashbackLabel.text = label
      }

      // reset the state to be selected the left side.
      segmentedControl.beforeTabChangedListener = null
      // The callback is detached during the reset, so moving the selection back to the left tab
      // cannot run the boost by itself.
      segmentedControl.resetSelectedChild(0, false)
      // On a tab change, the value view shows boostValue and the animation starts. Its Animator is
      // kept so that a later bind can cancel it through cancelCurrentAnimation.
      segmentedControl.beforeTabChangedListener = { _ ->
        cashBackValueReference.text = boostValue
        boostAnimator = startBoostAnimator()
      }

      // Expiration data is always passed on, but the view is shown only when displayMode shows
      // expirations and a date exists. It starts at alpha 0 so the reveal can fade it in.
      boostExpiration.updateExpiration(expiration, displayMode.boostExpirationMode)
      if (displayMode.showExpiration && expiration != null) {
        boostExpiration.alpha = ALPHA_INVISIBLE
        boostExpiration.visible()
      } else {
        boostExpiration.invisible()
      }
    }
  }

  /**
   * Same value choice as the boostable overload: formattedAmount for non-fiat rewards, otherwise
   * display.
   */
  fun bindAsCashBack(
    cashBack: CashBackRepresentableDetails,
    activationId: String,
    expiration: DateTime? = null,
  ) {
    val label = cashBack.label
    val value = if (cashBack.offersRewardsInNonFiatCurrency()) cashBack.formattedAmount else cashBack.display
    bindAsCashBack(label, value, expiration, activationId)
  }

  fun bindAsCashBack(
    label: String?,
    value: String?,
    expiration: DateTime? = null,
    newActivationId: String,
  ) {
    // updating all relevant values
    with(binding) {
      // Text and label are refreshed even while a boost for this activation is running. Only the
      // state reset below is skipped, so the running animation is not cut short.
      cashbackValue.text = value
      finalCashbackLabel.text = label ?: resources.getText(AppResources.cash_back_label)
      if (animating && activationId == newActivationId) {
        return
      }
      cashbackValue.textSize = updateFinalCashBackLabelTextSize
      activationId = newActivationId
      // Clearing the parked state ensures that a deferred boostable rebind cannot later be
      // replayed over this boosted state.
      nextBoostableState = null
      cancelCurrentAnimation()
      // update the start state of elements.
      switchBackground.scaleX = SCALE_SMALL
      switchBackground.scaleY = SCALE_SMALL
      switchBackground.alpha = ALPHA_INVISIBLE
      cashbackValue.alpha = ALPHA_OPAQUE
      if (displayMode.showCashBackLabel) {
        finalCashbackLabel.alpha = ALPHA_OPAQUE
      }
      tapToBoostLabel.alpha = ALPHA_INVISIBLE
      // With the callback removed, tab changes on the control no longer start a boost.
      segmentedControl.beforeTabChangedListener = null
      boostExpiration.updateExpiration(expiration, displayMode.boostExpirationMode)
      if (displayMode.showExpiration && expiration != null) {
        boostExpiration.alpha = ALPHA_OPAQUE
        boostExpiration.visible()
      } else {
        boostExpiration.invisible()
      }
    }
  }

  /**
   * Property initializers and the init block run in declaration order, so binding must stay
   * declared above the init block that configures its views.
   */
  private val binding: BoostToggleBinding =
    BoostToggleBinding.inflate(LayoutInflater.from(context), this)
  private val cashBackValueReference: TextView = binding.cashbackValue

  /**
   * Clipping is turned off so the ripple, which can scale to many times its own width, can draw
   * beyond child and padding bounds.
   */
  init {
    clipChildren = false
    clipToPadding = false
    setupSegmentControl()
    setupTextView()
    setupViews(context)
  }

  /**
   * The initial DisplayMode() is stored without running the setter, so updateDisplayMode first
   * runs on the first explicit assignment.
   */
  var displayMode: DisplayMode = DisplayMode()
    set(value) {
      field = value
      updateDisplayMode()
    }

  /**
   * Id of the currently bound activation. Binds compare it with the incoming id to decide whether
   * a running animation belongs to the same item.
   */
  private var activationId: String? = null

  /**
   * Target text size of the value. It is applied to the view at once and is the end point of the
   * 20-to-target size animation when the value is shown before activation.
   */
  var updateFinalCashBackLabelTextSize = BASE_CASH_BACK_VALUE_FONT_SIZE
    set(value) {
      field = value
      binding.cashbackValue.textSize = value
    }

  // region Private Methods
  private var boostListener: BoostListener? = null
  /**
   * Set only from the segmented-control callback and cancelled by cancelCurrentAnimation.
   */
  private var boostAnimator: Animator? = null
  /**
   * Snapshot of a deferred bindAsBoostable call. The context field carries the activation id and
   * is passed back as newActivationId.
   */
  data class BoostableState(
    val label: String?,
    val low: String?,
    val top: String?,
    val boostValue: String?,
    val expiration: DateTime?,
    val context: String,
  )

  private var nextBoostableState: BoostableState? = null
  /**
   * True from the boost set's start until it ends or is cancelled. Binds read it together with
   * activationId to decide whether to defer.
   */
  var animating: Boolean = false

  /**
   * The ripple and the switch both get the dark toggle background. The ripple is reset to scale 0
   * so it stays invisible until a boost. Including children's drawable states lets the
   * focused-outline background reflect their states.
   */
  private fun setupViews(context: Context) {
    binding.rippleBackground.setImageDrawable(
      PoweredByDoshIconFactory.getBoostToggleDarkBackground(context),
    )
    binding.switchBackground.background = PoweredByDoshIconFactory.getBoostToggleDarkBackground(context)
    resetRippleCircle()
    setAddStatesFromChildren(true)
    background = PoweredByDoshIconFactory.getFocusedOutlineBackground(context)
    binding.cashbackValue.setTextColor { theme -> theme.primary }
  }

  private fun setupTextView() {
    binding.cashbackValue.setTextColor { theme -> theme.primary }
    binding.cashbackValue.setTypeface(Bold)
    binding.leftTab.setTypeface(Medium)
    binding.rightTab.setTypeface(Medium)
    binding.finalCashbackLabel.setTypeface(Medium)
    binding.tapToBoostLabel.setTypeface(Medium)
  }

  /**
   * selectChildIndexOnClick is 1, the right tab, while binds reset the selection to index 0 on the
   * left. tabChangeDuration is 300, the same number as the switch and reveal durations.
   */
  private fun setupSegmentControl() {
    binding.segmentedControl.cornerRadius =
      binding.segmentedControl.context.resources.getDimension(DimenRes.boost_toggle_corner_radius)
    binding.segmentedControl.setUnselectedColor(
      PoweredByDoshTheme.getPoweredByDoshTheme(binding.segmentedControl.context).palette.primary.nativeColor,
    )
    binding.segmentedControl.selectChildIndexOnClick = 1
    binding.segmentedControl.tabChangeDuration = 300
  }

  /**
   * Cancelling the set calls its onAnimationCancel, which clears animating. The ripple then
   * returns to scale 0 and full alpha, and the listener is dropped, so callers must set it again
   * after this call.
   */
  private fun cancelCurrentAnimation() {
    boostAnimator?.cancel()
    resetRippleCircle()
    boostListener = null
  }

  private fun resetRippleCircle() {
    binding.rippleBackground.setEvenScale(SCALE_SMALL)
    binding.rippleBackground.alpha = ALPHA_OPAQUE
  }

  /**
   * The 700 ms ripple phase runs first, then the reveal phase. The listener drives animating and
   * the BoostListener callbacks. On end it replays a parked bindAsBoostable, or otherwise clears
   * the listener.
   */
  private fun startBoostAnimator(): Animator {
    val animators = AnimatorSet()
    animators.playSequentially(
      rippleBackgroundAnimator(),
      revealAnimator(),
    )
    animators.addListener(
      object : CancellableAnimatorListener() {
        override fun onAnimationStart(animation: Animator) {
          super.onAnimationStart(animation)
          animating = true
          boostListener?.onBoostStarted()
        }

        override fun onAnimatorEnd(animator: Animator) {
          super.onAnimatorEnd(animator)
          animating = false
          boostListener?.onBoostAnimationFinished()
          // The parked state is cleared before the replay and animating is already false, so the
          // replayed bind takes the normal path instead of parking itself again.
          nextBoostableState?.let {
            nextBoostableState = null
            this@BoostToggle.bindAsBoostable(
              it.label,
              it.low,
              it.top,
              it.context,
              it.boostValue,
              it.expiration,
              boostListener,
            )
          } ?: run {
            boostListener = null
          }
        }

        override fun onAnimationCancel(animation: Animator) {
          super.onAnimationCancel(animation)
          animating = false
        }
      },
    )

    animators.start()
    return animators
  }

  /**
   * The ripple grows from scale 0 until it reaches past the switch's right edge. For example,
   * ripple left 100 and width 40 give a centre of 120, and a switch right edge of 300 gives 180.
   * The end scale is then 2.3 × 180 / 40 = 10.35.
   */
  private fun rippleBackgroundAnimator(): Animator {
    with(binding) {
      val backgroundCircleCenter =
        (
          this.rippleBackground.left +
            this.rippleBackground.width / 2
          )

      // Before layout, both the size and the width are replaced by 1, so the end scale becomes 2.3
      // × 1 / 1 = 2.3 instead of a division by zero.
      val endBackgroundSize =
        this.switchBackground.right - backgroundCircleCenter
      val rippleRadiusScaleStart = SCALE_SMALL
      // guard against zero sizes before the views are laid out
      val rippleRadiusScaleEnd =
        2.3f * (if (endBackgroundSize == 0) 1 else endBackgroundSize) /
          (if (this.rippleBackground.width == 0) 1 else this.rippleBackground.width)

      val backgroundAnimator = ValueAnimator.ofFloat(rippleRadiusScaleStart, rippleRadiusScaleEnd)
      backgroundAnimator.addUpdateListener { valueAnimator ->
        this.rippleBackground.setEvenScale(valueAnimator.animatedValue as Float)
      }
      backgroundAnimator.interpolator = AccelerateDecelerateInterpolator()
      backgroundAnimator.duration = 700

      // The fade runs alongside the growth for the same 700 ms, so the ripple is fully transparent
      // when it reaches full size.
      val alphaAnimator =
        ObjectAnimator.ofFloat(this.rippleBackground, View.ALPHA, 1f, 0f)
      alphaAnimator.interpolator = AccelerateDecelerateInterpolator()
      alphaAnimator.duration = 700

      val animators = AnimatorSet()
      animators.playTogether(backgroundAnimator, alphaAnimator)
      return animators
    }
  }

  /**
   * Switch collapse and cash-back reveal run together, after the ripple.
   */
  private fun revealAnimator(): Animator {
    val set = AnimatorSet()
    set.playTogether(
      switchAnimator(),
      displayCashBackAnimator(),
    )
    return set
  }

  /**
   * This set has no duration of its own, so each child keeps its own: 300 for the switch scale and
   * fade, 100 for the tap-prompt fade. The set's interpolator applies to all of them.
   */
  private fun switchAnimator(): Animator {
    with(binding) {
      val animatorList = mutableListOf<Animator>()
      val switchAnimator = ValueAnimator.ofFloat(SCALE_NORMAL, SCALE_SMALL)
      switchAnimator.addUpdateListener { valueAnimator ->
        this.switchBackground.scaleX = valueAnimator.animatedValue as Float
        this.switchBackground.scaleY = valueAnimator.animatedValue as Float
      }
      switchAnimator.duration = 300
      animatorList.add(switchAnimator)
      val elementFadeOutAnimator =
        ObjectAnimator.ofFloat(this.switchBackground, View.ALPHA, ALPHA_OPAQUE, ALPHA_INVISIBLE)
      elementFadeOutAnimator.duration = 300
      animatorList.add(elementFadeOutAnimator)
      if (displayMode.showTapToBoostLabel) {
        val labelFadeOutAnimator =
          ObjectAnimator.ofFloat(this.tapToBoostLabel, View.ALPHA, ALPHA_OPAQUE, ALPHA_INVISIBLE)
        labelFadeOutAnimator.duration = 100
        animatorList.add(labelFadeOutAnimator)
      }

      val animators = AnimatorSet()
      animators.playTogether(animatorList)
      animators.interpolator = AccelerateDecelerateInterpolator()
      return animators
    }
  }

  /**
   * The value's animation depends on two flags. With animation on and the value shown before
   * activation, its text size grows from 20 to updateFinalCashBackLabelTextSize. With animation on
   * and the value hidden, it fades in while scaling from 0 to 1. With animation off and the value
   * hidden, it only fades in. With animation off and the value shown, it is not animated.
   */
  private fun displayCashBackAnimator(): Animator {
    with(binding) {
      val animatorList = mutableListOf<Animator>()
      if (displayMode.animateCashBackValue) {
        if (displayMode.showCashBackValueBeforeActivate) {
          val sizeAnimator =
            ValueAnimator.ofFloat(BASE_CASH_BACK_VALUE_FONT_SIZE, this@BoostToggle.updateFinalCashBackLabelTextSize)
          sizeAnimator.addUpdateListener { this.cashbackValue.textSize = it.animatedValue as Float }
          animatorList.add(sizeAnimator)
        } else if (displayMode.animateCashBackValue) {
          if (displayMode.showCashBackValueBeforeActivate) {
            val sizeAnimator =
              ValueAnimator.ofFloat(BASE_CASH_BACK_VALUE_FONT_SIZE, this@BoostToggle.updateFinalCashBackLabelTextSize)
            sizeAnimator.addUpdateListener { this.cashbackValue.textSize = it.animatedValue as Float }
            animatorList.add(sizeAnimator)
          } else {
            val cashBackAlphaAnimator =
              ObjectAnimator.ofFloat(this.cashbackValue, View.ALPHA, ALPHA_INVISIBLE, ALPHA_OPAQUE)
            animatorList.add(cashBackAlphaAnimator)
            val sizeAnimator = ValueAnimator.ofFloat(SCALE_SMALL, SCALE_NORMAL)
            sizeAnimator.addUpdateListener {
              this.cashbackValue.setEvenScale(it.animatedValue as Float)
            }
            animatorList.add(sizeAnimator)
          }
        }
      } else if (!displayMode.showCashBackValueBeforeActivate) {
        animatorList.add(ObjectAnimator.ofFloat(this.cashbackValue, View.ALPHA, ALPHA_INVISIBLE, ALPHA_OPAQUE))
      }
      // The label always gets the fade and the 0-to-1 scale, whatever showCashBackLabel says.
      val labelAlphaAnimator =
        ObjectAnimator.ofFloat(this.finalCashbackLabel, View.ALPHA, ALPHA_INVISIBLE, ALPHA_OPAQUE)
      animatorList.add(labelAlphaAnimator)

      val labelSizeAnimator = ValueAnimator.ofFloat(SCALE_SMALL, SCALE_NORMAL)
      labelSizeAnimator.addUpdateListener {
        this.finalCashbackLabel.setEvenScale(it.animatedValue as Float)
      }
      animatorList.add(labelSizeAnimator)

      // Expiration is animated only when it is shown and updateExpiration left a state other than
      // NOT_SET.
      if (displayMode.showExpiration) {
        if (this.boostExpiration.expirationState != BoostExpiration.ExpirationState.NOT_SET) {
          val boostExpirationAlphaAnimator =
            ObjectAnimator.ofFloat(this.boostExpiration, View.ALPHA, ALPHA_INVISIBLE, ALPHA_OPAQUE)
          animatorList.add(boostExpirationAlphaAnimator)
          val boostExpirationSizeAnimator = ValueAnimator.ofFloat(SCALE_SMALL, SCALE_NORMAL)
          boostExpirationSizeAnimator.addUpdateListener { this.boostExpiration.setEvenScale(it.animatedValue as Float) }
          animatorList.add(boostExpirationSizeAnimator)
        }
      }

      val set = AnimatorSet()
      set.playTogether(animatorList)
      // Setting the duration on the set overrides each child's duration, so all of these run for
      // 300.
      set.duration = 300
      set.interpolator = AccelerateDecelerateInterpolator()
      return set
    }
  }

  /**
   * Cloning copies the constraints currently applied to the children, so each call edits the live
   * layout rather than one built from scratch. The theme is applied first, and applyTo commits all
   * constraint edits in one pass.
   */
  private fun updateDisplayMode() {
    val constraintSet = ConstraintSet()
    constraintSet.clone(this)

    displayMode.run {
      updateTheme(theme)
      if (showTapToBoostLabel) {
        constraintSet.setVisibility(R.id.tapToBoostLabel, View.VISIBLE)
      } else {
        constraintSet.setVisibility(R.id.tapToBoostLabel, View.GONE)
      }

      if (showCashBackLabel) {
        constraintSet.setVisibility(R.id.finalCashbackLabel, View.VISIBLE)
      } else {
        constraintSet.setVisibility(R.id.finalCashbackLabel, View.GONE)
      }

      if (showExpiration) {
        constraintSet.setVisibility(R.id.boostExpiration, View.VISIBLE)
      } else {
        constraintSet.setVisibility(R.id.boostExpiration, View.GONE)
      }

      when (cashBackAlignment) {
        CashBackAlignment.RIGHT -> {
          if (this@BoostToggle.displayMode.showCashBackValueBeforeActivate) {
            constraintSet.connect(R.id.cashbackValue, ConstraintSet.TOP, R.id.switchBackground, ConstraintSet.BOTTOM)
            // 8 dp converted to pixels for the current density, for example 16 px at density 2.
            constraintSet.setMargin(
              R.id.cashbackValue,
              ConstraintSet.TOP,
              TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                resources.displayMetrics,
              ).toInt(),
            )
          }
          // Right alignment drops the start anchors, pins the value and tap prompt to the parent's
          // end, and right-aligns the label and prompt text.
          constraintSet.clear(R.id.switchBackground, ConstraintSet.START)
          constraintSet.clear(R.id.finalCashbackLabel, ConstraintSet.START)
          binding.finalCashbackLabel.gravity = Gravity.RIGHT
          constraintSet.clear(R.id.boostExpiration, ConstraintSet.START)
          constraintSet.clear(R.id.cashbackValue, ConstraintSet.START)
          constraintSet.clear(R.id.tapToBoostLabel, ConstraintSet.START)
          constraintSet.connect(R.id.cashbackValue, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
          constraintSet.connect(R.id.tapToBoostLabel, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

          binding.tapToBoostLabel.gravity = Gravity.RIGHT or Gravity.TOP
        }
        CashBackAlignment.CENTER -> {
          // In points mode the switch is anchored at the start only and the value sits 8 dp below
          // it. Otherwise the switch is centered between the parent edges.
          if (this@BoostToggle.displayMode.rewardsInPoints) {
            constraintSet.connect(R.id.switchBackground, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            constraintSet.connect(R.id.cashbackValue, ConstraintSet.TOP, R.id.switchBackground, ConstraintSet.BOTTOM)
            constraintSet.setMargin(
              R.id.cashbackValue,
              ConstraintSet.TOP,
              TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                resources.displayMetrics,
              ).toInt(),
            )
          } else {
            constraintSet.connect(R.id.switchBackground, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            constraintSet.connect(R.id.switchBackground, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
          }
          constraintSet.connect(R.id.finalCashbackLabel, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
          constraintSet.connect(R.id.finalCashbackLabel, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
          binding.finalCashbackLabel.gravity = Gravity.CENTER_HORIZONTAL
          constraintSet.connect(R.id.boostExpiration, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
          constraintSet.connect(R.id.boostExpiration, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        }
      }
    }

    constraintSet.applyTo(this)
  }

  /**
   * Colors are resolved from the context and the theme palette on every call, so a theme change is
   * picked up on the next displayMode assignment.
   */
  private fun updateTheme(theme: Theme) {
    val white = ContextCompat.getColor(context, android.R.color.white)
    val grayMedium80 = PoweredByDoshCommonColors.WHITE.copy(alpha = .8f).nativeColor
    val grayMedium00 = PoweredByDoshCommonColors.GRAY_MEDIUM
    val defaultFontColor = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor

    binding.run {
      when (theme) {
        Theme.LIGHT -> {
          switchBackground.setBackgroundResource(DrawableIds.boost_toggle_light_background)
          cashbackValue.setTextColor(white)
          cashbackValue.setTypeface(Bold)
          finalCashbackLabel.setTextColor(grayMedium80)
          tapToBoostLabel.setTextColor(white)
          boostExpiration.setTextColor(white)
          boostExpiration.calendarResId = DrawableIds.boost_expiration_calendar_light
        }
        Theme.FEATURED_DARK,
        Theme.DARK,
        -> {
          switchBackground.background = PoweredByDoshIconFactory.getBoostToggleDarkBackground(context)
          cashbackValue.setTextColor(defaultFontColor)
          cashbackValue.setTypeface(if (theme == Theme.DARK) Bold else Medium)
          finalCashbackLabel.setTextColor(grayMedium00)
          tapToBoostLabel.setTextColor(grayMedium00)
          boostExpiration.setTextColor(grayMedium00)
          boostExpiration.calendarResId = DrawableIds.boost_expiration_calendar_dark
        }
      }
    }
  }
  // endregion

  companion object {
    /**
     * Run of spaces shown in the left tab when no before value is given.
     */
    private const val BEFORE_VALUE_FALLBACK = "     "
    private const val ALPHA_INVISIBLE = 0f
    private const val ALPHA_OPAQUE = 1f
    private const val SCALE_NORMAL = 1f
    /**
     * Scale 0 collapses a view entirely. It is the hidden state of the ripple, the switch and the
     * revealed elements.
     */
    private const val SCALE_SMALL = 0f
    private const val BASE_CASH_BACK_VALUE_FONT_SIZE = 20f
  }
}
