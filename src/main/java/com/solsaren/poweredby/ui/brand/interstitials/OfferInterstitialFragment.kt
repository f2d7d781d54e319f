/*
 * Renders an interstitial offer screen from a view model and animates its content in. The fragment
 * observes three LiveData streams: a UI model, a close flag and a navigation destination. Each UI
 * model is written into the header logos, title, prefix and suffix text, an optional confirm
 * button, and either a list of rule rows or a terms text. The first time rule rows are shown in a
 * view, a sequential entrance animation is built and started, and its end is reported back to the
 * view model. The binding and that animator exist only between onCreateView and onDestroyView.
 */
package com.solsaren.poweredby.ui.brand.interstitials

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.DoshLogoImageView
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setColorFilter
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.logo.LogoImageLoader
import com.solsaren.poweredby.ui.common.styles.PrimaryButtonStyle
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import com.solsaren.poweredby.ui.utils.AbstractAnimatorListener
import com.solsaren.poweredby.ui.utils.PendingTaskManager
import com.solsaren.poweredby.ui.utils.SpringInterpolator
import com.solsaren.poweredby.ui.utils.WindowInsetsHelper
import ui.binding.OfferInterstitialBinding
import ui.binding.ImageLabelRowBinding
import dosh.core.extensions.isSDK
import dosh.core.model.UrlAction
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.resources.ColorPalette
import app.resources.LayoutIds2
import app.resources.ResourceIds
import statusbar.StatusBarStyler

/**
 * The view model is built with the injected factory, so the caller decides how its dependencies
 * are supplied.
 */
