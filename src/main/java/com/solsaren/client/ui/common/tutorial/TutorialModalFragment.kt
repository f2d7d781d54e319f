/*
 * Shows a full-screen tutorial modal: a title above a swipeable pager of tutorial pages, built
 * from a Bundle that the companion's factory methods produce. The title and page list are read
 * lazily from the fragment arguments, and the pager adapter is built in onAttach, so the arguments
 * must be set before attach or the lazy reads throw. onViewCreated styles the views and then wires
 * the pager. The pager's page-selection callback keeps the bottom button in step: it advances on
 * every page but the last, where it closes. Each page carries a Parcelable PageViewBinder whose
 * attachView styles a bound page view.
 */
package com.solsaren.client.ui.common.tutorial

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.DraggableScrollView
import com.solsaren.poweredby.ui.common.NavigationBarLayout
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.NavigationBarTextOptionStyle
import app.di.store.BaseFragment
import app.navigation2.NavigationBarHost
import app.textstyles.PrimaryButtonTextStyle
import app.ui.binding.ImageTextBinding
import app.ui.binding.BonusTutorialSlide1Binding
import app.ui.binding.OnboardingPagerBinding
import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshPalette
import tutorial.PageViewBinder
import tutorial.TutorialPage
import tutorial.TutorialPagerAdapter

class TutorialModalFragment : BaseFragment<OnboardingPagerBinding>(), NavigationBarHost {

    /**
     * Read on first use. A missing argument bundle or title key throws IllegalArgumentException
     * instead of showing an empty header.
     */
    private val title by lazy {
        arguments?.getString(TITLE_KEY) ?: throw IllegalArgumentException("No title has been given")
    }

    /**
     * Follows the same rule: no bundle, or no list under PAGES_KEY, throws. Its size decides
     * whether the indicator is shown and which position counts as the last page.
     */
    private val pages by lazy {
        arguments?.getParcelableArrayList<TutorialPage>(PAGES_KEY)
            ?: throw IllegalArgumentException("No pages have been given")
    }

    /**
     * Assigned in onAttach, so it exists before setupViews hands it to the pager. Reading it
     * before attach throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: TutorialPagerAdapter
    /**
     * Invoked from onCloseClicked before the back action. When it is null, only the back action
     * runs.
     */
    private var closeListener: (() -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Building the adapter forces the lazy pages read, so missing arguments fail here at
        // attach time.
        adapter = TutorialPagerAdapter(context, pages)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.tutorial_modal, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lookup may return null; when a slidableLayout exists, its padding and background are
        // cleared so it adds no inset or background of its own.
        view.findViewById<DraggableScrollView>(R.id.slidableLayout)?.apply {
            setPadding(0, 0, 0, 0)
            setBackground(null)
        }
        // Theme is applied first, then setupViews sets the title text and button labels on views
        // that are already styled.
        applyTheme()
        setupViews()
    }

    override fun getInsetsTargetView(view: View): NavigationBarLayout = binding.navBar

    override fun bindView(view: View) = OnboardingPagerBinding.bind(view)

    private fun applyTheme() {
        binding.apply {
            // Dims whatever is behind the modal with black at 80% alpha, while the nav bar stays
            // transparent over it.
            root.setBackgroundColor(PoweredByDoshCommonColors.BLACK.copy(alpha = 0.8f))
            navBar.setBackgroundColor(PoweredByDoshCommonColors.TRANSPARENT)
            navBarClose.applyStyle(NavigationBarTextOptionStyle(true))
            titleView.setTextColor(HeaderColor)
            titleView.setTypeface(PoweredByDoshFontStyle.Bold)
            titleView.setTextSize(20f)
            button.applyStyle(PrimaryButtonTextStyle)
        }
    }

