/*
 * Caches LoadPath objects keyed by data, resource and transcode classes, and records failed
 * lookups with a shared sentinel. putLoadPath stores EMPTY_LOAD_PATH when it is given null.
 * getLoadPath can then tell a class triple never looked up (null) from one known to have no path
 * (the sentinel), which callers test with isEmptyLoadPath. Lookups reuse one MultiClassKey through
 * an AtomicReference, while puts always allocate a new key because the map keeps it.
 */
package registry;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import com.bumptech.glide.util.MultiClassKey;

public class LoadPathCache {
  // Cached in place of a missing load path so the lookup is not repeated.
  private static final LoadPath<?, ?, ?> EMPTY_LOAD_PATH = new LoadPath<>(Object.class, Object.class,
      Object.class, Collections.singletonList(
          new DecodePath<>(Object.class, Object.class, Object.class, Collections.emptyList(),
              new UnitTranscoder<>(), null)), null);


  private final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loadPaths = new ArrayMap<>();
  private final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();

  private MultiClassKey obtainKey(Class<?> dataClass, Class<?> resourceClass,
                                  Class<?> transcodeClass) {
    // Taking the key out with getAndSet(null) keeps two threads from mutating the same instance,
    // and the thread that finds null allocates a fresh key.
    MultiClassKey key = reusableKey.getAndSet(null);
    if (key == null) {
      key = new MultiClassKey();
    }
    key.set(dataClass, resourceClass, transcodeClass);

    return key;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> getLoadPath(Class<Data> dataClass,
                                                                                       Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
    LoadPath<Data, TResource, Transcode> result;
    MultiClassKey key = obtainKey(dataClass, resourceClass, transcodeClass);
    synchronized (loadPaths) {
      result = (LoadPath<Data, TResource, Transcode>) loadPaths.get(key);
    }
    // The key is returned for reuse only after the map lookup is done, since it is rewritten on
    // its next use.
    reusableKey.set(key);
    return result;
  }

  public boolean isEmptyLoadPath(@Nullable LoadPath<?, ?, ?> path) {
    return EMPTY_LOAD_PATH.equals(path);
  }

  public void putLoadPath(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass,
                          @Nullable LoadPath<?, ?, ?> path) {
    synchronized (loadPaths) {
      loadPaths.put(new MultiClassKey(dataClass, resourceClass, transcodeClass),
          path == null ? EMPTY_LOAD_PATH : path);
    }
  }
}
