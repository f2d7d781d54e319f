/*
 * Describes one typed setting: a string key, a default value, and an Updater that writes the
 * setting into a disk cache key digest. Equality rests on the key alone: equals and hashCode
 * ignore value and updater, so two options with the same key take the same slot in a map. update
 * passes the key's bytes, converted with Key.CHARSET on first use and then cached, to the updater
 * along with a value the caller supplies.
 */
package image.engine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.util.Preconditions;

public final class Option<T>
{
    /**
     * A single no-op updater shared by disk and memory. Options built by those two methods add
     * nothing to a digest; only options built through of with a real updater change it.
     */
    private static final Updater<Object> EMPTY_UPDATER = new Updater<Object>()
    {
        @Override
        public void update( @NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest )
        {
            // Do nothing.
        }
    };
    private final T value;
    private final String key;
    private final Updater<T> updater;
    private volatile byte[] keyBytes;

    private Option( @NonNull String key, @Nullable T value, @NonNull Updater<T> updater )
    {
        // The key must be non-empty and the updater non-null, or construction throws. The value
        // may be null, which is what disk passes.
        this.key = Preconditions.checkNotEmpty( key );
        this.value = value;
        this.updater = Preconditions.checkNotNull( updater );
    }

    @NonNull
    public static <T> Option<T> of( @NonNull String key, @Nullable T value, @NonNull Updater<T> updater )
    {
        return new Option<T>( key, value, updater );
    }

    @NonNull
    private static <T> Updater<T> emptyUpdater()
    {
        // The cast is unchecked, which works here only because this updater ignores its value.
        return ( Updater<T> ) EMPTY_UPDATER;
    }

    @NonNull
    private byte[] getKeyBytes()
    {
        // The key bytes are converted and cached on first use. The field is volatile, so an array
        // written by one thread is visible to the others.
        if ( keyBytes == null )
        {
            keyBytes = key.getBytes( Key.CHARSET );
        }
        return keyBytes;
    }

    @NonNull
    public static <T> Option<T> disk( @NonNull String key )
    {
        // A disk option has no default value, so Options.get returns null for it until a value is
        // set.
        return new Option<T>( key, null, Option.<T>emptyUpdater() );
    }

    @NonNull
    public static <T> Option<T> memory( @NonNull String key, @NonNull T value )
    {
        return new Option<T>( key, value, Option.<T>emptyUpdater() );
    }

    @Nullable
    public T getValue()
    {
        return value;
    }

    @Override
    public boolean equals( Object o )
    {
        if ( o instanceof Option )
        {
            Option<?> other = ( Option<?> ) o;
            return key.equals( other.key );
        }
        return false;
    }

    public void update( @NonNull T value, @NonNull MessageDigest messageDigest )
    {
        // getKeyBytes supplies the key bytes, so the updater never converts the key itself.
        updater.update( getKeyBytes(), value, messageDigest );
    }

    @Override
    public int hashCode()
    {
        return key.hashCode();
    }

    @Override
    public String toString()
    {
        return "Option{key='" + key + "'}";
    }

    public interface Updater<T>
    {

        /**
         * To override it with parameters below:
         *
         * @param keyBytes      The {@link Option#key} has already been converted to bytes.
         * @param value         The {@link Option#value} to update.
         * @param messageDigest The digest to update.
         */
        void update( @NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest );
    }
}
