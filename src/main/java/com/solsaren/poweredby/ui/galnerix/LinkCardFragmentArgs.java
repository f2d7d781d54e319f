/*
 * Wraps the required cardLinkContext argument of a destination and moves it between a Bundle or
 * SavedStateHandle and a typed getter. The two static readers check that the key exists and its
 * value is non-null, then store it in a private map. The two writers put it back under the same
 * key, so reading their output yields an equal object. The Builder creates or copies instances
 * from code, and equality and hashing depend only on the stored CardLinkContext.
 */
package com.solsaren.poweredby.ui.galnerix;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.solsaren.client.model.CardLinkContext;

import java.io.Serializable;
import java.util.HashMap;

public class LinkCardFragmentArgs implements NavArgs {
  /**
   * Holds the argument under "cardLinkContext". Every construction path stores a non-null value or
   * throws, so getCardLinkContext never sees an empty map.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Reached only through fromBundle and fromSavedStateHandle, which put the value before the
   * instance escapes.
   */
  private LinkCardFragmentArgs() {
  }

  /**
   * Takes its own copy of the builder's map, so changing the builder after build() leaves this
   * object as it was.
   */
  private LinkCardFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LinkCardFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LinkCardFragmentArgs __result = new LinkCardFragmentArgs();
    // Lets the Bundle resolve CardLinkContext with the class loader of this app's code when it
    // unmarshals a parcelled value. Without it, loading that class can fail.
    bundle.setClassLoader(LinkCardFragmentArgs.class.getClassLoader());
    // A missing key, an unsupported type and a null value each throw, and only then does the
    // method return, so callers get a filled instance or an exception.
    if (bundle.containsKey("cardLinkContext")) {
      if (Parcelable.class.isAssignableFrom(CardLinkContext.class) || Serializable.class.isAssignableFrom(CardLinkContext.class)) {
        CardLinkContext cardLinkContext = (CardLinkContext) bundle.get("cardLinkContext");
        if (cardLinkContext == null) {
          throw new IllegalArgumentException("Argument \"cardLinkContext\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("cardLinkContext", cardLinkContext);
      } else {
        throw new UnsupportedOperationException(CardLinkContext.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"cardLinkContext\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LinkCardFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LinkCardFragmentArgs __result = new LinkCardFragmentArgs();
    if (savedStateHandle.contains("cardLinkContext")) {
      // No type check here. Assigning the generic result to CardLinkContext throws
      // ClassCastException if the handle holds a different type under this key.
      CardLinkContext cardLinkContext = savedStateHandle.get("cardLinkContext");
      if (cardLinkContext == null) {
        throw new IllegalArgumentException("Argument \"cardLinkContext\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cardLinkContext", cardLinkContext);
    } else {
      throw new IllegalArgumentException("Required argument \"cardLinkContext\" is missing and does not have an android:defaultValue");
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
    LinkCardFragmentArgs that = (LinkCardFragmentArgs) object;
    // Both instances must agree on whether the key is present. The values are then compared with
    // CardLinkContext.equals, and null matches only null.
    if (arguments.containsKey("cardLinkContext") != that.arguments.containsKey("cardLinkContext")) {
      return false;
    }
    if (getCardLinkContext() != null ? !getCardLinkContext().equals(that.getCardLinkContext()) : that.getCardLinkContext() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CardLinkContext getCardLinkContext() {
    return (CardLinkContext) arguments.get("cardLinkContext");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Depends only on the argument, like equals. A value hash of 12 gives 31 * 1 + 12 = 43.
    result = 31 * result + (getCardLinkContext() != null ? getCardLinkContext().hashCode() : 0);
    return result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("cardLinkContext")) {
      CardLinkContext cardLinkContext = (CardLinkContext) arguments.get("cardLinkContext");
      // Parcelable takes priority over Serializable, so a class implementing both is stored with
      // putParcelable.
      if (Parcelable.class.isAssignableFrom(CardLinkContext.class) || cardLinkContext == null) {
        __result.putParcelable("cardLinkContext", Parcelable.class.cast(cardLinkContext));
      } else if (Serializable.class.isAssignableFrom(CardLinkContext.class)) {
        __result.putSerializable("cardLinkContext", Serializable.class.cast(cardLinkContext));
      } else {
        throw new UnsupportedOperationException(CardLinkContext.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes the same key and value as toBundle, so fromSavedStateHandle can read this handle back
    // into an equal object.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("cardLinkContext")) {
      CardLinkContext cardLinkContext = (CardLinkContext) arguments.get("cardLinkContext");
      if (Parcelable.class.isAssignableFrom(CardLinkContext.class) || cardLinkContext == null) {
        __result.set("cardLinkContext", Parcelable.class.cast(cardLinkContext));
      } else if (Serializable.class.isAssignableFrom(CardLinkContext.class)) {
        __result.set("cardLinkContext", Serializable.class.cast(cardLinkContext));
      } else {
        throw new UnsupportedOperationException(CardLinkContext.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public String toString() {
    return "LinkCardFragmentArgs{"
        + "cardLinkContext=" + getCardLinkContext()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of the original's map, so setters on this builder do not reach the
     * original instance.
     */
    public Builder(@NonNull LinkCardFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull CardLinkContext cardLinkContext) {
      // Checks for null at runtime, because @NonNull alone does not stop a Java caller from
      // passing null.
      if (cardLinkContext == null) {
        throw new IllegalArgumentException("Argument \"cardLinkContext\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardLinkContext", cardLinkContext);
    }

    @NonNull
    public LinkCardFragmentArgs build() {
      return new LinkCardFragmentArgs(arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CardLinkContext getCardLinkContext() {
      return (CardLinkContext) arguments.get("cardLinkContext");
    }

    @NonNull
    public Builder setCardLinkContext(@NonNull CardLinkContext cardLinkContext) {
      if (cardLinkContext == null) {
        throw new IllegalArgumentException("Argument \"cardLinkContext\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardLinkContext", cardLinkContext);
      return this;
    }
  }
}
