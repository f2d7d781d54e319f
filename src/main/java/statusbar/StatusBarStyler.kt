/*
 * Sets the window's status bar color and light-icon flags from a chosen color and the running
 * Android version, and can restore earlier states. StatusBarStyler decides the color and flags,
 * using SdkVersionChecker for API gates, and passes them to StatusBarHandler, which writes to the
 * Window. The handler reads the bar color and system UI visibility once at construction as the
 * original state, and keeps a current copy updated by each flag change and each applied color.
 * Every color change through the handler also sets the navigation bar color to the theme's toolbar
 * background.
 */
package statusbar

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.Build
import android.view.View
import android.view.Window
import androidx.annotation.ChecksSdkIntAtLeast
import androidx.annotation.ColorInt
import androidx.annotation.RequiresApi
import app.resources.ColorPalette
import com.solsaren.poweredby.ui.common.extensions.shouldUseDarkIcons
import dosh.core.theme.PoweredByDoshTheme

/**
 * Provides customization for navigation and status bar color behavior.
 */
class StatusBarStyler internal constructor(
    private val window: Window,
    private val handler: StatusBarHandler = StatusBarHandler(window),
    private val sdkVersionChecker: SdkVersionChecker = SdkVersionChecker()
) {

  /**
   * Reapplies the color from the last applyStatusBarColor call and the flags from the last
   * light-bar change, without altering that record.
   */
  fun restore(animated: Boolean) {
    handler.restoreCurrent(animated)
  }

  /**
   * Returns to the state captured when the handler was built; the current record is untouched, so
   * a later restore goes back to the last applied state.
   */
  fun restoreOriginal(animated: Boolean = false) {
    handler.restoreOriginal(animated)
  }

  fun updateNavBarIcons(@ColorInt navBarColor: Int) {
    // The light navigation bar flag is only changed from API 26; on older versions it is left as
    // it is.
    if (sdkVersionChecker.isAtLeastOreo()) {
      if (navBarColor.shouldUseDarkIcons) {
        handler.setLightNavigationBar()
      } else {
        handler.clearLightNavigationBar()
      }
    }
  }

  /**
   * Default replacement for light colors below API 23; it ignores its input and always returns the
   * same palette color.
   */
  private val colorTransform: (Int) -> Int = { ColorPalette.lightContentStatusBarColor }

  /**
   * Applies the color to the status bar and manages the `View#SYSTEM_UI_FLAG_LIGHT_STATUS_BAR`
   * flag as necessary.
   *
   * If the `SYSTEM_UI_FLAG_LIGHT_STATUS_BAR` flag needs to be applied (meaning the status bar will
   * use a light color with dark icons/text) on under M (23), `transformColorIntForLightContent` will be
   * applied to the color.
   */
  fun applyStatusBarColor(
      @ColorInt color: Int,
      darkStatusBarIcons: Boolean = color.shouldUseDarkIcons,
      transformColorIntForLightContent: (Int) -> Int = colorTransform,
      animated: Boolean = false
  ) {
    // Before API 23 the status bar icons stay light, so a light color is swapped by the transform.
    // E.g. on API 22 with darkStatusBarIcons true, the default gives
    // ColorPalette.lightContentStatusBarColor whatever color was passed.
    val statusBarColor = if (darkStatusBarIcons && sdkVersionChecker.isBelowMarshmallow()) {
      transformColorIntForLightContent(color)
    } else {
      color
    }
    // Passing true records the resulting color as current, so restore() returns to it.
    handler.animateStatusBarColor(statusBarColor, true, animated)
    if (sdkVersionChecker.isAtLeastMarshmallow()) {
      if (darkStatusBarIcons) {
        handler.setLightStatusBar()
      } else {
        handler.clearLightStatusBar()
      }
    }
  }

  /**
   * The styler takes this as a constructor parameter, so a different checker can be supplied; the
   * annotations let lint treat the calls as API guards.
   */
  internal class SdkVersionChecker {
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.M)
    fun isAtLeastMarshmallow() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    fun isBelowMarshmallow() = Build.VERSION.SDK_INT < Build.VERSION_CODES.M

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.O)
    fun isAtLeastOreo() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
  }

  internal class StatusBarHandler(private val window: Window) {

    /**
     * Kept so each new color change can cancel a running animation before another starts writing
     * the bar color.
     */
    private var colorAnimator: ValueAnimator? = null

    private val originalColor = window.statusBarColor
    private val originalVisibility = window.decorView.systemUiVisibility
    private var currentColor = window.statusBarColor
    private var currentVisibility = window.decorView.systemUiVisibility
    private val argbEvaluator = ArgbEvaluator()

    /**
     * Runs on each animation frame and blends the two colors by the animator's fraction, e.g. 0.5
     * gives the midpoint of each ARGB channel.
     */
    private fun updateColorFromAnimation(
        firstColor: Int,
        lastColor: Int,
        valueAnimator: ValueAnimator
    ) {
      // We only animate for int, no worries about casting crash
      // noinspection WrongConstant
      (argbEvaluator.evaluate(valueAnimator.animatedFraction, firstColor, lastColor) as? Int)
          ?.let {
            window.statusBarColor = it
          }
    }

    /** Restores the most recently applied color/display state */
    fun restoreCurrent(animated: Boolean) {
      animateStatusBarColor(currentColor, false, animated)
      // Visibility is set at once; only the color may be animated.
      window.decorView.systemUiVisibility = currentVisibility
    }

    /** Restores the color/display state captured when this handler was created */
    fun restoreOriginal(animated: Boolean) {
      animateStatusBarColor(originalColor, false, animated)
      window.decorView.systemUiVisibility = originalVisibility
    }

    /**
     * Each flag method reads the live visibility, not currentVisibility, so flags set elsewhere
     * are kept, then stores the result as current.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    internal fun clearLightNavigationBar() {
      // Clear SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR flag
      currentVisibility = window.decorView.systemUiVisibility and
          View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()

      window.decorView.systemUiVisibility = currentVisibility
    }

    @RequiresApi(Build.VERSION_CODES.O)
    internal fun setLightNavigationBar() {
      // Set SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR flag
      currentVisibility = window.decorView.systemUiVisibility or
          View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR

      window.decorView.systemUiVisibility = currentVisibility
    }

    @RequiresApi(Build.VERSION_CODES.M)
    internal fun clearLightStatusBar() {
      // clears the flag from the status bar
      currentVisibility = window.decorView.systemUiVisibility and
          View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()

      window.decorView.systemUiVisibility = currentVisibility
    }

    @RequiresApi(Build.VERSION_CODES.M)
    internal fun setLightStatusBar() {
      // sets the flag to the status bar
      currentVisibility = window.decorView.systemUiVisibility or
          View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

      window.decorView.systemUiVisibility = currentVisibility
    }

    internal fun animateStatusBarColor(
        @ColorInt color: Int,
        updateCurrentStatusBarColor: Boolean,
        animated: Boolean
    ) {
      // Cancelling first keeps an earlier animation from overwriting the new color.
      colorAnimator?.cancel()

      // The animation starts from the recorded current color, which is read before any update and
      // may differ from what is on screen after restoreOriginal.
      val startColor = currentColor
      if (updateCurrentStatusBarColor) {
        currentColor = color
      }
      if (animated) {
        // Runs a fraction from 0 to 1 over 200 ms, blending startColor into color.
        colorAnimator = ValueAnimator.ofFloat(0F, 1F)
            .apply {
              addUpdateListener { updateColorFromAnimation(startColor, color, it) }
              duration = 200
              start()
            }
      } else {
        window.statusBarColor = color
      }
      // Runs on every call, animated or not, without waiting for the animation.
      window.navigationBarColor = PoweredByDoshTheme.getPoweredByDoshTheme(window.context)
          .toolbarStyle
          .backgroundColor
          .nativeColor
    }
  }
}
