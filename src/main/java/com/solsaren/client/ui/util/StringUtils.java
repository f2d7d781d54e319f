/*
 * String helpers for display. They turn HTML into text with clickable links, check or cut text
 * (first letter, last four characters, digits only), pick the first non-null value and capitalize
 * words. They also format dates as MM/dd/yyyy, either from timestamp strings or from Joda types.
 * The only shared state is the two constants.
 */
package com.solsaren.client.ui.util;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.text.util.Linkify;

import com.solsaren.client.log.DoshLogger;
import com.google.common.base.Strings;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

public class StringUtils {

    public static final String US_DATE_PATTERN = "MM/dd/yyyy";
    private static final String TAG = "StringUtils";

    public static SpannableString setupClickableLinks(String html) {
        // Keep the HTML links and add auto-detected ones on top
        Spanned text =  Html.fromHtml(html);
        // Collects the HTML links before Linkify runs, because addLinks removes existing URLSpans
        // from the buffer. The loop below puts them back at their original ranges.
        URLSpan[] currentSpans = text.getSpans(0, text.length(), URLSpan.class);

        SpannableString buffer = new SpannableString(text);
        Linkify.addLinks(buffer, Linkify.ALL);

        for (URLSpan span : currentSpans) {
            int end = text.getSpanEnd(span);
            int start = text.getSpanStart(span);
            buffer.setSpan(span, start, end, 0);
        }

        return buffer;
    }

    public static boolean startsWithLetter(String input) {
        if (input == null || input.length() == 0) return false;
        char c = input.toLowerCase().charAt(0);
        // Only ASCII a–z count after lowercasing, so "Élan" and "9am" both give false.
        return (c >= 'a' && c <= 'z');
    }

    public static String last4(final String input) {
        // For example, "1234567890" gives "7890". A string shorter than four characters is
        // returned whole, and null or "" gives "".
        return Strings.isNullOrEmpty(input) ? "" : input.substring(Math.max(0, input.length()-4), input.length());
    }

    /**
     * Unlike ImageUtil.firstNotNull, an empty string counts as a value, and the result is ""
     * rather than null when every argument is null.
     */
    public static String firstNonNull(String... strings) {
        for (String item : strings) {
            if (item != null) {
                return item;
            }
        }
        return "";
    }

    /**
     * Lowercases everything, then uppercases the first character of each space-separated word. For
     * example, "hELLO wORLD" gives "Hello World". Double spaces are kept, but split drops trailing
     * empty words, so trailing spaces are lost.
     */
    public static String capitalizeFirst(String input) {
        if (Strings.isNullOrEmpty(input)) {
            return input;
        } else {
            String lowerCase = input.toLowerCase();
            StringBuilder builder = new StringBuilder();
            String[] words = lowerCase.split(" ");
            for (int i = 0; i < words.length; i++) {
                String word = words[i];
                builder.append(word.isEmpty() ? "" : word.substring(0, 1).toUpperCase() + word.substring(1));

                if (i != words.length - 1) {
                    builder.append(" ");
                }
            }
            return builder.toString();
        }
    }

    /**
     * s must not be null. Character.isDigit also accepts non-ASCII digits.
     */
    public static String getDigitsOnlyString(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (Character.isDigit(c)) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public static String formatDate(String inputDateString, Context context) {
        String outputDateString = "";
        // The 'Z' is matched as a literal, so the parsed time uses the formatter's default time
        // zone. The same formatter then prints the date, so the calendar day is taken from the
        // timestamp as written.
        String timestampFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        SimpleDateFormat sdf;

        // Uses the first configured locale; before API 24 it reads the single legacy locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sdf = new SimpleDateFormat(timestampFormat, context.getResources().getConfiguration().getLocales().get(0));
        } else {
            sdf = new SimpleDateFormat(timestampFormat, context.getResources().getConfiguration().locale);
        }

        try {
            Date dateTime = sdf.parse(inputDateString);
            // Reuses the parsing formatter with the output pattern, so the locale and time zone
            // stay the same.
            sdf.applyPattern(US_DATE_PATTERN);
            outputDateString = sdf.format(dateTime);
        } catch (ParseException e) {
            // A parse failure is logged, and "" is returned.
            DoshLogger.error(TAG, e.getMessage());
        }

        return outputDateString;
    }
    public static String formatDate(DateTime dateTime) {
        // Formats with Joda's pattern-based toString in the default locale.
        return dateTime.toString(US_DATE_PATTERN, Locale.getDefault());
    }
    public static String formatDate(LocalDateTime localDateTime) {
        return localDateTime.toString(US_DATE_PATTERN, Locale.getDefault());
    }
}
