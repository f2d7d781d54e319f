/*
 * Binds a list layout rooted at a ConstraintLayout with a title, a frame and a RecyclerView. bind
 * looks up the title and the frame, casts the root, then looks up the RecyclerView. It throws a
 * NullPointerException carrying the resource name of the first child that is missing. The cast
 * root is kept both as rootView and as listLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class RecyclerListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout emptyFrame;

    /**
     * The root itself, cast in bind; it and getRoot refer to the same object.
     */
    @NonNull
    public final ConstraintLayout listLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    private RecyclerListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
            @NonNull FrameLayout emptyFrame, @NonNull ConstraintLayout listLayout,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.emptyFrame = emptyFrame;
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerListBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = ResourceIds.recyclerListTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.recyclerListEmptyFrame;
            FrameLayout emptyFrame = ViewBindings.findChildViewById(rootView, id);
            if (emptyFrame == null) {
                break missingId;
            }

            // The cast falls between lookups. A missing title or frame is reported before a wrong
            // root type, while a missing RecyclerView is reported only if the root really is a
            // ConstraintLayout.
            ConstraintLayout listLayout = (ConstraintLayout) rootView;

            id = ResourceIds.recyclerListRecyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new RecyclerListBinding((ConstraintLayout) rootView, titleText, emptyFrame,
                    listLayout, recyclerView);
        }
        // id is left at the lookup that failed. For example, it holds recyclerListRecyclerView
        // when the title and frame exist and only the list view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
