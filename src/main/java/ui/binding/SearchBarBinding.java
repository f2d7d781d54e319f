/*
 * Binds the search bar layout: a ConstraintLayout root with a card, a title, a subtitle, an icon,
 * a text input, a clear icon and eight guidelines, all found by id. Callers inflate the layout
 * elsewhere and pass its root view to bind. bind walks fourteen ids in a fixed order and returns a
 * binding only when all of them are present; otherwise it throws naming the first missing id. The
 * root is exposed twice, as getRoot and as contentLayout, and every reference is fixed at
 * construction.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class SearchBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final CardView card;

    /**
     * The eight Guideline fields are ConstraintLayout anchors. bind requires them like any other
     * view, so removing one from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guidelineBottom;

    /**
     * This is the same object as rootLayout, because bind passes the root for both parameters.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Guideline guidelineInnerBottom;

    @NonNull
    public final Guideline guidelineInnerLeft;

    @NonNull
    public final Guideline guidelineInnerRight;

    @NonNull
    public final Guideline guidelineInnerTop;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order differs from the field declaration order and includes the root twice, first
     * as the binding root and tenth as contentLayout, so match arguments by name.
     */
    private SearchBarBinding(@NonNull ConstraintLayout rootLayout, @NonNull CardView card,
            @NonNull Guideline guidelineTop, @NonNull TextView titleText, @NonNull Guideline guidelineLeft,
            @NonNull ImageView iconImage, @NonNull TextView subtitleText, @NonNull Guideline guidelineRight,
            @NonNull Guideline guidelineBottom, @NonNull ConstraintLayout contentLayout,
            @NonNull Guideline guidelineInnerTop, @NonNull Guideline guidelineInnerBottom, @NonNull Guideline guidelineInnerLeft,
            @NonNull Guideline guidelineInnerRight, @NonNull EditText inputField, @NonNull ImageView clearIcon) {
        this.rootLayout = rootLayout;
        this.card = card;
        this.guidelineTop = guidelineTop;
        this.titleText = titleText;
        this.guidelineLeft = guidelineLeft;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.guidelineRight = guidelineRight;
        this.guidelineBottom = guidelineBottom;
        this.contentLayout = contentLayout;
        this.guidelineInnerTop = guidelineInnerTop;
        this.guidelineInnerBottom = guidelineInnerBottom;
        this.guidelineInnerLeft = guidelineInnerLeft;
        this.guidelineInnerRight = guidelineInnerRight;
        this.inputField = inputField;
        this.clearIcon = clearIcon;
    }

    @NonNull
    public static SearchBarBinding bind(@NonNull View view) {
        // numericId tracks the lookup in progress. For example, if the card and the top guideline
        // are found but the title is not, the exception names the searchTitle resource.
        int numericId = ResourceIds.searchCard;
        CardView card = ViewBindings.findChildViewById(view, numericId);
        if (card != null) {
            numericId = ResourceIds.searchGuidelineTop;
            Guideline guide = ViewBindings.findChildViewById(view, numericId);
            if (guide != null) {
                numericId = ResourceIds.searchTitle;
                TextView title = ViewBindings.findChildViewById(view, numericId);
                if (title != null) {
                    numericId = ResourceIds.searchGuidelineLeft;
                    Guideline guideLeft = ViewBindings.findChildViewById(view, numericId);
                    if (guideLeft != null) {
                        numericId = ResourceIds.searchIcon;
                        ImageView icon = ViewBindings.findChildViewById(view, numericId);
                        if (icon != null) {
                            numericId = ResourceIds.searchSubtitle;
                            TextView subTitle = ViewBindings.findChildViewById(view, numericId);
                            if (subTitle != null) {
                                numericId = ResourceIds.searchGuidelineRight;
                                Guideline guideRight = ViewBindings.findChildViewById(view, numericId);
                                if (guideRight != null) {
                                    numericId = ResourceIds.searchGuidelineBottom;
                                    Guideline guideBottom = ViewBindings.findChildViewById(view, numericId);
                                    if (guideBottom != null) {
                                        // The root is cast only after the first eight lookups
                                        // succeed, so a missing card, title, icon, subtitle or
                                        // outer guideline is reported by id before the root's type
                                        // is checked. With those present, a root that is not a
                                        // ConstraintLayout throws ClassCastException here.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        numericId = ResourceIds.searchGuidelineInnerTop;
                                        Guideline guideInnerTop = ViewBindings.findChildViewById(view, numericId);
                                        if (guideInnerTop != null) {
                                            numericId = ResourceIds.searchGuidelineInnerBottom;
                                            Guideline guideInnerBottom = ViewBindings.findChildViewById(view, numericId);
                                            if (guideInnerBottom != null) {
                                                numericId = ResourceIds.searchGuidelineInnerLeft;
                                                Guideline guideInnerLeft = ViewBindings.findChildViewById(view, numericId);
                                                if (guideInnerLeft != null) {
                                                    numericId = ResourceIds.searchGuidelineInnerRight;
                                                    Guideline guideInnerRight = ViewBindings.findChildViewById(view, numericId);
                                                    if (guideInnerRight != null) {
                                                        // The result is assigned to an EditText, so the view
                                                        // with this id must be an EditText or a subclass;
                                                        // otherwise the assignment throws
                                                        // ClassCastException.
                                                        numericId = ResourceIds.searchInput;
                                                        EditText input = ViewBindings.findChildViewById(view, numericId);
                                                        if (input != null) {
                                                            numericId = ResourceIds.searchClear;
                                                            ImageView clear = ViewBindings.findChildViewById(view, numericId);
                                                            if (clear != null) {
                                                                // Reached only when all fourteen lookups have
                                                                // returned views. root fills both the binding root
                                                                // and the contentLayout positions.
                                                                return new SearchBarBinding(root, card, guide, title, guideLeft, icon, subTitle, guideRight, guideBottom, root, guideInnerTop, guideInnerBottom, guideInnerLeft, guideInnerRight, input, clear);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the id of the failed lookup into its resource name for the message.
        String missingId = view.getResources().getResourceName(numericId);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
