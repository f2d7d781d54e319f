/*
 * Offers one factory for a navigation action with no arguments, using the account-summary-to-feed
 * id from ResourceIds; the private constructor keeps the class from being instantiated.
 */
package com.solsaren.poweredby.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.resources.ResourceIds;

public class AccountActivityFragmentDirections {
    private AccountActivityFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionAccountSummaryFragmentToFeedFragment() {
        return new ActionOnlyNavDirections(ResourceIds.action_accountSummaryFragment_to_feedFragment);
    }
}
