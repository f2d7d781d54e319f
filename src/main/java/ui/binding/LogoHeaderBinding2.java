/*
 * Binds the logo header layout. inflate creates it from the logo header layout resource,
 * optionally adds it to a parent, and hands the new view to bind. bind finds six children by id in
 * a fixed order: left icon, right icon, logo, navigation bar, primary text and secondary text. It
 * then returns a binding holding them together with the ConstraintLayout root, or throws naming
 * the first id not found. Fields are set once and never changed.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.poweredby.ui.common.DoshLogoImageView;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

import app.resources.LayoutIds2;
import app.resources.ResourceIds;

public final class LogoHeaderBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final DoshLogoImageView logoView;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final NavigationBarLayout navigationBar;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TextView primaryText;

    /**
     * Parameter order follows the lookup order in bind, not the field declaration order. Adding a
     * view needs a field, a parameter, an assignment and a lookup kept in step.
     */
    private LogoHeaderBinding2(@NonNull ConstraintLayout rootLayout, @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon, @NonNull DoshLogoImageView logoView,
            @NonNull NavigationBarLayout navigationBar, @NonNull TextView primaryText,
            @NonNull TextView secondaryText) {
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.logoView = logoView;
        this.navigationBar = navigationBar;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @NonNull
    public static LogoHeaderBinding2 bind(@NonNull View view) {
        // numericId follows the lookup in progress, so the error after the chain names the first
        // view not found. leadingIcon is the same id FeedHeaderBannerBinding reads for its icon.
        int numericId = ResourceIds.leadingIcon;
        ImageView leftIcon = ViewBindings.findChildViewById(view, numericId);
        if (leftIcon != null) {
            numericId = ResourceIds.trailingIcon;
            ImageView rightIcon = ViewBindings.findChildViewById(view, numericId);
            if (rightIcon != null) {
                numericId = ResourceIds.logo;
                DoshLogoImageView logo = ViewBindings.findChildViewById(view, numericId);
                if (logo != null) {
                    numericId = ResourceIds.headerNavigationBar;
                    NavigationBarLayout navLayout = ViewBindings.findChildViewById(view, numericId);
                    if (navLayout != null) {
                        numericId = ResourceIds.primaryText;
                        TextView primary = ViewBindings.findChildViewById(view, numericId);
                        if (primary != null) {
                            numericId = ResourceIds.secondaryText;
                            TextView secondary = ViewBindings.findChildViewById(view, numericId);
                            if (secondary != null) {
                                // The root is cast only after all six lookups succeed, so a root
                                // of the wrong type is reported only when every child is present.
                                return new LogoHeaderBinding2((ConstraintLayout) view, leftIcon, rightIcon, logo, navLayout, primary, secondary);
                            }
                        }
                    }
                }
            }
        }
        // numericId still holds the id of the lookup that failed.
        String missingId = view.getResources().getResourceName(numericId);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @NonNull
    public static LogoHeaderBinding2 inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // The parent is given to inflate only for layout params. Attaching is left to the addView
        // below, so root may be null only when attachToParent is false.
        View view = layoutInflater.inflate(LayoutIds2.logoHeader, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        // bind runs on the inflated view, not on root, so lookups stay inside the header even when
        // it is attached to a larger parent.
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
