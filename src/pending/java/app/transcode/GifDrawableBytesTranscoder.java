package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

import bytes.ByteArrayHolder;

import gif.GifImageDrawable;

import image.engine.Options;

import resource.CashBackRepresentableDetails2;

import util.ByteBuffers;

/**
 * An {@link ResourceTranscoder} that converts {@link GifImageDrawable}s into byte arrays using
 * {@link ByteBuffers}.
 */
public class GifDrawableBytesTranscoder implements ResourceTranscoder<GifImageDrawable, byte[]> {

    @Nullable
    @Override
    public CashBackRepresentableDetails2<byte[]> transcode(@NonNull CashBackRepresentableDetails2<GifImageDrawable> cashBackRepresentableDetails, @NonNull Options options) {
        GifImageDrawable gifData = cashBackRepresentableDetails.get();
        // The bytes are taken from the drawable's own buffer. Unlike the bitmap path, the input
        // resource is not recycled here.
        ByteBuffer byteBuffer = gifData.getBuffer();
        return new ByteArrayHolder(ByteBuffers.toBytes(byteBuffer));
    }
}
