/*
 * Holds typed references to the root and fifteen child views of the countdown card layout, so
 * callers reach them without their own lookups. inflate adds the layout to a required parent and
 * then calls bind on that parent, so the parent itself becomes the root. bind can also be called
 * on a view that is already inflated. It looks up each child by id in a fixed order and either
 * builds the binding from all of them or throws naming the first id it could not find. Every field
 * is final and set once in the private constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.poweredby.ui.common.textviews.CountDownView;

import app.resources.LayoutIds2;
import app.resources.ResourceIds;

public final class CountdownCardBinding implements ViewBinding {
    /**
     * Kept as a plain View because bind accepts any view, and after inflate it is the caller's
     * parent rather than a view made from the layout.
     */
    @NonNull
    private final View rootLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CountDownView countDownView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final Barrier labelBarrier;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final Barrier valueBarrier;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final Barrier footerBarrier;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView badgeText;

    /**
     * Private, so instances come only from bind, which has already checked every argument.
     * Parameter order differs from the field declaration order, so match arguments by name when
     * editing.
     */
    private CountdownCardBinding(@NonNull View rootLayout, @NonNull TextView titleText,
            @NonNull View divider, @NonNull CountDownView countDownView, @NonNull TextView subtitleText,
            @NonNull ImageView iconImage, @NonNull CardView cardView, @NonNull ImageView logoImage,
            @NonNull TextView labelText, @NonNull Barrier labelBarrier, @NonNull TextView valueText,
            @NonNull Barrier valueBarrier, @NonNull TextView footerText, @NonNull Barrier footerBarrier,
            @NonNull TextView captionText, @NonNull TextView badgeText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.divider = divider;
        this.countDownView = countDownView;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.cardView = cardView;
        this.logoImage = logoImage;
        this.labelText = labelText;
        this.labelBarrier = labelBarrier;
        this.valueText = valueText;
        this.valueBarrier = valueBarrier;
        this.footerText = footerText;
        this.footerBarrier = footerBarrier;
        this.captionText = captionText;
        this.badgeText = badgeText;
    }

    @NonNull
    public static CountdownCardBinding bind(@NonNull View view) {
        // numericId is reassigned before each lookup, so when the nesting falls through it still
        // holds the id whose lookup returned null. For example, if the title and divider are found
        // but the countdown view is not, the error names the countdownView resource.
        int numericId = ResourceIds.countdownTitle;
        TextView title = ViewBindings.findChildViewById(view, numericId);
        if (title != null) {
            numericId = ResourceIds.countdownDivider;
            View divider = ViewBindings.findChildViewById(view, numericId);
            if (divider != null) {
                numericId = ResourceIds.countdownView;
                CountDownView countdown = ViewBindings.findChildViewById(view, numericId);
                if (countdown != null) {
                    numericId = ResourceIds.countdownSubtitle;
                    TextView subTitle = ViewBindings.findChildViewById(view, numericId);
                    if (subTitle != null) {
                        numericId = ResourceIds.countdownIcon;
                        ImageView icon = ViewBindings.findChildViewById(view, numericId);
                        if (icon != null) {
                            numericId = ResourceIds.countdownCard;
                            CardView card = ViewBindings.findChildViewById(view, numericId);
                            if (card != null) {
                                numericId = ResourceIds.countdownLogo;
                                ImageView logo = ViewBindings.findChildViewById(view, numericId);
                                if (logo != null) {
                                    numericId = ResourceIds.countdownLabel;
                                    TextView label = ViewBindings.findChildViewById(view, numericId);
                                    if (label != null) {
                                        numericId = ResourceIds.labelBarrier;
                                        Barrier labelBarrier = ViewBindings.findChildViewById(view, numericId);
                                        if (labelBarrier != null) {
                                            // The value text is read under the subtitle id and,
                                            // further down, the badge under mainText. Other
                                            // bindings in this package read the same ids within
                                            // their own layouts, which works because each search
                                            // covers only the view passed in.
                                            numericId = ResourceIds.subtitle;
                                            TextView value = ViewBindings.findChildViewById(view, numericId);
                                            if (value != null) {
                                                numericId = ResourceIds.valueBarrier;
                                                Barrier valueBarrier = ViewBindings.findChildViewById(view, numericId);
                                                if (valueBarrier != null) {
                                                    numericId = ResourceIds.footer;
                                                    TextView footer = ViewBindings.findChildViewById(view, numericId);
                                                    if (footer != null) {
                                                        numericId = ResourceIds.footerBarrier;
                                                        Barrier footerBarrier = ViewBindings.findChildViewById(view, numericId);
                                                        if (footerBarrier != null) {
                                                            numericId = ResourceIds.caption;
                                                            TextView caption = ViewBindings.findChildViewById(view, numericId);
                                                            if (caption != null) {
                                                                numericId = ResourceIds.mainText;
                                                                TextView badge = ViewBindings.findChildViewById(view, numericId);
                                                                if (badge != null) {
                                                                    // Reached only when all fifteen lookups succeed. The
                                                                    // passed view becomes the root whatever its concrete
                                                                    // type, since no cast is applied.
                                                                    return new CountdownCardBinding(view, title, divider, countdown, subTitle, icon, card, logo, label, labelBarrier, value, valueBarrier, footer, footerBarrier, caption, badge);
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
        }
        // Reached only after a null lookup. getResourceName turns the numeric id held in numericId
        // into its package:type/entry name for the message.
        String missingId = view.getResources().getResourceName(numericId);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @NonNull
    public static CountdownCardBinding inflate(@NonNull LayoutInflater layoutInflater,
            @NonNull ViewGroup root) {
        // Java does not enforce the @NonNull annotation, so this explicit check makes a null
        // parent fail with the message parent before any inflation happens.
        if (root != null) {
            // The two-argument inflate attaches the new views to root. bind(root) then searches
            // all of root's descendants, so it can also see any children root already held.
            layoutInflater.inflate(LayoutIds2.countdownCard, root);
            return bind(root);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
