/*
 * Binds a loading placeholder layout whose root is itself a ShimmerLayout holding a card and two
 * placeholder views. bind finds the card and the two placeholders by ID and throws for the first
 * one that is missing. The root itself is exposed twice, once through getRoot and once as the
 * public shimmer field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ShimmerPlaceholderBinding2 implements ViewBinding {
    @NonNull
    private final ShimmerLayout rootView;

    @NonNull
    public final CardView card;

    /**
     * Refers to the same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final ShimmerLayout shimmer;

    @NonNull
    public final View subtitlePlaceholder;

    @NonNull
    public final View titlePlaceholder;

    private ShimmerPlaceholderBinding2(@NonNull ShimmerLayout rootView, @NonNull CardView card,
            @NonNull ShimmerLayout shimmer, @NonNull View subtitlePlaceholder,
            @NonNull View titlePlaceholder) {
        this.rootView = rootView;
        this.card = card;
        this.shimmer = shimmer;
        this.subtitlePlaceholder = subtitlePlaceholder;
        this.titlePlaceholder = titlePlaceholder;
    }

    @Override
    @NonNull
    public ShimmerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerPlaceholderBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            // The root itself serves as the shimmer instead of being looked up, so no ID check
            // applies to it. This cast runs only after the card is found, and a root of another
            // class throws ClassCastException here.
            ShimmerLayout shimmer = (ShimmerLayout) rootView;

            id = R.id.subtitlePlaceholder;
            View subtitlePlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (subtitlePlaceholder == null) {
                break missingId;
            }

            id = R.id.titlePlaceholder;
            View titlePlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (titlePlaceholder == null) {
                break missingId;
            }

            // shimmer is passed as both the root and the shimmer field, so getRoot() and shimmer
            // return the same instance.
            return new ShimmerPlaceholderBinding2(shimmer, card, shimmer,
                    subtitlePlaceholder, titlePlaceholder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
