/*
 * Binds a layout rooted at a ConstraintLayout that contains an inner ConstraintLayout, a header
 * frame, an image and a footer frame. inflate creates the view tree from the layout resource,
 * optionally attaches it to a parent, and hands the root to bind. bind fetches each child by id
 * and builds the binding, and it can also be called on a tree inflated elsewhere. A missing child
 * stops bind with a NullPointerException naming that child's resource id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds2;
import app.resources.ResourceIds;

public final class ContentLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout footerFrame;

    @NonNull
    public final FrameLayout headerFrame;

    @NonNull
    public final ImageView imageView;

    /**
     * Not looked up: bind stores the cast root here, so this is the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    private ContentLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout contentLayout,
            @NonNull FrameLayout headerFrame, @NonNull ImageView imageView,
            @NonNull FrameLayout footerFrame) {
        this.rootView = rootView;
        this.mainLayout = mainLayout;
        this.contentLayout = contentLayout;
        this.headerFrame = headerFrame;
        this.imageView = imageView;
        this.footerFrame = footerFrame;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated without attaching so the inflated root, not the parent, comes back
        // and can be bound. Attaching is then done explicitly, so attachToParent true needs a
        // non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(LayoutIds2.contentLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            // This cast comes before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any missing children are checked.
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            id = ResourceIds.contentInnerLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ResourceIds.contentHeaderFrame;
            FrameLayout headerFrame = ViewBindings.findChildViewById(rootView, id);
            if (headerFrame == null) {
                break missingId;
            }

            id = ResourceIds.contentImage;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ResourceIds.contentFooterFrame;
            FrameLayout footerFrame = ViewBindings.findChildViewById(rootView, id);
            if (footerFrame == null) {
                break missingId;
            }

            return new ContentLayoutBinding((ConstraintLayout) rootView, mainLayout, contentLayout,
                    headerFrame, imageView, footerFrame);
        }
        // Reached only through a break, with id naming the first child not found. For example, a
        // missing footer frame after three successful lookups leaves id at contentFooterFrame.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
