/*
 * Binds the home screen layout: a ConstraintLayout root holding text, images, spacers, guidelines,
 * logo views, a navigation bar and a button row. inflate builds the tree from the layout resource,
 * attaches it to the parent when asked, and passes the root to bind. bind walks the seventeen
 * required children in a fixed order and stores each one in a public final field. The first child
 * not found ends the walk with a NullPointerException naming its id, so no binding is returned
 * with an absent view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds2;
import app.resources.ResourceIds;

import com.solsaren.poweredby.ui.common.DoshLogoImageView;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

public final class HomeScreenBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind fills it with the same cast root it also
     * stores in contentLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final Space bottomSpace;

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final DoshLogoImageView bottomLogo;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final TextView captionText;

    /**
     * Not a child lookup: this is the root itself, so it and getRoot refer to one object.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Typed as plain View, so bind accepts any view class under this id.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final NavigationBarLayout navigationBar;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Space topSpace;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final DoshLogoImageView topLogo;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters follow the lookup order in bind, not the field order. The call in bind must stay
     * aligned with them because several share a type: titleText, subtitleText, footerText and
     * captionText are all TextView, and a swap would compile without error but bind the wrong
     * views.
     */
    private HomeScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
            @NonNull Button actionButton, @NonNull ConstraintLayout contentLayout,
            @NonNull FrameLayout frameLayout, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull Space topSpace, @NonNull Space bottomSpace,
            @NonNull ImageView logoImage, @NonNull View dividerView,
            @NonNull DoshLogoImageView topLogo, @NonNull Guideline topGuideline,
            @NonNull NavigationBarLayout navigationBar, @NonNull DoshLogoImageView bottomLogo,
            @NonNull Guideline bottomGuideline, @NonNull LinearLayout buttonRow,
            @NonNull TextView footerText, @NonNull TextView captionText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
        this.logoImage = logoImage;
        this.dividerView = dividerView;
        this.topLogo = topLogo;
        this.topGuideline = topGuideline;
        this.navigationBar = navigationBar;
        this.bottomLogo = bottomLogo;
        this.bottomGuideline = bottomGuideline;
        this.buttonRow = buttonRow;
        this.footerText = footerText;
        this.captionText = captionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout's own root is returned and bound. Attaching, if
        // requested, happens explicitly on the next lines.
        View root = inflater.inflate(LayoutIds2.homeScreen, parent, false);
        // With attachToParent true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeScreenBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each step below sets id before its lookup, so on a break the message names exactly the
        // view that was missing and none after it.
        missingId: {
            id = ResourceIds.homeIconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ResourceIds.homeActionButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // This cast sits after the first two lookups. If the icon or the button is missing,
            // the missing-view error is thrown before any ClassCastException for a wrong root
            // type.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = ResourceIds.homeFrameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = ResourceIds.homeTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.homeSubtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ResourceIds.homeTopSpace;
            Space topSpace = ViewBindings.findChildViewById(rootView, id);
            if (topSpace == null) {
                break missingId;
            }

            id = ResourceIds.homeBottomSpace;
            Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = ResourceIds.homeLogoImage;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = ResourceIds.homeDividerView;
            // Looked up as a plain View, so any view type carrying this id is accepted.
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = ResourceIds.homeTopLogo;
            // Typed lookups end in an unchecked generic cast at this assignment. A view of another
            // class under this id raises ClassCastException here rather than the missing-view
            // error.
            DoshLogoImageView topLogo = ViewBindings.findChildViewById(rootView, id);
            if (topLogo == null) {
                break missingId;
            }

            id = ResourceIds.homeTopGuideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            id = ResourceIds.homeNavigationBar;
            NavigationBarLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            id = ResourceIds.homeBottomLogo;
            DoshLogoImageView bottomLogo = ViewBindings.findChildViewById(rootView, id);
            if (bottomLogo == null) {
                break missingId;
            }

            id = ResourceIds.homeBottomGuideline;
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = ResourceIds.homeButtonRow;
            LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
            if (buttonRow == null) {
                break missingId;
            }

            id = ResourceIds.homeFooterText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = ResourceIds.homeCaptionText;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            // Arguments must match the constructor's parameter order. The root is cast again here
            // even though contentLayout already holds the same reference.
            return new HomeScreenBinding((ConstraintLayout) rootView, iconImage, actionButton,
                    contentLayout, frameLayout, titleText, subtitleText, topSpace, bottomSpace,
                    logoImage, dividerView, topLogo, topGuideline, navigationBar, bottomLogo,
                    bottomGuideline, buttonRow, footerText, captionText);
        }
        // Example: if only homeNavigationBar is absent, the first eleven lookups succeed and the
        // twelfth breaks with id set to homeNavigationBar. The message then ends with that id's
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
