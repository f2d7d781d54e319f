/*
 * Shows a cash-back deposit interstitial: a brand logo, title and body are animated in, the
 * balance text is updated, and the user can deposit or mark the brand as a favorite. When the
 * enter transition ends, the fragment calls loadCurrentItem on CashBackDepositViewModel. That
 * model's LiveData then drive the header, the deposit button, the balance and dismissal. When the
 * balance view's animator finishes, or when the balance text is already current, a delayed
 * loadCurrentItem moves on to the next item. FavoritesViewModel drives the heart button's
 * visibility, enabled state, icon and pulse. When the view is destroyed, the deposit from the
 * arguments is passed to the activity-scoped InterstitialViewModel.
 */
package com.solsaren.client.ui.main.interstitials

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.di.store.BaseFragment
import com.solsaren.client.R
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.extensions.withViews
import com.solsaren.poweredby.ui.favorites.FavoritesViewModel
import com.solsaren.poweredby.ui.favorites.HeartAnimatorHelper
import com.solsaren.poweredby.ui.utils.AbstractAnimatorListener
import app.ui.binding.BalanceHeaderBinding
import dosh.core.model.AppOpenInterstitial
import dosh.core.model.MoneyDetails
import dosh.core.redux.action.FavoriteAction
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import app.di.factories.PoweredByDoshDrawables
import app.interstitial.CashBackDepositViewModel
import app.interstitial.InterstitialViewModel
import kotlin.Pair
import app.navigation2.NavigationBarHost
import app.textstyles.PrimaryButtonTextStyle

class InterstitialDepositCashBackFragment : BaseFragment<BalanceHeaderBinding>(), NavigationBarHost {
    companion object {
        /**
         * Key shared by createArguments and onDestroyView, which is the only place that reads it
         * back.
         */
        private const val ARGUMENTS_DEPOSIT_CASH_BACK = "depositCashBack"

        /**
         * Callers attach this bundle to the fragment; without it, onDestroyView passes null to
         * showInterstitial.
         */
        fun createArguments(cashBack: AppOpenInterstitial.CashBackDeposit): Bundle = Bundle().apply {
            putParcelable(ARGUMENTS_DEPOSIT_CASH_BACK, cashBack)
        }
    }

    /**
     * Must be assigned before onViewCreated, because each view-model delegate below calls this
     * factory on first access.
     */
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so it outlives this fragment; it is used only in onDestroyView.
     */
    private val depositCashBackViewModel by activityViewModels<InterstitialViewModel> { factory }

    private val cashBackViewModel by viewModels<CashBackDepositViewModel> { factory }

    private val favoritesViewModel by viewModels<FavoritesViewModel> { factory }

