/*
 * Stores a map from Option to value and serves as a cache Key built from those entries.
 * updateDiskCacheKey visits every entry and passes its value to that option's updater, so options
 * with the empty updater add nothing to the key. Option equality goes by key, so setting an option
 * a second time with the same key replaces the earlier value. Two Options are equal exactly when
 * their maps are equal.
 */
package image.engine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

public final class Options implements Key
{
    private final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    private static <T> void updateEntry( @NonNull Option<T> option, @NonNull Object value,
                                         @NonNull MessageDigest digest )
    {
        // The cast is unchecked; it holds because set stores only a value of the option's own type
        // T.
        option.update( ( T ) value, digest );
    }

    @Override
    public void updateDiskCacheKey( @NonNull MessageDigest digest )
    {
        for ( int i = 0; i < values.size(); i++ )
        {
            Option<?> key = values.keyAt( i );
            Object value = values.valueAt( i );

            updateEntry( key, value, digest );
        }
    }

    @Nullable
    public <T> T get( @NonNull Option<T> option )
    {
        // Returns the stored value if this option's key was set; otherwise it returns the option's
        // own default, which is null for options built by disk.
        return values.containsKey( option ) ? ( T ) values.get( option ) : option.getValue();
    }

    public void putAll( @NonNull Options other )
    {
        // Copies every entry of other and overwrites values for keys already present. The cast
        // selects the SimpleArrayMap overload of putAll.
        values.putAll( (androidx.collection.SimpleArrayMap<Option<?>, Object>) other.values );
    }

    @NonNull
    public <T> Options set( @NonNull Option<T> option, @NonNull T value )
    {
        // Returns this so that calls can be chained.
        values.put( option, value );
        return this;
    }

    @Override
    public boolean equals( Object o )
    {
        if ( o instanceof Options )
        {
            Options other = ( Options ) o;
            return values.equals( other.values );
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        return values.hashCode();
    }

    @Override
    public String toString()
    {
        return "Options{" +
                "values=" + values +
                '}';
    }
}
