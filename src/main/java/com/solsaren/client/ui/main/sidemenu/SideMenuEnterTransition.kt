package com.solsaren.client.ui.main.sidemenu

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.transition.Transition
import android.transition.TransitionValues
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.solsaren.client.R
import com.solsaren.client.ui.main.util.SpringInterpolator

private const val INVISIBLE_ALPHA = 0.0f

private const val VISIBLE_ALPHA = 1.0f

/**
 * Items start 70, 150, 230, 310, 390 and 470 ms in, and the version label starts at 550 ms.
 */
private const val INITIAL_DELAY = 70L

private const val ITEM_DELAY = 80L

private const val SPRING_FACTOR = 0.4f

private const val BG_OPACITY_DURATION = 170L

private const val BG_TRANSLATION_DURATION = 300L

private const val ELEMENT_DURATION = 330L

/**
 * Spring transition applied onto Side Menu entry. Each element of the
 * Side Menu is animated in sequence, with some delay between items.
 *
 * In order to animate each view in the same way, and have specialized view item
 * animations (in this case, it's the version text item), views are passed as
 * [TransitionValues].
 */
class SideMenuEnterTransition : Transition() {
    private var sideMenuHorizontalMargin: Float = 0f

    override fun createAnimator(sceneRoot: ViewGroup?, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        // A null endValues yields no animator, so the menu appears without animation.
        return endValues?.let {
            var startDelay = INITIAL_DELAY
            val animatorList = mutableListOf<Animator>()

            val rootView = it.view.findViewById<ConstraintLayout>(R.id.menuContainer)
            animatorList.add(backgroundAnimator(rootView))

            listOf<View>(
                    it.view.findViewById<ImageView>(R.id.doshMenuIcon),
                    it.view.findViewById<TextView>(R.id.accountsAndCardsRow),
                    it.view.findViewById<TextView>(R.id.profileRow),
                    it.view.findViewById<TextView>(R.id.supportAndHelpRow),
                    it.view.findViewById<TextView>(R.id.addReferralCodeRow),
                    it.view.findViewById<TextView>(R.id.policiesAndAgreementsRow)
            )
                    .forEach { view ->
                        animatorList.add(createItemAnimator(view).apply {
                            // The delay is read before it is bumped, so the first item waits
                            // exactly INITIAL_DELAY.
                            this.startDelay = startDelay
                            startDelay += ITEM_DELAY
                        })
                    }

            // add the last animator for the version text item
            animatorList.add(
                    createVersionAnimator(it.view.findViewById<TextView>(R.id.versionLabel)).apply {
                        // No bump here: the label takes the delay after the sixth item, 70 + 6 *
                        // 80 = 550 ms.
                        this.startDelay = startDelay
                    }
            )

            // Each child keeps its own start delay, so playing them together still staggers them.
            return AnimatorSet().apply { playTogether(animatorList) }
        }
    }

    /**
     * creates an animation sequence for the Side Menu background. Always
     * starts off of the screen and slides right in as the opacity comes in.
     */
    private fun backgroundAnimator(view: View): Animator {
        val alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, INVISIBLE_ALPHA, VISIBLE_ALPHA).apply {
            duration = BG_OPACITY_DURATION
        }

        // The slide distance is the container's width at the moment the animator is built.
        val translateAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, (-view.width).toFloat(), 0f).apply {
            duration = BG_TRANSLATION_DURATION
        }

        return AnimatorSet().apply {
            playTogether(alphaAnimator, translateAnimator)
            interpolator = AccelerateDecelerateInterpolator()
            // Setting a duration on the set applies it to every child, so both the fade and the
            // slide run 330 ms, not 170 and 300.
            duration = ELEMENT_DURATION
        }
    }

    /**
     * creates an animation sequence for the Side Menu items. Elements are
     * translated from the right of the screen, bounce, and fade in opacity both
     * simultaneously.
     */
    private fun createItemAnimator(view: View): Animator {
        val alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, INVISIBLE_ALPHA, VISIBLE_ALPHA).apply {
            interpolator = AccelerateDecelerateInterpolator()
            // The view is hidden now so it does not show during its start delay before the fade
            // begins.
            view.alpha = INVISIBLE_ALPHA
        }

        val initialX = view.width.toFloat()
        val translateAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, initialX, getSideMenuHorizontalMargin(view.context)).apply {
            interpolator = SpringInterpolator(SPRING_FACTOR)
            // The view is parked off to the right during its delay, so it never flashes at its
            // final spot.
            view.translationX = initialX
            duration = ELEMENT_DURATION
        }

        return AnimatorSet().apply {
            playTogether(alphaAnimator, translateAnimator)
            duration = ELEMENT_DURATION
        }
    }

    /**
     * creates an animation sequence for the version text item of the Side Menu.
     * Simply fades in the opacity of this element.
     */
    private fun createVersionAnimator(view: View): Animator {
        // No duration is set, so the platform default applies.
        return ObjectAnimator.ofFloat(view, View.ALPHA, INVISIBLE_ALPHA, VISIBLE_ALPHA).apply {
            interpolator = AccelerateDecelerateInterpolator()
            view.alpha = INVISIBLE_ALPHA
        }
    }

    /**
     * Nothing is captured; createAnimator reads only the view held in endValues.
     */
    override fun captureEndValues(transitionValues: TransitionValues) {}

    override fun captureStartValues(transitionValues: TransitionValues) {}

    private fun getSideMenuHorizontalMargin(context: Context): Float {
        // Zero means not yet loaded, so a zero dimension is just read again on each call.
        if (sideMenuHorizontalMargin == 0f) {
            sideMenuHorizontalMargin = context.resources.getDimension(R.dimen.side_menu_item_horizontal_margin)
        }

        return sideMenuHorizontalMargin
    }
}
