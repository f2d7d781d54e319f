/*
 * Gives typed access to the thirteen child views of a cash-back offer layout whose root is a
 * FrameLayout. The static bind method looks the children up in a fixed order, stops at the first
 * one that is missing, and throws an exception naming that ID. Otherwise it builds the binding
 * through the private constructor, which only stores references. The fields are public and final,
 * so callers read the views directly and cannot swap them. getRoot returns the same FrameLayout
 * that was passed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class CashBackOfferBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView afterCashBack;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final TextView description;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView perNight;

    @NonNull
    public final TextView perNightSmall;

    @NonNull
    public final TextView refundPolicy;

    @NonNull
    public final TextView select;

    @NonNull
    public final ShimmerLayout shimmerLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView totalCashBack;

    @NonNull
    public final TextView urgency;

    private CashBackOfferBinding(@NonNull FrameLayout rootView, @NonNull TextView afterCashBack,
            @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout content,
            @NonNull TextView description, @NonNull View divider, @NonNull TextView perNight,
            @NonNull TextView perNightSmall, @NonNull TextView refundPolicy,
            @NonNull TextView select, @NonNull ShimmerLayout shimmerLayout,
            @NonNull TextView title, @NonNull TextView totalCashBack, @NonNull TextView urgency) {
        this.rootView = rootView;
        this.afterCashBack = afterCashBack;
        this.bottomLayout = bottomLayout;
        this.content = content;
        this.description = description;
        this.divider = divider;
        this.perNight = perNight;
        this.perNightSmall = perNightSmall;
        this.refundPolicy = refundPolicy;
        this.select = select;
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
    public static CashBackOfferBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so its last value survives a break. For example, if
        // perNight is absent, id still equals R.id.perNight when control reaches the throw.
        int id;
        // Each failed lookup breaks out of this block and skips the return, so the code after the
        // block runs only on failure.
        missingId: {
            id = R.id.afterCashBack;
            TextView afterCashBack = ViewBindings.findChildViewById(rootView, id);
            if (afterCashBack == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            // This fully qualified R is the same class as the imported R, so the lookup behaves
            // exactly like the others.
            id = com.solsaren.client.R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.divider;
            // Declared as a plain View, so any view type with this ID satisfies the lookup.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.perNight;
            TextView perNight = ViewBindings.findChildViewById(rootView, id);
            if (perNight == null) {
                break missingId;
            }

            id = R.id.perNightSmall;
            TextView perNightSmall = ViewBindings.findChildViewById(rootView, id);
            if (perNightSmall == null) {
                break missingId;
            }

            id = R.id.refundPolicy;
            TextView refundPolicy = ViewBindings.findChildViewById(rootView, id);
            if (refundPolicy == null) {
                break missingId;
            }

            id = R.id.select;
            TextView select = ViewBindings.findChildViewById(rootView, id);
            if (select == null) {
                break missingId;
            }

            id = R.id.shimmerLayout;
            // The generic findChildViewById infers ShimmerLayout from the assignment, so a view
            // with this ID but a different class fails with ClassCastException instead of breaking
            // out.
            ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            // Unlike the other IDs, this one comes from com.braze.R, so the layout's title must
            // use the integer held there.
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

            // Reached only when every lookup above returned non-null. The root is cast to
            // FrameLayout last, after all children are known.
            return new CashBackOfferBinding((FrameLayout) rootView, afterCashBack, bottomLayout,
                    content, description, divider, perNight, perNightSmall, refundPolicy, select,
                    shimmerLayout, title, totalCashBack, urgency);
        }
        // Turns the numeric ID into its full resource name, so the message reads "Missing required
        // view with ID: " followed by a readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
