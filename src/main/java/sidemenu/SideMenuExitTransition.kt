/*
 * Fades the side menu container and slides it off to the left when the menu view is removed. It is
 * a Visibility transition limited to MODE_OUT, so it only animates disappearing views.
 */
package sidemenu

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.transition.TransitionValues
import androidx.transition.Visibility
import com.solsaren.client.R

class SideMenuExitTransition : Visibility() {
    init {
        mode = MODE_OUT
    }

    /**
     * Returns null, so nothing animates, when there are no start values or the view has no menu
     * container.
     */
    override fun onDisappear(sceneRoot: ViewGroup?, view: View?, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        startValues?.view?.findViewById<View>(R.id.menuContainer)?.let {
            return createMenuExitAnimator(it)
        }
        return null
    }

    private fun createMenuExitAnimator(view: View) =
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f).apply {
                    duration = 300L
                },
                ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, -view.width.toFloat()).apply {
                    duration = 360L
                },
            )
            // No duration is set on the set, so the fade keeps 300 ms and the slide keeps 360 ms,
            // and both share this interpolator.
            interpolator = AccelerateDecelerateInterpolator()
        }
}