internal class OfferInterstitialFragment(
    private val factory: ViewModelProvider.Factory
) : Fragment(LayoutIds2.offer_interstitial) {

    /**
     * Lazy creation defers the provider lookup until first use. The instance is scoped to this
     * fragment and is kept across configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this, factory)[OfferInterstitialViewModel::class.java] }
    private var _binding: OfferInterstitialBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle code and
     * observers tied to viewLifecycleOwner may use it.
     */
    private val binding get() = _binding!!
    /**
     * Entrance sequence for the current view. Null means it has not been started yet, and
     * loadContent uses that as its guard. onDestroyView resets it so a new view animates again.
     */
    private var outAnimator: Animator? = null
    /**
     * The entrance animator is handed to this manager so onDestroyView can cancel it through
     * cancelPendingTasks.
     */
    private val pendingTaskManager = PendingTaskManager()
    /**
     * Stays null if the fragment has no activity or window on first access, and every use is
     * null-safe.
     */
    private val systemUiHelper by lazy {
        activity?.window?.let { StatusBarStyler(it) }
    }
    private var oldFlags: Int? = null

    /**
     * Attached to the whole AnimatorSet, so it fires once, after the last step of the sequence
     * ends.
     */
    private val outAnimatorListener = object : AbstractAnimatorListener() {
        override fun onAnimationEnd(animation: Animator) {
            viewModel.onOutAnimationFinished()
        }
    }

    /**
     * Every emission rewrites each field and both directions of each visibility toggle, so a model
     * never inherits a hidden or shown state from an earlier one.
     */
    private val uiModelObserver = Observer<OfferInterstitialUIModel> { model ->
        model?.let {
            with(binding) {
                if (it.displayBackArrow) backButton.visible() else backButton.gone()

                // Title
                titleTV.text = it.title
                setupLogosLayout(it)

                // A null logo source matches neither branch of loadLogo, so the view keeps
                // whatever image it already had.
                loadLogo(it.leftLogo, leftLogo)
                loadLogo(it.rightLogo, rightLogo)

                // Prefix / suffix
                contentPrefix.text = it.prefix
                if (it.suffix != null) {
                    contentSuffix.visible()
                    contentSuffix.text = it.suffix
                } else {
                    contentSuffix.gone()
                }

                // Button
                if (it.buttonText != null) {
                    confirmButton.visible()
                    confirmButton.text = it.buttonText
                } else {
                    confirmButton.gone()
                }

                // Runs last because createOutAnimator reads the confirm button's visibility, which
                // is set just above, to choose between the button slide-in and a plain delay.
                loadContent(it.content)
            }
        }
    }

    /**
     * Only a true value closes the screen. Posting to the back button's queue runs the back press
     * after the current dispatch finishes.
     */
    private val closeObserver = Observer<Boolean> {
        if (it == true) {
            binding.backButton.post {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Only DeepLink destinations are acted on, and only while attached to an activity. If the
     * navigator instance is null nothing opens, but the view model is still told the navigation
     * was handled.
     */
    private val destinationObserver = Observer<InterstitialDestination> {
        if (activity != null && it is InterstitialDestination.DeepLink) {
            DestinationNavigator.getInstance()?.navigate(
                Destination.DeepLink(UrlAction(it.deepLinkAction, null))
            )
            viewModel.onNavigationHandled()
        }
    }

    private fun createAckButtonAnimator(): Animator {
        // The offset is set before the animator is built because ofFloat takes the current
        // translationY as its start value. The button therefore rises from 100dp below its resting
        // position.
        binding.confirmButton.translationY = 100.dp.toFloat()
        return ObjectAnimator.ofFloat(
            binding.confirmButton,
            View.TRANSLATION_Y,
            binding.confirmButton.translationY,
            0f
        ).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 200L
            startDelay = 200L
        }
    }

    private fun createDelayExitAnimation(): Animator {
        // This animator has no target and keeps the default ValueAnimator duration, so it only
        // delays the end of the sequence, and with it onOutAnimationFinished, when there is no
        // button.
        return ValueAnimator.ofFloat(0f, 1.0f).apply {
            startDelay = 1200L
        }
    }

    /**
     * Timing example for two rules plus a button: prefix 400+300 ms, first rule 300+300, second
     * rule 700+300, suffix 520+400, button 200+200. The whole sequence therefore ends about 3620
     * ms after start.
     */
    private fun createOutAnimator(): Animator {
        val animatorList: MutableList<Animator> = mutableListOf()

        // Prefix fade, translate on
        val prefixAnimator: Animator = createPrefixAnimator()
        animatorList.add(prefixAnimator)

        // Rules, checkbox fade, scale. Text fade, translate on
        for (childPosition in 0 until binding.rulesContainer.childCount) {
            val ruleView = binding.rulesContainer.getChildAt(childPosition)
            // The first row waits 300 ms after the prefix ends. Each later row waits 700 ms after
            // the previous row ends.
            val startDelay = if (childPosition == 0) 300L else 700L
            val ruleAnimator = createRuleCheckAnimator(ruleView, startDelay)
            animatorList.add(ruleAnimator)
        }

        // Suffix fade, translate on
        val suffixAnimator = createSuffixAnimator()
        animatorList.add(suffixAnimator)

        // Ack button
        if (binding.confirmButton.visibility == View.VISIBLE) {
            animatorList.add(createAckButtonAnimator())
        } else {
            animatorList.add(createDelayExitAnimation())
        }

        val set = AnimatorSet()
        // Sequential play starts each child only after the previous one ends, so every child's own
        // start delay adds to the total.
        set.playSequentially(animatorList)
        return set
    }

    private fun createPrefixAnimator(): Animator {
        val set = AnimatorSet()

        // The initial hidden state is applied right away, not when this step starts, so the prefix
        // stays invisible while it waits its turn in the sequence.
        binding.contentPrefix.translationY = 30.dp.toFloat()
        binding.contentPrefix.alpha = 0f
        val fadeIn = ObjectAnimator.ofFloat(
            binding.contentPrefix,
            View.ALPHA,
            binding.contentPrefix.alpha,
            1f
        )
        val enterFromBottom = ObjectAnimator.ofFloat(
            binding.contentPrefix,
            View.TRANSLATION_Y,
            binding.contentPrefix.translationY,
            0f
        )

        with(set) {
            startDelay = 400L
            duration = 300L
            // An interpolator set on an AnimatorSet is passed to its child animations, so both the
            // fade and the slide use it.
            interpolator = SpringInterpolator(0.4f)
            playTogether(fadeIn, enterFromBottom)
        }

        return set
    }

    private fun createRuleCheckAnimator(ruleView: View, startDelay: Long): Animator {
        val set = AnimatorSet()

        // The tag is set in loadContent for every rule row. The cast throws if a child of
        // rulesContainer carries no RuleCheckViewHolder.
        val vh = ruleView.tag as RuleCheckViewHolder

        vh.checkBox.scaleX = 0.5f
        vh.checkBox.scaleY = 0.5f

        // One value drives both scale axes, because no single View property covers both. The
        // checkbox grows from half size to full size.
        val scaleAnimator = ValueAnimator.ofFloat(vh.checkBox.scaleX, 1f)
        scaleAnimator.addUpdateListener {
            val value = it.animatedValue as Float
            vh.checkBox.scaleX = value
            vh.checkBox.scaleY = value
        }
        vh.checkBox.alpha = 0f
        val fadeInCheckbox = ObjectAnimator.ofFloat(
            vh.checkBox,
            View.ALPHA,
            vh.checkBox.alpha,
            1f
        )

        // The label starts 30dp to the right and slides left into place while it fades in with the
        // checkbox.
        vh.text.translationX = 30.dp.toFloat()
        val translateCheckText = ObjectAnimator.ofFloat(
            vh.text,
            View.TRANSLATION_X,
            vh.text.translationX,
            0f
        )

        vh.text.alpha = 0f
        val fadeInText = ObjectAnimator.ofFloat(
            vh.text,
            View.ALPHA,
            vh.text.alpha,
            1f
        )

        with(set) {
            duration = 300L
            this.startDelay = startDelay
            playTogether(scaleAnimator, fadeInCheckbox, translateCheckText, fadeInText)
        }

        return set
    }

    private fun createSuffixAnimator(): Animator {
        val set = AnimatorSet()

        // Like the prefix, the suffix is hidden as soon as the sequence is built and waits 520 ms
        // after the rules before its 400 ms entrance.
        binding.contentSuffix.translationY = 30.dp.toFloat()
        val enterFromBottom = ObjectAnimator.ofFloat(
            binding.contentSuffix,
            View.TRANSLATION_Y,
            binding.contentPrefix.translationY,
            0f
        )
        binding.contentSuffix.alpha = 0f
        val fadeIn = ObjectAnimator.ofFloat(
            binding.contentSuffix,
            View.ALPHA,
            binding.contentPrefix.alpha,
            1f
        )

        with(set) {
            duration = 400L
            startDelay = 520L
            interpolator = SpringInterpolator(0.4f)
            playTogether(enterFromBottom, fadeIn)
        }

        return set
    }

    private fun loadContent(content: Content) {
        // Reads the binding once into a local that both branches use.
        val binding = binding

        when (content) {
            is Content.Rules -> {
                // Show the rules and hide the terms
                binding.rulesContainer.visible()
                binding.termsOfService.gone()

                // Clearing first keeps a repeated Rules model from stacking duplicate rows.
                binding.rulesContainer.removeAllViews()
                val margin = 10.dp
                content.rules.forEach {
                    // Rows are inflated unattached and then added with explicit params, so each
                    // row spans the full width and gets a 10dp top margin.
                    ImageLabelRowBinding.inflate(layoutInflater, binding.rulesContainer, false)
                        .run iterator@{
                            // The holder is stored on the row's tag so createRuleCheckAnimator can
                            // find the icon and label without looking them up again.
                            root.tag = RuleCheckViewHolder(
                                checkBox = icon,
                                text = label.apply {
                                    setTextColor { mediumGray }
                                    setTypeface(PoweredByDoshFontStyle.Medium)
                                }
                            ).apply {
                                text.text = it
                            }
                            val params = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply { topMargin = margin }
                            // The outer qualifier is needed because inside run the receiver is the
                            // row binding.
                            this@OfferInterstitialFragment.binding.rulesContainer.addView(root, params)
                        }
                }

                // The entrance sequence is built and started only for the first Rules model of each
                // view. Later Rules emissions rebuild the rows but do not animate them again.
                if (outAnimator == null) {
                    outAnimator = createOutAnimator().also {
                        pendingTaskManager.addPendingAnimator(it)
                        it.addListener(outAnimatorListener)
                        it.start()
                    }
                }
            }
            is Content.TermsOfService -> {
                // Terms replace the rules
                binding.rulesContainer.gone()

                // Set terms
                binding.termsOfService.visible()
                // This branch never builds the entrance sequence, so onOutAnimationFinished is not
                // triggered from here.
                binding.termsOfService.text = content.text
            }
        }
    }

    private fun loadLogo(logoSource: LogoSource?, imageView: DoshLogoImageView) {
        if (logoSource is LogoSource.FromResource) {
            imageView.logo.apply {
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setPadding(0, 0, 0, 0)
                setImageResource(logoSource.drawableResId)

                // Tinted background behind the logo
                val defaultLogoBackground = LogoImageLoader.currentBackgrounds[LogoImageLoader.LogoTarget.LOGO]
                background = defaultLogoBackground?.second?.let { resId ->
                    ContextCompat.getDrawable(context, resId)?.mutate()?.apply {
                        val colorFilter = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary
                        DrawableCompat.setTint(this, colorFilter.nativeColor)
                    }
                }
            }
        } else if (logoSource is LogoSource.FromImage) {
            // An image source with a null image leaves the view unchanged.
            logoSource.image?.let { imageView.loadLogo(it) }
        }
    }

    private fun setupLogosLayout(uiModel: OfferInterstitialUIModel) = with(binding) {
        val set = ConstraintSet()
        // Cloning copies the layout's current constraints. The edits below change only the header
        // views, and applyTo writes the result back.
        set.clone(contentLayout)

        if (uiModel.rightLogo == null) {
            // Without a right logo, the arrow and the right logo lose all their constraints, and
            // the left logo is centered by pinning it to both edges of the header container.
            set.clear(ResourceIds.headerArrow)
            headerArrow.gone()

            set.clear(ResourceIds.rightLogo)
            rightLogo.gone()

            set.connect(ResourceIds.leftLogo, ConstraintSet.START, ResourceIds.headerContainer, ConstraintSet.START)
            set.connect(ResourceIds.leftLogo, ConstraintSet.END, ResourceIds.headerContainer, ConstraintSet.END)
        } else {
            // The set carries each view's visibility, so a logo hidden by an earlier model is shown
            // through it.
            set.setVisibility(ResourceIds.headerArrow, View.VISIBLE)
            set.setVisibility(ResourceIds.rightLogo, View.VISIBLE)

            // With two logos, the left one is anchored to its guide and its end constraint is
            // dropped so it no longer stays centered.
            set.connect(ResourceIds.leftLogo, ConstraintSet.START, ResourceIds.leftLogoGuide, ConstraintSet.START)
            set.clear(ResourceIds.leftLogo, ConstraintSet.END)
        }

        set.applyTo(contentLayout)
    }

    /**
     * Binding to viewLifecycleOwner removes the observers in onDestroyView, before the binding is
     * nulled. This must run after the view exists, and onViewCreated calls it.
     */
    private fun setupObservers() = with(viewModel) {
        uiModelLiveData.observe(viewLifecycleOwner, uiModelObserver)
        closeScreenLiveData.observe(viewLifecycleOwner, closeObserver)
        destinationLiveData.observe(viewLifecycleOwner, destinationObserver)
    }

    private fun setupStatusBar(whiteBackground: Boolean) {
        // From API 23 the bar stays transparent and only the icon shade changes. Older versions
        // cannot darken the icons, so a white bar color is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            systemUiHelper?.applyStatusBarColor(Color.TRANSPARENT, darkStatusBarIcons = whiteBackground)
        } else {
            @ColorRes val statusBarColorRes =
                if (whiteBackground) ColorPalette.white
                else android.R.color.transparent
            activity?.window?.statusBarColor = ContextCompat.getColor(requireActivity(), statusBarColorRes)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Records the decor view's system UI visibility flags as they were when the fragment was
        // created.
        oldFlags = activity?.window?.decorView?.let { ViewCompat.getWindowSystemUiVisibility(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = OfferInterstitialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Animations are cancelled before the binding is nulled because their targets are views in
        // this binding.
        pendingTaskManager.cancelPendingTasks()
        outAnimator = null
        _binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen restores light status bar icons over a transparent bar.
        setupStatusBar(false)
    }

    override fun onResume() {
        super.onResume()
        // Resuming switches to dark icons for the white background before the view model is
        // notified.
        setupStatusBar(true)
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A clickable root consumes touches, so they do not fall through to views underneath this
        // fragment.
        view.isClickable = true

        setupObservers()
        with(binding) {
            navBarLayout.apply {
                leftContainerClickListener = { activity?.onBackPressed() }
                setBackgroundColor(PoweredByDoshCommonColors.TRANSPARENT)
                // Remove separator
                hideSeparator()
            }
            confirmButton.setOnClickListener { viewModel.onAckButtonClicked() }

            // Set icon colors
            backButton.setColorFilter { primary }

            // Title text style
            titleTV.setTextColor { primary }
            titleTV.setTypeface(PoweredByDoshFontStyle.Bold)

            // Terms text style
            termsOfService.setTypeface(PoweredByDoshFontStyle.Medium)
            termsOfService.setTextColor { mediumGray }

            // Apply dynamic styles
            backButton.setImageDrawable(PoweredByDoshIconFactory.getNavBackButton(backButton.context, forLightBackground = true))

            headerArrow.setImageDrawable(PoweredByDoshIconFactory.getBrandInterstitialHeaderArrow(headerArrow.context))
            contentPrefix.applyStyle(RulesStyle)
            contentSuffix.applyStyle(RulesStyle)
            confirmButton.applyStyle(PrimaryButtonStyle())
            confirmButton.isAllCaps = false

            // Add insets
            WindowInsetsHelper().apply {
                // The nav bar is the view that receives the top inset, which keeps it clear of the
                // transparent status bar.
                topViewForInsets = binding.navBarLayout
            }.handleInsets(view, false)
        }
    }

    /**
     * Holds the two views of one rule row that the entrance animation drives.
     */
    private data class RuleCheckViewHolder(
        val checkBox: ImageView,
        val text: TextView,
    )

    object RulesStyle : TextViewStyle {
        override fun apply(view: TextView) {
            // The base style is applied first, then text color and typeface are overridden. In SDK
            // mode the theme's primary color is used, otherwise a fixed dark purple.
            super.apply(view)
            if (isSDK()) {
                view.setTextColor { primary }
            } else {
                view.setTextColor(PoweredByDoshCommonColors.PURPLE_DARK)
            }
            view.setTypeface(PoweredByDoshFontStyle.Bold)
        }
    }
}
