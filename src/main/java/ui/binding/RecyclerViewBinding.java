/*
 * Wraps a layout made of a single RecyclerView with no child lookups. bind checks for null, casts
 * the root and stores it twice.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerViewBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * Same object as rootView, since bind passes the one cast root for both.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private RecyclerViewBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerViewBinding bind(@NonNull View rootView) {
        // A null root fails here with a message naming the argument, before the cast is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView recyclerView = (RecyclerView) rootView;

        return new RecyclerViewBinding((RecyclerView) rootView, recyclerView);
    }
}
