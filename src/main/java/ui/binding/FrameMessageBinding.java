/*
 * Wraps a FrameLayout root and the single message TextView that bind finds inside it by id.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class FrameMessageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final TextView messageText;

    private FrameMessageBinding(@NonNull FrameLayout rootLayout, @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.messageText = textView;
    }

    @NonNull
    public static FrameMessageBinding bind(@NonNull View view) {
        int numericId = ResourceIds.message;
        TextView message = ViewBindings.findChildViewById(view, numericId);
        // With only one lookup, a failure always names the message id. The FrameLayout cast runs
        // only after the child has been found.
        if (message != null) {
            return new FrameMessageBinding((FrameLayout) view, message);
        }
        String missingId = view.getResources().getResourceName(numericId);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
