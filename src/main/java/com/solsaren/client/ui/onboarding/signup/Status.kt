/*
 * Validation result of a sign-up text field: not yet checked, valid or invalid.
 */
package com.solsaren.client.ui.onboarding.signup

enum class Status { IDLE, VALID, INVALID }
