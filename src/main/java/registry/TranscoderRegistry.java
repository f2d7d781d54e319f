/*
 * Groups decoder entries under string tags and answers queries by walking the tags in orderedKeys
 * order, then the entries within each tag in insertion order. A tag joins orderedKeys the first
 * time something is added under it, and setOrder can move named tags to the front. getDecoders
 * returns every matching decoder, while getTranscodeClasses returns the distinct resource classes
 * of matching entries.
 */
package registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import image.engine.ResourceDecoder;

/** Contains an ordered list of {@link ResourceDecoder}s. */
public class TranscoderRegistry {
  private final List<String> orderedKeys = new ArrayList<>();
  private final Map<String, List<TranscoderEntry<?, ?>>> entries = new HashMap<>();

  @NonNull
  private synchronized List<TranscoderEntry<?, ?>> getOrAddList(@NonNull String tag) {
    // contains is a linear scan, and repeated adds under one tag keep that tag's original
    // position.
    if (!orderedKeys.contains(tag)) {
      orderedKeys.add(tag);
    }
    List<TranscoderEntry<?,?>> entry = entries.get(tag);
    if (entry == null) {
      entry = new ArrayList<>();
      entries.put(tag, entry);
    }
    return entry;
  }

  public synchronized <T, R> void add(@NonNull String tag,
      @NonNull ResourceDecoder<T, R> transcoder,
      @NonNull Class<T> decodeClass,
      @NonNull Class<R> transcodeClass) {
    getOrAddList(tag).add(new TranscoderEntry<>(decodeClass, transcodeClass, transcoder));
  }

  @NonNull
  public synchronized <T, R> List<ResourceDecoder<T, R>> getDecoders(@NonNull Class<T> decodeClass,
      @NonNull Class<R> transcodeClass) {
    List<ResourceDecoder<T, R>> decoders = new ArrayList<>();
    for (String tag : orderedKeys) {
      List<TranscoderEntry<?, ?>> transcodeClassEntries = entries.get(tag);
      // This is null for a tag named in setOrder that never received an entry.
      if (transcodeClassEntries == null) {
        continue;
      }
      for (TranscoderEntry<?, ?> entry : transcodeClassEntries) {
        if (entry.handles(decodeClass, transcodeClass)) {
          //noinspection unchecked // the types are the same
          decoders.add((ResourceDecoder<T, R>) entry.transcoder);
        }
      }
    }
    return decoders;
  }

    @NonNull
  public synchronized <T, R> List<Class<R>> getTranscodeClasses(@NonNull Class<T> decodeClass,
      @NonNull Class<R> transcodeClass) {
    List<Class<R>> classes = new ArrayList<>();
    for (String tag : orderedKeys) {
      List<TranscoderEntry<?, ?>> transcodeClassEntries = entries.get(tag);
      if (transcodeClassEntries == null) {
        continue;
      }
      for (TranscoderEntry<?, ?> entry : transcodeClassEntries) {
        // Duplicates are filtered so that each resource class appears once, in first-seen order.
        if (entry.handles(decodeClass, transcodeClass)
            && !classes.contains((Class<R>) entry.resourceClass)) {
          classes.add((Class<R>) entry.resourceClass);
        }
      }
    }
    return classes;
  }

  private static class TranscoderEntry<T, R> {
    private final Class<T> dataClass;
    final Class<R> resourceClass;
    final ResourceDecoder<T, R> transcoder;

    public TranscoderEntry(@NonNull Class<T> decodeClass, @NonNull Class<R> transcodeClass,
                           ResourceDecoder<T, R> transcoder) {
      this.dataClass = decodeClass;
      this.resourceClass = transcodeClass;
      this.transcoder = transcoder;
    }

    public boolean handles(@NonNull Class<?> decodeClass, @NonNull Class<?> transcodeClass) {
      // An entry matches when the requested decode class is its data class or a subclass, and its
      // resource class is the requested transcode class or a subclass. For example, an entry for
      // (InputStream, Bitmap) matches a query for (FileInputStream, Object).
      return this.dataClass.isAssignableFrom(decodeClass)
          && transcodeClass.isAssignableFrom(this.resourceClass);
    }
  }

  /**
   * Listed tags come first in the given order, followed by earlier tags that were not listed, in
   * their previous order. For example, old [a, b, c] with setOrder([c, x]) gives [c, x, a, b]. A
   * tag repeated in the argument appears twice, and its entries are then visited twice.
   */
  public synchronized void setOrder(@NonNull List<String> orderedTags) {
    List<String> oldOrderedTags = new ArrayList<>(orderedKeys);
    orderedKeys.clear();

    for (String tag : orderedTags) {
      orderedKeys.add(tag);
    }
    for (String tag : oldOrderedTags) {
      if (!orderedTags.contains(tag)) {
        orderedKeys.add(tag);
      }
    }
  }
}
