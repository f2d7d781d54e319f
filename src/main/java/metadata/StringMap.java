/*
 * Exposes lookups over a string-to-string map. get returns null for an absent key, and keys
 * returns the map's own key set.
 */
package metadata;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** Wraps a map of string keys to string values. */
public final class StringMap {
  public static final StringMap EMPTY = new StringMap(Collections.<String, String>emptyMap());

  private final Map<String, String> values;

  /**
   * The map is stored as given rather than copied, so later changes to it show through.
   */
  StringMap(Map<String, String> values) {
    this.values = values;
  }

  @SuppressWarnings("WeakerAccess")
  public String get(String key) {
    return values.get(key);
  }

  public Set<String> keys() {
    return values.keySet();
  }
}
