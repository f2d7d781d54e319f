/*
 * Holds typed references to a header layout rooted at a ConstraintLayout: a title, an icon, a
 * divider, a subtitle, a caption and a logo view. bind fetches the six children by id in that
 * order, and only after all are found does it cast the root and build the binding. If any child is
 * absent, bind throws a NullPointerException whose message carries that child's resource name. A
 * layout edit that drops or renames one of these ids therefore fails at bind time.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.poweredby.ui.common.DoshLogoImageView;

import app.resources.ResourceIds;

public final class LogoHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView captionText;

    /**
     * Typed as plain View, so any view class under this id is accepted.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView iconImage;

    /**
     * A custom view class rather than a platform widget. A view of another type under its id fails
     * the assignment in bind with ClassCastException.
     */
    @NonNull
    public final DoshLogoImageView logoView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters follow bind's lookup order. titleText, subtitleText and captionText share a type,
     * so swapping them would compile but bind the wrong views.
     */
    private LogoHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
            @NonNull ImageView iconImage, @NonNull View dividerView,
            @NonNull TextView subtitleText, @NonNull TextView captionText,
            @NonNull DoshLogoImageView logoView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.dividerView = dividerView;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.logoView = logoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LogoHeaderBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Every lookup comes before the root cast, so a root that is not a ConstraintLayout is
        // only detected once all six children have been found.
        missingId: {
            id = ResourceIds.logoHeaderTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.logoHeaderIconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ResourceIds.logoHeaderDividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = ResourceIds.logoHeaderSubtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ResourceIds.logoHeaderCaptionText;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = ResourceIds.logoHeaderLogoView;
            DoshLogoImageView logoView = ViewBindings.findChildViewById(rootView, id);
            if (logoView == null) {
                break missingId;
            }

            return new LogoHeaderBinding((ConstraintLayout) rootView, titleText, iconImage,
                    dividerView, subtitleText, captionText, logoView);
        }
        // For example, if the caption is missing, the title, icon, divider and subtitle lookups
        // succeed first. id is then left at logoHeaderCaptionText, and that name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
