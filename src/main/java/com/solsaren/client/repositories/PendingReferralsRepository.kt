/*
 * Accumulates pending referral entries page by page via inherited PagedDataRepository.
 */
package com.solsaren.client.repositories

import com.solsaren.client.model.Referral

import javax.inject.Inject

class PendingReferralsRepository @Inject constructor() : PagedDataRepository<Referral.Entry>()
