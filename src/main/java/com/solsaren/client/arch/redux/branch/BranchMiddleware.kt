/*
 * Passes every action to the next dispatcher and returns its result unchanged, and after an
 * Authenticated action links the user to Branch. If BranchService reports no identified user, it
 * fetches the ID from AuthService and sets it on ioScheduler, logging any failure instead of
 * dispatching it.
 */
package com.solsaren.client.arch.redux.branch

import android.util.Log
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshCoreAction
import dosh.core.authentication.AuthService
import javax.inject.Inject
import redux.api.Action
import redux.api.Dispatcher
import redux.api.Store
import redux.api.enhancer.Middleware
import rx.Scheduler

class BranchMiddleware @Inject constructor(
    private val authService: AuthService<*>,
    private val branch: BranchService,
    private val ioScheduler: Scheduler
) : Middleware<AppState> {
 
    override fun dispatch(store: Store<AppState>?, next: Dispatcher?, action: Action?): Action? {
        // Dispatching first means the rest of the chain has handled Authenticated before the
        // identity check runs.
        val future = next?.dispatch(action)
 
        when(action){
            is DoshCoreAction.Authenticated -> setupBranchIdentity()
        }
 
        return future
    }
 
    private fun setupBranchIdentity() {
        if(!branch.isUserIdentified()){
            authService.getID()
                .observeOn(ioScheduler)
                .subscribe(
                    { userId -> branch.setIdentity(userId) },
                    { error -> Log.e(TAG, error?.message ?: "Failure") }
                )
        }
    }
 
    companion object {
        private const val TAG = "BranchMiddleware"
    }
}
