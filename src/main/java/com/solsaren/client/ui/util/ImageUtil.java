/*
 * Image helpers for the UI. They build a Glide transformation chain for rounded card images,
 * choose a density-matched URL from two image-set models with fallbacks, and render views or
 * drawables into bitmaps. They also turn a URL, file or bitmap into a JPEG data URI. That path
 * runs imageUrlToBase64 → bytesFromUrl → decode → bitmapToBase64 → bytesFromBitmap →
 * imageBytesToBase64.
 */
package com.solsaren.client.ui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.solsaren.client.App;
import com.solsaren.client.R;
import com.solsaren.client.ui.utils.CombinedTransformation;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.io.ByteStreams;

import dosh.sdk.model.FeaturedBanner;
import dosh.sdk.model.common.ScaledImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageUtil {
    public static CombinedTransformation roundCornerImageTransformations(Context context) {
        // Combines a color filter from R.color.card_filter, a center crop and rounded corners with
        // a 10 dp radius and zero margin.
        return new CombinedTransformation(
                new ColorFilterTransformation(ContextCompat.getColor(context, R.color.card_filter)),
                new CenterCrop(),
                new RoundedCornersTransformation(UiUtil.dpToPx(10.0F), 0));
    }

    public static String extractUrl(@Nullable ScaledImage scaledImage) {
        if (scaledImage == null) return null;

        int densityDpi = App.instance().getResources().getDisplayMetrics().densityDpi;
        String url;
        // Low through xhigh densities use the 2x asset and xxhigh uses the 3x asset. Any other
        // value, such as xxxhigh or an in-between density like 420, uses the original.
        switch (densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
            case DisplayMetrics.DENSITY_MEDIUM:
            case DisplayMetrics.DENSITY_HIGH:
            case DisplayMetrics.DENSITY_XHIGH:
                url = scaledImage.getIos2x();
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                url = scaledImage.getIos3x();
                break;
            default:
                url = scaledImage.getOriginal();
                break;
        }

        // A null choice falls back to the first non-null, non-empty URL, from largest to smallest.
        // An empty-string choice is returned as it is, because only null is checked here.
        if (url == null) {
            return firstNotNull(
                    scaledImage.getOriginal(),
                    scaledImage.getIos3x(),
                    scaledImage.getIos2x(),
                    scaledImage.getIos1x(),
                    scaledImage.getAndroid_small());
        } else {
            return url;
        }
    }

    /**
     * Uses the same scheme for banners with per-density fields. Low, medium and any unlisted
     * density use the original.
     */
    public static String extractUrl(@Nullable FeaturedBanner scaledImage) {
        String url = null;
        if (scaledImage != null) {
            int densityDpi = App.instance().getResources().getDisplayMetrics().densityDpi;
            switch (densityDpi) {
                case DisplayMetrics.DENSITY_XXHIGH:
                    url = scaledImage.getXxhdpi();
                    break;
                case DisplayMetrics.DENSITY_XXXHIGH:
                    url = scaledImage.getXxxhdpi();
                    break;
                case DisplayMetrics.DENSITY_HIGH:
                    url = scaledImage.getHdpi();
                    break;
                case DisplayMetrics.DENSITY_XHIGH:
                    url = scaledImage.getXhdpi();
                    break;
                default:
                    url = scaledImage.getOriginal();
                    break;
            }
        }

        // A null banner gives null.
        if (url == null && scaledImage != null) {
            return firstNotNull(
                    scaledImage.getXxxhdpi(),
                    scaledImage.getXxhdpi(),
                    scaledImage.getXhdpi(),
                    scaledImage.getHdpi(),
                    scaledImage.getOriginal()
            );
        } else {
            return url;
        }
    }

    /**
     * Skips both null and empty strings. Returns null when every argument is null or empty, or
     * when none is given.
     */
    public static String firstNotNull(String... strings) {
        for (String string : strings) {
            if (!Strings.isNullOrEmpty(string)) {
                return string;
            }
        }
        return null;
    }

    public static byte[] bytesFromUrl(@NonNull String url) {
        // Reads the whole response into memory on the calling thread. try-with-resources closes
        // the stream, and any failure, such as a malformed URL or an I/O error, is rethrown
        // wrapped in a RuntimeException.
        Preconditions.checkNotNull(url);

        byte[] bytesFromImage;
        try {
            try (InputStream inputStream = new URL(url).openStream()) {
                bytesFromImage = ByteStreams.toByteArray(inputStream);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return bytesFromImage;
    }

    public static byte[] bytesFromBitmap(@NonNull Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Re-encodes as JPEG at quality 90, so any alpha channel is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
        return outputStream.toByteArray();
    }

    @NonNull
    public static String imageUrlToBase64(@NonNull String url) {
        Preconditions.checkNotNull(url);

        byte[] bytesFromImage = bytesFromUrl(url);
        // Decodes and then re-encodes the downloaded bytes, so the data URI is always labelled
        // JPEG whatever the source format was.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytesFromImage, 0, bytesFromImage.length);
        return bitmapToBase64(bitmap);
    }

    @NonNull
    public static String imageBytesToBase64(@NonNull byte[] imageBytes) {
        Preconditions.checkNotNull(imageBytes);
        // Base64.DEFAULT inserts line breaks into long output, and the prefix turns the text into
        // a JPEG data URI.
        return "data:image/jpeg;base64," + Base64.encodeToString(imageBytes, Base64.DEFAULT);
    }

    @NonNull
    public static String bitmapToBase64(Bitmap bitmap) {
        return imageBytesToBase64(bytesFromBitmap(bitmap));
    }

    @NonNull
    public static String imageFileToBase64(@NonNull File file) {
        Preconditions.checkNotNull(file);
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        return bitmapToBase64(bitmap);
    }

    /**
     * Allocate bitmap and draw view
     *
     * @param view
     * @return bitmap based on provided view
     */
    @Nullable
    public static Bitmap loadBitmapFromView(View view) {
        // Renders only a view that has not been measured yet, and returns null for a view with a
        // positive measured height. measure(0, 0) passes UNSPECIFIED for both sides, so the view
        // takes its preferred size before it is laid out at the origin and drawn.
        if (view.getMeasuredHeight() <= 0) {
            view.measure(0, 0);
            Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);

            return bitmap;
        } else {
            return null;
        }
    }
    /**
     * Converts a drawable to bitmap
     *
     */
    @NonNull
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Returns the drawable's own bitmap, not a copy, so changes to it affect the drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        Bitmap bitmap;

        // Use 1x1 if width and height is zero
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // Sets the bounds to the bitmap size so the drawable fills it. A drawable with no
        // intrinsic size, such as a plain color, fills a 1×1 bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
