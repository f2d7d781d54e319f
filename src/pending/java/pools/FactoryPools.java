package pools;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides factory methods for creating commonly used {@link Pools.Pool Pools}.
 */
public final class FactoryPools {
  private static final String TAG = "FactoryPools";

  /**
   * An interface that can be implemented to allow arbitrary objects to be recycled in our
   * pool implementations.
   */
  public interface Poolable {
    @NonNull
    RecycleState getRecycleState();
  }

  /** Interface for allocating objects of a particular type. */
  public interface Factory<T> {
    T create();
  }

  /** Interface for resetting objects before they are recycled. */
  public interface Resetter<T> {
    void reset(@NonNull T object);
  }

  /**
   * Returns a new synchronized pool of the given size with {@link Poolable} objects built via
   * the given factory.
   *
   * @param size    The maximum size of the pool.
   * @param factory The factory to use to create objects to add to the pool.
   * @param <T>     The type of {@link Poolable} to create.
   */
  @NonNull
  public static <T extends Poolable> Pools.Pool<T> createBoundedPool(int size,
                                                                     @NonNull Factory<T> factory) {
    // Each released object has its recycled flag set but is otherwise left as is, because no
    // resetter is used. The size must be positive, or the SynchronizedPool constructor throws.
    return createPool(new Pools.SynchronizedPool<T>(size), factory);
  }

  /**
   * Returns a new synchronized pool of the given size with {@link List ArrayLists} as its
   * items.
   *
   * <p> The returned pool will call {@link List#clear()} on any list that is released to it. </p>
   *
   * @param size The maximum size of the pool.
   * @param <T>  The type of {@link List}.
   */
  @NonNull
  public static <T> Pools.Pool<List<T>> createListPool(int size) {
    Factory<List<T>> factory =
        new Factory<List<T>>() {
          @NonNull
          @Override
          public List<T> create() {
            return new ArrayList<>();
          }
        };
    Resetter<List<T>> resetter =
        new Resetter<List<T>>() {
          @Override
          public void reset(@NonNull List<T> object) {
            // The list is emptied before it goes back into the pool, so the next caller always
            // gets an empty list.
            object.clear();
          }
        };
    return FactoryPools.<List<T>>createFactoryPool(new Pools.SynchronizedPool<List<T>>(size), factory, resetter);
  }

  /** Returns a new synchronized pool of {@link java.util.List ArrayLists} with a size of 20. */
  @NonNull
  public static <T> Pools.Pool<List<T>> createDefaultListPool() {
    return createListPool(20);
  }

  /**
   * Wraps a pool, creating new objects with the factory when the pool is empty and
   * resetting objects when they are released.
   */
  private static final class ManagedPool<T> implements Pools.Pool<T> {

    private final Pools.Pool<T> pool;

    private final Factory<T> factory;

    private final Resetter<T> resetter;

    ManagedPool(@NonNull Pools.Pool<T> pool,
                @NonNull Factory<T> factory,
                @NonNull Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      // An empty pool yields null, so a fresh object is built instead. The pool size limits how
      // many idle objects are kept, not how many exist.
      T result = pool.acquire();
      if (result == null) {
        result = factory.create();
        // The check comes first so the log message is only built when verbose logging is on.
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
          Log.v(TAG, "Created new " + result.getClass());
        }
      }
      // The flag is cleared on every acquire, whether the object is newly built or reused.
      if (result instanceof Poolable) {
        ((Poolable) result).getRecycleState().setRecycled(false /*isRecycled*/);
      }
      return result;
    }

    @Override
    public boolean release(@NonNull T instance) {
      // The flag and the reset are applied before handing the object back. This holds even when
      // the pool is full and release returns false, and it means no other thread can acquire an
      // object that has not been reset.
      if (instance instanceof Poolable) {
        ((Poolable) instance).getRecycleState().setRecycled(true /*isRecycled*/);
      }
      resetter.reset(instance);
      return pool.release(instance);
    }
  }

  @NonNull
  private static <T extends Poolable> Pools.Pool<T> createPool(@NonNull Pools.Pool<T> pool,
                                                               @NonNull Factory<T> factory) {
    return createFactoryPool(pool, factory, FactoryPools.<T>noopResetter());
  }

  @NonNull
  private static <T> Pools.Pool<T> createFactoryPool(@NonNull Pools.Pool<T> pool,
                                                     @NonNull Factory<T> factory,
                                                     @NonNull Resetter<T> resetter) {
    return new ManagedPool<T>(pool, factory, resetter);
  }

  @NonNull
  private static <T> Resetter<T> noopResetter() {
    // This unchecked cast holds because the shared resetter never touches its argument, so one
    // instance serves every type.
    @SuppressWarnings("unchecked") Resetter<T> resetter = (Resetter<T>) NOOP_RESETTER;
    return resetter;
  }

  private static final Resetter<Object> NOOP_RESETTER =
      new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object object) {
          // Do nothing.
        }
      };
}
