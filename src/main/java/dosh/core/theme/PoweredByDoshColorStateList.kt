package dosh.core.theme

import android.content.res.ColorStateList

/**
 * A color state list is like selectors
 */
data class PoweredByDoshColorStateList(val states: List<StateDef>) {

    /**
     * Render the entire list as a native Android ColorStateList.
     */
    fun toColorStateList(): ColorStateList {
        // Row i of the state arrays pairs with colors[i]. ColorStateList uses the first row that
        // matches, so list the most specific states first.
        val colorStates = states.map {
            it.stateAttrs.map {
                it.code
            }.toIntArray()
        }.toTypedArray()
        val colors = states.map { it.color.nativeColor }.toIntArray()
        return ColorStateList(colorStates, colors)
    }

    /**
     * A Pair of state (pressed, checked ...) and the associated color when being in the state.
     */
    data class StateDef(
        val stateAttrs: Set<PoweredByDoshStateAttrsValue>,
        val color: PoweredByDoshColor) {
        /**
         * Repeated attributes collapse into one entry of the set.
         */
        constructor(stateAttrs: List<PoweredByDoshStateAttrs>, color: PoweredByDoshColor) : this(
            stateAttrs.map { PoweredByDoshStateAttrsValue(it) }.toSet(), color)
    }

}
