/*
 * Carries one required errorAlertData Parcelable for a navigation destination and moves it between
 * a Bundle, a SavedStateHandle and this typed holder. The two static readers fill a private
 * HashMap keyed by "errorAlertData" and reject a missing key or a null value, while the getter and
 * both writers read back from that map. The nested Builder owns its own map, copied from an
 * instance or seeded with a non-null value. build hands a copy of that map to a new instance, so
 * the two never share one. Equality and hashing go by the stored value alone.
 */
package com.solsaren.poweredby.ui.common.modals;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ErrorModalFragmentArgs implements NavArgs {
  /**
   * Untyped map from argument name to value; each construction path shown either stores
   * "errorAlertData" here or throws, so a built instance always has it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static readers, which fill the map before returning the instance.
   */
  private ErrorModalFragmentArgs() {
  }

  /**
   * Copies the entries instead of keeping the given map, so later Builder edits never reach this
   * instance; the value object itself is shared.
   */
  private ErrorModalFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * The key must be present and non-null: a missing key throws IllegalArgumentException because
   * there is no default value, and a null value throws the same exception type.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ErrorModalFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ErrorModalFragmentArgs __result = new ErrorModalFragmentArgs();
    // Set before the read so the parceled value is rebuilt with this app's class loader rather
    // than the Bundle's default one.
    bundle.setClassLoader(ErrorModalFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("errorAlertData")) {
      if (Parcelable.class.isAssignableFrom(Parcelable.class) || Serializable.class.isAssignableFrom(Parcelable.class)) {
        Parcelable errorAlertData = (Parcelable) bundle.get("errorAlertData");
        if (errorAlertData != null) {
          __result.arguments.put("errorAlertData", errorAlertData);
        } else {
          throw new IllegalArgumentException("Argument \"errorAlertData\" is marked as non-null but was passed a null value.");
        }
      } else {
        throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"errorAlertData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same missing-key and null checks as fromBundle but sets no class loader, reading
   * the value straight from the handle.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ErrorModalFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ErrorModalFragmentArgs __result = new ErrorModalFragmentArgs();
    if (savedStateHandle.contains("errorAlertData")) {
      Parcelable errorAlertData = (Parcelable) savedStateHandle.get("errorAlertData");
      if (errorAlertData != null) {
        __result.arguments.put("errorAlertData", errorAlertData);
      } else {
        throw new IllegalArgumentException("Argument \"errorAlertData\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"errorAlertData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Parcelable getErrorAlertData() {
    // Returns null only if the map lacks the key, which none of the shown construction paths
    // allow.
    return (Parcelable) arguments.get("errorAlertData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // With the key present the Bundle gets exactly one entry under the name fromBundle expects;
    // without it an empty Bundle would come back and fromBundle would then throw.
    if (arguments.containsKey("errorAlertData")) {
      Parcelable errorAlertData = (Parcelable) arguments.get("errorAlertData");
      if (Parcelable.class.isAssignableFrom(Parcelable.class) || errorAlertData == null) {
        __result.putParcelable("errorAlertData", Parcelable.class.cast(errorAlertData));
      } else if (Serializable.class.isAssignableFrom(Parcelable.class)) {
        __result.putSerializable("errorAlertData", Serializable.class.cast(errorAlertData));
      } else {
        throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Stores under the same key that fromSavedStateHandle checks, so the two calls round-trip.
    if (arguments.containsKey("errorAlertData")) {
      Parcelable errorAlertData = (Parcelable) arguments.get("errorAlertData");
      if (Parcelable.class.isAssignableFrom(Parcelable.class) || errorAlertData == null) {
        __result.set("errorAlertData", Parcelable.class.cast(errorAlertData));
      } else if (Serializable.class.isAssignableFrom(Parcelable.class)) {
        __result.set("errorAlertData", Serializable.class.cast(errorAlertData));
      } else {
        throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ErrorModalFragmentArgs that = (ErrorModalFragmentArgs) object;
    // An instance holding the key and one lacking it are unequal even when both getters would
    // return null.
    if (arguments.containsKey("errorAlertData") != that.arguments.containsKey("errorAlertData")) {
      return false;
    }
    // Values are compared with their own equals, so two instances holding distinct but equal
    // objects count as equal.
    if (getErrorAlertData() != null ? !getErrorAlertData().equals(that.getErrorAlertData()) : that.getErrorAlertData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1 gives 31 plus the value's hash, e.g. 31 + 7 = 38 for a value hashing to 7,
    // or 31 for null, which keeps hashing consistent with equals.
    result = 31 * result + (getErrorAlertData() != null ? getErrorAlertData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ErrorModalFragmentArgs{"
        + "errorAlertData=" + getErrorAlertData()
        + "}";
  }

  /**
   * Mutable counterpart for creating or changing arguments; it owns a separate map, so edits made
   * after build leave already built instances untouched.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ErrorModalFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull Parcelable errorAlertData) {
      if (errorAlertData == null) {
        throw new IllegalArgumentException("Argument \"errorAlertData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorAlertData", errorAlertData);
    }

    @NonNull
    public ErrorModalFragmentArgs build() {
      // The constructor copies the map, so build can be called repeatedly and each call yields an
      // independent instance with the builder's current value.
      return new ErrorModalFragmentArgs(arguments);
    }

    @NonNull
    public Builder setErrorAlertData(@NonNull Parcelable errorAlertData) {
      if (errorAlertData == null) {
        throw new IllegalArgumentException("Argument \"errorAlertData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorAlertData", errorAlertData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Parcelable getErrorAlertData() {
      return (Parcelable) arguments.get("errorAlertData");
    }
  }
}
