/*
 * Keeps encoders in registration order and returns the first one whose registered class equals the
 * requested data class or is a supertype of it. Both methods synchronize on the registry, so
 * registration and lookup may run from different threads.
 */
package registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.Encoder;

/** Contains an ordered list of {@link Encoder}s. */
public class EncoderRegistry {
  private final List<EncoderEntry<?>> encoders = new ArrayList<>();

  public synchronized <T> void register(@NonNull Class<T> transcodeClass,
                                        @NonNull Encoder<T> transcoder) {
    encoders.add(new EncoderEntry<>(transcodeClass, transcoder));
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public synchronized <T> Encoder<T> find(@NonNull Class<T> dataClass) {
    // The first match wins, so an encoder registered for Object ahead of a narrower one will hide
    // it. The method returns null when nothing matches.
    for (EncoderEntry<?> entry : encoders) {
      if (entry.handles(dataClass)) {
        return (Encoder<T>) entry.encoder;
      }
    }
    return null;
  }

  private static final class EncoderEntry<T> {
    private final Class<T> type;
    final Encoder<T> encoder;

    EncoderEntry(@NonNull Class<T> type, @NonNull Encoder<T> encoder) {
      this.type = type;
      this.encoder = encoder;
    }

    boolean handles(@NonNull Class<?> dataClass) {
      return type.isAssignableFrom(dataClass);
    }
  }
}
