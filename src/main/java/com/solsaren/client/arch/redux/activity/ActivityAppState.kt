/*
 * Mutable state for the activity feed and email verification. ActivityAction reducers write its
 * fields directly, and the pagination token picks the next page to load.
 */
package com.solsaren.client.arch.redux.activity

import com.solsaren.client.model.Activity
import com.solsaren.client.model.Pagination
import com.solsaren.client.model.Toast

data class ActivityAppState(
        var activityItems: List<Activity.Item>? = null,
        var pagination: Pagination? = null,
        var itemsLoading: Boolean = false,
        var error: Throwable? = null,
        var verifyEmailLoading: Boolean = false,
        var verifyEmailResponse: Toast? = null,
        var verifyEmailError: Throwable? = null)
