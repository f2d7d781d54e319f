/*
 * Builds a feed screen's header as a navigation bar that does not scroll. The bar has a back
 * button on the left, a title or a title-and-subtitle block in the middle, and an optional icon or
 * text item on the right. createView creates the NavigationBarLayout and stores it in a lateinit
 * field, so it must run before doBind, which fills that layout from a TitleView header model. Taps
 * on the subtitle block or the right item go to the constructor's actionListener as UrlAction
 * values. The back button calls the activity's onBackPressed.
 */
package com.solsaren.poweredby.ui.feed.contentfeed.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ui.binding.ImageTwoTextBinding
import ui.binding.PropertyAmountBinding
import ui.binding.SpacedTextBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.NavigationBarLayout
import com.solsaren.poweredby.ui.common.extensions.applyToolbarStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setDynamicColorContrast
import com.solsaren.poweredby.ui.common.extensions.setImageBase64
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import dosh.core.model.DynamicHexColor
import dosh.core.model.UrlAction
import dosh.core.model.feed.ContentFeedScreen
import dosh.core.model.feed.ContentFeedScreen.NavBarItem
import dosh.core.model.feed.ContentFeedScreen.NavBarTitleView
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme
import statusbar.StatusBarStyler

/**
 * programName replaces the model's title or subtitle text when the model's flags ask for it. When
 * programName is null in that case, the shown text becomes an empty string.
 */
