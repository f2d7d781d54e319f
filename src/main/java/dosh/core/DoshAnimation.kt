/*
 * Enumerates named screen transitions, each bundling four animation resource ids in a fixed order:
 * enter, exit, popEnter, popExit. The @field:AnimRes markers put the resource annotation on the
 * backing fields, so lint can check that ids passed in are animation resources. A 0 in any slot
 * means no resource is given for that part of the transition, and NO_ANIMATION sets all four slots
 * to 0.
 */
package dosh.core

import androidx.annotation.AnimRes
import com.solsaren.client.R

enum class DoshAnimation(
    @field:AnimRes val enter: Int,
    @field:AnimRes val exit: Int,
    @field:AnimRes val popEnter: Int,
    @field:AnimRes val popExit: Int
) {
    NO_ANIMATION(0, 0, 0, 0),
    SCALE(
        R.anim.scale_in_center,
        0,
        0,
        R.anim.scale_out_center
    ),
    BOUNCE_SCALE_IN(R.anim.bounce_scale_in, 0, 0, R.anim.scale_out_center),
    SLIDE_UP(R.anim.slide_in_up, R.anim.hold, 0, R.anim.slide_out_down),
    SLIDE_IN_RIGHT(
        R.anim.slide_in_right,
        R.anim.slide_out_left,
        0,
        R.anim.slide_out_right
    ),
    SLIDE_IN_RIGHT_FINAL(R.anim.slide_in_right, R.anim.slide_out_left, 0, 0),
    SLIDE_IN_LEFT(
        R.anim.slide_in_left,
        R.anim.slide_out_right,
        0,
        R.anim.slide_out_left
    ),
    SIDE_MENU(0, 0, 0, R.anim.menu_out_left),
    SLIDE_IN_RIGHT_OUT_LEFT(
        R.anim.slide_in_right,
        R.anim.slide_out_left,
        R.anim.slide_in_left,
        R.anim.slide_out_right
    ),
    /**
     * Carries the same four resources as SLIDE_IN_RIGHT_OUT_LEFT, so code can tell the two apart
     * only by the constant itself.
     */
    SLIDE_IN_RIGHT_OUT_LEFT_COMPOUND(
        R.anim.slide_in_right,
        R.anim.slide_out_left,
        R.anim.slide_in_left,
        R.anim.slide_out_right
    ),
    SLIDE_IN_LEFT_OUT_RIGHT(
        R.anim.slide_in_left,
        R.anim.slide_out_right,
        0,
        R.anim.slide_out_left
    ),
    FADE(
        R.anim.fade_in,
        R.anim.fade_out,
        R.anim.fade_in,
        R.anim.fade_out
    ),
    FADE_IN_NO_EXIT(
        R.anim.fade_in,
        0,
        0,
        0
    ),
    FADE_IN_SLIDE_DOWN_OUT(R.anim.fade_in, R.anim.slide_out_down, R.anim.fade_in, R.anim.slide_out_down),
    TRANSFER(R.anim.transfer, 0, 0, R.anim.transfer)
}
