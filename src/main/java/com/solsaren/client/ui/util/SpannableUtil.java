/*
 * Builds styled text by putting items in place of "%s" markers in a template. Each item is covered
 * by a span from one of the factories here. The span factories return anonymous
 * AbstractTypeFaceSpan subclasses whose apply sets a font resource, and in some cases a color or
 * size, on the Paint. They resolve fonts and colors through App.instance() each time apply runs.
 */
package com.solsaren.client.ui.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.ParcelableSpan;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Pair;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.solsaren.client.App;
import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.AbstractTypeFaceSpan;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;

import java.util.Iterator;
import java.util.List;

public class SpannableUtil {

    /**
     * The span covers exactly the appended text; a null span appends plain text.
     */
    public static void append(SpannableStringBuilder builder, CharSequence s, @Nullable Object what, int flags) {
        int start = builder.length();
        builder.append(s);
        if (what != null) {
            builder.setSpan(what, start, builder.length(), flags);
        }
    }

    public static SpannableStringBuilder createBoldedMessage(String template, List<String> items) {

        // The transform is lazy, so a new bold span object is made for each item as it is used,
        // and no span instance is shared between ranges.
        Iterable<Pair<String, ParcelableSpan>> spans = Iterables.transform(items, s -> new Pair<>(s, SpannableUtil.boldedSpan()));

        return createMessageWithSpans(template, spans);
    }

    public static SpannableStringBuilder createMessageWithSpans(String template, Iterable<Pair<String, ParcelableSpan>> items) {
        int pos = 0, start = 0;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Iterator<Pair<String, ParcelableSpan>> itr = items.iterator();
        // Stops when indexOf finds no more markers or pos reaches the end. For example, "Earn %s
        // at %s" with "5%" and "Shop" gives "Earn " + styled "5%" + " at " + styled "Shop".
        while (pos < template.length() && pos != -1) {
            pos = template.indexOf("%s", pos);
            if (pos >= 0) {
                builder.append(template.substring(start, pos));

                // Takes one item per marker. Fewer items than markers makes itr.next() throw
                // NoSuchElementException, and extra items are ignored.
                Pair<String, ParcelableSpan> p = itr.next();
                append(builder, Strings.nullToEmpty(p.first), p.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                pos += "%s".length();
                start = pos;
            }
        }
        // Adds any text after the last marker, or the whole template when it has no marker.
        if (start < template.length()) {
            builder.append(template.substring(start, template.length()));
        }
        return builder;
    }

    @NonNull
    public static ParcelableSpan boldedSpan() {
        return new AbstractTypeFaceSpan() {
            @Override
            public void apply(Paint paint) {
                paint.setTypeface(ResourcesCompat.getFont(App.instance(), R.font.gothamrounded_medium));
            }
        };
    }

    @NonNull
    public static ParcelableSpan boldedBlackishSpan() {
        return new AbstractTypeFaceSpan() {
            @Override
            public void apply(Paint paint) {
                paint.setTypeface(ResourcesCompat.getFont(App.instance(), R.font.gothamrounded_bold));
                paint.setColor(ContextCompat.getColor(App.instance(), R.color.black_75));
            }
        };
    }

    @NonNull
    public static ParcelableSpan blackSpan() {
        return new AbstractTypeFaceSpan() {
            @Override
            public void apply(Paint paint) {
                paint.setTypeface(ResourcesCompat.getFont(App.instance(), R.font.gothamrounded_medium));
                paint.setColor(ContextCompat.getColor(App.instance(), R.color.black));
            }
        };
    }

    @NonNull
    public static StyleSpan normalSpan() {
        // The anonymous subclass adds nothing and behaves as StyleSpan(Typeface.NORMAL).
        return new StyleSpan(Typeface.NORMAL) {

        };
    }

    public static CharSequence createBoldedMessage(@StringRes int messageResourceId, @ArrayRes int itemsResourceArrayId) {

        // split drops trailing empty pieces, so "Get %s" gives only "Get ". Each piece is followed
        // by the next item while items remain. With pieces "A ", " B ", " C" and one item, the
        // result is "A " + item + " B ". An item beyond the number of markers is added after the
        // final piece.
        String[] parts = App.instance().getString(messageResourceId).split("%s");
        String[] items = App.instance().getResources().getStringArray(itemsResourceArrayId);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int itemIndex = 0;
        for (int i = 0; i < parts.length; i++) {
            builder.append(parts[i]);
            if (itemIndex < items.length) {
                int start = builder.length();
                builder.append(items[itemIndex]);
                builder.setSpan(boldedSpan(), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                itemIndex++;
            } else {
                break;
            }
        }
        return builder;
    }

    public static ParcelableSpan getWhiteSpan() {
        return new AbstractTypeFaceSpan() {
            @Override
            public void apply(Paint paint) {
                paint.setTypeface(ResourcesCompat.getFont(App.instance(), R.font.gothamrounded_medium));
                // Sets the text size in pixels from UiUtil.sdpToPx(16), along with the font and
                // white color.
                paint.setTextSize(UiUtil.sdpToPx(16.0F));
                paint.setColor(ContextCompat.getColor(App.instance(), R.color.white));
            }
        };
    }
}
