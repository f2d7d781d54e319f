package image.engine;

import androidx.annotation.NonNull;

import resource.Resource;

/**
 * Encodes resources and picks the encode strategy from the options.
 */
public interface EncoderProvider<T> extends Encoder<Resource<T>>
{

    @NonNull
    EncodeStrategy getEncodeStrategy( @NonNull Options options );
}
