/*
 * Wraps any view without lookups; bind exposes that same view as both root and content.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SingleViewBinding implements ViewBinding {
    @NonNull
    private final View rootLayout;

    @NonNull
    public final View content;

    private SingleViewBinding(@NonNull View rootLayout, @NonNull View view) {
        this.rootLayout = rootLayout;
        this.content = view;
    }

    @NonNull
    public static SingleViewBinding bind(@NonNull View view) {
        // @NonNull is not enforced at runtime, so this check makes a null argument fail with the
        // message rootView.
        if (view != null) {
            return new SingleViewBinding(view, view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
