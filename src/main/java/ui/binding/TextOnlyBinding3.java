/*
 * Binds a layout whose root is one TextView; bind casts the root once and stores the same object
 * as both the root and the text field.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextOnlyBinding3 implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text;

    private TextOnlyBinding3(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TextOnlyBinding3 bind(@NonNull View rootView) {
        // Explicit null check, since the annotation is not enforced at runtime; a root that is not
        // a TextView fails with a ClassCastException on the next line.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView text = (TextView) rootView;
        return new TextOnlyBinding3(text, text);
    }
}
