package app.referral2

import dosh.core.ui.common.Differentiator

/**
 * Every row carries completed; each subclass defines its own identity and content checks for
 * diffing.
 */
internal sealed class ReferralItem(val completed: Boolean) : Differentiator
