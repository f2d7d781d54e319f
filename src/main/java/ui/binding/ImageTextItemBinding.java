/*
 * Binds a layout holding one image and one text view whose binding root is the parent the layout
 * is inflated into, not a view of its own. inflate adds the layout's views to the parent, then
 * bind finds the image and the text by id under that parent. bind throws a NullPointerException
 * naming the first id not found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds2;
import app.resources.ResourceIds;

public final class ImageTextItemBinding implements ViewBinding {
    /**
     * Typed as plain View because it can be any container. After inflate it is the parent that was
     * passed in.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final AppCompatTextView textView;

    private ImageTextItemBinding(@NonNull View rootView, @NonNull ImageView imageView,
            @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent is required, since the inflated views are added to it and it becomes the
        // binding's root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to a non-null parent, so bind runs
        // on parent and the binding's root is the parent itself.
        inflater.inflate(LayoutIds2.imageTextItem, parent);
        return bind(parent);
    }

    @NonNull
    public static ImageTextItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = ResourceIds.imageTextItemImage;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ResourceIds.imageTextItemText;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new ImageTextItemBinding(rootView, imageView, textView);
        }
        // With only two lookups, id is either imageTextItemImage or imageTextItemText here,
        // depending on which was not found first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
