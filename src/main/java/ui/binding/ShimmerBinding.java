/*
 * Binds a layout whose root is a ShimmerLayout holding four plain placeholder views and one image.
 * bind looks up the placeholders and the image by id in a fixed order and casts the root only
 * after all five are found. It stores the cast root both as rootView and as shimmerLayout. The
 * first child not found ends bind with a NullPointerException naming its id.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ShimmerBinding implements ViewBinding {
    @NonNull
    private final ShimmerLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * The placeholders are typed as plain View, so any view class under their ids is accepted.
     */
    @NonNull
    public final View placeholderFirst;

    @NonNull
    public final View placeholderFourth;

    @NonNull
    public final View placeholderSecond;

    @NonNull
    public final View placeholderThird;

    /**
     * Same object as rootView; bind does not look it up.
     */
    @NonNull
    public final ShimmerLayout shimmerLayout;

    /**
     * placeholderFirst through placeholderFourth share a type and are passed by position. The call
     * in bind must stay aligned with this parameter order or the placeholders end up in the wrong
     * fields.
     */
    private ShimmerBinding(@NonNull ShimmerLayout rootView, @NonNull View placeholderFirst,
            @NonNull View placeholderSecond, @NonNull ImageView imageView,
            @NonNull View placeholderThird, @NonNull View placeholderFourth,
            @NonNull ShimmerLayout shimmerLayout) {
        this.rootView = rootView;
        this.placeholderFirst = placeholderFirst;
        this.placeholderSecond = placeholderSecond;
        this.imageView = imageView;
        this.placeholderThird = placeholderThird;
        this.placeholderFourth = placeholderFourth;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    @NonNull
    public ShimmerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = ResourceIds.shimmerPlaceholderFirst;
            View placeholderFirst = ViewBindings.findChildViewById(rootView, id);
            if (placeholderFirst == null) {
                break missingId;
            }

            id = ResourceIds.shimmerPlaceholderSecond;
            View placeholderSecond = ViewBindings.findChildViewById(rootView, id);
            if (placeholderSecond == null) {
                break missingId;
            }

            // The image is looked up between the second and third placeholders. This order decides
            // which id is named when more than one child is missing.
            id = ResourceIds.shimmerImage;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ResourceIds.shimmerPlaceholderThird;
            View placeholderThird = ViewBindings.findChildViewById(rootView, id);
            if (placeholderThird == null) {
                break missingId;
            }

            id = ResourceIds.shimmerPlaceholderFourth;
            View placeholderFourth = ViewBindings.findChildViewById(rootView, id);
            if (placeholderFourth == null) {
                break missingId;
            }

            // Cast after the five lookups, so missing children are reported before a root that is
            // not a ShimmerLayout raises ClassCastException.
            ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

            return new ShimmerBinding((ShimmerLayout) rootView, placeholderFirst, placeholderSecond,
                    imageView, placeholderThird, placeholderFourth, shimmerLayout);
        }
        // For example, with only the fourth placeholder absent, id holds shimmerPlaceholderFourth
        // when the block is left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