    /**
     * Registered on the balance view in bindListeners, so the end of the balance animation
     * schedules the move to the next item.
     */
    private val animatorListener = object : AbstractAnimatorListener() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            scheduleDismiss()
        }
    }

    private val detailsObserver = Observer<MoneyDetails?> { onMoneyDetailsChanged(it) }
    private val headerObserver = Observer<CashBackDepositViewModel.DepositInformation?> { onHeaderChanged(it) }
    private val buttonObserver = Observer<Pair<Boolean, String>> { onButtonChanged(it) }
    private val dismissObserver = Observer<Boolean> { onDismissRequested(it) }
    private val enabledObserver = Observer<Boolean> { onEnabledChanged(it) }
    private val displayHeartObserver = Observer<Boolean> { onFavoriteVisibilityChanged(it) }
    /**
     * heartHighlighted feeds highlightObserver, which sets the heart icon, while
     * shouldAnimateHeart feeds this observer, which plays the heart pulse; see observeViewModels.
     */
    private val shouldAnimateObserver = Observer<Boolean> { onHighlightChanged(it) }
    private val highlightObserver = Observer<Boolean> { onFavoritedChanged(it) }

    /**
     * Null is ignored. If the text differs, it is set and advancing is left to animatorListener;
     * if it already matches, the next item is scheduled here directly.
     */
    private fun onMoneyDetailsChanged(details: MoneyDetails?) {
        details ?: return
        if(binding.balance.text != details.display) {
            binding.balance.setText(details.display)
        } else {
            scheduleDismiss()
        }
    }

    /**
     * Runs once in onViewCreated, before any observer can deliver data into these views.
     */
    private fun styleViews() = binding.run {
        root.setBackgroundColor(PoweredByDoshCommonColors.BLACK.copy(alpha = 0.8f))
        titleView.setTypeface(PoweredByDoshFontStyle.Medium)
        titleView.textSize = 22f
        bodyView.setTypeface(PoweredByDoshFontStyle.Medium)
        bodyView.textSize = 14f

        favoriteText.setTypeface(PoweredByDoshFontStyle.Bold)

        favoriteButton.background = PoweredByDoshDrawables.createWhiteDotDrawable()

        depositButton.applyStyle(PrimaryButtonTextStyle)
    }

    /**
     * The logo scales from 0 to 1 with overshoot while fading in; both run for 300 ms together.
     */
    private fun createScaleInAnimator(): Animator = binding.run {
        val scaleAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { animator ->
                val floatValue = animator.animatedValue as Float
                brandLogoView.setScaleX(floatValue)
                brandLogoView.setScaleY(floatValue)
            }
            duration = 300
            interpolator = OvershootInterpolator()
        }
        // The logo is zeroed at once so it stays hidden until the set starts, rather than showing
        // at full size for a frame.
        brandLogoView.scaleX = 0f
        brandLogoView.scaleY = 0f

        val alphaAnimator = ObjectAnimator.ofFloat(brandLogoView, View.ALPHA, 0f, 1f).apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
        }
        brandLogoView.alpha = 0f

        AnimatorSet().apply {
            playTogether(scaleAnimator, alphaAnimator)
        }
    }

    /**
     * The title and body fade in while sliding up from 40 dp to their resting place, both over 300
     * ms.
     */
    private fun createTranslateAnimator(): Animator = binding.run {
        //fade in animation
        val alphaAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { animator ->
                val floatValue = animator.animatedValue as Float
                titleView.alpha = floatValue
                bodyView.alpha = floatValue
            }
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()

        }

        // This animator runs second in a sequence, so without these presets the text would stay
        // visible and in place during the logo animation.
        titleView.alpha = 0f
        bodyView.alpha = 0f

        val startY = 40.dp.toFloat()

        //slide in animation
        val translationAnimator = ValueAnimator.ofFloat(startY, 0f).apply {
            addUpdateListener { animator ->
                val floatValue = animator.animatedValue as Float
                titleView.translationY = floatValue
                bodyView.translationY = floatValue
            }
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
        }
        titleView.translationY = startY
        bodyView.translationY = startY


        AnimatorSet().apply {
            playTogether(alphaAnimator, translationAnimator)
        }
    }

    /**
     * Null is ignored. The first value controls only isClickable and the second is the button
     * label.
     */
    private fun onButtonChanged(data: Pair<Boolean, String>?) = data?.run {
        val (enabled, text) = this
        binding.depositButton.apply {
            isClickable = enabled
            binding.depositButton.text = text
        }
    }

    /**
     * Null is ignored. The old logo is cleared first so the previous brand isn't shown while the
     * new one loads, and each new header replays the entry animation.
     */
    private fun onHeaderChanged(info: CashBackDepositViewModel.DepositInformation?) = info?.run {
        binding.apply {
            brandLogoView.logo.setImageDrawable(null)
            brandLogoView.loadLogo(logo)
            titleView.text = title
            bodyView.text = body
        }
        playDismissSequence()
    }

    /**
     * Null counts as false, and only true triggers the activity's back press.
     */
    private fun onDismissRequested(dismiss: Boolean?) {
        val shouldDismiss = dismiss ?: false
        if(shouldDismiss) {
            activity?.onBackPressed()
        }
    }
    
    /**
     * Null or false disables the heart button.
     */
    private fun onEnabledChanged(enabled: Boolean?) {
        binding.favoriteButton.isEnabled = enabled == true
    }

    /**
     * Null counts as not favorited, which shows the heart drawn with the two WHITE colors, while
     * favorited shows the factory's default heart.
     */
    private fun onFavoritedChanged(favorited: Boolean?) {
        binding.favoriteButton.run {
            val isInFavorites = favorited ?: false
            val context = this.context

            val iconDrawable = if (isInFavorites) {
                PoweredByDoshIconFactory.getHeart(context)
            } else {
                PoweredByDoshIconFactory.getHeart(context, PoweredByDoshCommonColors.WHITE.copy(alpha = .2f), PoweredByDoshCommonColors.WHITE)
            }
            setImageDrawable(iconDrawable)
        }
    }

    /**
     * Null hides the heart. The wrapper is made visible before fading in so the fade can be seen,
     * and it is set gone only after fading out so it disappears last.
     */
    private fun onFavoriteVisibilityChanged(shouldDisplay: Boolean?) {
        binding.run {
            val animator = when (shouldDisplay == true) {
                true -> {
                    favoriteWrapper.visible()
                    ObjectAnimator.ofFloat(favoriteWrapper, View.ALPHA, 0f, 1f)
                }
                false -> ObjectAnimator.ofFloat(favoriteWrapper, View.ALPHA, 1f, 0f).apply {
                    addListener(object : AbstractAnimatorListener() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            //hide the wrapper once it has faded out
                            favoriteWrapper.gone()
                        }
                    })
                }
            }
            animator.start()
            // Registered with pendingTaskManager like every other animator started here.
            pendingTaskManager.addPendingAnimator(animator)
        }
    }

    /**
     * Waits 500 ms on the balance view's queue, then asks the view model for the next item. The
     * view model's dismissState decides whether the screen actually closes.
     */
    private fun scheduleDismiss() {
        binding.balance.postDelayed({ dismissNow() }, 500)
    }

    private fun dismissNow() {
        cashBackViewModel.loadCurrentItem()
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so observers are dropped at onDestroyView and
     * re-added once for each new view.
     */
    private fun observeViewModels() = cashBackViewModel.run {
        moneyDetails.observe(viewLifecycleOwner, detailsObserver)
        depositInfo.observe(viewLifecycleOwner, headerObserver)
        depositMessage.observe(viewLifecycleOwner, buttonObserver)
        dismissState.observe(viewLifecycleOwner, dismissObserver)
        favoritesViewModel.run {
            heartHighlighted.observe(viewLifecycleOwner, highlightObserver)
            isHeartEnabled.observe(viewLifecycleOwner, enabledObserver)
            displayHeartLiveData.observe(viewLifecycleOwner, displayHeartObserver)
            shouldAnimateHeart.observe(viewLifecycleOwner, shouldAnimateObserver)
        }
    }

    /**
     * Plays the logo scale-in (300 ms), then the text slide and fade (300 ms), about 600 ms in
     * total, and registers the set before starting it.
     */
    private fun playDismissSequence() = withViews {
        AnimatorSet().apply {
            playSequentially(
                    createScaleInAnimator(),
                    createTranslateAnimator()
            )
            pendingTaskManager.addPendingAnimator(this)
            start()
        }
    }

    private fun bindListeners() = binding.run {
        depositButton.setOnClickListener { onDepositClicked(it) }
        balance.addAnimatorListener(animatorListener)
        // Uses a method reference, so the clicked view is passed to onFavoriteClicked.
        favoriteButton.setOnClickListener(this@InterstitialDepositCashBackFragment::onFavoriteClicked)
    }

    private fun onDepositClicked(view: View) {
        cashBackViewModel.depositCashBack()
    }

    /**
     * Does nothing when no current item is loaded, so the favorite action always has a brand id
     * and name.
     */
    private fun onFavoriteClicked(view: View) {
        cashBackViewModel.currentItem?.let { details ->
            favoritesViewModel.onHeartSelected(
                    FavoriteAction.BrandFavoritedSource.CASHBACK_ALERT,
                    details.brandId,
                    details.brandName
            )
        }
    }

    /**
     * Only an explicit true plays the pulse; false or null leave the heart unchanged.
     */
    private fun onHighlightChanged(shouldHighlight: Boolean?) {
        if (true == shouldHighlight) {
            HeartAnimatorHelper.getHeartAnimatorSet(binding.favoriteButton).apply {
                start()
                pendingTaskManager.addPendingAnimator(this)
            }
        }
    }

    override fun bindView(view: View) = BalanceHeaderBinding.bind(view)

    /**
     * Loading waits for the enter transition, so the header animation doesn't overlap it; the exit
     * transition (enter false) is ignored.
     */
    override fun onAnimationEnd(animation: Animation?, enter: Boolean) {
        super.onAnimationEnd(animation, enter)
        if (enter) {
            cashBackViewModel.loadCurrentItem()
        }
    }

    /**
     * CONTINUE falls back to the base behaviour. CLOSE_APPLICATION finishes the activity and
     * reports the press as handled.
     */
    override fun onBackPressed(): Boolean {
        return when (cashBackViewModel.resolveAction()) {
            CashBackDepositViewModel.NextAction.CONTINUE -> super.onBackPressed()
            CashBackDepositViewModel.NextAction.CLOSE_APPLICATION -> {
                activity?.finish()
                true
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.interstitial_bonus_cash_back, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The safe cast yields null when the argument is missing or isn't an AppOpenInterstitial.
        val appOpenInterstitial = arguments?.getParcelable<Parcelable>(ARGUMENTS_DEPOSIT_CASH_BACK) as? AppOpenInterstitial
        depositCashBackViewModel.showInterstitial(appOpenInterstitial)
    }

    /**
     * Styling and listeners come before observing, because LiveData may deliver a cached value as
     * soon as observation starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        styleViews()
        bindListeners()
        observeViewModels()
    }

    /**
     * Window insets are applied to the header view rather than to the root.
     */
    override fun getInsetsTargetView(view: View): View? = binding.header
}
