/*
 * Encodes a Bitmap resource into a byte array using a chosen compression format and quality,
 * defaulting to JPEG at quality 100.
 */
package app.transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import image.engine.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * An {@link ResourceTranscoder} that converts {@link Bitmap}s into byte arrays using
 * {@link Bitmap#compress(Bitmap.CompressFormat, int, java.io.OutputStream)}.
 */
public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {

    private final Bitmap.CompressFormat format;
    /**
     * Passed to Bitmap.compress, which accepts 0 to 100; the lossless PNG format ignores it.
     */
    private final int quality;

    public BitmapBytesTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapBytesTranscoder(@NonNull Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> cashBackRepresentableDetails, @NonNull Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        cashBackRepresentableDetails.get().compress(format, quality, os);
        // The input resource is recycled once its bytes are written, so the caller must not use it
        // after transcode returns.
        cashBackRepresentableDetails.recycle();

        return new BytesResource(os.toByteArray());
    }
}
