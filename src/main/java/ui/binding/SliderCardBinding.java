/*
 * Binds a card layout rooted at a CardView that holds an image, a thumbnail, a slider view and an
 * included layout. bind looks up the children by id, binds the included layout's root with
 * CountDownBinding.bind and keeps that nested binding, then builds the card binding. A missing
 * child, including a missing include root, ends bind with a NullPointerException naming its id.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.poweredby.ui.common.sliders.SliderView;

import app.resources.ResourceIds;

public final class SliderCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * The root itself, so it and getRoot refer to the same CardView.
     */
    @NonNull
    public final CardView cardView;

    /**
     * A nested binding rather than a view; the included layout's views are reached through it.
     */
    @NonNull
    public final CountDownBinding includedBinding;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final SliderView sliderView;

    @NonNull
    public final ImageView thumbnailImage;

    private SliderCardBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
            @NonNull ImageView thumbnailImage, @NonNull CountDownBinding includedBinding,
            @NonNull CardView cardView, @NonNull SliderView sliderView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.thumbnailImage = thumbnailImage;
        this.includedBinding = includedBinding;
        this.cardView = cardView;
        this.sliderView = sliderView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SliderCardBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = ResourceIds.sliderCardImage;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ResourceIds.sliderCardThumbnailImage;
            ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailImage == null) {
                break missingId;
            }

            id = ResourceIds.sliderCardIncluded;
            // The include is found by its id here as a plain View; its own children are left to
            // the nested bind.
            View includedBinding = ViewBindings.findChildViewById(rootView, id);
            if (includedBinding == null) {
                break missingId;
            }
            // Called only after the include is known to be present. Anything the nested bind
            // throws propagates straight out of this method, not through the missing-view path
            // below.
            CountDownBinding binding_includedBinding = CountDownBinding.bind(includedBinding);

            // The cast happens after the include is bound, so a root that is not a CardView is
            // only detected once the image, thumbnail and include are in place.
            CardView cardView = (CardView) rootView;

            id = ResourceIds.sliderCardSliderView;
            SliderView sliderView = ViewBindings.findChildViewById(rootView, id);
            if (sliderView == null) {
                break missingId;
            }

            return new SliderCardBinding((CardView) rootView, imageView, thumbnailImage,
                    binding_includedBinding, cardView, sliderView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
