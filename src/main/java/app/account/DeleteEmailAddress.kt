package app.account

/**
 * Sets updatingData. UserMiddleware ends it with EmailAddressesUpdateSuccess or UserUpdateFailure.
 */
class DeleteEmailAddress(val emailAddress: String) : UpdatingDataAction()
