package app.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import imagetype.BitmapDrawableHolder;

import util.Checks;

import image.engine.Options;

import resource.CashBackRepresentableDetails2;

/**
 * An {@link ResourceTranscoder} that converts {@link Bitmap Bitmaps}
 * into {@link BitmapDrawable BitmapDrawables}.
 */
public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {

    private final Resources resources;

    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        // A null Resources fails here, at construction, instead of on the first transcode.
        this.resources = Checks.checkNotNull(resources);
    }

    @Nullable
    @Override
    public CashBackRepresentableDetails2<BitmapDrawable> transcode(@NonNull CashBackRepresentableDetails2<Bitmap> cashBackRepresentableDetails, @NonNull Options options) {
        // The input resource is passed to the wrapper as it is. Options are ignored.
        return BitmapDrawableHolder.obtain(resources, cashBackRepresentableDetails);
    }
}
