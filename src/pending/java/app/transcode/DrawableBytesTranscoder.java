package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bitmap.ReusableBitmapPool;

import gif.GifImageDrawable;

import image.engine.Options;

import imagetype.BitmapHolder;

import resource.CashBackRepresentableDetails2;

/**
 * An {@link ResourceTranscoder} that converts {@link BitmapDrawable}s into byte arrays using
 * a {@link Bitmap} transcoder and {@link GifImageDrawable}s using a GIF transcoder.
 * Other drawables yield {@code null}.
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {

    private final ReusableBitmapPool bitmapPool;
    private final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    private final ResourceTranscoder<GifImageDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(@NonNull ReusableBitmapPool bitmapPool,
                                   @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapBytesTranscoder,
                                   @NonNull ResourceTranscoder<GifImageDrawable, byte[]> gifDrawableBytesTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapBytesTranscoder;
        this.gifTranscoder = gifDrawableBytesTranscoder;
    }

    @NonNull
    private static CashBackRepresentableDetails2<GifImageDrawable> castToGifDrawable(@NonNull CashBackRepresentableDetails2<Drawable> cashBackRepresentableDetails) {
        // This is an unchecked cast through the raw type. It holds only because transcode calls it
        // after an instanceof GifImageDrawable check.
        return (CashBackRepresentableDetails2<GifImageDrawable>) (CashBackRepresentableDetails2) cashBackRepresentableDetails;
    }

    @Nullable
    @Override
    public CashBackRepresentableDetails2<byte[]> transcode(@NonNull CashBackRepresentableDetails2<Drawable> cashBackRepresentableDetails, @NonNull Options options) {
        Drawable drawable = cashBackRepresentableDetails.get();
        if (drawable instanceof BitmapDrawable) {
            // A new holder is built from the drawable's bitmap and the pool. The original drawable
            // resource is neither passed on nor recycled here.
            return bitmapTranscoder.transcode(BitmapHolder.obtain(
                    ((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
        } else if (drawable instanceof GifImageDrawable) {
            return gifTranscoder.transcode(castToGifDrawable(cashBackRepresentableDetails), options);
        } else {
            // Any other Drawable subclass yields null rather than throwing, so callers must handle
            // a null result.
            return null;
        }
    }
}
