/*
 * Holds the one required navigation argument, trackingSource, for the booking cancellation screen
 * in a raw HashMap under that key. Instances come either from fromBundle, which reads and
 * validates a Bundle, or from Builder, which rejects a null source. toBundle writes the value back
 * as a Parcelable or a Serializable, depending on what the type implements. equals, hashCode and
 * toString all read through getTrackingSource.
 */
package app.nav.cancellation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import dosh.core.analytics.BookingCancellationTrackingSource;

import java.io.Serializable;
import java.util.HashMap;

public class BookingCancellationFragmentArgs implements NavArgs {
  @NonNull
  public BookingCancellationTrackingSource getTrackingSource() {
    // This is an unchecked cast from the map. Both ways of creating an instance require the key to
    // be present and non-null, so the NonNull contract holds.
    return (BookingCancellationTrackingSource) arguments.get("trackingSource");
  }

  /**
   * The map is keyed by argument name, and only the trackingSource key is ever stored in it.
   */
  private final HashMap arguments = new HashMap();

  private BookingCancellationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BookingCancellationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BookingCancellationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BookingCancellationFragmentArgs __result = new BookingCancellationFragmentArgs();
    // The class loader is set before reading so that the bundle can unmarshal the app's own class
    // for the value.
    bundle.setClassLoader(BookingCancellationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("trackingSource")) {
      // The check is on the declared class, not on the value, so it gives the same result for
      // every bundle.
      if (Parcelable.class.isAssignableFrom(BookingCancellationTrackingSource.class) || Serializable.class.isAssignableFrom(BookingCancellationTrackingSource.class)) {
        BookingCancellationTrackingSource trackingSource = (BookingCancellationTrackingSource) bundle.get("trackingSource");
        if (trackingSource == null) {
          throw new IllegalArgumentException("Argument \"trackingSource\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("trackingSource", trackingSource);
      } else {
        throw new UnsupportedOperationException(BookingCancellationTrackingSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"trackingSource\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("trackingSource")) {
      BookingCancellationTrackingSource trackingSource = (BookingCancellationTrackingSource) arguments.get("trackingSource");
      // A null value takes the Parcelable branch, because casting null succeeds and the bundle
      // then stores null under the key.
      if (Parcelable.class.isAssignableFrom(BookingCancellationTrackingSource.class) || trackingSource == null) {
        __result.putParcelable("trackingSource", Parcelable.class.cast(trackingSource));
      } else if (Serializable.class.isAssignableFrom(BookingCancellationTrackingSource.class)) {
        __result.putSerializable("trackingSource", Serializable.class.cast(trackingSource));
      } else {
        throw new UnsupportedOperationException(BookingCancellationTrackingSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings({"SimplifiableIfStatement", "EqualsReplaceableByObjectsCall"})
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BookingCancellationFragmentArgs that = (BookingCancellationFragmentArgs) object;
    // Key presence must match before the values are compared.
    if (arguments.containsKey("trackingSource") != that.arguments.containsKey("trackingSource")) {
      return false;
    }
    if (getTrackingSource() != null ? !getTrackingSource().equals(that.getTrackingSource()) : that.getTrackingSource() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The seed of 1 becomes 31 * 1 plus the source's hash, so a null source gives 31.
    result = 31 * result + ((getTrackingSource() != null ? getTrackingSource().hashCode() : 0));
    return result;
  }

  @Override
  public String toString() {
    return "BookingCancellationFragmentArgs{"
        + "trackingSource=" + getTrackingSource()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull BookingCancellationTrackingSource trackingSource) {
      if (trackingSource == null) {
        throw new IllegalArgumentException("Argument \"trackingSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackingSource", trackingSource);
    }

    @NonNull
    public BookingCancellationFragmentArgs build() {
      // The constructor copies the entries into the new instance's own map, so a built instance
      // shares no map with the builder.
      return new BookingCancellationFragmentArgs(arguments);
    }
  }
}
