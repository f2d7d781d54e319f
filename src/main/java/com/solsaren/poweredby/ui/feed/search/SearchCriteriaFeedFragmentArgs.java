/*
 * Carries four navigation arguments for a search-criteria feed screen in one string-keyed map: an
 * int array of container ids, an optional prefill search term, an optional search-edit deep link
 * and a required feed-navigation deep link. Instances come from a Bundle or SavedStateHandle
 * through the static readers, or from the nested Builder. toBundle and toSavedStateHandle write
 * the same keys back, so their output can be read by the matching reader. The readers demand all
 * four keys even for nullable values, and null is rejected only for containerIds and
 * feedNavigationDeepLink.
 */
package com.solsaren.poweredby.ui.feed.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import dosh.core.deeplink.DeepLinkAction;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class SearchCriteriaFeedFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its value, using the same four literal keys as the Bundle and
   * SavedStateHandle. It is a raw map, so every getter casts. A key mapped to null is not the same
   * as an absent key for equals, toBundle and toSavedStateHandle.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two readers, which fill the map themselves after construction.
   */
  private SearchCriteriaFeedFragmentArgs() {
  }

  /**
   * putAll copies the entries, so later Builder setter calls do not reach an instance already
   * built. The values themselves, such as the int array, are shared, not cloned.
   */
  private SearchCriteriaFeedFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SearchCriteriaFeedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SearchCriteriaFeedFragmentArgs __result = new SearchCriteriaFeedFragmentArgs();
    // Lets the Bundle unparcel the deep-link objects with this app's class loader instead of the
    // framework one when get is called below.
    bundle.setClassLoader(SearchCriteriaFeedFragmentArgs.class.getClassLoader());
    // containsKey is checked before reading, so a missing key fails at once even where a null
    // value would be accepted.
    if (bundle.containsKey("containerIds")) {
      int[] containerIds;
      containerIds = bundle.getIntArray("containerIds");
      // getIntArray also yields null when the stored value is not an int array, so that case fails
      // with the same message.
      if (containerIds == null) {
        throw new IllegalArgumentException("Argument \"containerIds\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("containerIds", containerIds);
    } else {
      throw new IllegalArgumentException("Required argument \"containerIds\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("prefillSearchTerm")) {
      String prefillSearchTerm;
      // Null is accepted here; the term is optional, but its key must still be present.
      prefillSearchTerm = bundle.getString("prefillSearchTerm");
      __result.arguments.put("prefillSearchTerm", prefillSearchTerm);
    } else {
      throw new IllegalArgumentException("Required argument \"prefillSearchTerm\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("searchEditDeepLink")) {
      // The check tests the class, not the value, so it gives the same answer on every call.
      // Bundle.get returns an Object, and the cast throws ClassCastException if another type was
      // stored under this key. A stored null passes through.
      if (Parcelable.class.isAssignableFrom(DeepLinkAction.SearchEdit.class) || Serializable.class.isAssignableFrom(DeepLinkAction.SearchEdit.class)) {
        DeepLinkAction.SearchEdit searchEditDeepLink = (DeepLinkAction.SearchEdit) bundle.get("searchEditDeepLink");
        __result.arguments.put("searchEditDeepLink", searchEditDeepLink);
      } else {
        throw new UnsupportedOperationException(DeepLinkAction.SearchEdit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"searchEditDeepLink\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("feedNavigationDeepLink")) {
      if (Parcelable.class.isAssignableFrom(DeepLinkAction.FeedNavigation.class) || Serializable.class.isAssignableFrom(DeepLinkAction.FeedNavigation.class)) {
        DeepLinkAction.FeedNavigation feedNavigationDeepLink = (DeepLinkAction.FeedNavigation) bundle.get("feedNavigationDeepLink");
        // Unlike the search-edit link, a null feed-navigation link is refused, which backs the
        // @NonNull getter.
        if (feedNavigationDeepLink == null) {
          throw new IllegalArgumentException("Argument \"feedNavigationDeepLink\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("feedNavigationDeepLink", feedNavigationDeepLink);
      } else {
        throw new UnsupportedOperationException(DeepLinkAction.FeedNavigation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"feedNavigationDeepLink\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SearchCriteriaFeedFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // A SavedStateHandle holds plain objects, so there is no class-loader setup and no interface
    // check. Each generic get is cast implicitly on assignment, and a value of the wrong type
    // raises ClassCastException there.
    SearchCriteriaFeedFragmentArgs __result = new SearchCriteriaFeedFragmentArgs();
    if (savedStateHandle.contains("containerIds")) {
      int[] containerIds;
      containerIds = savedStateHandle.get("containerIds");
      if (containerIds == null) {
        throw new IllegalArgumentException("Argument \"containerIds\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("containerIds", containerIds);
    } else {
      throw new IllegalArgumentException("Required argument \"containerIds\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("prefillSearchTerm")) {
      String prefillSearchTerm;
      prefillSearchTerm = savedStateHandle.get("prefillSearchTerm");
      __result.arguments.put("prefillSearchTerm", prefillSearchTerm);
    } else {
      throw new IllegalArgumentException("Required argument \"prefillSearchTerm\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("searchEditDeepLink")) {
      DeepLinkAction.SearchEdit searchEditDeepLink;
      searchEditDeepLink = savedStateHandle.get("searchEditDeepLink");
      __result.arguments.put("searchEditDeepLink", searchEditDeepLink);
    } else {
      throw new IllegalArgumentException("Required argument \"searchEditDeepLink\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("feedNavigationDeepLink")) {
      DeepLinkAction.FeedNavigation feedNavigationDeepLink;
      feedNavigationDeepLink = savedStateHandle.get("feedNavigationDeepLink");
      if (feedNavigationDeepLink == null) {
        throw new IllegalArgumentException("Argument \"feedNavigationDeepLink\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("feedNavigationDeepLink", feedNavigationDeepLink);
    } else {
      throw new IllegalArgumentException("Required argument \"feedNavigationDeepLink\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public int[] getContainerIds() {
    // Every construction path rejects null for this key, so the result is non-null. It is the
    // stored array itself, so a caller who writes into it changes this instance.
    return (int[]) arguments.get("containerIds");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getPrefillSearchTerm() {
    // Null when the term was passed as null; the key itself is always present in instances built
    // here.
    return (String) arguments.get("prefillSearchTerm");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public DeepLinkAction.SearchEdit getSearchEditDeepLink() {
    return (DeepLinkAction.SearchEdit) arguments.get("searchEditDeepLink");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public DeepLinkAction.FeedNavigation getFeedNavigationDeepLink() {
    return (DeepLinkAction.FeedNavigation) arguments.get("feedNavigationDeepLink");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Each key is written only if present. Every reader and both Builder constructors set all four
    // keys, so in practice all four are written.
    Bundle __result = new Bundle();
    if (arguments.containsKey("containerIds")) {
      int[] containerIds = (int[]) arguments.get("containerIds");
      __result.putIntArray("containerIds", containerIds);
    }
    if (arguments.containsKey("prefillSearchTerm")) {
      String prefillSearchTerm = (String) arguments.get("prefillSearchTerm");
      __result.putString("prefillSearchTerm", prefillSearchTerm);
    }
    if (arguments.containsKey("searchEditDeepLink")) {
      DeepLinkAction.SearchEdit searchEditDeepLink = (DeepLinkAction.SearchEdit) arguments.get("searchEditDeepLink");
      // A null value takes the putParcelable branch because Parcelable.class.cast(null) returns
      // null for any type. This stores an explicit null entry, so the key still exists and
      // fromBundle accepts it.
      if (Parcelable.class.isAssignableFrom(DeepLinkAction.SearchEdit.class) || searchEditDeepLink == null) {
        __result.putParcelable("searchEditDeepLink", Parcelable.class.cast(searchEditDeepLink));
      } else if (Serializable.class.isAssignableFrom(DeepLinkAction.SearchEdit.class)) {
        __result.putSerializable("searchEditDeepLink", Serializable.class.cast(searchEditDeepLink));
      } else {
        throw new UnsupportedOperationException(DeepLinkAction.SearchEdit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("feedNavigationDeepLink")) {
      DeepLinkAction.FeedNavigation feedNavigationDeepLink = (DeepLinkAction.FeedNavigation) arguments.get("feedNavigationDeepLink");
      // Same branching as above; a null cannot reach this point through this class's own
      // construction paths.
      if (Parcelable.class.isAssignableFrom(DeepLinkAction.FeedNavigation.class) || feedNavigationDeepLink == null) {
        __result.putParcelable("feedNavigationDeepLink", Parcelable.class.cast(feedNavigationDeepLink));
      } else if (Serializable.class.isAssignableFrom(DeepLinkAction.FeedNavigation.class)) {
        __result.putSerializable("feedNavigationDeepLink", Serializable.class.cast(feedNavigationDeepLink));
      } else {
        throw new UnsupportedOperationException(DeepLinkAction.FeedNavigation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key. The Parcelable and Serializable casts only check the type,
    // because set stores the object as given.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("containerIds")) {
      int[] containerIds = (int[]) arguments.get("containerIds");
      __result.set("containerIds", containerIds);
    }
    if (arguments.containsKey("prefillSearchTerm")) {
      String prefillSearchTerm = (String) arguments.get("prefillSearchTerm");
      __result.set("prefillSearchTerm", prefillSearchTerm);
    }
    if (arguments.containsKey("searchEditDeepLink")) {
      DeepLinkAction.SearchEdit searchEditDeepLink = (DeepLinkAction.SearchEdit) arguments.get("searchEditDeepLink");
      if (Parcelable.class.isAssignableFrom(DeepLinkAction.SearchEdit.class) || searchEditDeepLink == null) {
        __result.set("searchEditDeepLink", Parcelable.class.cast(searchEditDeepLink));
      } else if (Serializable.class.isAssignableFrom(DeepLinkAction.SearchEdit.class)) {
        __result.set("searchEditDeepLink", Serializable.class.cast(searchEditDeepLink));
      } else {
        throw new UnsupportedOperationException(DeepLinkAction.SearchEdit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("feedNavigationDeepLink")) {
      DeepLinkAction.FeedNavigation feedNavigationDeepLink = (DeepLinkAction.FeedNavigation) arguments.get("feedNavigationDeepLink");
      if (Parcelable.class.isAssignableFrom(DeepLinkAction.FeedNavigation.class) || feedNavigationDeepLink == null) {
        __result.set("feedNavigationDeepLink", Parcelable.class.cast(feedNavigationDeepLink));
      } else if (Serializable.class.isAssignableFrom(DeepLinkAction.FeedNavigation.class)) {
        __result.set("feedNavigationDeepLink", Serializable.class.cast(feedNavigationDeepLink));
      } else {
        throw new UnsupportedOperationException(DeepLinkAction.FeedNavigation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    SearchCriteriaFeedFragmentArgs that = (SearchCriteriaFeedFragmentArgs) object;
    // Key presence is compared before values, so an absent key and a key mapped to null count as
    // different.
    if (arguments.containsKey("containerIds") != that.arguments.containsKey("containerIds")) {
      return false;
    }
    // Arrays.equals compares element by element, so two instances holding separate arrays {1, 2}
    // are equal; Object.equals on arrays would compare identity.
    if (!Arrays.equals(getContainerIds(), that.getContainerIds())) {
      return false;
    }
    if (arguments.containsKey("prefillSearchTerm") != that.arguments.containsKey("prefillSearchTerm")) {
      return false;
    }
    // A null-safe comparison, so two null terms are equal and a null term never matches a non-null
    // one.
    if (getPrefillSearchTerm() != null ? !getPrefillSearchTerm().equals(that.getPrefillSearchTerm()) : that.getPrefillSearchTerm() != null) {
      return false;
    }
    if (arguments.containsKey("searchEditDeepLink") != that.arguments.containsKey("searchEditDeepLink")) {
      return false;
    }
    if (getSearchEditDeepLink() != null ? !getSearchEditDeepLink().equals(that.getSearchEditDeepLink()) : that.getSearchEditDeepLink() != null) {
      return false;
    }
    if (arguments.containsKey("feedNavigationDeepLink") != that.arguments.containsKey("feedNavigationDeepLink")) {
      return false;
    }
    if (getFeedNavigationDeepLink() != null ? !getFeedNavigationDeepLink().equals(that.getFeedNavigationDeepLink()) : that.getFeedNavigationDeepLink() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each value in with the multiplier 31, reading through the same getters as equals.
    // Arrays.hashCode is content-based to match Arrays.equals. For an empty containerIds array,
    // Arrays.hashCode returns 1, so the first step gives 31 * 1 + 1 = 32. Key presence is not
    // hashed, which still keeps equal objects at equal hashes.
    int result = 1;
    result = 31 * result + Arrays.hashCode(getContainerIds());
    result = 31 * result + (getPrefillSearchTerm() != null ? getPrefillSearchTerm().hashCode() : 0);
    result = 31 * result + (getSearchEditDeepLink() != null ? getSearchEditDeepLink().hashCode() : 0);
    result = 31 * result + (getFeedNavigationDeepLink() != null ? getFeedNavigationDeepLink().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchCriteriaFeedFragmentArgs{"
        + "containerIds=" + getContainerIds()
        + ", prefillSearchTerm=" + getPrefillSearchTerm()
        + ", searchEditDeepLink=" + getSearchEditDeepLink()
        + ", feedNavigationDeepLink=" + getFeedNavigationDeepLink()
        + "}";
  }

  /**
   * Holds its own map that the setters overwrite and return this for chaining. build copies the
   * map, so one builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's four entries; the values are shared, not cloned.
     */
    public Builder(@NonNull SearchCriteriaFeedFragmentArgs copy) {
      this.arguments.putAll(copy.arguments);
    }

    /**
     * Both optional values are stored even when null, so their keys exist and toBundle writes them
     * for fromBundle to find. If either required argument is null, the constructor throws and no
     * builder is returned.
     */
    public Builder(@NonNull int[] containerIds, @Nullable String prefillSearchTerm,
        @Nullable DeepLinkAction.SearchEdit searchEditDeepLink,
        @NonNull DeepLinkAction.FeedNavigation feedNavigationDeepLink) {
      if (containerIds == null) {
        throw new IllegalArgumentException("Argument \"containerIds\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("containerIds", containerIds);
      this.arguments.put("prefillSearchTerm", prefillSearchTerm);
      this.arguments.put("searchEditDeepLink", searchEditDeepLink);
      if (feedNavigationDeepLink == null) {
        throw new IllegalArgumentException("Argument \"feedNavigationDeepLink\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("feedNavigationDeepLink", feedNavigationDeepLink);
    }

    @NonNull
    public SearchCriteriaFeedFragmentArgs build() {
      // Each call wraps a fresh copy of the current entries; later setter calls do not change
      // instances already built.
      return new SearchCriteriaFeedFragmentArgs(arguments);
    }

    @NonNull
    public Builder setContainerIds(@NonNull int[] containerIds) {
      if (containerIds == null) {
        throw new IllegalArgumentException("Argument \"containerIds\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("containerIds", containerIds);
      return this;
    }

    @NonNull
    public Builder setPrefillSearchTerm(@Nullable String prefillSearchTerm) {
      // Null is stored as an entry, not removed, so the key stays present for toBundle and equals.
      this.arguments.put("prefillSearchTerm", prefillSearchTerm);
      return this;
    }

    @NonNull
    public Builder setSearchEditDeepLink(@Nullable DeepLinkAction.SearchEdit searchEditDeepLink) {
      this.arguments.put("searchEditDeepLink", searchEditDeepLink);
      return this;
    }

    @NonNull
    public Builder setFeedNavigationDeepLink(
        @NonNull DeepLinkAction.FeedNavigation feedNavigationDeepLink) {
      // The same null guard as the constructor, so a setter cannot break the non-null guarantee
      // later.
      if (feedNavigationDeepLink == null) {
        throw new IllegalArgumentException("Argument \"feedNavigationDeepLink\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("feedNavigationDeepLink", feedNavigationDeepLink);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public int[] getContainerIds() {
      // Reads the builder's current state, so it reflects every setter called so far.
      return (int[]) arguments.get("containerIds");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPrefillSearchTerm() {
      return (String) arguments.get("prefillSearchTerm");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public DeepLinkAction.SearchEdit getSearchEditDeepLink() {
      return (DeepLinkAction.SearchEdit) arguments.get("searchEditDeepLink");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DeepLinkAction.FeedNavigation getFeedNavigationDeepLink() {
      return (DeepLinkAction.FeedNavigation) arguments.get("feedNavigationDeepLink");
    }
  }
}
