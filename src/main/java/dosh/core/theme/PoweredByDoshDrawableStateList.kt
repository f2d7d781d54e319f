/*
 * Turns an ordered list of attribute-set and drawable pairs into an Android StateListDrawable.
 */
package dosh.core.theme

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable

internal data class PoweredByDoshDrawableStateList(
  val states: List<StateDef>
) {

  data class StateDef(
    val stateAttrs: Set<PoweredByDoshStateAttrsValue>,
    val drawable: Drawable
  ) {
    constructor(
      stateAttrs: List<PoweredByDoshStateAttrs>,
      drawable: Drawable
    ) : this(stateAttrs.map { PoweredByDoshStateAttrsValue(it) }.toSet(), drawable)
  }

  fun toColorStateList(): StateListDrawable {
    val drawable = StateListDrawable()
    // Entries are added in list order, and StateListDrawable shows the first entry whose states
    // match, so an entry with an empty attribute set belongs last.
    states.forEach { s ->
      val states = s.stateAttrs.map { it.code }.toIntArray()
      drawable.addState(states, s.drawable)
    }
    return drawable
  }

}
