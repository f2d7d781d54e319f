/*
 * Turns user-profile actions into NetworkAPI requests and reports each outcome back to the same
 * store as a new action. dispatch matches the incoming action, starts the matching request, and
 * then forwards the original action unchanged to the next dispatcher. Each private helper
 * subscribes to its call and moves result delivery to the Android main thread. It then dispatches
 * either a success action wrapping the response or an ErrorAction wrapping the throwable. Apart
 * from the injected NetworkAPI, nothing is kept between calls.
 */
package com.solsaren.client.arch.redux.user

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.model.AvatarUpdate
import com.solsaren.client.model.EmailAddressesUpdate
import com.solsaren.client.model.ProfileNameUpdate
import com.solsaren.client.model.Toast
import com.solsaren.client.model.UserInfo
import com.solsaren.client.network.NetworkAPI
import redux.api.Action
import redux.api.Dispatcher
import redux.api.Store
import redux.api.enhancer.Middleware
import rx.android.schedulers.AndroidSchedulers

class UserMiddleware(private val networkAPI: NetworkAPI) : Middleware<AppState> {
    override fun dispatch(store: Store<AppState>?, next: Dispatcher?, action: Action?): Action? {
        // Without a store there is nowhere to send results, so the action is dropped here and
        // never reaches next.
        if (store == null) { return null }

        // Action types not listed here, and a null action, match no branch, so they cause no
        // request and are only forwarded.
        when(action) {
            is RefreshUserAction -> refreshUser(store)
            is UpdateNameAction -> updateName(action, store)
            is SetPrimaryEmailAction -> setPrimaryEmail(action, store)
            is DeleteEmailAction -> deleteEmail(action, store)
            is ResendVerificationAction -> resendVerification(action, store)
            is AddEmailAction -> addEmail(action, store)
            is RemovePhotoAction -> removePhoto(store)
            is UpdatePhotoAction -> updatePhoto(action, store)
        }

        // Returns whatever the rest of the chain returns, or null when there is no next
        // dispatcher.
        return next?.dispatch(action)
    }

    private fun refreshUser(store: Store<AppState>) {
        // The subscription is not kept, so this request cannot be cancelled from here and runs
        // until it emits or fails.
        networkAPI.getUserInfo().observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                {
                    // Results go back through store.dispatch and therefore pass through this
                    // middleware again. Success action types are not matched above, so they are
                    // only forwarded to the reducers.
                    info: UserInfo -> store.dispatch(RefreshUserSuccessAction(info))
                },
                {
                    // Every helper maps failures to the same ErrorAction, so the action type alone
                    // does not tell which request failed.
                    e: Throwable -> store.dispatch(ErrorAction(e))
                }
        )
    }

    private fun updateName(action: UpdateNameAction, store: Store<AppState>) {
        networkAPI.updateUserName(action.firstName, action.lastName).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            update: ProfileNameUpdate -> store.dispatch(UpdateNameSuccessAction(update))
                        },
                        {
                            e: Throwable -> store.dispatch(ErrorAction(e))
                        }
                )
    }

    /**
     * Setting the primary, deleting and adding addresses all answer with EmailAddressesUpdate and
     * share EmailUpdatesAction, so one handler serves all three.
     */
    private fun setPrimaryEmail(action: SetPrimaryEmailAction, store: Store<AppState>) {
        networkAPI.setPrimaryEmail(action.emailAddress).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            update: EmailAddressesUpdate -> store.dispatch(EmailUpdatesAction(update))
                        },
                        {
                            e: Throwable -> store.dispatch(ErrorAction(e))
                        }
                )
    }

    private fun deleteEmail(action: DeleteEmailAction, store: Store<AppState>) {
        networkAPI.deleteEmail(action.emailAddress).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            update: EmailAddressesUpdate -> store.dispatch(EmailUpdatesAction(update))
                        },
                        {
                            e: Throwable -> store.dispatch(ErrorAction(e))
                        }
                )
    }

    private fun resendVerification(action: ResendVerificationAction, store: Store<AppState>) {
        networkAPI.resendVerification(action.emailAddress).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // Unlike the email list operations, resending verification yields only
                            // a Toast, reported through ChangeSuccessAction.
                            toast: Toast -> store.dispatch(ChangeSuccessAction(toast))
                        },
                        {
                            e: Throwable -> store.dispatch(ErrorAction(e))
                        }
                )
    }

    private fun addEmail(action: AddEmailAction, store: Store<AppState>) {
        networkAPI.addEmail(action.emailAddress).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            update: EmailAddressesUpdate -> store.dispatch(EmailUpdatesAction(update))
                        },
                        {
                            e: Throwable -> store.dispatch(ErrorAction(e))
                        }
                )
    }

    private fun removePhoto(store: Store<AppState>) {
        // RemovePhotoAction carries no payload; only its type selects this request.
        networkAPI.removePhoto().observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            toast: Toast -> store.dispatch(RemovePhotoSuccessAction(toast))
                        },
                        {
                            e: Throwable -> store.dispatch(ErrorAction(e))
                        }
                )
    }

    private fun updatePhoto(action: UpdatePhotoAction, store: Store<AppState>) {
        // The file from the action is handed to the network layer as is, and the resulting
        // AvatarUpdate is wrapped in UpdatePhotoSuccessAction.
        networkAPI.updatePhoto(action.file).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            update: AvatarUpdate -> store.dispatch(UpdatePhotoSuccessAction(update))
                        },
                        {
                            e: Throwable -> store.dispatch(ErrorAction(e))
                        }
                )
    }
}
