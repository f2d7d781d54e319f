/*
 * Binds a header layout whose root is a ConstraintLayout, exposing three text views, a progress
 * view, its LinearLayout container, a separator and a title. This binding can create its own
 * views: inflate builds the layout from cash_back_potential_header and then calls bind on the new
 * root. bind finds each child by ID and throws for the first one that is absent. The other
 * bindings here only accept an existing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class CashBackProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView complete;

    @NonNull
    public final TextView description;

    @NonNull
    public final View progress;

    @NonNull
    public final LinearLayout progressContainer;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView step;

    @NonNull
    public final TextView title;

    private CashBackProgressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView complete,
            @NonNull TextView description, @NonNull View progress,
            @NonNull LinearLayout progressContainer, @NonNull View separator,
            @NonNull TextView step, @NonNull TextView title) {
        this.rootView = rootView;
        this.complete = complete;
        this.description = description;
        this.progress = progress;
        this.progressContainer = progressContainer;
        this.separator = separator;
        this.step = step;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CashBackProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot set to false, so the call returns the new layout root and not
        // the parent. bind needs that root, because it casts it to ConstraintLayout and searches
        // its children. parent still supplies layout parameters when present.
        View root = inflater.inflate(R.layout.cash_back_potential_header, parent, false);
        // Attaching is done by hand after inflation, so the returned root stays the inflated view
        // whichever way the flag is set.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws even though the view has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static CashBackProgressBinding bind(@NonNull View rootView) {
        // After a break this holds the ID that failed. The lookups run in field order, so the
        // first absent view is the one reported.
        int id;
        missingId: {
            id = R.id.complete;
            TextView complete = ViewBindings.findChildViewById(rootView, id);
            if (complete == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.progress;
            // Typed as a plain View, so the layout may use any view class for this ID.
            View progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progressContainer;
            LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.step;
            TextView step = ViewBindings.findChildViewById(rootView, id);
            if (step == null) {
                break missingId;
            }

            // The title ID comes from com.braze.R, unlike the app's IDs above.
            id = com.braze.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all seven children are found.
            return new CashBackProgressBinding((ConstraintLayout) rootView, complete, description,
                    progress, progressContainer, separator, step, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
