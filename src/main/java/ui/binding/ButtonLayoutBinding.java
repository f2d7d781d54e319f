/*
 * Wraps an inflated layout whose root is a ConstraintLayout and holds typed references to that
 * root and one required button. bind is the only way to build an instance. It casts the root,
 * looks up the button by id, and throws a NullPointerException naming the id when the button is
 * absent.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class ButtonLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button actionButton;

    /**
     * Same object as rootView, because bind passes the one cast root for both.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    private ButtonLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull Button actionButton) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Breaking out of this block skips the return and falls through to the throw below. The
        // cast above runs first, so a root that is not a ConstraintLayout fails with
        // ClassCastException before the button is checked.
        missingId: {
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = ResourceIds.buttonLayoutActionButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            return new ButtonLayoutBinding((ConstraintLayout) rootView, constraintLayout,
                    actionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
