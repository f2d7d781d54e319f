/*
 * Renders an offer activation card in a horizontal layout and drives its logo, text, expiration,
 * boost toggle and locked states. Property initialization inflates the binding, and init applies
 * fixed typefaces, colors and toggle display settings once. Both feed-item bind overloads unpack
 * their source and delegate to the full bind; the card variant passes no text items. The full bind
 * picks between an activated branch, which shows the toggle as cashback, and an unactivated
 * branch, which makes it boostable through a BoostListenerAdapter that receives this view.
 * activateDaysRemainingAppearingAnimation reveals the days-remaining container, which the
 * unactivated branch leaves invisible.
 */
package com.solsaren.poweredby.ui.offers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePadding
import com.solsaren.poweredby.ui.boost.BoostToggle
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.styles.FeedLockedStyle
import ui.binding.OfferCardActivationHorizontalLayoutBinding
import dosh.core.SectionContentItem
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.Image
import dosh.core.model.OfferItemActivationDetails
import dosh.core.theme.PoweredByDoshFontStyle
import org.joda.time.DateTime
import app.resources.ResourceIds

class HorizontalActivationView : ConstraintLayout, ActivationView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Property initializers run before the init block, so the binding is already populated when
     * init styles its views.
     */
    private val binding = OfferCardActivationHorizontalLayoutBinding.inflate(LayoutInflater.from(context), this@HorizontalActivationView)

    /**
     * Looks the divider up by resource id among this view's descendants rather than reading it
     * from the binding.
     */
    override fun bottomDivider(): View = findViewById(ResourceIds.bottomDivider)

    init {
        // Turning off clipping lets children draw outside their own bounds and this view's
        // padding, for example while the days-remaining container slides in from its 20dp offset.
        clipChildren = false
        clipToPadding = false
        binding.boostToggle.apply {
            // Expiration and the tap-to-boost label stay hidden inside the toggle, and the
            // cashback figure sits on the right. Because bind only copies this mode to change
            // rewardsInPoints, these settings hold across every later bind.
            displayMode = BoostToggle.DisplayMode(
                showExpiration = false,
                cashBackAlignment = BoostToggle.CashBackAlignment.RIGHT,
                showTapToBoostLabel = false,
            )
            makeItFocusable()
        }
        binding.titleTextView.setTextColor { darkText }
        binding.titleTextView.setTypeface(PoweredByDoshFontStyle.Bold)
        binding.description.setTypeface(PoweredByDoshFontStyle.Regular)
        binding.lockedView.applyStyle(FeedLockedStyle)
        binding.textItemsTextView.setTypeface(PoweredByDoshFontStyle.Regular)

        binding.bottomDivider.setBackgroundColor { lightGray }
        binding.cashbackValueLabel.setTextColor { primary }
        binding.cashbackValueLabel.setTypeface(PoweredByDoshFontStyle.Bold)
    }

    override fun bind(
        source: SectionContentItem.ContentFeedItemActivation,
        locked: Boolean,
        activationListener: BoostToggle.BoostListener,
    ) {
        with(source) {
            bind(
                offerLogo = logo,
                offerTitle = title,
                offerDescription = description,
                offerItemActivationDetails = offerItemActivationDetails,
                cashBack = cashBack,
                expiration = expiration,
                locked = locked,
                textItems = textItems,
                activationListener = activationListener,
            )
        }
    }

    override fun bind(
        source: SectionContentItem.ContentFeedItemActivationCard,
        locked: Boolean,
        activationListener: BoostToggle.BoostListener,
    ) {
        with(source) {
            bind(
                offerLogo = logo,
                offerTitle = title,
                offerDescription = description,
                offerItemActivationDetails = offerItemActivationDetails,
                cashBack = cashBack,
                expiration = expiration,
                locked = locked,
                textItems = null,
                activationListener = activationListener,
            )
        }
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
        activationListener: BoostToggle.BoostListener,
    ) {
        with (binding) {
            // Cashback boost
            boostToggle.displayMode = boostToggle.displayMode.copy(
                rewardsInPoints = cashBack.offersRewardsInNonFiatCurrency()
            )


            // Logo
            logoView.loadLogo(offerLogo)

            // Title & Description
            titleTextView.text = offerTitle
            description.text = offerDescription

            // Expiration
            expiration?.let {
                // The date is passed to the row before it is shown. With a null expiration the row
                // is set to gone and takes no layout space.
                daysRemaining.updateExpiration(it)
                daysRemaining.visible()
            } ?: kotlin.run { daysRemaining.gone() }

            // Handle activated & unactivated cases
            if (offerItemActivationDetails.activated) {
                // Cashback boosted
                boostToggle.bindAsCashBack(
                    cashBack = cashBack,
                    activationId = offerItemActivationDetails.activationId,
                    expiration = expiration,
                )

                // Hide the cashback value label
                cashbackValueLabel.gone()

                // If we have an expiration, show the "days remaining" container unless the toggle is animating.
                // Otherwise, hide it.
                expiration?.let {
                    // While the toggle is animating, the container keeps whatever visibility it
                    // already had, so it stays hidden until something such as
                    // activateDaysRemainingAppearingAnimation reveals it. INVISIBLE rather than
                    // gone keeps its space reserved.
                    if (!boostToggle.animating) daysRemainingContainer.visibility = View.VISIBLE
                } ?: kotlin.run { daysRemainingContainer.visibility = View.INVISIBLE }
            } else {
                // This view is unboosted, so hide the "days remaining" container
                daysRemainingContainer.visibility = View.INVISIBLE

                // If Points, show the number of points.
                // If cash, hide the label.
                binding.cashbackValueLabel.apply {
                    // rewardsInPoints was copied from cashBack into the display mode at the top of
                    // bind, so it matches this offer. Points offers show cashBack.display in the
                    // label, and cash offers hide the label.
                    if (boostToggle.displayMode.rewardsInPoints) {
                        text = cashBack.display
                        visible()
                    } else {
                        gone()
                    }
                }

                // Bind the boost toggle as boostable
                boostToggle.bindAsBoostable(
                    cashBack,
                    offerItemActivationDetails.activationId,
                    offerItemActivationDetails.before,
                    null,
                    BoostListenerAdapter(activationListener, expiration, this@HorizontalActivationView),
                )
            }

            // If locked, show the locked view and hide the description and the boost toggle.
            // Otherwise, hide the locked view and show the description and the boost toggle.
            lockedView.apply {
                // gone rather than INVISIBLE lets the description and toggle give up their space
                // to the locked view.
                if (locked) {
                    visible()
                    description.gone()
                    boostToggle.gone()
                } else {
                    gone()
                    description.visible()
                    boostToggle.visible()
                }
            }

            // Bind text items
            if (textItems.isNullOrEmpty()) {
                textItemsTextView.gone()
            } else {
                textItemsTextView.apply {
                    visible()

                    // Display each text item on its own line
                    text = StringBuilder().apply {
                        // Newlines go only between items, so ["A", "B", "C"] yields "A\nB\nC" with
                        // no trailing break.
                        textItems.forEachIndexed { idx, textItemText ->
                            if (idx != 0) appendLine()
                            append(textItemText)
                        }
                    }

                    // 10.dp converts to pixels for the current screen density. Only the bottom
                    // edge changes, and only when there are items to show.
                    val bottomPaddingDp = 10.dp
                    updatePadding(
                        bottom = bottomPaddingDp
                    )
                }
            }
        }
    }

    /**
     * Animates display of the "days remaining" container.
     */
    internal fun activateDaysRemainingAppearingAnimation() {
        // The fade lasts 400 ms and the slide lasts 550 ms, so the container is fully opaque
        // before it settles at its laid-out position.
        val fadeInAnimation = AlphaAnimation(0f, 1f).apply {
            duration = 400
        }
        // The slide starts 20dp to the right and moves to zero horizontal offset, with no vertical
        // movement.
        val slideInAnimation = TranslateAnimation(20.dp.toFloat(), 0f, 0f, 0f).apply {
            duration = 550
        }
        // Passing true makes both child animations share one interpolator.
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(fadeInAnimation)
        animationSet.addAnimation(slideInAnimation)

        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Visibility switches only when the animation begins. A container that bind left
                // INVISIBLE therefore first appears at zero alpha and fades in rather than
                // flashing on.
                binding.daysRemainingContainer.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) = Unit
            override fun onAnimationEnd(animation: Animation) = Unit
        })

        // This is a view animation, so it moves only what is drawn and leaves the container's
        // layout bounds in place.
        binding.daysRemainingContainer.startAnimation(animationSet)
    }
}
