/*
 * Animates the side menu appearing. The start and end values only mark that something changes, so
 * createAnimator is called once end values exist. It builds one AnimatorSet in which the menu
 * container fades and slides in from its left, each row slides in from the right after a staggered
 * delay, and the version label fades in last. Rows are hidden and pushed aside as soon as their
 * animators are built. The horizontal margin is read from resources once and then cached.
 */
package sidemenu

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.transition.Transition
import androidx.transition.TransitionValues
import com.solsaren.client.R
import com.solsaren.poweredby.ui.utils.SpringInterpolator
import app.ui.binding.AccountMenuBinding

class SideMenuEnterTransition : Transition() {
    private var horizontalMargin = 0f

    /**
     * Start and end store different numbers under the same key, so the framework sees a change
     * between them and asks this transition for an animator.
     */
    override fun captureStartValues(transitionValues: TransitionValues) {
        transitionValues.values?.put("SideMenuEnterTransition", 0f)
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        transitionValues.values?.put("SideMenuEnterTransition", 1f)
    }

    /**
     * Returns null when there are no end values, so nothing animates. Otherwise every animator
     * collected below starts at the same time, and the per-item start delays provide the stagger.
     */
    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? =
        endValues?.let {
            val animators = ArrayList<Animator>()
            it.view.findViewById<View>(R.id.menuContainer).let { menuContainer ->
                animators.add(createMenuEnterAnimator(menuContainer))
            }
            AccountMenuBinding.bind(it.view).let { binding ->
                // Each row starts 80ms after the previous one
                arrayOf(
                    binding.doshMenuIcon,
                    binding.accountsAndCardsRow,
                    binding.profileRow,
                    binding.favoritesRow,
                    binding.supportAndHelpRow,
                    binding.addReferralCodeRow,
                    binding.referRow,
                    binding.policiesAndAgreementsRow,
                ).fold(70L) { delay, view ->
                    animators.add(
                        createItemEnterAnimator(view).apply { startDelay = delay }
                    )
                    // The fold returns the delay after the last row: the eight rows start at 70,
                    // 150 and so on up to 630 ms, so the value is 710 ms, which the version label
                    // then uses.
                    delay + 80L
                }.let { delay ->
                    it.view.findViewById<View>(R.id.versionLabel).let { versionLabel ->
                        animators.add(
                            createVersionEnterAnimator(versionLabel).apply { startDelay = delay }
                        )
                    }
                }
            }
            return@let AnimatorSet().apply {
                playTogether(animators)
            }
        }

    private fun createMenuEnterAnimator(view: View) =
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).apply {
                    duration = 170L
                },
                ObjectAnimator.ofFloat(view, View.TRANSLATION_X, -view.width.toFloat(), 0f).apply {
                    duration = 300L
                },
            )
            interpolator = AccelerateDecelerateInterpolator()
            // An AnimatorSet duration and interpolator apply to every child, so both animators
            // here run for 330 ms with this interpolator. This replaces the 170 and 300 ms set
            // above.
            duration = 330L
        }

    private fun createItemEnterAnimator(view: View) =
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).apply {
                    interpolator = AccelerateDecelerateInterpolator()
                    // The alpha is set now, before the start delay runs, so the row stays
                    // invisible while it waits for its turn.
                    view.alpha = 0f
                },
                ObjectAnimator.ofFloat(view, View.TRANSLATION_X, view.width.toFloat(), resolveHorizontalMargin(view.context)).apply {
                    interpolator = SpringInterpolator(0.4f)
                    view.translationX = view.width.toFloat()
                    duration = 330L
                }
            )
            duration = 330L
        }

    private fun createVersionEnterAnimator(view: View) =
        ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            view.alpha = 0f
        }

    /**
     * Zero means "not loaded yet", so a dimension that resolves to zero is read again on every
     * call.
     */
    private fun resolveHorizontalMargin(context: Context): Float {
        if (horizontalMargin == 0f) {
            horizontalMargin = context.resources.getDimension(R.dimen.side_menu_item_horizontal_margin)
        }
        return horizontalMargin
    }
}
