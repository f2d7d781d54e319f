/*
 * Turns a GifDrawable resource into a byte array taken from the drawable's underlying data buffer,
 * rather than by re-encoding frames.
 */
package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import image.engine.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.ByteBufferUtil;

/**
 * An {@link ResourceTranscoder} that converts {@link GifDrawable}s into byte arrays using
 * {@link ByteBufferUtil}.
 */
public class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> cashBackRepresentableDetails, @NonNull Options options) {
        GifDrawable gifData = cashBackRepresentableDetails.get();
        ByteBuffer byteBuffer = gifData.getBuffer();
        // Unlike the bitmap transcoder, this one does not recycle the input resource, so the
        // resource stays with the caller.
        return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
    }
}
