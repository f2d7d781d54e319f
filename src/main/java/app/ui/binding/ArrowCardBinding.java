/*
 * Wraps a card layout so callers reach its arrow image and two text views through typed fields
 * instead of repeated view lookups. The static bind method is the only way to build one: it finds
 * each child by ID, casts the root to CardView and passes everything to the private constructor.
 * If any child is absent, it throws with the name of the first ID it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class ArrowCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    private ArrowCardBinding(@NonNull CardView rootView, @NonNull ImageView arrow,
            @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ArrowCardBinding bind(@NonNull View rootView) {
        // Holds the ID being tried, so after a break the thrown message names exactly the view
        // that was missing.
        int id;
        missingId: {
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // The title ID is read from com.braze.R instead of the imported app R, so the layout's
            // title view must carry the integer that class holds.
            id = com.braze.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast runs only after all three children are found, so a root of another type
            // fails here with ClassCastException, not with the missing-view message.
            return new ArrowCardBinding((CardView) rootView, arrow, subtitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
