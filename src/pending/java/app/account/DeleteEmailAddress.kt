package app.account

/**
 * Sets updatingData. UserMiddleware ends it with DataUpdateFinished or UserUpdateFailure.
 */
class DeleteEmailAddress(val emailAddress: String) : UpdatingDataAction()
