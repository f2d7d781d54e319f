/*
 * Shows a modal describing one content-feed bonus, styled by whether it is locked, unlocked or
 * completed. The bonus item and its section id come from the fragment arguments. onViewCreated
 * runs bind, which styles the fixed views and picks one StateAwardResources subclass from the
 * bonus state and bonus kind. bind then hands that bundle to the update methods, each of which
 * writes one part of the layout. The action button passes the activation to an activity-scoped
 * BonusViewModel before dismissing.
 */
package com.solsaren.poweredby.ui.feed.viewholders.bonus

import analytics.FeedAnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import ui.binding.DateTimePillBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.invisible
import com.solsaren.poweredby.ui.common.extensions.setActionButtonText
import com.solsaren.poweredby.ui.common.extensions.setFormattedText
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.modals.ModalFragment
import com.solsaren.poweredby.ui.common.styles.PrimaryButtonStyle
import com.solsaren.poweredby.ui.common.textviews.FormattedDateTimePillView
import dosh.core.SectionContentItem
import dosh.core.model.feed.Bonus
import dosh.core.model.feed.BonusMetadata
import dosh.core.model.feed.ContentFeedItemBonusState
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme
import app.resources.ColorIds
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringIds

/**
 * Every update method reads binding, so they are only called from bind, which runs inside
 * onViewCreated once the view exists.
 */
