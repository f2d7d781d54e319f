/*
 * Carries the one required alertModalData argument for a navigation destination and converts it
 * between a Bundle or SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle
 * read the value, reject it when it is absent or null, and store it in a private map. toBundle and
 * toSavedStateHandle write it back under the same key, so a round trip gives an equal object. The
 * nested Builder assembles an instance from code, and equals and hashCode compare by the stored
 * value.
 */
package com.solsaren.poweredby.ui.galnerix;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.solsaren.poweredby.ui.alerts.AlertModalData;

import java.io.Serializable;
import java.util.HashMap;

public class CardSecurityModalFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Every instance holds a non-null AlertModalData under "alertModalData",
   * because each path that creates one either stores a checked value or throws before returning.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static factories, which fill the map before returning the instance.
   */
  private CardSecurityModalFragmentArgs() {
  }

  /**
   * Copies the builder's entries into this instance's own map, so later setter calls on the
   * Builder do not change an object that was already built.
   */
  private CardSecurityModalFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CardSecurityModalFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CardSecurityModalFragmentArgs __result = new CardSecurityModalFragmentArgs();
    // Set before reading so the Bundle unmarshals AlertModalData with this app's class loader.
    // Without it, a custom Parcelable restored from a parcel may fail to load.
    bundle.setClassLoader(CardSecurityModalFragmentArgs.class.getClassLoader());
    // Failure order: a missing key throws IllegalArgumentException, an unsupported type throws
    // UnsupportedOperationException, and a present but null value throws IllegalArgumentException.
    if (bundle.containsKey("alertModalData")) {
      if (Parcelable.class.isAssignableFrom(AlertModalData.class) || Serializable.class.isAssignableFrom(AlertModalData.class)) {
        AlertModalData alertModalData = (AlertModalData) bundle.get("alertModalData");
        if (alertModalData == null) {
          throw new IllegalArgumentException("Argument \"alertModalData\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("alertModalData", alertModalData);
      } else {
        throw new UnsupportedOperationException(AlertModalData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"alertModalData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CardSecurityModalFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CardSecurityModalFragmentArgs __result = new CardSecurityModalFragmentArgs();
    if (savedStateHandle.contains("alertModalData")) {
      // The handle returns the stored object as is. The assignment throws ClassCastException if
      // some other type was stored under this key.
      AlertModalData alertModalData = savedStateHandle.get("alertModalData");
      if (alertModalData == null) {
        throw new IllegalArgumentException("Argument \"alertModalData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("alertModalData", alertModalData);
    } else {
      throw new IllegalArgumentException("Required argument \"alertModalData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    CardSecurityModalFragmentArgs that = (CardSecurityModalFragmentArgs) object;
    // Key presence must match before values are compared. The values then use
    // AlertModalData.equals, with null equal only to null.
    if (arguments.containsKey("alertModalData") != that.arguments.containsKey("alertModalData")) {
      return false;
    }
    if (getAlertModalData() != null ? !getAlertModalData().equals(that.getAlertModalData()) : that.getAlertModalData() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AlertModalData getAlertModalData() {
    return (AlertModalData) arguments.get("alertModalData");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes only the argument, in step with equals. For a value whose hashCode is 5, the result
    // is 31 * 1 + 5 = 36.
    result = 31 * result + (getAlertModalData() != null ? getAlertModalData().hashCode() : 0);
    return result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("alertModalData")) {
      AlertModalData alertModalData = (AlertModalData) arguments.get("alertModalData");
      // Parcelable is tried before Serializable, so a type that implements both is written with
      // putParcelable.
      if (Parcelable.class.isAssignableFrom(AlertModalData.class) || alertModalData == null) {
        __result.putParcelable("alertModalData", Parcelable.class.cast(alertModalData));
      } else if (Serializable.class.isAssignableFrom(AlertModalData.class)) {
        __result.putSerializable("alertModalData", Serializable.class.cast(alertModalData));
      } else {
        throw new UnsupportedOperationException(AlertModalData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Stores the same key and value as toBundle, so fromSavedStateHandle can rebuild an equal
    // object from the result.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("alertModalData")) {
      AlertModalData alertModalData = (AlertModalData) arguments.get("alertModalData");
      if (Parcelable.class.isAssignableFrom(AlertModalData.class) || alertModalData == null) {
        __result.set("alertModalData", Parcelable.class.cast(alertModalData));
      } else if (Serializable.class.isAssignableFrom(AlertModalData.class)) {
        __result.set("alertModalData", Serializable.class.cast(alertModalData));
      } else {
        throw new UnsupportedOperationException(AlertModalData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public String toString() {
    return "CardSecurityModalFragmentArgs{"
        + "alertModalData=" + getAlertModalData()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull AlertModalData alertModalData) {
      if (alertModalData == null) {
        throw new IllegalArgumentException("Argument \"alertModalData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alertModalData", alertModalData);
    }

    /**
     * Copies the original's entries into this builder's own map, so setters called here leave the
     * original unchanged.
     */
    public Builder(@NonNull CardSecurityModalFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public CardSecurityModalFragmentArgs build() {
      return new CardSecurityModalFragmentArgs(arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AlertModalData getAlertModalData() {
      return (AlertModalData) arguments.get("alertModalData");
    }

    @NonNull
    public Builder setAlertModalData(@NonNull AlertModalData alertModalData) {
      if (alertModalData == null) {
        throw new IllegalArgumentException("Argument \"alertModalData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alertModalData", alertModalData);
      return this;
    }
  }
}
