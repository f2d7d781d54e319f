/*
 * Holds typed references to the eight views of a boost-toggle list item. inflate adds the item
 * layout straight into a given parent and then hands that parent to bind, so the parent itself
 * becomes the binding's root. bind looks up each child by resource ID in a fixed order and builds
 * the binding only when every lookup succeeds. If any lookup fails, bind stops there and throws,
 * naming the resource of the first missing ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds2;
import app.resources.ResourceIds;

import com.solsaren.poweredby.ui.boost.BoostToggle;
import com.solsaren.poweredby.ui.common.DoshLogoImageView;
import com.google.android.flexbox.FlexboxLayout;

public final class BoostToggleItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final Guideline divider;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final DoshLogoImageView logo;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final BoostToggle toggle;

    @NonNull
    public final FlexboxLayout tagsLayout;

    /**
     * Private, so instances come only from bind, after each argument has been found. The argument
     * order differs from the field order, so a new view must be added in the order bind uses.
     */
    private BoostToggleItemBinding(
            @NonNull View rootView,
            @NonNull BoostToggle toggle,
            @NonNull TextView titleText,
            @NonNull TextView detailText,
            @NonNull FlexboxLayout tagsLayout,
            @NonNull Guideline divider,
            @NonNull TextView actionText,
            @NonNull DoshLogoImageView logo,
            @NonNull TextView footerText) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.divider = divider;
        this.detailText = detailText;
        this.footerText = footerText;
        this.logo = logo;
        this.titleText = titleText;
        this.toggle = toggle;
        this.tagsLayout = tagsLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BoostToggleItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The non-null annotation is not enforced at runtime, so a null parent is rejected here
        // before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The layout is attached to the parent, which becomes the binding's root.
        inflater.inflate(LayoutIds2.boostToggleItem, parent);
        // The inflated children now sit under parent, so binding the parent lets bind find them by
        // ID.
        return bind(parent);
    }

    @NonNull
    public static BoostToggleItemBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup. When a lookup returns null, the labeled break skips
        // the constructor, and this ID is the one reported.
        int id;
        missingId: {
            id = ResourceIds.boostToggle;
            // findChildViewById searches below rootView and returns null when no view there has
            // the ID.
            BoostToggle toggle = ViewBindings.findChildViewById(rootView, id);
            if (toggle == null) {
                break missingId;
            }

            id = ResourceIds.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The detailText field is filled from ResourceIds.title, and actionText below from
            // ResourceIds.caption; these field names do not follow the ID names.
            id = ResourceIds.title;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = ResourceIds.tagsContainer;
            FlexboxLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagsLayout == null) {
                break missingId;
            }

            id = ResourceIds.dividerGuideline;
            Guideline divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ResourceIds.caption;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = ResourceIds.logo;
            DoshLogoImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = ResourceIds.footerText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            return new BoostToggleItemBinding(rootView, toggle, titleText, detailText, tagsLayout, divider, actionText,
                    logo, footerText);
        }
        // Reached only through a break. For example, if the toggle is found but titleText is not,
        // id still holds ResourceIds.titleText and the message names that resource, even if later
        // views are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
