/*
 * Sealed base of every referral list row, carrying a shared completed flag.
 */
package app.referral2

import com.solsaren.client.ui.common.genericadapter.Differentiator

internal sealed class ReferralItem(val completed: Boolean) : Differentiator
