/*
 * Holds typed references to the views of a layout rooted at a FrameLayout: an icon image, a title,
 * a subtitle and an action button. bind looks up the four children by id in a fixed order and
 * stops at the first one missing, throwing a NullPointerException that carries that view's
 * resource name. Only when all four are found does it cast the root and build the binding.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class CardFrameBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    private CardFrameBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconImage,
            @NonNull TextView titleText, @NonNull Button actionButton,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardFrameBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Lookup order decides which id is reported. If both the title and the subtitle are
        // missing, id still holds the title's id when the block is left, so only the title is
        // named.
        missingId: {
            id = ResourceIds.cardFrameIconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ResourceIds.cardFrameTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.cardFrameActionButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIds.cardFrameSubtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds. A root that is not a FrameLayout
            // therefore fails here with ClassCastException rather than a missing-view error.
            return new CardFrameBinding((FrameLayout) rootView, iconImage, titleText, actionButton,
                    subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
