/*
 * Sealed base for every referral list row, each carrying a completed flag.
 */
package com.solsaren.client.ui.main.referral.entries

import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class ReferralEntriesItemWrapper(val completed: Boolean) : Differentiator