    private fun setupViews() {
        binding.apply {
            titleView.setText(title)
            viewPager.setAdapter(adapter)
            // Only onPageSelected does work. The button must be rewired whenever the current page
            // changes, whether by a swipe or by the Next button.
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    updateNavigation(position)
                }
            })
            // A single page leaves the indicator nothing to show, so it is hidden. Both factory
            // bundles below hold one page each, so their indicator is gone.
            if (pages.size > 1) {
                pageIndicator.setViewPager(viewPager)
            } else {
                pageIndicator.gone()
            }

            // Sets a 25 dp gap between adjacent pages during a swipe; getDp converts it to pixels.
            viewPager.setPageMargin(getDp(25))

            navBar.leftContainerClickListener = {
                activity?.onBackPressed()
            }
            // A tap on the container view dismisses the modal through the activity's back
            // handling.
            container.setOnClickListener {
                onBackClicked()
            }

            // onPageSelected does not fire for the starting page, so position 0 is set up by hand.
            // With one page, position 0 is also the last, so the button reads Close at once.
            updateNavigation(0)
        }
    }

    private fun updateNavigation(position: Int) {
        binding.apply {
            // The last page gets Close and earlier pages get Next. Example: with 3 pages,
            // positions 0 and 1 show Next and position 2 shows Close. An empty list makes size - 1
            // equal -1, so no position matches and Next is shown.
            if (position == pages.size - 1) {
                button.setOnClickListener { onCloseClicked() }
                button.setText(R.string.dosh_close)
            } else {
                // Here this is the binding from apply, passed in so onNextClicked can reach the
                // pager.
                button.setOnClickListener { onNextClicked(this) }
                button.setText(R.string.dosh_next)
            }
        }
    }

    private fun onBackClicked() {
        activity?.onBackPressed()
    }

    /**
     * Notifies the listener first, then leaves through the activity's back handling.
     */
    private fun onCloseClicked() {
        closeListener?.invoke()
        activity?.onBackPressed()
    }

    private fun onNextClicked(viewBinding: OnboardingPagerBinding) {
        viewBinding.apply {
            // Moves one page forward. The page change then calls onPageSelected, which rewires the
            // button for the new position.
            viewPager.currentItem += 1
        }
    }

    companion object {

        /**
         * Builds arguments for a one-page bonus tutorial, with bonusString formatted into the body
         * text resource.
         */
        fun createBonusBundle(context: Context, bonusString: String): Bundle {
            val title = context.getString(R.string.dosh_offers_bonus_tutorial_title)
            val subtitle = context.getString(R.string.dosh_offers_bonus_tutorial_subtitle)
            val description = context.getString(R.string.dosh_offers_bonus_tutorial_body, bonusString)

            return createBundle(
                title,
                TutorialPage(R.layout.bonus_tutorial_slide1, subtitle, description, null, BonusSlide())
            )
        }

        /**
         * Builds arguments for a one-page spending-streak tutorial, with bonusString formatted
         * into the body text resource.
         */
        fun createSpendingStreakBundle(context: Context, bonusString: String): Bundle {
            val title = context.getString(R.string.dosh_offers_spending_streak_tutorial_title)
            val subtitle = context.getString(R.string.dosh_offers_spending_streak_tutorial_subtitle)
            val description = context.getString(R.string.dosh_offers_spending_streak_tutorial_body, bonusString)

            return createBundle(
                title,
                TutorialPage(
                    R.layout.spending_streak_tutorial_slide1,
                    subtitle,
                    description,
                    null,
                    SpendingStreakSlide()
                )
            )
        }

        /**
         * Stores the title and pages under the keys the lazy properties read. The vararg is copied
         * into an ArrayList because putParcelableArrayList takes one.
         */
        private fun createBundle(title: String, vararg pages: TutorialPage): Bundle {
            return Bundle().also {
                it.putString(TITLE_KEY, title)
                it.putParcelableArrayList(PAGES_KEY, arrayListOf<TutorialPage>(*pages))
            }
        }

        /**
         * Passed to setTextColor so the title color is resolved from a palette's header entry
         * instead of a fixed color.
         */
        private object HeaderColor : (PoweredByDoshPalette) -> PoweredByDoshColor {
            override fun invoke(palette: PoweredByDoshPalette) = palette.header
        }

        /**
         * Page binder for the spending-streak slide. It styles the main text with the palette's
         * primary color and the secondary text with a fixed color, both bold at size 12.
         */
        class SpendingStreakSlide : PageViewBinder {

            private object SpendingStreakPrimaryColor : (PoweredByDoshPalette) -> PoweredByDoshColor {
                override fun invoke(palette: PoweredByDoshPalette) = palette.primary
            }

            override fun attachView(view: View) {
                ImageTextBinding.bind(view).apply {
                    text.apply {
                        setTextColor(SpendingStreakPrimaryColor)
                        setTypeface(PoweredByDoshFontStyle.Bold)
                        setTextSize(12f)
                    }
                    secondaryText.apply {
                        setTextColor(PoweredByDoshColor("#B99B63"))
                        setTypeface(PoweredByDoshFontStyle.Bold)
                        setTextSize(12f)
                    }
                }
            }

            override fun describeContents(): Int = 0

            /**
             * Writes a single int marker because the class holds no state. The creator reads that
             * int back and returns a fresh instance, and the write and read must stay paired or
             * later parcel reads shift.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<SpendingStreakSlide> = SpendingStreakSlideCreator()
            }

            class SpendingStreakSlideCreator : Parcelable.Creator<SpendingStreakSlide> {
                override fun createFromParcel(source: Parcel): SpendingStreakSlide {
                    source.readInt()
                    return SpendingStreakSlide()
                }

                override fun newArray(size: Int) = arrayOfNulls<SpendingStreakSlide>(size)
            }
        }

        /**
         * Follows the same pattern as SpendingStreakSlide for the bonus slide layout, but styles
         * only its main text.
         */
        class BonusSlide : PageViewBinder {
            private object BonusSlidePrimaryColor : (PoweredByDoshPalette) -> PoweredByDoshColor {
                override fun invoke(palette: PoweredByDoshPalette) = palette.primary
            }

            override fun attachView(view: View) {
                BonusTutorialSlide1Binding.bind(view).apply {
                    text.apply {
                        setTextColor(BonusSlidePrimaryColor)
                        setTypeface(PoweredByDoshFontStyle.Bold)
                        setTextSize(12f)
                    }
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<BonusSlide> = BonusSlideCreator()
            }

            class BonusSlideCreator : Parcelable.Creator<BonusSlide> {
                override fun createFromParcel(source: Parcel): BonusSlide {
                    // Reads the int that writeToParcel wrote, so the parcel position stays aligned
                    // for whatever follows.
                    source.readInt()
                    return BonusSlide()
                }

                override fun newArray(size: Int) = arrayOfNulls<BonusSlide>(size)
            }
        }
    }
}

/**
 * These argument keys are shared by createBundle and the lazy title and pages properties.
 */
private const val TITLE_KEY = "title"
private const val PAGES_KEY = "pages"