internal class ContentHeaderTitleView(
    private val programName: String?,
    private val actionListener: (UrlAction) -> Unit
) : ContentFeedHeaderWrapper<ContentFeedScreen.Header.TitleView>() {

    /**
     * Assigned only inside createView. Reading it before createView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navigationBarLayout: NavigationBarLayout

    override fun showRoundCorners(): Boolean {
        return false
    }

    /**
     * The whole navigation bar is the view given the top insets, not a child of it.
     */
    override fun viewForTopInsets(): View {
        return view
    }

    /**
     * apply stores the new layout in navigationBarLayout and still returns it as the header view.
     * The topView and systemUiHelper parameters are not used here.
     */
    override fun createView(activity: Activity, topView: FrameLayout, systemUiHelper: StatusBarStyler?): View = NavigationBarLayout(activity).apply { navigationBarLayout = this }

    override fun doBind(
        header: ContentFeedScreen.Header.TitleView,
        activity: Activity,
        appBarLayout: AppBarLayout,
        collapsingToolbarLayout: CollapsingToolbarLayout,
        topView: FrameLayout
    ) {

        (collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams).run {
            // Fixes the collapsing toolbar in place so the header neither scrolls away nor
            // collapses as the feed scrolls.
            scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        }

        navigationBarLayout.run {
            // Runs before anything is set, because setupTitle and setupRightItem add child views
            // with addView.
            reset()

            setLeftIconDrawable(
                icon = PoweredByDoshIconFactory.getNavBackButton(context)
            )
            leftContainerClickListener = {
                activity.onBackPressed()
            }
            getLeftContainer().makeItFocusable()

            // The explicit outer receiver makes these calls go to this class's private helpers and
            // not to the layout, which is the receiver of run.
            this@ContentHeaderTitleView.setupTitle(header.title, header.titleView)
            this@ContentHeaderTitleView.setupRightItem(header.rightItem)
        }
    }

    /**
     * With useProgramNameForTitle true and programName null, orEmpty turns the result into "".
     * With the flag false, dynamicTitle is used, and a null value also becomes "".
     */
    private fun determineTitle(titleView: NavBarTitleView.Title): String {
        return if (titleView.useProgramNameForTitle) {
            programName
        } else {
            titleView.dynamicTitle
        }.orEmpty()
    }

    /**
     * Follows the same choice as determineTitle, but uses useProgramNameForSubtitle and
     * dynamicSubtitle.
     */
    private fun determineSubtitle(titleView: NavBarTitleView.Subtitle): String {
        return if (titleView.useProgramNameForSubtitle) {
            programName
        } else {
            titleView.dynamicSubtitle
        }.orEmpty()
    }

    /**
     * Adds at most one view to the bar's RIGHT section. Both branches inflate without attaching
     * (false) and then add the root with these RIGHT-section params, so the layout decides where
     * it goes.
     */
    private fun setupRightItem(rightItem: NavBarItem?) {
        val layoutParams = NavigationBarLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply { section = NavigationBarLayout.Section.RIGHT }

        // The theme's interactive colour is read once here and used as the badge colour in both
        // branches below.
        val colorPrimary = PoweredByDoshTheme.getPoweredByDoshTheme(navigationBarLayout.context).palette.interactive.hex

        when (rightItem) {
            is ContentFeedScreen.NavBarItem.Icon -> {
                val rightIcon = rightItem.icon
                val rightActionTitle = rightItem.accessibilityTitle
                val rightBadge = rightItem.badge

                val binding = SpacedTextBinding.inflate(LayoutInflater.from(navigationBarLayout.context), navigationBarLayout.getRightContainer(), false)
                with (binding) {

                    image.apply {
                        contentDescription = rightActionTitle
                        setImageBase64(rightIcon, PoweredByDoshTheme.getPoweredByDoshTheme(context).toolbarStyle.iconColor.nativeColor)
                    }

                    text.apply {
                        // A null or "" badge hides the badge view. A badge of "3" makes it visible
                        // with the text "3". The typeface and button background are applied in
                        // both cases.
                        if (rightBadge.isNullOrEmpty()) {
                            gone()
                        } else {
                            visible()
                            setDynamicColorContrast(DynamicHexColor(colorPrimary, 0f))
                            text = rightItem.badge
                        }
                        setTypeface(PoweredByDoshFontStyle.Medium)
                        background = PoweredByDoshIconFactory.getButtonBackground(context) { interactive }
                    }

                    root.apply {
                        makeItFocusable()
                        // A tap does nothing when the item's action is null. Otherwise the action
                        // goes to actionListener.
                        setOnClickListener { rightItem.action?.let { actionListener(it) } }
                    }

                    navigationBarLayout.addView(this.root, layoutParams)
                }
            }
            is ContentFeedScreen.NavBarItem.Text -> {
                val rightTitle = rightItem.title
                val rightBadge = rightItem.badge

                // In this layout subtitleView shows the item's title and titleView shows the
                // badge. This is the reverse of what the view names suggest.
                val binding = PropertyAmountBinding.inflate(LayoutInflater.from(navigationBarLayout.context), navigationBarLayout.getRightContainer(), false)
                with (binding) {
                    subtitleView.apply {
                        text = rightTitle
                        // The label uses the toolbar icon colour, so it matches the icon variant's
                        // tint.
                        setTextColor(PoweredByDoshTheme.getPoweredByDoshTheme(context).toolbarStyle.iconColor)
                        setTypeface(PoweredByDoshFontStyle.Medium)
                    }

                    titleView.apply {
                        if (rightBadge.isNullOrEmpty()) {
                            gone()
                        } else {
                            visible()
                            setDynamicColorContrast(DynamicHexColor(colorPrimary, 0f))
                            text = rightItem.badge
                        }
                        setTypeface(PoweredByDoshFontStyle.Medium)
                        background = PoweredByDoshIconFactory.getButtonBackground(context) { interactive }
                    }

                    root.apply {
                        makeItFocusable()
                        setOnClickListener { rightItem.action?.let { actionListener(it) } }
                    }

                    navigationBarLayout.addView(root, layoutParams)
                }
            }
            // With no right item, the RIGHT section is left empty.
            null -> Unit
        }
    }

    /**
     * A Title model sets plain text on the bar. A Subtitle model inflates a two-line block with an
     * optional icon. Any other value, including null, falls back to the header's title, and a null
     * title becomes "".
     */
    private fun setupTitle(title: String?, titleView: NavBarTitleView?) {
        when (titleView) {
            is NavBarTitleView.Title -> {
                navigationBarLayout.title = determineTitle(titleView)
            }

            is NavBarTitleView.Subtitle -> {
                navigationBarLayout.run {
                    ImageTwoTextBinding.inflate(LayoutInflater.from(navigationBarLayout.context), getMiddleContainer(), false).apply {
                        val middleContainerLayoutParams = NavigationBarLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply { section = NavigationBarLayout.Section.MIDDLE }

                        // Inside run, addView is called on navigationBarLayout, which places the
                        // inflated root in its MIDDLE section.
                        addView(root, middleContainerLayoutParams)
                        // The subtitle text and the icon share this one listener. It does nothing
                        // when subtitleAction is null.
                        val middleContainerClickAction = View.OnClickListener { titleView.subtitleAction?.let { actionListener(it) } }
                        // secondaryText shows the model's own title in toolbar style. primaryText
                        // below shows the resolved subtitle in the toolbar title colour at weight
                        // 500, so the subtitle line carries the title styling.
                        secondaryText.apply {
                            text = titleView.title
                            makeItFocusable()
                            applyToolbarStyle()
                        }
                        primaryText.apply {
                            text = determineSubtitle(titleView)
                            makeItFocusable()
                            setOnClickListener(middleContainerClickAction)
                            setTextColor(PoweredByDoshTheme.getPoweredByDoshTheme(context).toolbarStyle.titleColor)
                            // 500 is the font weight (medium)
                            setTypeface(PoweredByDoshFontStyle.toTypeface(context, PoweredByDoshTheme.getPoweredByDoshTheme(context).toolbarStyle.titleFont, 500))
                        }

                        // The icon is shown and made clickable only when subtitleRightIcon is
                        // non-null. Otherwise the elvis branch hides it.
                        titleView.subtitleRightIcon?.let {
                            this.iconView.apply {
                                visible()
                                setImageBase64(it)
                                makeItFocusable()
                                setOnClickListener(middleContainerClickAction)
                            }
                        } ?: this.iconView.gone()
                    }
                }
            }

            else -> navigationBarLayout.title = title.orEmpty()

        }
    }
}
