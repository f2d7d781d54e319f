/*
 * Static helpers for views: showing and hiding the soft keyboard through InputMethodManager,
 * turning dp and sp into pixels, reading the screen width, and resizing a view through its layout
 * params. The keyboard helpers return without effect for a null view or activity, and the Activity
 * overload of hideKeyboard passes a view to the View overload, which needs only that view's window
 * token.
 */
package com.solsaren.client.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

/**
 * Keyboard, unit and layout helpers for views.
 */
public final class UiUtil {

    /** Screens narrower than this, in dp, count as small phones. */
    private static final int SMALL_PHONE_WIDTH_DP = 360;

    private UiUtil() {
    }

    public static void showKeyboard(@Nullable View view) {
        if (view == null) {
            return;
        }
        // The view takes focus before the keyboard is requested; SHOW_IMPLICIT marks the request
        // as not made directly by the user.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(@Nullable Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        // With nothing focused, the decor view's window token stands in, so the window's keyboard
        // can still be hidden.
        hideKeyboard(focus != null ? focus : activity.getWindow().getDecorView());
    }

    public static void hideKeyboard(@Nullable View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static int dpToPx(float dp) {
        // Converts with the system display metrics rather than a context's, then rounds: 10 dp at
        // density 2.75 is 27.5, rounded to 28.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }

    /** Scaled (text) size to pixels, following the user's font scale. */
    public static float sdpToPx(float sdp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sdp, Resources.getSystem().getDisplayMetrics());
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /** The screen's width in dp. */
    public static int phoneWidthToDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Divides pixels by density and rounds, e.g. 1080 px at density 3.0 is 360 dp, which
        // isSmallWidthPhone does not count as small because its test is strictly below 360.
        return Math.round(metrics.widthPixels / metrics.density);
    }

    public static boolean isSmallWidthPhone(Context context) {
        return phoneWidthToDp(context) < SMALL_PHONE_WIDTH_DP;
    }

    public static void setLayoutParamHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        // Setting the params back is what makes the view lay out again with the new size.
        view.setLayoutParams(params);
    }

    public static void setLayoutWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }
}
