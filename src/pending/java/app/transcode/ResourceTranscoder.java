package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import image.engine.Options;

import resource.CashBackRepresentableDetails2;

/**
 * An interface for adapting from one type of resource to another.
 */
public interface ResourceTranscoder<Z, R> {

    /**
     * Returns the converted resource, or null when this transcoder cannot convert the input.
     */
    @Nullable
    CashBackRepresentableDetails2<R> transcode(@NonNull CashBackRepresentableDetails2<Z> cashBackRepresentableDetails, @NonNull Options options);
}
