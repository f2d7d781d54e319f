/*
 * Launch screen that decides where the app goes first. onCreate parses any deep link and, for a
 * signed-in user opening a charity donation link, forwards straight to MainActivity; otherwise it
 * applies any shortcut, inflates the layout and pads it for the bottom system inset. Each onResume
 * subscribes to the view model's navigation and rooted-device streams and starts it, and each
 * onPause cancels the subtitle fade and drops those subscriptions, so the flow restarts on every
 * resume. A HOME result opens MainActivity; an ONBOARDING result fades in the subtitle and, when
 * the fade ends, opens the unauthenticated feed.
 */
package com.solsaren.client.ui.onboarding

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowInsetsCompat
import app.ui.binding.SplashBinding
import app.theme.colors.ColorPalette
import com.solsaren.client.R
import com.solsaren.client.ui.BaseDoshActivity
import com.solsaren.client.ui.MainActivity
import com.solsaren.client.ui.unauthenticated.UnAuthenticatedFeedActivity
import com.solsaren.poweredby.ui.common.extensions.setTextColor as setStyledTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.utils.AbstractAnimatorListener
import dosh.core.deeplink.DeepLinkAction
import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.Payload
import dosh.core.performance.PerformanceEvent
import dosh.core.performance.PerformanceInspector
import dosh.core.theme.PoweredByDoshFontStyle
import javax.inject.Inject
import app.shortcuts.ShortcutType
import splash.EmailState

class SplashActivity : BaseDoshActivity() {

    private val contentViewId = R.id.content

    private lateinit var binding: SplashBinding
    /**
     * Kept so onPause can cancel the fade before it reaches its end listener.
     */
    private var fadeAnimator: Animator? = null

    /**
     * Runs when the onboarding fade finishes. Any incoming deep link is forwarded and the task is
     * cleared; when a shortcut was also given, the link is replaced with the signup URI built
     * below. Example: a shortcut launch with no data forwards nothing, leaves the task as it is
     * and ignores the shortcut here.
     */
    private val endAnimationListener = object : AbstractAnimatorListener() {
        override fun onAnimationEnd(animation: Animator) {
            val intent = Intent(this@SplashActivity, UnAuthenticatedFeedActivity::class.java)

            intent.data = this@SplashActivity.intent.data
            if (intent.data != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

                if (shortcut != null) {
                    intent.data = Uri.Builder()
                        .scheme("dosh")
                        .authority("signup")
                        .build()
                }
            }

            startActivity(intent)
            finish()
        }
    }

    /**
     * Read from the SHORTCUT extra on first use; a missing extra or a name matching no
     * ShortcutType gives null. The result is cached, so an intent delivered later through
     * onNewIntent does not change it.
     */
    private val shortcut: ShortcutType? by lazy {
        intent.getStringExtra("SHORTCUT")?.let {
            try {
                return@lazy ShortcutType.valueOf(it)
            } catch (e: IllegalArgumentException) {
                // No-op.
            }

            return@lazy null
        }
    }

    @Inject
    lateinit var deepLinkManager: DeepLinkManager

    @Inject
    lateinit var performanceInspector: PerformanceInspector

    override fun getContainerId(): Int {
        return contentViewId
    }

    private val viewModel: EmailState by viewModels { viewModelFactory }

    private fun observeViewModel() {
        viewModel.navigationLiveData.observe(this) {
            when (it) {
                EmailState.AccessibilityStringDetails.HOME -> {
                    val intent: Intent?

                    if (this.intent.hasExtra("PAYLOAD")) {
                        val payload: Payload? =
                            this.intent.getParcelableExtra("PAYLOAD")
                        intent = MainActivity.createPayloadIntent(this, payload)
                    } else {
                        intent = MainActivity.createIntent(this)
                        if (this.intent.data != null) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        }
                    }

                    // When the task is brought back from recents, the old intent's data is not
                    // copied onto the new one.
                    val isLaunchedFromHistory = (this.intent.flags.and(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)) != 0

                    if(!isLaunchedFromHistory) {
                        intent.data = this.intent.data
                    }

                    // Example: a recents launch carrying PAYLOAD gets the payload intent with no
                    // data and ACTION_MAIN; a fresh launch with PAYLOAD keeps the payload intent's
                    // own action.
                    if(isLaunchedFromHistory || !this.intent.hasExtra("PAYLOAD")) {
                        intent.setAction(Intent.ACTION_MAIN)
                    }

                    this.startActivity(intent)
                    this.finish()
                }
                EmailState.AccessibilityStringDetails.ONBOARDING -> {
                    val animator = ObjectAnimator.ofFloat(
                        binding.subtitle,
                        "alpha",
                        0f,
                        1f
                    ).apply {
                        addListener(endAnimationListener)
                        // Subtitle fades in after a 500 ms delay over 1000 ms; navigation happens
                        // in endAnimationListener once it ends.
                        startDelay = 500
                        duration = 1000
                        start()
                    }

                    fadeAnimator = animator
                }
                else -> {
                }
            }
        }

        viewModel.deviceRootedLiveData.observe(this) { isRooted ->
            if (isRooted == true) {
                // The dialog cannot be cancelled by back or an outside tap, so the user must
                // choose: No closes the splash, Yes asks the view model to continue.
                AlertDialog.Builder(this)
                    .setMessage(getString(R.string.device_rooted))
                    .setNeutralButton(getString(R.string.no)) { _, _ ->
                        finish()
                    }
                    .setPositiveButton(getString(R.string.yes)) { _, _ ->
                        viewModel.continueOnRootedDevice()
                    }
                    .setCancelable(false)
                    .show()
            }
        }

        // Started after both observers are attached, and again on every resume.
        viewModel.start()
    }

    private fun removeViewModelObservers() {
        viewModel.navigationLiveData.removeObservers(this)
        viewModel.deviceRootedLiveData.removeObservers(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intentUri = intent.data
        // Here intent is the parsed deep-link action, null when there is no data, not the Android
        // Intent.
        @Suppress("NAME_SHADOWING")
        val intent = intentUri
            ?.let { deepLinkManager.parseUri(it) }

        if (viewModel.isSignedIn() && intent is DeepLinkAction.DonateCharity) {
            startActivity(MainActivity.createCharityIntent(this).setData(intentUri))
            finish()
            // Finishing inside onCreate means onResume is not reached, so the uninitialized
            // binding is never read.
            return
        }

        shortcut?.let {
            viewModel.handleShortcut(it)
        }

        binding = SplashBinding.inflate(layoutInflater)

        with(binding.subtitle) {
            setStyledTextColor(ColorPalette.purple)
            setTypeface(PoweredByDoshFontStyle.Medium)
            textSize = 16f
        }

        setContentView(binding.root)

        // Bottom padding follows the system window bottom inset, and the insets are returned as
        // received.
        binding.content.setOnApplyWindowInsetsListener { _, insets ->
            binding.content.setPadding(
                0,
                0,
                0,
                WindowInsetsCompat.toWindowInsetsCompat(insets).systemWindowInsetBottom
            )

            return@setOnApplyWindowInsetsListener insets
        }

        performanceInspector.register(PerformanceEvent.FeedRequested)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so later reads of intent in the navigation handlers see the newest data and
        // extras.
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()

        fadeAnimator?.let { animator ->
            animator.removeAllListeners()
            animator.cancel()
        }

        removeViewModelObservers()
    }

    override fun onResume() {
        super.onResume()

        // Reset so the subtitle starts hidden and the fade replays from 0 if onboarding is reached
        // again.
        binding.subtitle.alpha = 0f

        observeViewModel()
    }

    companion object
}
