/*
 * Holds activity items, their pagination, a loading flag and an error, plus three fields for the
 * email request; every field is mutable and defaults to null or false.
 */
package dosh.core.redux.appstate

import dosh.core.model.ActivityItem
import dosh.core.model.Pagination
import dosh.core.model.Toast

data class ActivityAppState(
    var activityItems: List<ActivityItem>? = null,
    var pagination: Pagination? = null,

    var itemsLoading: Boolean = false,
    var error: Throwable? = null,

    // send verification email
    var verifyEmailLoading: Boolean = false,
    var verifyEmailResponse: Toast? = null,
    var verifyEmailError: Throwable? = null,
)
