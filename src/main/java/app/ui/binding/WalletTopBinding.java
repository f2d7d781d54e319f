/*
 * Binds a wallet header whose root LinearLayout holds a title text view and an amount text view.
 * bind uses the root itself as the container field and looks up only the two text views, throwing
 * with the resource name of the first one that is missing. As a result, getRoot and container
 * return the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class WalletTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView topContentTitle;

    @NonNull
    public final TextView walletAmount;

    private WalletTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull TextView topContentTitle, @NonNull TextView walletAmount) {
        this.rootView = rootView;
        this.container = container;
        this.topContentTitle = topContentTitle;
        this.walletAmount = walletAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletTopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The container is the root itself, so it needs no lookup. This cast runs before any
            // child lookup, so a root of another class throws ClassCastException before a
            // missing-ID error can occur.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.topContentTitle;
            TextView topContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (topContentTitle == null) {
                break missingId;
            }

            id = R.id.walletAmount;
            TextView walletAmount = ViewBindings.findChildViewById(rootView, id);
            if (walletAmount == null) {
                break missingId;
            }

            // container and the cast root are the same object, so getRoot() and container are
            // interchangeable.
            return new WalletTopBinding((LinearLayout) rootView, container, topContentTitle,
                    walletAmount);
        }
        // Only reached after a break, when id holds R.id.topContentTitle or R.id.walletAmount,
        // whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
