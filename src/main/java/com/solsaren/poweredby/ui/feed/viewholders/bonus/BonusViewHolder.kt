/*
 * Renders one horizontally scrolling feed section of bonus cards, one card per item that has a
 * bonus, styled by the bonus's LOCKED, UNLOCKED or COMPLETED state. The bind method rebuilds the
 * container's children through createBonusView. Each card is styled by a StateAwardResources value
 * that one of the three state factories picks for the bonus's subtype. On the first bind of a
 * section it scrolls toward the first unlocked card, and it reports visible cards as impressions
 * whenever the strip scrolls. Each card's root view carries its ContentFeedItemBonus as its tag,
 * which is how getVisibleImpressions maps views back to items.
 */
package com.solsaren.poweredby.ui.feed.viewholders.bonus

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.resources.ColorPalette
import app.resources.DrawableIds
import app.resources.LayoutIds2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.DoshHorizontalScrollView
import com.solsaren.poweredby.ui.common.extensions.afterMeasured
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.feed.FeedAdapter
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerListener
import com.solsaren.poweredby.ui.tracking.ImpressionViewTracker
import dosh.cae.event.ImpressionMetadata
import dosh.core.SectionContentItem.ContentFeedItemBonus
import dosh.core.model.DynamicColor
import dosh.core.model.Image
import dosh.core.model.feed.Bonus
import dosh.core.model.feed.ContentFeedItemBonusState
import dosh.core.theme.PoweredByDoshFontStyle
import binding.ContentFeedItemFeaturedBackground
import binding.BonusItemBinding
import kotlin.math.max

