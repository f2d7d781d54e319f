/*
 * Caches decode-path class lists keyed by a triple of data, resource and transcode classes.
 * Lookups borrow a single MultiClassKey from an AtomicReference instead of allocating a key per
 * call. Stores always create a new key, because a key held by the map must not be mutated later.
 */
package registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

public class ClassKeyCache {
  private final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();

  private final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();

  @Nullable
  public List<Class<?>> getDecodePaths(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass,
                                       @NonNull Class<?> transcodeClass) {
    List<Class<?>> result;
    // getAndSet(null) gives the shared key to one thread only, and a concurrent caller sees null
    // and builds its own.
    MultiClassKey key = reusableKey.getAndSet(null);
    if (key == null) {
      key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
    } else {
      key.set(dataClass, resourceClass, transcodeClass);
    }
    synchronized (cache) {
      result = cache.get(key);
    }
    // The key is handed back only after the locked lookup ends, because the next caller rewrites
    // it.
    reusableKey.set(key);
    return result;
  }

  public void putDecodePaths(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass,
                             @NonNull Class<?> transcodeClass,
                             @NonNull List<Class<?>> decodePaths) {
    synchronized (cache) {
      cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), decodePaths);
    }
  }
}
