/*
 * Binds a ConstraintLayout item with a headline, a subheadline, a logo and a value text, found by
 * ID in that order. All four must exist; the first absent one stops bind, and its resource name
 * goes into a NullPointerException.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

import com.solsaren.poweredby.ui.common.DoshLogoImageView;

public final class LogoQuadTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView headline;

    @NonNull
    public final DoshLogoImageView logo;

    @NonNull
    public final TextView subheadline;

    @NonNull
    public final TextView valueText;

    private LogoQuadTextBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView headline,
            @NonNull TextView subheadline,
            @NonNull DoshLogoImageView logo,
            @NonNull TextView valueText) {
        this.rootView = rootView;
        this.headline = headline;
        this.subheadline = subheadline;
        this.logo = logo;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LogoQuadTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.headline;
            TextView headline = ViewBindings.findChildViewById(rootView, id);
            if (headline == null) {
                break missingId;
            }

            id = ResourceIds.subheadline;
            TextView subheadline = ViewBindings.findChildViewById(rootView, id);
            if (subheadline == null) {
                break missingId;
            }

            // The logo is looked up under ResourceIds.image, and valueText below under
            // ResourceIds.labelText.
            id = ResourceIds.image;
            DoshLogoImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = ResourceIds.labelText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // The root is cast last, so a wrong root type shows up as a ClassCastException only
            // after all children are found.
            return new LogoQuadTextBinding((ConstraintLayout) rootView, headline, subheadline, logo, valueText);
        }
        // For example, if the headline and subheadline are present but no view has
        // ResourceIds.image, id still holds that ID and the message names its resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
