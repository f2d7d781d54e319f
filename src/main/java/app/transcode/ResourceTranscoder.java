package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import image.engine.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for adapting from one type of resource to another.
 */
public interface ResourceTranscoder<Z, R> {

    /**
     * Returns the converted resource, or null when this transcoder cannot convert the input.
     */
    @Nullable
    Resource<R> transcode(@NonNull Resource<Z> cashBackRepresentableDetails, @NonNull Options options);
}
