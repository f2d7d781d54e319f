/*
 * Implements BranchService by passing both calls straight to the injected Branch instance, with no
 * caching or checks.
 */
package com.solsaren.client.arch.redux.branch

import io.branch.referral.Branch
import javax.inject.Inject

class DoshBranchService @Inject constructor(private val branch: Branch) : BranchService {

    override fun isUserIdentified(): Boolean = branch.isUserIdentified

    override fun setIdentity(userId: String) {
        branch.setIdentity(userId)
    }
}
