/*
 * Binds a card whose root is a CardView holding three AppCompatTextView children for the title,
 * subtitle and caption. inflate creates the card, optionally adds it to a parent, and binds it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds2;
import app.resources.ResourceIds;

public final class TripleTextCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootCard;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    private TripleTextCardBinding(@NonNull CardView rootCard, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView captionText) {
        this.rootCard = rootCard;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }

    @NonNull
    public static TripleTextCardBinding bind(@NonNull View view) {
        // The lookup order (title, subtitle, caption) decides which id the error names when
        // several are missing. The caption is read from the mainText id.
        int numericId = ResourceIds.cardTitle;
        AppCompatTextView title = ViewBindings.findChildViewById(view, numericId);
        if (title != null) {
            numericId = ResourceIds.subtitle;
            AppCompatTextView subTitle = ViewBindings.findChildViewById(view, numericId);
            if (subTitle != null) {
                numericId = ResourceIds.mainText;
                AppCompatTextView caption = ViewBindings.findChildViewById(view, numericId);
                if (caption != null) {
                    // The CardView cast runs only after all three texts are found.
                    return new TripleTextCardBinding((CardView) view, title, subTitle, caption);
                }
            }
        }
        String missingId = view.getResources().getResourceName(numericId);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @NonNull
    public static TripleTextCardBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // root supplies layout params only. It must be non-null when attachToParent is true,
        // because addView is called on it.
        View view = layoutInflater.inflate(LayoutIds2.tripleTextCard, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootCard;
    }
}
