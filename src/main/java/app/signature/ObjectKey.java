/*
 * Wraps a non-null object as a Key. The digest is built from the object's string form, while
 * equality and hashing use the object's own equals and hashCode.
 */
package app.signature;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Key;

/**
 * A key wrapping an object whose string form is written
 * to a {@link MessageDigest}.
 */

public final class ObjectKey implements Key {
    private final Object value;

    public ObjectKey(@NonNull Object value) {
        // Rejects null at construction, so value is never null in the methods below.
        this.value = Preconditions.checkNotNull(value);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The bytes come from value.toString() encoded with Key.CHARSET, so the value's string
        // form determines the digest.
        messageDigest.update(value.toString().getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return value.equals(other.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" +
                "object=" + value +
                '}';
    }
}
