/*
 * Gives typed access to a countdown layout under a ConstraintLayout root: a countdown view, a
 * guideline, a logo, a details container and two text views. bind checks each child in the order
 * countdown, guideline, brand logo, details, header, subheader, and builds the binding only when
 * every lookup succeeds. Otherwise it throws, naming the first ID not found.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

import com.solsaren.poweredby.ui.common.DoshLogoImageView;
import com.solsaren.poweredby.ui.common.textviews.CountDownView;

public final class CountDownBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CountDownView countDown;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final DoshLogoImageView logo;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Private constructor whose parameters follow the lookup order in bind rather than the field
     * order; the two must be kept in step when views are added.
     */
    private CountDownBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CountDownView countDown,
            @NonNull Guideline guideline,
            @NonNull DoshLogoImageView logo,
            @NonNull LinearLayout detailsLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.countDown = countDown;
        this.guideline = guideline;
        this.detailsLayout = detailsLayout;
        this.logo = logo;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountDownBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.countDown;
            CountDownView countDown = ViewBindings.findChildViewById(rootView, id);
            if (countDown == null) {
                break missingId;
            }

            id = ResourceIds.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // The logo field is filled from ResourceIds.brandLogo, and the title and subtitle
            // fields below come from headerText and subheaderText; the field names do not follow
            // the ID names.
            id = ResourceIds.brandLogo;
            DoshLogoImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = ResourceIds.detailsLayout;
            LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = ResourceIds.headerText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.subheaderText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The cast to ConstraintLayout comes only after all lookups, so a root of another type
            // raises a ClassCastException, not the missing-view error.
            return new CountDownBinding((ConstraintLayout) rootView, countDown, guideline, logo, detailsLayout,
                    titleText, subtitleText);
        }
        // Example: if countDown and guideline are found but there is no brand logo, id is still
        // ResourceIds.brandLogo and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
