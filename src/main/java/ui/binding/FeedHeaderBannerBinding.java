/*
 * Binds the header banner layout, whose root must be a ConstraintLayout, to six typed child views
 * found by id. Callers inflate the layout themselves and pass its root to bind. bind checks each
 * id in turn and either returns a binding or throws naming the first id not found. Afterwards the
 * binding only hands out the references it captured and keeps no other state.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.poweredby.ui.common.NavigationBarLayout;

import app.resources.ResourceIds;

public final class FeedHeaderBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final NavigationBarLayout navigationBar;

    @NonNull
    public final TextView titleText;

    private FeedHeaderBannerBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView iconImage,
            @NonNull TextView titleText, @NonNull ImageView badgeImage, @NonNull CardView cardView,
            @NonNull NavigationBarLayout navigationBar, @NonNull AppCompatTextView actionText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.badgeImage = badgeImage;
        this.cardView = cardView;
        this.navigationBar = navigationBar;
        this.actionText = actionText;
    }

    @NonNull
    public static FeedHeaderBannerBinding bind(@NonNull View view) {
        // Each reassignment keeps numericId in step with the pending lookup, so the message after
        // the chain names the failing id. The mainText id used for actionText is also read by
        // other bindings in this package, each within its own root.
        int numericId = ResourceIds.leadingIcon;
        ImageView icon = ViewBindings.findChildViewById(view, numericId);
        if (icon != null) {
            numericId = ResourceIds.navTitle;
            TextView title = ViewBindings.findChildViewById(view, numericId);
            if (title != null) {
                numericId = ResourceIds.navBadge;
                ImageView badge = ViewBindings.findChildViewById(view, numericId);
                if (badge != null) {
                    numericId = ResourceIds.navCard;
                    CardView card = ViewBindings.findChildViewById(view, numericId);
                    if (card != null) {
                        numericId = ResourceIds.navigationBar;
                        NavigationBarLayout navLayout = ViewBindings.findChildViewById(view, numericId);
                        if (navLayout != null) {
                            numericId = ResourceIds.mainText;
                            AppCompatTextView action = ViewBindings.findChildViewById(view, numericId);
                            if (action != null) {
                                // The cast runs only once every child is found. A root that is not
                                // a ConstraintLayout therefore fails here with ClassCastException
                                // rather than with the missing-view error.
                                return new FeedHeaderBannerBinding((ConstraintLayout) view, icon, title, badge, card, navLayout, action);
                            }
                        }
                    }
                }
            }
        }
        // Builds the error from the resource name of the id still held in numericId.
        String missingId = view.getResources().getResourceName(numericId);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
