/*
 * Binds a ConstraintLayout item that holds title, subtitle, amount, caption and footer text views,
 * a logo and a flexbox of tags. inflate creates the layout without attaching it, optionally adds
 * it to the parent itself, and then passes the new root to bind. bind looks up the seven children
 * in order and throws, naming the first missing ID, if any is absent; otherwise it returns a
 * binding whose fields hold those views.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds2;
import app.resources.ResourceIds;

import com.solsaren.poweredby.ui.common.DoshLogoImageView;
import com.google.android.flexbox.FlexboxLayout;

public final class FlexLogoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView caption;

    @NonNull
    public final TextView footer;

    @NonNull
    public final FlexboxLayout tagsLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final DoshLogoImageView logo;

    @NonNull
    public final TextView subtitle;

    private FlexLogoBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView title,
            @NonNull TextView subtitle,
            @NonNull TextView amount,
            @NonNull TextView caption,
            @NonNull DoshLogoImageView logo,
            @NonNull FlexboxLayout tagsLayout,
            @NonNull TextView footer) {
        this.rootView = rootView;
        this.amount = amount;
        this.caption = caption;
        this.footer = footer;
        this.tagsLayout = tagsLayout;
        this.title = title;
        this.logo = logo;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlexLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false lets the inflater use parent for layout parameters while returning the
        // layout's own root, which bind later casts to ConstraintLayout.
        View root = inflater.inflate(LayoutIds2.flexLogoItem, parent, false);
        // When attachToParent is true, root is added to parent as its last child. When it is
        // false, the caller adds getRoot() to a container itself.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives root, not parent, so the lookups search only this item's views.
        return bind(root);
    }

    @NonNull
    public static FlexLogoBinding bind(@NonNull View rootView) {
        // Keeps the ID of the lookup in progress, so the code after the labeled block can name the
        // missing view.
        int id;
        missingId: {
            id = ResourceIds.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ResourceIds.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = ResourceIds.amount;
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = ResourceIds.caption;
            TextView caption = ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }

            id = ResourceIds.logo;
            DoshLogoImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = ResourceIds.tagsLayout;
            FlexboxLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagsLayout == null) {
                break missingId;
            }

            // The footer field is filled from ResourceIds.footerText; every other field here
            // matches its ID name.
            id = ResourceIds.footerText;
            TextView footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            // Once all seven views are found, the cast is the last step that can fail, throwing
            // ClassCastException for a root that is not a ConstraintLayout.
            return new FlexLogoBinding((ConstraintLayout) rootView, title, subtitle, amount, caption, logo, tagsLayout,
                    footer);
        }
        // For instance, if both the caption and the logo are missing, the message names the
        // caption resource, because lookups stop at the first null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
