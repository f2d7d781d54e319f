package image.engine;

import android.content.Context;

import com.bumptech.glide.load.Key;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

/**
 * A cache Key that also maps a Resource to a new Resource for a target width and height, which is
 * not null by annotation.
 */
public interface Transformation<T> extends Key
{
    @NonNull
    Resource<T> transform( @NonNull Context context, @NonNull Resource<T> resource, int width, int height );
}
