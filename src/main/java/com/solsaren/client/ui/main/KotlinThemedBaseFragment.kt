/*
 * Extends the base fragment with an abstract Int theme that each subclass must supply.
 */
package com.solsaren.client.ui.main

abstract class KotlinThemedBaseFragment : KotlinBaseFragment() {

    abstract fun getMainTheme(): Int
}
