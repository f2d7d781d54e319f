/*
 * Binds a screen layout rooted in a ConstraintLayout that combines platform views with custom
 * ones: a bouncing-dots view, an error view, a PelmeNoHeader, a Lottie animation view, a
 * navigation bar layout and a RecyclerView, plus a footer with a gradient and a done button. bind
 * resolves all nine children in a fixed order and reports the first missing one by resource name.
 * When all are present, the private constructor stores them for direct field access. The binding
 * holds references only and sets no state on the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solsaren.client.R;
import com.solsaren.client.ui.main.pelmeno.view.PelmeNoHeader;
import com.solsaren.poweredby.ui.common.BouncingDotsView;
import com.solsaren.poweredby.ui.common.DoshErrorView;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

public final class PelmeNoBinding implements ViewBinding {
    /**
     * Only exposed through getRoot, which returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BouncingDotsView bouncingDots;

    @NonNull
    public final TextView doneButton;

    @NonNull
    public final DoshErrorView errorLayout;

    @NonNull
    public final FrameLayout footer;

    @NonNull
    public final View footerGradient;

    @NonNull
    public final PelmeNoHeader header;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final NavigationBarLayout navigationBar;

    @NonNull
    public final RecyclerView recyclerView;

    private PelmeNoBinding(@NonNull ConstraintLayout rootView,
            @NonNull BouncingDotsView bouncingDots, @NonNull TextView doneButton,
            @NonNull DoshErrorView errorLayout, @NonNull FrameLayout footer,
            @NonNull View footerGradient, @NonNull PelmeNoHeader header,
            @NonNull LottieAnimationView lottieView, @NonNull NavigationBarLayout navigationBar,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.bouncingDots = bouncingDots;
        this.doneButton = doneButton;
        this.errorLayout = errorLayout;
        this.footer = footer;
        this.footerGradient = footerGradient;
        this.header = header;
        this.lottieView = lottieView;
        this.navigationBar = navigationBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PelmeNoBinding bind(@NonNull View rootView) {
        // Assigned right before each lookup. When control leaves the labeled block early, it still
        // holds the ID of the failed lookup.
        int id;
        // Any null result breaks to the code after this block, which turns the remaining id into
        // an exception. The return inside is the only way out of the method without a throw.
        missingId: {
            id = R.id.bouncingDots;
            BouncingDotsView bouncingDots = ViewBindings.findChildViewById(rootView, id);
            if (bouncingDots == null) {
                break missingId;
            }

            id = R.id.doneButton;
            TextView doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.errorLayout;
            // The result is inferred as DoshErrorView from the assignment, so a view of another
            // type under this ID fails with ClassCastException instead of a missing-view error.
            DoshErrorView errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.footer;
            FrameLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.footerGradient;
            // Only its presence is checked. Its type is plain View, so any widget with this ID
            // satisfies it.
            View footerGradient = ViewBindings.findChildViewById(rootView, id);
            if (footerGradient == null) {
                break missingId;
            }

            id = R.id.header;
            // The header must be a PelmeNoHeader. A plain view under this ID fails the implicit
            // cast rather than the null check.
            PelmeNoHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.lottieView;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.navigationBar;
            NavigationBarLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // Last lookup in the chain. For example, if only recyclerView is absent, the eight
            // earlier lookups succeed and the message names R.id.recyclerView.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The ConstraintLayout cast of the root happens only here, after every child has been
            // found.
            return new PelmeNoBinding((ConstraintLayout) rootView, bouncingDots,
                    doneButton, errorLayout, footer, footerGradient, header, lottieView,
                    navigationBar, recyclerView);
        }
        // Converts the integer ID into its full resource name, so the error text reads as a name
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
