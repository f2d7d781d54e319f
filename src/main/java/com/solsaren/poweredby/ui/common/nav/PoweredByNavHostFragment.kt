/*
 * Hosts navigation as a NavHostFragment subclass with no behavior of its own.
 */
package com.solsaren.poweredby.ui.common.nav

import androidx.navigation.fragment.NavHostFragment

internal class PoweredByNavHostFragment : NavHostFragment()
