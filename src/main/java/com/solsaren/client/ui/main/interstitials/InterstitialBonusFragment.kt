/*
 * Shows a dimmed full-screen bonus modal for an AppOpenInterstitial passed in the arguments, with
 * a confetti burst on top. The companion helpers store either bonus subtype under the same "bonus"
 * key. The lazy interstitial property reads that key back, and onViewCreated branches on the
 * subtype to fill the text, the icon and, for transactions, the brand logo.
 * ConfettiPreDrawListener reaches the view binding through bindingOf, so confetti setup must come
 * after the view is bound. Closing goes through the activity's back handling. When the view is
 * torn down, the interstitial is handed to the activity-scoped view model.
 */
package com.solsaren.client.ui.main.interstitials

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.di.store.BaseFragment
import app.interstitial.InterstitialViewModel
import app.navigation2.NavigationBarHost
import app.textstyles.ButtonTextStyle
import app.ui.binding.RewardPopupBinding
import analytics.FeedAnalyticsTracker
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setFormattedText
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.utils.GlideHelper
import dosh.core.model.AppOpenInterstitial
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import javax.inject.Inject

class InterstitialBonusFragment : BaseFragment<RewardPopupBinding>(), NavigationBarHost {

    companion object {
        /**
         * Both helpers use the "bonus" key, so the lazy interstitial property can read either
         * subtype. The subtype alone decides which binding runs.
         */
        fun createShareArgs(bonusShare: AppOpenInterstitial.BonusShare): Bundle = Bundle().apply {
            putParcelable("bonus", bonusShare)
        }

        fun createTransactArgs(bonusTransact: AppOpenInterstitial.BonusTransact): Bundle = Bundle().apply {
            putParcelable("bonus", bonusTransact)
        }
    }

    // Exposes the binding to the confetti pre-draw listener.
    internal fun bindingOf(): RewardPopupBinding {
        return binding
    }

    private fun onCloseClicked(v: View) {
        // Back handling removes this modal, which in turn triggers onDestroyView.
        activity?.onBackPressed()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var feedAnalyticsService: FeedAnalyticsTracker

    /**
     * Scoped to the activity, so the model outlives this fragment. The injected factory must be
     * set before the first access.
     */
    private val viewModel: InterstitialViewModel by activityViewModels { viewModelFactory }

    /**
     * Evaluated on first use in onViewCreated. It throws if the arguments were not built with a
     * companion helper.
     */
    private val interstitial: AppOpenInterstitial by lazy {
        arguments?.getParcelable<AppOpenInterstitial>("bonus")
            ?: throw IllegalStateException("${javaClass.name} was created without any of the companion object helper methods")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent each time onCreate runs, including when the system recreates the fragment.
        feedAnalyticsService.trackEarnedBonusModalShown()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.interstitial_bonus_modal, container, false)
    }

    override fun bindView(view: View): RewardPopupBinding = RewardPopupBinding.bind(view)

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, not only after the close button. A recreated view also
        // reaches this call.
        viewModel.showInterstitial(interstitial)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTextStyles()
        // The else branch is reached for any AppOpenInterstitial subtype other than the two the
        // helpers accept.
        when (val bonus = interstitial) {
            is AppOpenInterstitial.BonusShare -> bindBonusShare(bonus)
            is AppOpenInterstitial.BonusTransact -> bindBonusTransact(bonus)
            else -> throw IllegalArgumentException("${InterstitialBonusFragment::class.java.simpleName} was created without any of the companion object helper methods")
        }

        binding.closeButton.setOnClickListener(::onCloseClicked)
        // Must follow the binding of content because the listener reads the binding when the first
        // frame is drawn.
        setupConfetti()
    }

    /**
     * Window insets are applied to the scroll view, not the root, so the dimmed background still
     * covers the full screen.
     */
    override fun getInsetsTargetView(view: View): View = binding.scrollView

    private fun applyTextStyles() {
        // Black at 0.8 alpha lets the screen behind show through, dimmed.
        binding.root.setBackgroundColor(PoweredByDoshCommonColors.BLACK.copy(alpha = 0.8f))

        binding.subtitle.apply {
            setTypeface(PoweredByDoshFontStyle.Medium)
            textSize = 22f
        }

        binding.body.apply {
            setTypeface(PoweredByDoshFontStyle.Medium)
            textSize = 14f
        }

        binding.title.apply {
            setTypeface(PoweredByDoshFontStyle.Medium)
            textSize = 24f
        }

        binding.description.apply {
            setTypeface(PoweredByDoshFontStyle.Medium)
            textSize = 14f
        }

        binding.closeButton.applyStyle(ButtonTextStyle)
    }

    private fun bindBonusShare(bonus: AppOpenInterstitial.BonusShare) {
        binding.apply {
            this.title.text = bonus.title
            this.subtitle.text = bonus.subtitle
            this.body.text = bonus.body
            this.actionIcon.setImageResource(R.drawable.dosh_modal_bonus_completed_share)

            // A share bonus carries no brand logo or transaction text, so both views are hidden.
            logo.gone()
            description.gone()
        }
    }

    private fun bindBonusTransact(bonus: AppOpenInterstitial.BonusTransact) {
        binding.apply {
            this.title.text = bonus.title
            this.subtitle.text = bonus.subtitle
            this.body.text = bonus.body
            this.actionIcon.setImageResource(R.drawable.dosh_modal_bonus_completed_shop)

            val brandLogo = bonus.brandLogo
            logo.setAccessibilityText(brandLogo.accessibilityText)
            // Binding the request to the logo view ties it to that view's lifecycle. The
            // scaling-mode transformation runs first, then CircleCrop crops the scaled image to a
            // circle.
            Glide.with(logo)
                .load(brandLogo.url)
                .apply(
                    RequestOptions()
                        .transform(
                            MultiTransformation(
                                GlideHelper.getTransformationForScalingMode(brandLogo.scalingMode),
                                CircleCrop()
                        )
                    )
                )
                .into(logo)
            description.setFormattedText(bonus.transactionDescription)
        }
    }

    private fun setupConfetti() {
        val konfettiView = binding.viewKonfetti
        // Passing true for keepDrawing lets the frame that starts the burst still be drawn.
        konfettiView.viewTreeObserver.addOnPreDrawListener(ConfettiPreDrawListener(konfettiView, true, this@InterstitialBonusFragment))
    }

}
