/*
 * Binds the icon-and-label row. inflate builds the layout, optionally attaches it to a parent, and
 * passes it to bind, which finds the icon and the label by id under a LinearLayout root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds2;
import app.resources.ResourceIds;

public final class IconLabelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconView;

    /**
     * This is the same object as the root, because bind passes the root for both parameters.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView labelText;

    private IconLabelBinding(@NonNull LinearLayout rootLayout, @NonNull AppCompatImageView iconView, @NonNull LinearLayout linearLayout, @NonNull TextView labelText) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.container = linearLayout;
        this.labelText = labelText;
    }

    @NonNull
    public static IconLabelBinding bind(@NonNull View view) {
        int numericId = ResourceIds.labelIcon;
        AppCompatImageView icon = ViewBindings.findChildViewById(view, numericId);
        if (icon != null) {
            // The cast comes after the icon lookup, so a missing icon is reported by id even when
            // the root has the wrong type. If the icon is present and the root is not a
            // LinearLayout, this line throws ClassCastException.
            LinearLayout root = (LinearLayout) view;
            numericId = ResourceIds.labelText;
            TextView label = ViewBindings.findChildViewById(view, numericId);
            if (label != null) {
                return new IconLabelBinding(root, icon, root, label);
            }
        }
        String missingId = view.getResources().getResourceName(numericId);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @NonNull
    public static IconLabelBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // Passing root with false lets the inflater take layout params from root without adding
        // the view. The view is added below only when requested, so root must be non-null whenever
        // attachToParent is true.
        View view = layoutInflater.inflate(LayoutIds2.iconLabel, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        // Binding runs after any attach, so a missing id throws while the view is already inside
        // root.
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
