/*
 * Shows a tutorial step with a frame animation that plays at most once for each fragment.
 * startAnimation starts the AnimationDrawable and records that it ran, and that flag is kept
 * across recreation through the saved state. When the view is rebuilt after the animation has run,
 * the image shows the last frame as a still picture. Nothing in this class starts the animation by
 * itself; a caller must call startAnimation once the view exists.
 */
package com.solsaren.client.ui.onboarding.tutorial.pager

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.solsaren.client.R
import com.solsaren.client.ui.common.AspectRatioImageView
import com.solsaren.client.ui.main.KotlinBaseFragment

class WalletStepFragment : KotlinBaseFragment() {

    /**
     * The drawable resource must be an animation list, or the cast fails. It is loaded on first
     * use, which needs the fragment attached to a context.
     */
    private val animationDrawable: AnimationDrawable by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.tutorial_wallet_animation) as AnimationDrawable
    }

    /**
     * This becomes true once the animation has been started, and it suppresses both replaying and
     * showing the animated drawable again.
     */
    private var animated: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        animated = savedInstanceState?.getBoolean(ARG_ANIMATED) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.tutorial_wallet_step, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With 10 frames, for example, this shows frame index 9, the final state the animation
        // ended on.
        if (animated) {
            view.findViewById<AspectRatioImageView>(R.id.image)
                ?.setImageDrawable(animationDrawable.getFrame(animationDrawable.numberOfFrames - 1))
        } else {
            view.findViewById<AspectRatioImageView>(R.id.image)?.setImageDrawable(animationDrawable)
        }
    }

    /**
     * Repeated calls do nothing after the first, so the animation never restarts from frame one.
     */
    fun startAnimation() {
        if (animated) {
            return
        }
        animationDrawable.start()
        animated = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(ARG_ANIMATED, animated)
    }

    companion object {
        fun newInstance(): WalletStepFragment {
            return WalletStepFragment()
        }

        private val ARG_ANIMATED = "animated"
    }
}
