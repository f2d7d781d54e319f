/*
 * Holds one required LinkCardSuccessData argument for a navigation destination and converts it
 * between a Bundle, a SavedStateHandle and this typed form. The static readers require the
 * "linkCardSuccessData" key with a non-null value and store it in a private HashMap. The getter
 * and both writers then read from that map. The nested Builder keeps its own map, seeded from an
 * existing instance or a non-null value. build passes a copy of that map to a new instance.
 * equals, hashCode and toString all go through the stored value.
 */
package com.solsaren.poweredby.ui.galnerix;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class LinkCardSuccessFragmentArgs implements NavArgs {
  /**
   * Name-to-value map; every shown way of building an instance puts "linkCardSuccessData" here or
   * throws, so the getter finds a value.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Only the static readers call this, filling the map before they return.
   */
  private LinkCardSuccessFragmentArgs() {
  }

  /**
   * putAll copies entries into this instance's own map, so the Builder's later changes do not leak
   * in, though the data object is shared.
   */
  private LinkCardSuccessFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Throws IllegalArgumentException when the key is missing, since no default exists, and also
   * when the stored value is null.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static LinkCardSuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LinkCardSuccessFragmentArgs __result = new LinkCardSuccessFragmentArgs();
    // Must run before the read so the parceled LinkCardSuccessData is rebuilt with this app's
    // class loader.
    bundle.setClassLoader(LinkCardSuccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("linkCardSuccessData")) {
      // LinkCardSuccessData has to be Parcelable or Serializable for a Bundle to carry it; if it
      // is neither, the read fails with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(LinkCardSuccessData.class) || Serializable.class.isAssignableFrom(LinkCardSuccessData.class)) {
        LinkCardSuccessData linkCardSuccessData = (LinkCardSuccessData) bundle.get("linkCardSuccessData");
        if (linkCardSuccessData != null) {
          __result.arguments.put("linkCardSuccessData", linkCardSuccessData);
        } else {
          throw new IllegalArgumentException("Argument \"linkCardSuccessData\" is marked as non-null but was passed a null value.");
        }
      } else {
        throw new UnsupportedOperationException(LinkCardSuccessData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"linkCardSuccessData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same presence and non-null rules as fromBundle, read straight from the handle without setting
   * a class loader.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static LinkCardSuccessFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LinkCardSuccessFragmentArgs __result = new LinkCardSuccessFragmentArgs();
    if (savedStateHandle.contains("linkCardSuccessData")) {
      LinkCardSuccessData linkCardSuccessData = (LinkCardSuccessData) savedStateHandle.get("linkCardSuccessData");
      if (linkCardSuccessData != null) {
        __result.arguments.put("linkCardSuccessData", linkCardSuccessData);
      } else {
        throw new IllegalArgumentException("Argument \"linkCardSuccessData\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"linkCardSuccessData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public LinkCardSuccessData getLinkCardSuccessData() {
    // Would return null only if the key were absent, which the shown construction paths rule out.
    return (LinkCardSuccessData) arguments.get("linkCardSuccessData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Produces a one-entry Bundle for any built instance; an empty Bundle would result only if the
    // key were missing, and fromBundle would reject that.
    Bundle __result = new Bundle();
    if (arguments.containsKey("linkCardSuccessData")) {
      LinkCardSuccessData linkCardSuccessData = (LinkCardSuccessData) arguments.get("linkCardSuccessData");
      // Parcelable wins when the type is both: a Parcelable type goes through putParcelable, a
      // type that is only Serializable goes through putSerializable, and anything else throws.
      if (Parcelable.class.isAssignableFrom(LinkCardSuccessData.class) || linkCardSuccessData == null) {
        __result.putParcelable("linkCardSuccessData", Parcelable.class.cast(linkCardSuccessData));
      } else if (Serializable.class.isAssignableFrom(LinkCardSuccessData.class)) {
        __result.putSerializable("linkCardSuccessData", Serializable.class.cast(linkCardSuccessData));
      } else {
        throw new UnsupportedOperationException(LinkCardSuccessData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Uses the same key and Parcelable-first order as toBundle, so fromSavedStateHandle can read
    // the value back.
    if (arguments.containsKey("linkCardSuccessData")) {
      LinkCardSuccessData linkCardSuccessData = (LinkCardSuccessData) arguments.get("linkCardSuccessData");
      if (Parcelable.class.isAssignableFrom(LinkCardSuccessData.class) || linkCardSuccessData == null) {
        __result.set("linkCardSuccessData", Parcelable.class.cast(linkCardSuccessData));
      } else if (Serializable.class.isAssignableFrom(LinkCardSuccessData.class)) {
        __result.set("linkCardSuccessData", Serializable.class.cast(linkCardSuccessData));
      } else {
        throw new UnsupportedOperationException(LinkCardSuccessData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    LinkCardSuccessFragmentArgs that = (LinkCardSuccessFragmentArgs) object;
    // Having the key on one side only makes the two unequal, whatever the getters return.
    if (arguments.containsKey("linkCardSuccessData") != that.arguments.containsKey("linkCardSuccessData")) {
      return false;
    }
    // Delegates to LinkCardSuccessData.equals, so equal but distinct data objects make equal
    // arguments.
    if (getLinkCardSuccessData() != null ? !getLinkCardSuccessData().equals(that.getLinkCardSuccessData()) : that.getLinkCardSuccessData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Yields 31 plus the data's hash, e.g. 31 + 5 = 36 when the data hashes to 5, matching the
    // equals rule.
    result = 31 * result + (getLinkCardSuccessData() != null ? getLinkCardSuccessData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LinkCardSuccessFragmentArgs{"
        + "linkCardSuccessData=" + getLinkCardSuccessData()
        + "}";
  }

  /**
   * Mutable builder with a private map; build copies it, so reusing the builder after build does
   * not alter earlier results.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull LinkCardSuccessFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull LinkCardSuccessData linkCardSuccessData) {
      if (linkCardSuccessData == null) {
        throw new IllegalArgumentException("Argument \"linkCardSuccessData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("linkCardSuccessData", linkCardSuccessData);
    }

    @NonNull
    public LinkCardSuccessFragmentArgs build() {
      // Each call creates a fresh instance from a copy of the current map.
      return new LinkCardSuccessFragmentArgs(arguments);
    }

    @NonNull
    public Builder setLinkCardSuccessData(@NonNull LinkCardSuccessData linkCardSuccessData) {
      if (linkCardSuccessData == null) {
        throw new IllegalArgumentException("Argument \"linkCardSuccessData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("linkCardSuccessData", linkCardSuccessData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LinkCardSuccessData getLinkCardSuccessData() {
      return (LinkCardSuccessData) arguments.get("linkCardSuccessData");
    }
  }
}
