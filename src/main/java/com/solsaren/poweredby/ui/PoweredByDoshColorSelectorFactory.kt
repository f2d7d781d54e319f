/*
 * Builds the text color list for white buttons from the theme's primary color. The disabled state
 * gets primary at half alpha, and the entry with an empty state set supplies plain primary for the
 * other states.
 */
package com.solsaren.poweredby.ui

import android.content.Context
import android.content.res.ColorStateList
import dosh.core.theme.PoweredByDoshColorStateList
import dosh.core.theme.PoweredByDoshStateAttrs
import dosh.core.theme.PoweredByDoshStateAttrsValue
import dosh.core.theme.PoweredByDoshTheme

object PoweredByDoshColorSelectorFactory {

  fun getWhiteButtonTextColorSelector(context: Context): ColorStateList =
    PoweredByDoshColorStateList(
      listOf(
        PoweredByDoshColorStateList.StateDef(
          setOf(PoweredByDoshStateAttrsValue(PoweredByDoshStateAttrs.ENABLED, false)),
          PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.copy(alpha = 0.5f)
        ),
        PoweredByDoshColorStateList.StateDef(
          emptySet(),
          PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary
        )
      )
    ).toColorStateList()
}
