/*
 * Immutable screen state: whether verification is running, plus an optional title.
 */
package com.solsaren.client.ui.onboarding.signup.normal.entercode

data class EnterCodeUIModel(val loading: Boolean = false,
                                val title: String? = null)
