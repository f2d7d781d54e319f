/*
 * Binds a referral card layout rooted in a ConstraintLayout, exposing a brand icon inside a
 * CardView frame, a refer-a-friend text view and three other text views. bind looks up the six
 * children in declaration order and throws for the first one that is absent. Otherwise it passes
 * them to the private constructor. The icon and its frame are looked up separately, so each is
 * reached directly rather than through the other.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class ReferralCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView brandIcon;

    @NonNull
    public final CardView brandIconFrame;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView referAFriendButton;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    private ReferralCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView brandIcon,
            @NonNull CardView brandIconFrame, @NonNull TextView description,
            @NonNull TextView referAFriendButton, @NonNull TextView subtitle,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.brandIcon = brandIcon;
        this.brandIconFrame = brandIconFrame;
        this.description = description;
        this.referAFriendButton = referAFriendButton;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReferralCardBinding bind(@NonNull View rootView) {
        // Keeps the ID of the current lookup outside the labeled block, so the failure path knows
        // which view was missing.
        int id;
        missingId: {
            id = R.id.brandIcon;
            ImageView brandIcon = ViewBindings.findChildViewById(rootView, id);
            if (brandIcon == null) {
                break missingId;
            }

            id = R.id.brandIconFrame;
            // The frame must be a CardView. Another view type under this ID throws
            // ClassCastException at this assignment.
            CardView brandIconFrame = ViewBindings.findChildViewById(rootView, id);
            if (brandIconFrame == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.referAFriendButton;
            // Typed as TextView, so callers attach click handling or text to it directly through
            // this field.
            TextView referAFriendButton = ViewBindings.findChildViewById(rootView, id);
            if (referAFriendButton == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // The title ID is read from com.braze.R instead of the app's R, unlike the IDs above.
            id = com.braze.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all six lookups returned non-null. The root cast to
            // ConstraintLayout is the last check.
            return new ReferralCardBinding((ConstraintLayout) rootView, brandIcon, brandIconFrame,
                    description, referAFriendButton, subtitle, title);
        }
        // Only runs after a break. For example, a missing subtitle makes getResourceName resolve
        // R.id.subtitle for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
