/*
 * Holds the two DeepLinkAction arguments a destination receives, stored under "parentDeepLink" and
 * "deepLink" in one untyped map, and moves them to and from a Bundle or a SavedStateHandle.
 * fromBundle and fromSavedStateHandle require both keys to be present and reject a null deepLink,
 * while parentDeepLink may hold null. toBundle and toSavedStateHandle write back only the keys the
 * map contains. The nested Builder seeds or copies the same map and hands it to the private
 * constructor, so an instance comes either from stored state or from code. equals, hashCode and
 * toString read the values through the getters.
 */
package com.solsaren.poweredby.ui.feed.contentfeed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import dosh.core.deeplink.DeepLinkAction;

import java.io.Serializable;
import java.util.HashMap;

/**
 * No method on this class changes the map after construction, so changing an argument means going
 * through Builder and building a new instance.
 */
public class ContentFeedFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. A key present with a null value differs from an absent
   * key, and equals, toBundle and toSavedStateHandle all check presence with containsKey.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ContentFeedFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ContentFeedFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later setter calls on the Builder that
    // supplied them do not change this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ContentFeedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ContentFeedFragmentArgs __result = new ContentFeedFragmentArgs();
    // Reading a Parcelable of an app class from a Bundle needs a class loader that can see that
    // class; without this line the unparcel step could fail to find DeepLinkAction's
    // implementation.
    bundle.setClassLoader(ContentFeedFragmentArgs.class.getClassLoader());
    // The key has no default, so it must exist, but the value under it may be null, and a null is
    // stored as is.
    if (bundle.containsKey("parentDeepLink")) {
      // Run-time check that DeepLinkAction can travel in a Bundle; if it is neither Parcelable nor
      // Serializable, the read is refused with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(DeepLinkAction.class) || Serializable.class.isAssignableFrom(DeepLinkAction.class)) {
        // Bundle.get returns Object, so a different type stored under this key fails here with
        // ClassCastException.
        DeepLinkAction parentDeepLink = (DeepLinkAction) bundle.get("parentDeepLink");
        __result.arguments.put("parentDeepLink", parentDeepLink);
      } else {
        throw new UnsupportedOperationException(DeepLinkAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"parentDeepLink\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("deepLink")) {
      if (Parcelable.class.isAssignableFrom(DeepLinkAction.class) || Serializable.class.isAssignableFrom(DeepLinkAction.class)) {
        DeepLinkAction deepLink = (DeepLinkAction) bundle.get("deepLink");
        // Unlike parentDeepLink, deepLink is non-null: a present key that holds null fails with
        // IllegalArgumentException, just like a missing key.
        if (deepLink == null) {
          throw new IllegalArgumentException("Argument \"deepLink\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("deepLink", deepLink);
      } else {
        throw new UnsupportedOperationException(DeepLinkAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"deepLink\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ContentFeedFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Same presence and null rules as fromBundle, without the Parcelable or Serializable check.
    // Assigning the generic result of get to DeepLinkAction casts it, so a wrong stored type
    // throws ClassCastException.
    ContentFeedFragmentArgs __result = new ContentFeedFragmentArgs();
    if (savedStateHandle.contains("parentDeepLink")) {
      DeepLinkAction parentDeepLink = savedStateHandle.get("parentDeepLink");
      __result.arguments.put("parentDeepLink", parentDeepLink);
    } else {
      throw new IllegalArgumentException("Required argument \"parentDeepLink\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("deepLink")) {
      DeepLinkAction deepLink = savedStateHandle.get("deepLink");
      if (deepLink == null) {
        throw new IllegalArgumentException("Argument \"deepLink\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("deepLink", deepLink);
    } else {
      throw new IllegalArgumentException("Required argument \"deepLink\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ContentFeedFragmentArgs that = (ContentFeedFragmentArgs) object;
    // Equal only when each key is present in both instances or absent in both, and the values
    // match by equals, with null matching null.
    if (arguments.containsKey("parentDeepLink") != that.arguments.containsKey("parentDeepLink")) {
      return false;
    }
    if (getParentDeepLink() != null ? !getParentDeepLink().equals(that.getParentDeepLink()) : that.getParentDeepLink() != null) {
      return false;
    }
    if (arguments.containsKey("deepLink") != that.arguments.containsKey("deepLink")) {
      return false;
    }
    if (getDeepLink() != null ? !getDeepLink().equals(that.getDeepLink()) : that.getDeepLink() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public DeepLinkAction getDeepLink() {
    // Every creation path shown stores a non-null deepLink, which is what backs the NonNull
    // annotation here.
    return (DeepLinkAction) arguments.get("deepLink");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public DeepLinkAction getParentDeepLink() {
    // Returns null when null was stored for the key, which fromBundle, fromSavedStateHandle and
    // the Builder all allow.
    return (DeepLinkAction) arguments.get("parentDeepLink");
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Folds the values in a fixed order, with null counted as 0. For example, a null
    // parentDeepLink and a deepLink whose hash is 5 give 31*1+0 = 31, then 31*31+5 = 966.
    result = 31 * result + (getParentDeepLink() != null ? getParentDeepLink().hashCode() : 0);
    result = 31 * result + (getDeepLink() != null ? getDeepLink().hashCode() : 0);
    return result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("parentDeepLink")) {
      DeepLinkAction parentDeepLink = (DeepLinkAction) arguments.get("parentDeepLink");
      // A null value takes the Parcelable branch whatever DeepLinkAction's type is, because
      // Parcelable.class.cast(null) returns null, so the key is still written and holds null.
      if (Parcelable.class.isAssignableFrom(DeepLinkAction.class) || parentDeepLink == null) {
        __result.putParcelable("parentDeepLink", Parcelable.class.cast(parentDeepLink));
      } else if (Serializable.class.isAssignableFrom(DeepLinkAction.class)) {
        __result.putSerializable("parentDeepLink", Serializable.class.cast(parentDeepLink));
      } else {
        throw new UnsupportedOperationException(DeepLinkAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("deepLink")) {
      DeepLinkAction deepLink = (DeepLinkAction) arguments.get("deepLink");
      if (Parcelable.class.isAssignableFrom(DeepLinkAction.class) || deepLink == null) {
        __result.putParcelable("deepLink", Parcelable.class.cast(deepLink));
      } else if (Serializable.class.isAssignableFrom(DeepLinkAction.class)) {
        __result.putSerializable("deepLink", Serializable.class.cast(deepLink));
      } else {
        throw new UnsupportedOperationException(DeepLinkAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Uses the same keys and branch order as toBundle, so fromSavedStateHandle can read the result
    // back.
    if (arguments.containsKey("parentDeepLink")) {
      DeepLinkAction parentDeepLink = (DeepLinkAction) arguments.get("parentDeepLink");
      if (Parcelable.class.isAssignableFrom(DeepLinkAction.class) || parentDeepLink == null) {
        __result.set("parentDeepLink", Parcelable.class.cast(parentDeepLink));
      } else if (Serializable.class.isAssignableFrom(DeepLinkAction.class)) {
        __result.set("parentDeepLink", Serializable.class.cast(parentDeepLink));
      } else {
        throw new UnsupportedOperationException(DeepLinkAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("deepLink")) {
      DeepLinkAction deepLink = (DeepLinkAction) arguments.get("deepLink");
      // As in toBundle, a null value passes through the Parcelable cast and the key is set to
      // null.
      if (Parcelable.class.isAssignableFrom(DeepLinkAction.class) || deepLink == null) {
        __result.set("deepLink", Parcelable.class.cast(deepLink));
      } else if (Serializable.class.isAssignableFrom(DeepLinkAction.class)) {
        __result.set("deepLink", Serializable.class.cast(deepLink));
      } else {
        throw new UnsupportedOperationException(DeepLinkAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public String toString() {
    // Reads through the getters, so a null parentDeepLink prints as "null".
    return "ContentFeedFragmentArgs{"
        + "parentDeepLink=" + getParentDeepLink()
        + ", deepLink=" + getDeepLink()
        + "}";
  }

  @SuppressWarnings("unused")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ContentFeedFragmentArgs original) {
      // Copies the original's entries, so setters on this Builder never affect the original
      // instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@Nullable DeepLinkAction parentDeepLink, @NonNull DeepLinkAction deepLink) {
      // parentDeepLink is stored even when null, so the key is present and later conversions write
      // it.
      this.arguments.put("parentDeepLink", parentDeepLink);
      if (deepLink == null) {
        throw new IllegalArgumentException("Argument \"deepLink\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deepLink", deepLink);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ContentFeedFragmentArgs build() {
      // Passes the map to the copying constructor, so the built instance holds its own copy.
      return new ContentFeedFragmentArgs(arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DeepLinkAction getDeepLink() {
      return (DeepLinkAction) arguments.get("deepLink");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public DeepLinkAction getParentDeepLink() {
      return (DeepLinkAction) arguments.get("parentDeepLink");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDeepLink(@NonNull DeepLinkAction deepLink) {
      // Keeps the rule that deepLink is never null; the stored value is left unchanged when this
      // throws.
      if (deepLink == null) {
        throw new IllegalArgumentException("Argument \"deepLink\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deepLink", deepLink);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setParentDeepLink(@Nullable DeepLinkAction parentDeepLink) {
      // Accepts null, matching the nullable parentDeepLink that fromBundle permits.
      this.arguments.put("parentDeepLink", parentDeepLink);
      return this;
    }
  }
}
