/*
 * Binds a horizontally scrolling row that holds two card views and a guideline, looking each child
 * up by ID and exposing it as a final field. There is no inflate method, so callers pass an
 * already inflated view to bind. Lookup stops at the first missing child and throws, naming its
 * resource.
 */
package ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

import com.solsaren.poweredby.ui.feed.viewholders.CardItemView;

public final class CardScrollBinding implements ViewBinding {
    @NonNull
    private final HorizontalScrollView rootView;

    @NonNull
    public final CardItemView firstCard;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final CardItemView secondCard;

    private CardScrollBinding(
            @NonNull HorizontalScrollView rootView,
            @NonNull CardItemView firstCard,
            @NonNull Guideline guideline,
            @NonNull CardItemView secondCard) {
        this.rootView = rootView;
        this.firstCard = firstCard;
        this.guideline = guideline;
        this.secondCard = secondCard;
    }

    @Override
    @NonNull
    public HorizontalScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardScrollBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.firstCard;
            CardItemView firstCard = ViewBindings.findChildViewById(rootView, id);
            if (firstCard == null) {
                break missingId;
            }

            id = ResourceIds.cardGuideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = ResourceIds.secondCard;
            CardItemView secondCard = ViewBindings.findChildViewById(rootView, id);
            if (secondCard == null) {
                break missingId;
            }

            // The cast happens only after all three children are found. A root of any other type
            // fails here with a ClassCastException rather than the missing-ID exception.
            return new CardScrollBinding((HorizontalScrollView) rootView, firstCard, guideline, secondCard);
        }
        // id holds the ID of the lookup that returned null. For example, it is
        // ResourceIds.cardGuideline if only the first card was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
