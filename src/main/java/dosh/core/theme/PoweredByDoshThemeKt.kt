/*
 * Converts theme colors into ColorStateLists and tags numbers with dp, sp or px units without
 * converting them.
 */
package dosh.core.theme

import android.content.res.ColorStateList

/**
 * A single entry with no attributes matches every view state, giving a constant color.
 */
internal fun PoweredByDoshColor.toColorStateList(): ColorStateList = PoweredByDoshColorStateList(
  states = listOf(
    PoweredByDoshColorStateList.StateDef(
      stateAttrs = emptySet(),
      color = this
    )
  )
).toColorStateList()

/**
 * The pressed entry is listed before the catch-all entry because a state list picks the first
 * entry that matches. Pressed uses the same color with alpha 0.5.
 */
internal fun PoweredByDoshColor.toPressedColorStateList(): ColorStateList = PoweredByDoshColorStateList(
  states = listOf(
    PoweredByDoshColorStateList.StateDef(
      stateAttrs = setOf(PoweredByDoshStateAttrsValue(PoweredByDoshStateAttrs.PRESSED, true)),
      color = copy(alpha = 0.5F)
    ),
    PoweredByDoshColorStateList.StateDef(
      stateAttrs = emptySet(),
      color = this
    )
  )
).toColorStateList()


val Int.dp: PoweredByDoshDimension get() = PoweredByDoshDimension(value = toFloat(), unit = PoweredByDoshUnit.DP)

val Float.dp: PoweredByDoshDimension get() = PoweredByDoshDimension(value = this, unit = PoweredByDoshUnit.DP)

val Int.sp: PoweredByDoshDimension get() = PoweredByDoshDimension(value = toFloat(), unit = PoweredByDoshUnit.SP)

val Float.sp: PoweredByDoshDimension get() = PoweredByDoshDimension(value = this, unit = PoweredByDoshUnit.SP)

val Int.px: PoweredByDoshDimension get() = toFloat().px

val Float.px: PoweredByDoshDimension get() = PoweredByDoshDimension(value = this, unit = PoweredByDoshUnit.PX)
