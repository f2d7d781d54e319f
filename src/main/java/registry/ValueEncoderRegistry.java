/*
 * Holds encoder providers in registration order and returns the first one whose registered class
 * is the requested class or a supertype of it. Adding and lookup both synchronize on the registry.
 */
package registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import image.engine.EncoderProvider;

/** Contains an ordered list of {@link EncoderProvider}s. */
public class ValueEncoderRegistry {
    private final List<ValueEncoderEntry<?>> encoders = new ArrayList<>();

    public synchronized <Z> void add(@NonNull Class<Z> dataClass, @NonNull EncoderProvider<Z> encoder) {
        encoders.add(new ValueEncoderEntry<>(dataClass, encoder));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public synchronized <Z> EncoderProvider<Z> get(
            @NonNull Class<Z> dataClass) {
        // The size is read only once, and add cannot run during the scan because both methods lock
        // the registry.
        final int size = encoders.size();
        for (int i = 0; i < size; i++) {
            ValueEncoderEntry<?> entry = encoders.get(i);
            if (entry.handles(dataClass)) {
                return (EncoderProvider<Z>) entry.encoder;
            }
        }
        return null;
    }

    private static final class ValueEncoderEntry<Z> {
        private final Class<Z> dataClass;
        final EncoderProvider<Z> encoder;

        ValueEncoderEntry(@NonNull Class<Z> dataClass,
                          @NonNull EncoderProvider<Z> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        boolean handles(@NonNull Class<?> resourceClass) {
            // For example, an entry for Object handles any requested class, so registering it
            // first hides later, narrower entries. get returns null when no entry matches.
            return dataClass.isAssignableFrom(resourceClass);
        }
    }
}
