/*
 * Binds a summary layout rooted in a FrameLayout, giving typed fields for a chevron image, a
 * content ConstraintLayout, a divider, a shimmer container and five text views. bind looks each
 * child up in declaration order and breaks out of a labeled block at the first null. That path
 * ends in a NullPointerException carrying the missing resource name. Otherwise the private
 * constructor stores all references. Nothing is computed here; callers fill or hide the exposed
 * views themselves.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class CashBackSummaryBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot typed as FrameLayout, matching the cast made in
     * bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView chevron;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView perNight;

    @NonNull
    public final TextView refundPolicy;

    @NonNull
    public final ShimmerLayout shimmerLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView totalCashBack;

    @NonNull
    public final TextView urgency;

    private CashBackSummaryBinding(@NonNull FrameLayout rootView, @NonNull ImageView chevron,
            @NonNull ConstraintLayout content, @NonNull View divider, @NonNull TextView perNight,
            @NonNull TextView refundPolicy, @NonNull ShimmerLayout shimmerLayout,
            @NonNull TextView title, @NonNull TextView totalCashBack, @NonNull TextView urgency) {
        this.rootView = rootView;
        this.chevron = chevron;
        this.content = content;
        this.divider = divider;
        this.perNight = perNight;
        this.refundPolicy = refundPolicy;
        this.shimmerLayout = shimmerLayout;
        this.title = title;
        this.totalCashBack = totalCashBack;
        this.urgency = urgency;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CashBackSummaryBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it names the view that was not found. For
        // example, if chevron is missing, the message names R.id.chevron, and no later ID is
        // tried.
        int id;
        missingId: {
            id = R.id.chevron;
            ImageView chevron = ViewBindings.findChildViewById(rootView, id);
            if (chevron == null) {
                break missingId;
            }

            // Written with the full package name, yet it refers to the same R class that is
            // imported, so it is the app's content ID.
            id = com.solsaren.client.R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // Only checked for presence. Its type is plain View, so any widget carrying this ID is
            // accepted.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.perNight;
            TextView perNight = ViewBindings.findChildViewById(rootView, id);
            if (perNight == null) {
                break missingId;
            }

            id = R.id.refundPolicy;
            TextView refundPolicy = ViewBindings.findChildViewById(rootView, id);
            if (refundPolicy == null) {
                break missingId;
            }

            id = R.id.shimmerLayout;
            // Requires a ShimmerLayout under this ID. A view of another class with the same ID
            // throws ClassCastException at assignment rather than reaching the missing-ID path.
            ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            // Taken from com.braze.R rather than the app R, so the title in the layout must carry
            // that class's integer value.
            id = com.braze.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.totalCashBack;
            TextView totalCashBack = ViewBindings.findChildViewById(rootView, id);
            if (totalCashBack == null) {
                break missingId;
            }

            id = R.id.urgency;
            TextView urgency = ViewBindings.findChildViewById(rootView, id);
            if (urgency == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded. The FrameLayout cast of the root is
            // the final check and throws ClassCastException for any other root type.
            return new CashBackSummaryBinding((FrameLayout) rootView, chevron, content, divider,
                    perNight, refundPolicy, shimmerLayout, title, totalCashBack, urgency);
        }
        // Runs only after a break. getResourceName resolves the last tried ID into the readable
        // name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
