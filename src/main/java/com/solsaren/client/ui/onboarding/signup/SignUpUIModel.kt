/*
 * Carries an optional error and an optional toast to SignUpFragment's observer.
 */
package com.solsaren.client.ui.onboarding.signup

import com.solsaren.client.model.Toast

data class SignUpUIModel(
    val error: Throwable? = null,
    val toast: Toast? = null
)
