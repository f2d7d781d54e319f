/*
 * Binds a ConstraintLayout card item with an image, a CardView and three text views, each found by
 * ID under the root. The lookups run in a fixed order, and the first missing view aborts bind with
 * an exception naming its resource. The binding is built only when all five exist.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class ImageCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    /**
     * Private, so it is reached only from bind, after each argument has been checked for null.
     */
    private ImageCardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView image,
            @NonNull CardView card,
            @NonNull TextView primaryText,
            @NonNull TextView secondaryText,
            @NonNull TextView badgeText) {
        this.rootView = rootView;
        this.card = card;
        this.image = image;
        this.badgeText = badgeText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ResourceIds.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            // primaryText comes from ResourceIds.caption and badgeText below from
            // ResourceIds.footerText, so these field names differ from the layout IDs.
            id = ResourceIds.caption;
            TextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = ResourceIds.secondaryText;
            TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            id = ResourceIds.footerText;
            TextView badgeText = ViewBindings.findChildViewById(rootView, id);
            if (badgeText == null) {
                break missingId;
            }

            // The root cast comes after the lookups, so a root that is not a ConstraintLayout is
            // reported as a ClassCastException.
            return new ImageCardBinding((ConstraintLayout) rootView, image, card, primaryText, secondaryText,
                    badgeText);
        }
        // id is the ID whose lookup returned null. If the image is absent, the message names
        // ResourceIds.image whatever the state of the other four.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
