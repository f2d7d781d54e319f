/*
 * Binds a ConstraintLayout item with a logo and five text views. bind looks them up as headline,
 * subheadline, logo, value, label and footnote, and returns the binding only when all six exist.
 * The first missing one raises an exception naming its ID.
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

public final class LogoTextsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView footnote;

    @NonNull
    public final TextView headline;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final DoshLogoImageView logo;

    @NonNull
    public final TextView subheadline;

    @NonNull
    public final TextView valueText;

    /**
     * The parameter order matches the lookup order in bind, not the field order, so both must
     * change together if a view is added.
     */
    private LogoTextsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView headline,
            @NonNull TextView subheadline,
            @NonNull DoshLogoImageView logo,
            @NonNull TextView valueText,
            @NonNull TextView labelText,
            @NonNull TextView footnote) {
        this.rootView = rootView;
        this.footnote = footnote;
        this.headline = headline;
        this.labelText = labelText;
        this.logo = logo;
        this.subheadline = subheadline;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LogoTextsBinding bind(@NonNull View rootView) {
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

            // The logo field reads the view at ResourceIds.image; every other field uses the ID of
            // the same name.
            id = ResourceIds.image;
            DoshLogoImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = ResourceIds.valueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = ResourceIds.labelText;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = ResourceIds.footnote;
            TextView footnote = ViewBindings.findChildViewById(rootView, id);
            if (footnote == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all six lookups succeed, so a wrong root
            // type surfaces as a ClassCastException.
            return new LogoTextsBinding((ConstraintLayout) rootView, headline, subheadline, logo, valueText, labelText,
                    footnote);
        }
        // If only the footnote is absent, the five earlier lookups succeed, id is
        // ResourceIds.footnote, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
