/*
 * Wraps a ConstraintLayout root and the overlay ImageView inside it. bind finds the image by id
 * and exposes the root twice, as getRoot and as contentLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class ImageOverlayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView imageView;

    private ImageOverlayBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
    }

    @NonNull
    public static ImageOverlayBinding bind(@NonNull View view) {
        // The cast comes before the lookup, so a root of another type fails with
        // ClassCastException even when the image is present.
        ConstraintLayout root = (ConstraintLayout) view;
        int numericId = ResourceIds.overlayImage;
        ImageView image = ViewBindings.findChildViewById(view, numericId);
        if (image != null) {
            return new ImageOverlayBinding(root, root, image);
        }
        String missingId = view.getResources().getResourceName(numericId);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
