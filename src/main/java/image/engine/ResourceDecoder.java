package image.engine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * A decoder contract. handles reports whether a T source can be decoded under the given Options,
 * and decode produces a Resource of Z at the requested size, or null. Both methods may throw
 * IOException.
 */
public interface ResourceDecoder<T, Z>
{
    boolean handles( @NonNull T source, @NonNull Options options ) throws IOException;

    @Nullable
    Resource<Z> decode( @NonNull T source, int width, int height, @NonNull Options options ) throws IOException;
}
