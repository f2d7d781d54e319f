/*
 * Extends Glide's Encoder for Resource values with a way to choose an EncodeStrategy from the
 * given Options.
 */
package image.engine;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.engine.Resource;

public interface EncoderProvider<T> extends Encoder<Resource<T>>
{

    @NonNull
    EncodeStrategy getEncodeStrategy( @NonNull Options options );
}
