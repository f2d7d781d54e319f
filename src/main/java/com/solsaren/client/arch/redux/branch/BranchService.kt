/*
 * Identity check and setter that BranchMiddleware uses after an Authenticated action.
 */
package com.solsaren.client.arch.redux.branch

interface BranchService {
 
    fun isUserIdentified(): Boolean
 
    fun setIdentity(userId: String)
}
