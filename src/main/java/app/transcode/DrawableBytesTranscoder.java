package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import image.engine.Options;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.engine.Resource;

/**
 * An {@link ResourceTranscoder} that converts {@link BitmapDrawable}s into byte arrays using
 * a {@link Bitmap} transcoder and {@link GifDrawable}s using a GIF transcoder.
 * Other drawables yield {@code null}.
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {

    private final BitmapPool bitmapPool;
    private final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    private final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(@NonNull BitmapPool bitmapPool,
                                   @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapBytesTranscoder,
                                   @NonNull ResourceTranscoder<GifDrawable, byte[]> gifDrawableBytesTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapBytesTranscoder;
        this.gifTranscoder = gifDrawableBytesTranscoder;
    }

    @NonNull
    private static Resource<GifDrawable> castToGifDrawable(@NonNull Resource<Drawable> cashBackRepresentableDetails) {
        // This is an unchecked cast through the raw type. It holds only because transcode calls it
        // after an instanceof GifDrawable check.
        return (Resource<GifDrawable>) (Resource) cashBackRepresentableDetails;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Drawable> cashBackRepresentableDetails, @NonNull Options options) {
        Drawable drawable = cashBackRepresentableDetails.get();
        if (drawable instanceof BitmapDrawable) {
            // A new holder is built from the drawable's bitmap and the pool. The original drawable
            // resource is neither passed on nor recycled here.
            return bitmapTranscoder.transcode(BitmapResource.obtain(
                    ((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
        } else if (drawable instanceof GifDrawable) {
            return gifTranscoder.transcode(castToGifDrawable(cashBackRepresentableDetails), options);
        } else {
            // Any other Drawable subclass yields null rather than throwing, so callers must handle
            // a null result.
            return null;
        }
    }
}