class BonusViewHolder internal constructor(itemView: View, private val feedAdapter: FeedAdapter) :
    ImpressionTrackingViewHolder<FeedItemWrapper.BonusItem, FeedListener>(itemView) {
    private val binding = ContentFeedItemFeaturedBackground.bind(itemView)
    private val layoutInflater = LayoutInflater.from(itemView.context)
    /**
     * Holds the card views built by bind; child order follows the order of items that produced a
     * view.
     */
    internal val container = binding.container
    internal val horizontalScrollView: DoshHorizontalScrollView = binding.horizontalScrollView
    /**
     * Kept as a field so the scroll callback always reports to the listener from the latest bind;
     * it stays set after recycle.
     */
    private var impressionTrackerListener: ImpressionTrackerListener? = null

    init {
        binding.background.background = PoweredByDoshIconFactory.getFeedBonusSectionBackground(itemView.context)
    }

    /**
     * Returns null when the item has no bonus or its state is none of the three handled ones, and
     * bind then adds no card. Otherwise it inflates a card unattached and fills it from the chosen
     * state resources.
     */
    private fun createBonusView(bonusItem: ContentFeedItemBonus): View? {
        val bonus = bonusItem.bonus ?: return null

        val awardStateResources = when (bonus.metadata.state) {
            ContentFeedItemBonusState.LOCKED -> createLockedStateResources(bonus)
            ContentFeedItemBonusState.UNLOCKED -> createUnlockedStateResources(bonus)
            ContentFeedItemBonusState.COMPLETED -> createCompletedStateResources(bonus)
            else -> null
        } ?: return null

        val bonusViewBinding =
            BonusItemBinding.inflate(layoutInflater, container, false)
        // getVisibleImpressions reads this tag to build impression metadata, so every card must
        // carry its item here.
        bonusViewBinding.root.tag = bonusItem

        // Clears any image before choosing between a remote image and the state's drawable.
        bonusViewBinding.background.setImageBitmap(null)
        // The result is null only when the metadata has no image, which is what selects the local
        // background below.
        val requestBuilder = awardStateResources.bgResImage?.let { image ->
            Glide
                .with(bonusViewBinding.background)
                .load(image.url)
                .apply(RequestOptions().setScaleMode(image.scalingMode))
                .into(bonusViewBinding.background)
        }
        if (requestBuilder == null) {
            bonusViewBinding.background.setImageResource(awardStateResources.bgResId)
        }

        val actionIconResId = awardStateResources.actionIconResId
        if (actionIconResId != null) {
            bonusViewBinding.actionIcon.setImageResource(actionIconResId)
        } else {
            bonusViewBinding.actionIcon.setImageBitmap(null)
        }
        // The vertical bias places the action icon within the card's ConstraintLayout: 0.5 centres
        // it, and reward bonuses use 0.55 or 0.64 to sit lower.
        val actionIconLayoutParams = bonusViewBinding.actionIcon.layoutParams as ConstraintLayout.LayoutParams
        actionIconLayoutParams.verticalBias = awardStateResources.actionIconVerticalBias

        val reward = bonusViewBinding.reward
        reward.text = awardStateResources.rewardText
        val rewardTextColor = ContextCompat.getColor(reward.context, awardStateResources.rewardTextColorResId)
        reward.setTextColor(rewardTextColor)
        reward.setTypeface(PoweredByDoshFontStyle.Bold)

        // Locked cards show a lock and completed cards a badge; unlocked cards have no resource
        // here, so the view is hidden.
        val lockResId = awardStateResources.lockResId
        if (lockResId != null) {
            bonusViewBinding.lock.visible()
            bonusViewBinding.lock.setImageResource(lockResId)
        } else {
            bonusViewBinding.lock.gone()
        }

        // A title colour from the bonus metadata, copied in by the state factories, overrides the
        // state's colour resource.
        val titleTextColor =
            if (awardStateResources.titleTextColor != null) {
                awardStateResources.titleTextColor!!.color(bonusViewBinding.title.context)
            } else {
                ContextCompat.getColor(
                    bonusViewBinding.title.context,
                    awardStateResources.titleTextColorResId
                )
            }
        bonusViewBinding.title.text = bonus.metadata.title
        bonusViewBinding.title.setTextColor(titleTextColor)
        bonusViewBinding.title.setTypeface(PoweredByDoshFontStyle.Bold)

        bonusViewBinding.subtitle.text = bonus.metadata.subtitle
        // Only the unlocked state shows the subtitle; its text is still set for every state.
        if (awardStateResources.showSubtitle) {
            bonusViewBinding.subtitle.visible()
        } else {
            bonusViewBinding.subtitle.gone()
        }
        bonusViewBinding.subtitle.setTextColor { it.mediumGray }
        bonusViewBinding.subtitle.setTypeface(PoweredByDoshFontStyle.Medium)

        reward.setTypeface(PoweredByDoshFontStyle.Bold)
        return bonusViewBinding.root
    }

    /**
     * Chooses the completed look per bonus subtype. Only the reward award swaps the default
     * completed background and moves its icon to bias 0.55; a brand bonus gets no action icon.
     */
    private fun createCompletedStateResources(bonus: Bonus): StateAwardResources {
        val resources = when (bonus) {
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

            is Bonus.ContentFeedItemBonusBrand -> CompletedStateAwardResources(actionIconResId = null)
        }
        // These are mutable so they can be filled from metadata after construction; a metadata
        // image later replaces bgResId as the card background.
        resources.titleTextColor = bonus.metadata.titleColor
        resources.bgResImage = bonus.metadata.image
        return resources
    }

    /**
     * A start award in LOCKED state is drawn exactly as an unlocked one; the early return skips
     * the assignments below, because the unlocked factory already copies the metadata.
     */
    private fun createLockedStateResources(bonus: Bonus): StateAwardResources {
        val resources = when (bonus) {
            is Bonus.ContentFeedItemBonusAwardStart -> return createUnlockedStateResources(bonus)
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

            is Bonus.ContentFeedItemBonusBrand -> LockedStateAwardResources(actionIconResId = null)
        }
        resources.titleTextColor = bonus.metadata.titleColor
        resources.bgResImage = bonus.metadata.image
        return resources
    }

    /**
     * Also serves locked start awards through createLockedStateResources.
     */
    private fun createUnlockedStateResources(bonus: Bonus): StateAwardResources {
        val unlockedStateAwardResources = when (bonus) {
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

            is Bonus.ContentFeedItemBonusBrand -> UnlockedStateAwardResources(actionIconResId = null)
        }
        unlockedStateAwardResources.titleTextColor = bonus.metadata.titleColor
        unlockedStateAwardResources.bgResImage = bonus.metadata.image
        return unlockedStateAwardResources
    }

    /**
     * Rebuilds all cards on every bind, so views from a previous section never remain. Items
     * without a bonus are skipped entirely and affect neither the scroll target nor the
     * all-completed check.
     */
    override fun bind(wrapperItem: FeedItemWrapper.BonusItem, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        container.removeAllViews()
        var initialScrollItemIndex = -1
        var selectLastItem = true
        // Margins are decided against the full item count, so only the card at the last item index
        // gets no 24dp end margin.
        val itemCount = wrapperItem.items.size

        for ((index, item) in wrapperItem.items.withIndex()) {
            val bonus = item.bonus ?: continue
            val bonusView = createBonusView(item)
            if (bonusView != null) {
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                if (index < itemCount - 1) {
                    layoutParams.marginEnd = getDp(24)
                }
                container.addView(bonusView, layoutParams)

                // Clicks pass the section id and the original item, not the built view.
                bonusView.setOnClickListener {
                    listener.showBonus(wrapperItem.sectionId, item)
                }
            }

            // The first UNLOCKED item sets the index, and later UNLOCKED items leave it as it is.
            if (bonus.metadata.state == ContentFeedItemBonusState.UNLOCKED && initialScrollItemIndex == -1) {
                initialScrollItemIndex = index
            }
            // Stays true only while every bonus-bearing item so far is COMPLETED; the first other
            // state turns it false for good. With no bonus-bearing items at all it stays true.
            if (selectLastItem) {
                selectLastItem = bonus.metadata.state == ContentFeedItemBonusState.COMPLETED
            }
        }

        // When every bonus is completed, start at the last one
        if (selectLastItem) {
            // For an empty item list this gives -1, which the clamp below turns into 0.
            initialScrollItemIndex = wrapperItem.items.size - 1
        }

        this.impressionTrackerListener = listener
        // Each scroll recomputes and reports the full set of visible cards.
        horizontalScrollView.scrollChangeListener = { _, _, _, _ ->
            impressionTrackerListener?.onVisibleContentChanged(getVisibleImpressions())
        }

        // Aims one card before the target so the previous card stays in view. Example: first
        // unlocked at index 3 scrolls to child 2; no unlocked item and not all completed leaves
        // -1, clamped to 0. The index is used as a child position in container.
        val scrollToItemIndex = max(0, initialScrollItemIndex - 1)
        // Only the first bind of a section id sets the start position; later binds leave the
        // scroll offset as it is.
        if (!feedAdapter.scrollingPositionMap.containsKey(wrapperItem.sectionId)) {
            feedAdapter.scrollingPositionMap[wrapperItem.sectionId] = 0
            // Waits for measurement because a child's left edge is not valid before layout; a
            // missing child at that position means no scroll.
            container.afterMeasured { _, _ ->
                container.getChildAt(scrollToItemIndex)?.let { horizontalScrollView.scrollTo(it.left, 0) }
            }
        }
    }


    /**
     * Walks the cards in child order and emits one impression per card that the tracker deems
     * visible and whose tag is a bonus item; untagged children are skipped.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata> {
            val impressions = ArrayList<ImpressionMetadata>()
            val count = container.childCount
            for (i in 0 until count) {
                val currentView = container.getChildAt(i) ?: continue
                if (ImpressionViewTracker.isViewVisibleForTracking(currentView)) {
                    val impressionContentItem = currentView.tag as? ContentFeedItemBonus
                    if (impressionContentItem != null) {
                        impressions.add(
                            ImpressionMetadata(
                                impressionContentItem.id,
                                CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                                null,
                                impressionContentItem.analytics
                            )
                        )
                    }
                }
            }
            return impressions
        }

    override fun recycle() {
        super.recycle()
        // Drops the scroll callback so a recycled holder reports no impressions until bound again.
        horizontalScrollView.scrollChangeListener = null
    }

    /**
     * Describes how one card looks in a given state. Each subclass fixes the per-state defaults,
     * and the factories set the per-bonus values.
     */
    private sealed class StateAwardResources {
        /**
         * Remote background that, when set, is used instead of bgResId.
         */
        abstract var bgResImage: Image?
        abstract val bgResId: Int
        /**
         * Null means the action icon view shows nothing.
         */
        abstract val actionIconResId: Int?
        abstract val actionIconVerticalBias: Float
        abstract val rewardText: String
        abstract val rewardTextColorResId: Int
        /**
         * Null hides the lock view; otherwise the drawable is shown in it.
         */
        abstract val lockResId: Int?
        abstract var titleTextColor: DynamicColor?
        abstract val titleTextColorResId: Int
        abstract val showSparkles: Boolean
        abstract val showSubtitle: Boolean
    }

    /**
     * Locked cards use the locked background, text colours and lock icon, and hide the subtitle.
     */
    private class LockedStateAwardResources(
        override val actionIconResId: Int?,
        override val actionIconVerticalBias: Float = 0.5f,
        override val rewardText: String = ""
    ) : StateAwardResources() {
        override var bgResImage: Image? = null
        override val bgResId: Int = DrawableIds.bonus_locked_background
        override val rewardTextColorResId: Int = ColorPalette.bonus_locked_reward_text
        override val lockResId: Int = DrawableIds.bonus_locked_lock
        override var titleTextColor: DynamicColor? = null
        override val titleTextColorResId: Int = ColorPalette.bonus_locked_title_text
        override val showSparkles: Boolean = false
        override val showSubtitle: Boolean = false
    }

    /**
     * Unlocked cards have no lock, show the subtitle, and use one colour for both reward and title
     * text.
     */
    private class UnlockedStateAwardResources(
        override val actionIconResId: Int?,
        override val actionIconVerticalBias: Float = 0.5f,
        override val rewardText: String = ""
    ) : StateAwardResources() {
        override var bgResImage: Image? = null
        override val bgResId: Int = DrawableIds.bonus_unlocked_background
        override val rewardTextColorResId: Int = ColorPalette.bonus_unlocked_text
        override val lockResId: Int? = null
        override var titleTextColor: DynamicColor? = null
        /**
         * Reads the property declared above; initialisation runs in declaration order, so moving
         * this line above rewardTextColorResId would read 0.
         */
        override val titleTextColorResId: Int = rewardTextColorResId
        override val showSparkles: Boolean = true
        override val showSubtitle: Boolean = true
    }

    /**
     * Completed cards take bgResId as a parameter so the reward award can replace the default
     * background; reward text is white and a badge fills the lock view.
     */
    private class CompletedStateAwardResources(
        override val actionIconResId: Int?,
        override val bgResId: Int = DrawableIds.bonus_completed_background,
        override val actionIconVerticalBias: Float = 0.5f,
        override val rewardText: String = ""
    ) :
        StateAwardResources() {
        override var bgResImage: Image? = null
        override val rewardTextColorResId: Int = android.R.color.white
        override val lockResId: Int = DrawableIds.bonus_completed_badge
        override var titleTextColor: DynamicColor? = null
        override val titleTextColorResId: Int = ColorPalette.bonus_unlocked_text
        override val showSparkles: Boolean = false
        override val showSubtitle: Boolean = false
    }

    companion object {
        /**
         * Inflates the section layout without attaching it to parent and wraps it in a holder that
         * shares the adapter's scrolling-position map.
         */
        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            feedAdapter: FeedAdapter
        ): BonusViewHolder {
            val itemView = layoutInflater.inflate(LayoutIds2.bonus_section, parent, false)
            return BonusViewHolder(itemView, feedAdapter)
        }
    }
}
