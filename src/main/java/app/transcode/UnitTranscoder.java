package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import image.engine.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * An {@link ResourceTranscoder} that simply returns the input {@link Resource}.
 */
public class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {

    /**
     * A single instance serves every type, because transcode keeps no state and never inspects Z.
     */
    private static final UnitTranscoder<?> instance = new UnitTranscoder<>();

    /**
     * Returns a UnitTranscoder that returns the input {@link Resource} in
     * {@link #transcode(Resource, Options)}.
     */
    @SuppressWarnings("unchecked")
    public static <Z> ResourceTranscoder<Z, Z> getInstance() {
        // This unchecked cast holds because transcode returns its argument unchanged.
        return (ResourceTranscoder<Z, Z>) instance;
    }

    @Nullable
    @Override
    public Resource<Z> transcode(@NonNull Resource<Z> cashBackRepresentableDetails, @NonNull Options options) {
        // The same resource object is returned, so ownership stays with the caller.
        return cashBackRepresentableDetails;
    }
}