internal class BonusStateModalFragment(
    private val feedAnalyticsService: FeedAnalyticsTracker
) : ModalFragment<DateTimePillBinding>() {

    companion object {
        /**
         * Argument keys: whoever creates this fragment must put a parcelable ContentFeedItemBonus
         * and a String section id under them.
         */
        private const val ARG_CONTENT_FEED_ITEM_BONUS = "contentFeedItemBonus"
        private const val ARG_CONTENT_FEED_SECTION_ID = "contentFeedSectionId"
    }

    /**
     * Scoped to the activity, so the activation click reaches the same instance any other fragment
     * of that activity gets, and that instance outlives this modal's dismissal.
     */
    private val bonusViewModel: BonusViewModel by activityViewModels()

    /**
     * Read on first access from bind. If the argument is missing, requireNotNull throws
     * IllegalArgumentException with the message below while the view is being set up.
     */
    private val contentFeedItemBonus: SectionContentItem.ContentFeedItemBonus by lazy {
        requireNotNull(arguments?.getParcelable<SectionContentItem.ContentFeedItemBonus>(ARG_CONTENT_FEED_ITEM_BONUS)) {
            "No bonus sent as part of the fragment initialization"
        }
    }

    /**
     * Only read inside the activation click listener, so a missing section id throws at click
     * time, not when the modal opens.
     */
    private val contentFeedSectionId: String by lazy {
        requireNotNull(arguments?.getString(ARG_CONTENT_FEED_SECTION_ID)) {
            "No bonus sent as part of the fragment initialization"
        }
    }

    override fun getTopLeftLabelString(): String = getString(StringIds.dosh_close)

    override fun bindView(view: View) = DateTimePillBinding.bind(view)
    override fun getContentLayout(): Int = LayoutIds.bonus_state_modal

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fires once for each onCreate of this fragment, before any view exists.
        feedAnalyticsService.trackBonusDescriptionModal()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind()
        // Called after bind, so the content views already hold their final text, colours and
        // visibility.
        onContentSetupFinished(view)
    }

    private fun bind() {
        val widgetBinding = binding

        // Fixed styling is applied before any state decision, so it holds even when no state
        // resources are found.
        widgetBinding.titleText.setTextColor { it.header }
        widgetBinding.titleText.setTypeface(PoweredByDoshFontStyle.Bold)

        widgetBinding.subtitleText.setTextColor { it.mediumGray }
        widgetBinding.subtitleText.setTypeface(PoweredByDoshFontStyle.Regular)

        widgetBinding.detailText.applyStyle(PrimaryButtonStyle())
        widgetBinding.valueText.setTypeface(PoweredByDoshFontStyle.Bold)

        widgetBinding.dateTimePill.setTypeface(PoweredByDoshFontStyle.Bold)
        widgetBinding.dateTimePill.background = PoweredByDoshIconFactory.getButtonBackground(widgetBinding.root.context) {
            header
        }

        // A null bonus, or a state other than the three handled ones, yields no resources. The
        // modal then keeps only the fixed styling and the layout defaults: no title, subtitle or
        // button listener is set.
        contentFeedItemBonus.bonus?.let {
            val state = it.metadata.state
            val stateAwardResources = when (state) {
                ContentFeedItemBonusState.LOCKED -> createLockedStateResources(it)
                ContentFeedItemBonusState.UNLOCKED -> createUnlockedStateResources(it)
                ContentFeedItemBonusState.COMPLETED -> createCompletedStateResources(it)
                else -> null
            }

            // background, leading icon, reward, sparkle and lock come from res, while expiration,
            // title, subtitle and button read the bonus metadata.
            stateAwardResources?.let { res ->
                updateBackground(res)
                updateActionIcon(res)
                updateReward(res)
                updateSparkle(res)
                updateLock(res)
                updateExpiration(it.metadata)
                updateTitle(it.metadata, res)
                updateSubtitle(it.metadata)
                updateActionButton(it.metadata)
            }
        }
    }

    private fun updateActionButton(metadata: BonusMetadata) {
        // Assigned inside apply and installed in also, so both branches share one
        // setOnClickListener call.
        var listener: View.OnClickListener? = null

        val widgetBinding = binding
        widgetBinding.detailText.apply {
            // With an alert action button, a click first passes the section id and item to the
            // view model, then dismisses. Without one, the same view becomes a close button. For
            // example, an alert whose actionButton is null takes the close branch.
            if (metadata.alert?.actionButton != null) {
                visible()
                setActionButtonText(metadata.alert!!.actionButton)
                listener = View.OnClickListener {
                    bonusViewModel.activationClicked(contentFeedSectionId, contentFeedItemBonus)
                    dismiss()
                }
            } else {
                setText(getString(StringIds.dosh_close))
                listener = View.OnClickListener {
                    dismiss()
                }
            }
        }.also {
            it.setOnClickListener(listener)
        }
    }

    /**
     * Completed Reward bonuses get their own background, a 0.55 icon bias and the cash-back text.
     * The other kinds only swap the icon, and Brand reuses the transact icon.
     */
    private fun createCompletedStateResources(bonus: Bonus): StateAwardResources {
        return when (bonus) {
            is Bonus.ContentFeedItemBonusAwardStart -> CompletedStateAwardResources(
                actionIconResId = DrawableIds.bonus_completed_start_icon,
            )
            is Bonus.ContentFeedItemBonusAwardShare -> CompletedStateAwardResources(
                actionIconResId = DrawableIds.bonus_completed_share_icon,

            )
            is Bonus.ContentFeedItemBonusAwardTransact -> CompletedStateAwardResources(
                actionIconResId = DrawableIds.bonus_completed_transact_icon,

            )
            is Bonus.ContentFeedItemBonusAwardReward -> CompletedStateAwardResources(
                actionIconResId = DrawableIds.bonus_completed_reward_icon,
                bgResId = DrawableIds.bonus_completed_reward_background,
                actionIconVerticalBias = 0.55f,
                rewardText = bonus.cashBack.getDetailsDisplay()
            )
            is Bonus.ContentFeedItemBonusBrand -> CompletedStateAwardResources(
                actionIconResId = DrawableIds.bonus_completed_transact_icon,
            )
        }
    }

    /**
     * A locked Start bonus is drawn with the unlocked resources, so it shows no lock and does show
     * sparkles. Reward uses a 0.64 bias and its cash-back text.
     */
    private fun createLockedStateResources(bonus: Bonus): StateAwardResources {
        return when (bonus) {
            is Bonus.ContentFeedItemBonusAwardStart -> createUnlockedStateResources(bonus)
            is Bonus.ContentFeedItemBonusAwardShare -> LockedStateAwardResources(
                actionIconResId = DrawableIds.bonus_locked_share_icon,
            )
            is Bonus.ContentFeedItemBonusAwardTransact -> LockedStateAwardResources(
                actionIconResId = DrawableIds.bonus_locked_transact_icon,
            )
            is Bonus.ContentFeedItemBonusAwardReward -> LockedStateAwardResources(
                actionIconResId = DrawableIds.bonus_locked_reward_icon,
                actionIconVerticalBias = 0.64f,
                rewardText = bonus.cashBack.getDetailsDisplay()
            )
            is Bonus.ContentFeedItemBonusBrand -> LockedStateAwardResources(
                actionIconResId = DrawableIds.bonus_locked_transact_icon,
            )
        }
    }

    /**
     * Brand shares the transact icon here too, and only Reward carries text and a non-default
     * bias.
     */
    private fun createUnlockedStateResources(bonus: Bonus): StateAwardResources {
        return when (bonus) {
            is Bonus.ContentFeedItemBonusAwardStart -> UnlockedStateAwardResources(
                actionIconResId = DrawableIds.bonus_unlocked_start_icon,
            )
            is Bonus.ContentFeedItemBonusAwardShare -> UnlockedStateAwardResources(
                actionIconResId = DrawableIds.bonus_unlocked_share_icon,
            )
            is Bonus.ContentFeedItemBonusAwardTransact -> UnlockedStateAwardResources(
                actionIconResId = DrawableIds.bonus_unlocked_transact_icon,
            )
            is Bonus.ContentFeedItemBonusAwardReward -> UnlockedStateAwardResources(
                actionIconResId = DrawableIds.bonus_unlocked_reward_icon,
                actionIconVerticalBias = 0.64f,
                rewardText = bonus.cashBack.getDetailsDisplay()
            )
            is Bonus.ContentFeedItemBonusBrand -> UnlockedStateAwardResources(
                actionIconResId = DrawableIds.bonus_unlocked_transact_icon,
            )
        }
    }

    private fun updateActionIcon(stateAwardResources: StateAwardResources) {
        val widgetBinding = binding
        widgetBinding.leadingIcon.setImageResource(stateAwardResources.actionIconResId)

        // Changes the existing params object in place during onViewCreated. A bias of 0.5 centres
        // the icon between its vertical constraints, and 0.64 places it 64% of the way down.
        val constraintLayoutParams = widgetBinding.leadingIcon.layoutParams as ConstraintLayout.LayoutParams
        constraintLayoutParams.verticalBias = stateAwardResources.actionIconVerticalBias
    }

    private fun updateBackground(stateAwardResources: StateAwardResources) {
        val widgetBinding = binding
        // The state background drawable goes into trailingIcon, not the root view.
        widgetBinding.trailingIcon.setImageResource(stateAwardResources.bgResId)
    }

    private fun updateExpiration(metadata: BonusMetadata) {
        val widgetBinding = binding
        // Passes a possibly null expiration straight through, so bindExpiration decides how a
        // missing one is shown.
        widgetBinding.dateTimePill.bindExpiration(metadata.alert?.expiration, FormattedDateTimePillView.ExpirationFormat.BRAND_DETAILS)
    }

    private fun updateLock(stateAwardResources: StateAwardResources) {
        val widgetBinding = binding
        // Only UnlockedStateAwardResources has a null lockResId, so unlocked bonuses, including
        // locked Start ones, hide the lock with gone.
        stateAwardResources.lockResId?.let {
            widgetBinding.endIcon.visible()
            widgetBinding.endIcon.setImageResource(it)
        } ?: widgetBinding.endIcon.gone()
    }

    private fun updateReward(stateAwardResources: StateAwardResources) {
        val widgetBinding = binding
        widgetBinding.valueText.apply {
            // Non-reward bonuses carry the empty default, so the view stays in place but shows
            // nothing.
            text = stateAwardResources.rewardText
            setTextColor(ContextCompat.getColor(context, stateAwardResources.rewardTextColorResId))
        }
    }

    private fun updateSparkle(stateAwardResources: StateAwardResources) {
        val widgetBinding = binding
        if (stateAwardResources.showSparkles) {
            widgetBinding.statusIcon.visible()
        } else {
            // invisible rather than gone keeps the sparkle's space in the layout.
            widgetBinding.statusIcon.invisible()
        }
    }

    private fun updateSubtitle(metadata: BonusMetadata) {
        val widgetBinding = binding
        widgetBinding.subtitleText.apply {
            // Without an alert the subtitle collapses with gone, whereas the title below just gets
            // null text.
            if (metadata.alert != null) {
                visible()
                setFormattedText(metadata.alert!!.body)
            } else {
                gone()
            }
        }
    }

    private fun updateTitle(metadata: BonusMetadata, stateAwardResources: StateAwardResources) {
        val widgetBinding = binding
        widgetBinding.titleText.apply {
            // A null alert leaves the title empty but still coloured.
            text = metadata.alert?.title
            setTextColor(stateAwardResources.titleTextColor(context))
        }
    }

    /**
     * One bundle of drawables, colours and flags per bonus state. The three subclasses fix most
     * values and leave the icon, bias and reward text to the create methods.
     */
    private abstract class StateAwardResources {
        abstract val actionIconResId: Int
        abstract val bgResId: Int
        abstract val actionIconVerticalBias: Float
        abstract val rewardText: String
        abstract val rewardTextColorResId: Int
        abstract val lockResId: Int?
        abstract val showSparkles: Boolean

        /**
         * A function rather than a property because resolving the colour needs a Context. The
         * locked state reads a colour resource, and the other two read the theme's header colour.
         */
        @ColorInt
        abstract fun titleTextColor(context: Context): Int
    }

    private class LockedStateAwardResources(
        @DrawableRes override val actionIconResId: Int,
        override val actionIconVerticalBias: Float = 0.5f,
        override val rewardText: String = ""
    ) : StateAwardResources() {

        /**
         * Locked bonuses show a lock and no sparkles, with their own background and text colours.
         */
        override var showSparkles: Boolean = false
        override val bgResId: Int = DrawableIds.bonus_locked_background
        override val rewardTextColorResId: Int = ColorIds.bonus_locked_reward_text
        override val lockResId: Int? = DrawableIds.bonus_locked_lock
        override fun titleTextColor(context: Context): Int = ContextCompat.getColor(context, ColorIds.bonus_locked_title)
    }

    private class UnlockedStateAwardResources(
        @DrawableRes override val actionIconResId: Int,
        override val actionIconVerticalBias: Float = 0.5f,
        override val rewardText: String = ""
    ) : StateAwardResources() {

        /**
         * Unlocked bonuses have no lock and show sparkles, and their title uses the theme header
         * colour.
         */
        override val bgResId: Int = DrawableIds.bonus_unlocked_background
        override val rewardTextColorResId: Int = ColorIds.bonus_unlocked_reward_text
        override val lockResId: Int? = null
        override val showSparkles = true

        override fun titleTextColor(context: Context): Int = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.header.nativeColor
    }

    /**
     * The background is a constructor parameter so completed Reward bonuses can swap it, while the
     * other kinds keep the default.
     */
    private class CompletedStateAwardResources(
        @DrawableRes override val actionIconResId: Int,
        @DrawableRes override val bgResId: Int = DrawableIds.bonus_completed_background,
        override val actionIconVerticalBias: Float = 0.5f,
        override val rewardText: String = ""
    ) : StateAwardResources() {
        /**
         * Completed reward text is always white, independent of the theme.
         */
        override val rewardTextColorResId: Int = android.R.color.white
        override val lockResId: Int? = DrawableIds.bonus_completed_lock
        override var showSparkles: Boolean = false
        override fun titleTextColor(context: Context): Int = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.header.nativeColor
    }
}
