package app.resources;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Navigation directions built without generated Safe Args classes.
 */
public class NavActions {

    /**
     * @return directions to navigate to the wallet.
     */
    @NonNull
    public static NavDirections toWalletDirections() {
        // Action-only directions carry no arguments. A new instance is returned on every call.
        return new ActionOnlyNavDirections(ResourceIds.walletAction);
    }


}
