/*
 * Turns account request actions into ApiService calls and feeds the results back into the store as
 * new actions. Each action is routed by type to one handler, which subscribes to a network call;
 * the action then goes on to next, so its own reduce (for UpdatingDataAction subclasses, setting
 * the updating flag) runs while the call is still pending. On success a handler dispatches a
 * reducer action such as EmailAddressesUpdateSuccess, often followed by a toast; on error it
 * dispatches UserUpdateFailure, except during a silent refresh.
 */
package app.account

import rx.android.schedulers.AndroidSchedulers
import dosh.core.redux.action.PelmeNoAction
import dosh.core.redux.action.ToastAction
import dosh.core.redux.appstate.AppState
import app.network.ApiService
import redux.Action

/**
 * Middleware in curried form. Each handled action starts one network call, and result actions are
 * dispatched on the AndroidSchedulers.mainThread() scheduler.
 */
class UserMiddleware(private val networkApi: ApiService) :
        ((Action) -> Unit, () -> AppState) -> ((Action) -> Unit) -> (Action) -> Unit {

    /**
     * Curried Redux middleware: dispatch and the state getter come first, then next, then each
     * action; the state getter is not read here.
     */
    override fun invoke(dispatch: (Action) -> Unit, state: () -> AppState): (
            next: (Action) -> Unit
    ) -> (action: Action) -> Unit {
        return { next ->
            { action ->
                when (action) {
                    is FetchUserInfo -> fetchUserInfo(dispatch, false)
                    is RefreshUserInfoSilently -> fetchUserInfo(dispatch, true)
                    is UpdateNameAction -> handleNameUpdate(action, dispatch)
                    is UpdateDayOfBirthAction -> handleDayOfBirthUpdate(action, dispatch)
                    is AddEmailAddress -> handleAddEmail(action, dispatch)
                    is EmailVerificationRequest -> handleResendVerification(action, dispatch)
                    is DeleteEmailAddress -> handleDeleteEmail(action, dispatch)
                    is EmailAddressRequest -> handleVerifyEmailAddress(action, dispatch)
                    is RemoveAvatarRequest -> handleRemoveAvatar(dispatch)
                    is UpdateAvatarAction -> handleAvatarUpdate(action, dispatch)
                }

                // Runs for every action, matched or not, so the reducer still sees request actions
                // and unrelated actions pass through unchanged.
                next(action)
            }
        }
    }

    /**
     * Sends the address to updatePrimaryEmail; the response carries both the new email list and
     * its toast.
     */
    private fun handleVerifyEmailAddress(action: EmailAddressRequest, dispatch: (Action) -> Unit) {
        this.networkApi
                .updatePrimaryEmail(action.emailAddress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ update ->
                    dispatch.invoke(EmailAddressesUpdateSuccess(update))
                    dispatch.invoke(ToastAction.DisplayToast(update.toast))
                }, { e ->
                    dispatch.invoke(UserUpdateFailure(e))
                })
    }

    /**
     * Resends a verification mail; the reply is only a toast, so DataUpdateFinished is dispatched
     * on its own with no profile change.
     */
    private fun handleResendVerification(action: EmailVerificationRequest, dispatch: (Action) -> Unit) {
        this.networkApi
                .resendEmailVerification(action.emailAddress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ toast ->
                    dispatch.invoke(DataUpdateFinished())
                    dispatch.invoke(ToastAction.DisplayToast(toast))
                }, { e ->
                    dispatch.invoke(UserUpdateFailure(e))
                })
    }


    /**
     * Shared by FetchUserInfo and RefreshUserInfoSilently; with silent true a failure dispatches
     * nothing, so neither the error nor the updating flag is touched.
     */
    private fun fetchUserInfo(dispatch: (Action) -> Unit, silent: Boolean) {
        this.networkApi
                .getUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ info ->
                    dispatch.invoke(UserInfoLoaded(info))
                }, { e ->
                    if (!silent) {
                        dispatch.invoke(UserUpdateFailure(e))
                    }
                })
    }

    /**
     * Uses getToast as the remote call; on success the avatar is cleared locally through
     * AvatarRemoved and the returned toast is shown.
     */
    private fun handleRemoveAvatar(dispatch: (Action) -> Unit) {
        this.networkApi
                .getToast()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ toast ->
                    dispatch.invoke(AvatarRemoved())
                    dispatch.invoke(ToastAction.DisplayToast(toast))
                }, { e ->
                    dispatch.invoke(UserUpdateFailure(e))
                })
    }


    /**
     * Same pattern as adding: the server's updated email list replaces the local one, then its
     * toast is shown.
     */
    private fun handleDeleteEmail(action: DeleteEmailAddress, dispatch: (Action) -> Unit) {
        this.networkApi
                .removeEmailAddress(action.emailAddress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ update ->
                    dispatch.invoke(EmailAddressesUpdateSuccess(update))
                    dispatch.invoke(ToastAction.DisplayToast(update.toast))
                }, { e ->
                    dispatch.invoke(UserUpdateFailure(e))
                })
    }

    /**
     * Adds the address remotely; the whole returned list, not just the new entry, is written to
     * the profile.
     */
    private fun handleAddEmail(action: AddEmailAddress, dispatch: (Action) -> Unit) {
        this.networkApi
                .addEmailAddress(action.emailAddress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ update ->
                    dispatch.invoke(EmailAddressesUpdateSuccess(update))
                    dispatch.invoke(ToastAction.DisplayToast(update.toast))
                }, { e ->
                    dispatch.invoke(UserUpdateFailure(e))
                })
    }

    /**
     * The reply is only a toast, so the profile is not patched here; instead
     * RefreshUserInfoSilently fetches user info again, and a failure of that fetch stays silent.
     */
    private fun handleDayOfBirthUpdate(action: UpdateDayOfBirthAction, dispatch: (Action) -> Unit) {
        this.networkApi
                .setDateOfBirth(action.dayOfBirth)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ toast ->
                    dispatch.invoke(DataUpdateFinished())
                    // With showToast false the update finishes with no visible message.
                    if (action.showToast) {
                        dispatch.invoke(ToastAction.DisplayToast(toast))
                    }
                    dispatch.invoke(RefreshUserInfoSilently)
                    // Dispatched right after the refresh request is sent; it does not wait for the
                    // fetched user info to arrive.
                    dispatch.invoke(PelmeNoAction.UpdateDayOfBirthActionSuccess)
                }, { e ->
                    dispatch.invoke(UserUpdateFailure(e))
                })
    }

    /**
     * Sends both names; the response gives the saved names, which ProfileNameUpdated writes back,
     * plus a toast.
     */
    private fun handleNameUpdate(action: UpdateNameAction, dispatch: (Action) -> Unit) {
        this.networkApi
                .updateProfileName(action.firstName, action.lastName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ update ->
                    dispatch.invoke(ProfileNameUpdated(update))
                    dispatch.invoke(ToastAction.DisplayToast(update.toast))
                }, { e ->
                    dispatch.invoke(UserUpdateFailure(e))
                })
    }

    /**
     * Uploads the file; the AvatarUpdate response supplies the new image for the profile and a
     * toast.
     */
    private fun handleAvatarUpdate(action: UpdateAvatarAction, dispatch: (Action) -> Unit) {
        this.networkApi
                .uploadAvatar(action.file)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ update ->
                    dispatch.invoke(AvatarUpdated(update))
                    dispatch.invoke(ToastAction.DisplayToast(update.toast))
                }, { e ->
                    dispatch.invoke(UserUpdateFailure(e))
                })
    }
}
