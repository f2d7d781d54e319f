/*
 * Builds the navigation requests that lead away from the content feed screen. Each static factory
 * returns a NavDirections that pairs an action id from ResourceIds with the arguments that action
 * carries. Actions without arguments use ActionOnlyNavDirections. The three nested classes keep
 * their arguments in a raw map, check the non-null ones in the constructor and in setters, and
 * flatten the map into a fresh Bundle in getArguments. Their equals, hashCode and toString take in
 * the action id alongside the argument values.
 */
package com.solsaren.poweredby.ui.feed.contentfeed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import dosh.core.deeplink.DeepLinkAction;

import java.io.Serializable;
import java.util.HashMap;

import app.resources.ResourceIds;

public class PoweredByContentFeedFragmentDirections {
  /**
   * Only a holder for static factories; the private constructor stops instances.
   */
  private PoweredByContentFeedFragmentDirections() {
  }

  @NonNull
  public static ActionFeedFragmentToAccountSummaryFragment actionFeedFragmentToAccountSummaryFragment(
      @Nullable String accountSummaryHeaderDetail) {
    return new ActionFeedFragmentToAccountSummaryFragment(accountSummaryHeaderDetail);
  }

  @NonNull
  public static ActionFeedFragmentToBonusModalFragment actionFeedFragmentToBonusModalFragment(
      @NonNull String contentFeedSectionId, @NonNull Parcelable contentFeedItemBonus) {
    return new ActionFeedFragmentToBonusModalFragment(contentFeedSectionId, contentFeedItemBonus);
  }

  @NonNull
  public static NavDirections actionLaunchAccountSummaryFragment() {
    return new ActionOnlyNavDirections(ResourceIds.actionLaunchAccountSummaryFragment);
  }

  @NonNull
  public static ActionLaunchBrandDetailsFragment actionLaunchBrandDetailsFragment(
      @Nullable DeepLinkAction parentDeepLink, @NonNull DeepLinkAction deepLink) {
    return new ActionLaunchBrandDetailsFragment(parentDeepLink, deepLink);
  }

  @NonNull
  public static NavDirections actionLaunchOffersMapFragment() {
    return new ActionOnlyNavDirections(ResourceIds.actionLaunchOffersMapFragment);
  }

  @NonNull
  public static NavDirections actionLaunchPoweredByCardsFragment() {
    return new ActionOnlyNavDirections(ResourceIds.actionLaunchPoweredByCardsFragment);
  }

  /**
   * Navigation request for the brand details action. It carries a parentDeepLink and a deepLink,
   * and setters return this so calls can be chained before navigation.
   */
  public static class ActionLaunchBrandDetailsFragment implements NavDirections {
    /**
     * Raw argument map; getArguments turns it into a new Bundle on each call, so changes made
     * after a call do not reach a Bundle already returned.
     */
    private final HashMap arguments = new HashMap();

    private ActionLaunchBrandDetailsFragment(@Nullable DeepLinkAction parentDeepLink,
        @NonNull DeepLinkAction deepLink) {
      // The nullable argument is stored first; a null deepLink then throws before the constructor
      // completes, so no instance escapes without it.
      this.arguments.put("parentDeepLink", parentDeepLink);
      if (deepLink == null) {
        throw new IllegalArgumentException("Argument \"deepLink\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deepLink", deepLink);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLaunchBrandDetailsFragment setParentDeepLink(@Nullable DeepLinkAction parentDeepLink) {
      // Replaces the stored value, null included; the key stays present.
      this.arguments.put("parentDeepLink", parentDeepLink);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLaunchBrandDetailsFragment setDeepLink(@NonNull DeepLinkAction deepLink) {
      // Keeps deepLink non-null after construction, so getDeepLink cannot return null.
      if (deepLink == null) {
        throw new IllegalArgumentException("Argument \"deepLink\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deepLink", deepLink);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("parentDeepLink")) {
        DeepLinkAction parentDeepLink = (DeepLinkAction) arguments.get("parentDeepLink");
        // A null value takes the Parcelable branch, because Parcelable.class.cast(null) returns
        // null, so the key is written holding null. Non-null values go through putParcelable or
        // putSerializable depending on what DeepLinkAction implements.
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

    @Override
    public int getActionId() {
      // The id is constant for this class, so every instance navigates along the same action.
      return ResourceIds.actionLaunchBrandDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public DeepLinkAction getParentDeepLink() {
      return (DeepLinkAction) arguments.get("parentDeepLink");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DeepLinkAction getDeepLink() {
      return (DeepLinkAction) arguments.get("deepLink");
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
      ActionLaunchBrandDetailsFragment that = (ActionLaunchBrandDetailsFragment) object;
      // Compares key presence, then values with null matching null, and finally the action id.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Folds values in a fixed order, with null counted as 0. For example, a null parentDeepLink,
      // a deepLink hash of 5 and action id A give 31, then 966, then 966*31+A = 29946+A.
      result = 31 * result + (getParentDeepLink() != null ? getParentDeepLink().hashCode() : 0);
      result = 31 * result + (getDeepLink() != null ? getDeepLink().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id comes first so log output shows which action the arguments belong to.
      return "ActionLaunchBrandDetailsFragment(actionId=" + getActionId() + "){"
          + "parentDeepLink=" + getParentDeepLink()
          + ", deepLink=" + getDeepLink()
          + "}";
    }
  }

  /**
   * Navigation request for the account summary action, carrying one optional String.
   */
  public static class ActionFeedFragmentToAccountSummaryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Null is stored under the key, so getArguments still writes the key.
     */
    private ActionFeedFragmentToAccountSummaryFragment(@Nullable String accountSummaryHeaderDetail) {
      this.arguments.put("accountSummaryHeaderDetail", accountSummaryHeaderDetail);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFeedFragmentToAccountSummaryFragment setAccountSummaryHeaderDetail(
        @Nullable String accountSummaryHeaderDetail) {
      this.arguments.put("accountSummaryHeaderDetail", accountSummaryHeaderDetail);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // putString accepts null, so a null detail reaches the Bundle as a present key holding null.
      if (arguments.containsKey("accountSummaryHeaderDetail")) {
        __result.putString("accountSummaryHeaderDetail", (String) arguments.get("accountSummaryHeaderDetail"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Constant action id for this class, also folded into equals and hashCode.
      return ResourceIds.actionFeedFragmentToAccountSummaryFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAccountSummaryHeaderDetail() {
      return (String) arguments.get("accountSummaryHeaderDetail");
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
      ActionFeedFragmentToAccountSummaryFragment that = (ActionFeedFragmentToAccountSummaryFragment) object;
      // Presence must match before the values are compared, with null equal to null.
      if (arguments.containsKey("accountSummaryHeaderDetail") != that.arguments.containsKey("accountSummaryHeaderDetail")) {
        return false;
      }
      if (getAccountSummaryHeaderDetail() != null ? !getAccountSummaryHeaderDetail().equals(that.getAccountSummaryHeaderDetail()) : that.getAccountSummaryHeaderDetail() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // With a null detail the first step gives 31*1+0 = 31, and the result is 31*31+id = 961+id.
      result = 31 * result + (getAccountSummaryHeaderDetail() != null ? getAccountSummaryHeaderDetail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFeedFragmentToAccountSummaryFragment(actionId=" + getActionId() + "){"
          + "accountSummaryHeaderDetail=" + getAccountSummaryHeaderDetail()
          + "}";
    }
  }

  /**
   * Navigation request for the bonus modal action. It carries a section id and a Parcelable bonus
   * item, and neither may be null.
   */
  public static class ActionFeedFragmentToBonusModalFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFeedFragmentToBonusModalFragment(@NonNull String contentFeedSectionId,
        @NonNull Parcelable contentFeedItemBonus) {
      // Each argument is checked just before it is stored, so a null section id throws before
      // anything is put in the map.
      if (contentFeedSectionId == null) {
        throw new IllegalArgumentException("Argument \"contentFeedSectionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentFeedSectionId", contentFeedSectionId);
      if (contentFeedItemBonus == null) {
        throw new IllegalArgumentException("Argument \"contentFeedItemBonus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentFeedItemBonus", contentFeedItemBonus);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFeedFragmentToBonusModalFragment setContentFeedSectionId(
        @NonNull String contentFeedSectionId) {
      // Null is refused and the previous value is kept.
      if (contentFeedSectionId == null) {
        throw new IllegalArgumentException("Argument \"contentFeedSectionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentFeedSectionId", contentFeedSectionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFeedFragmentToBonusModalFragment setContentFeedItemBonus(
        @NonNull Parcelable contentFeedItemBonus) {
      // Null is refused, as in the constructor, so getContentFeedItemBonus never returns null.
      if (contentFeedItemBonus == null) {
        throw new IllegalArgumentException("Argument \"contentFeedItemBonus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentFeedItemBonus", contentFeedItemBonus);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("contentFeedSectionId")) {
        // The section id is never null here, because the constructor and setter reject null.
        __result.putString("contentFeedSectionId", (String) arguments.get("contentFeedSectionId"));
      }
      if (arguments.containsKey("contentFeedItemBonus")) {
        Parcelable contentFeedItemBonus = (Parcelable) arguments.get("contentFeedItemBonus");
        // The declared type is Parcelable itself, and a class is always assignable to itself, so
        // every value, null included, is written with putParcelable.
        if (Parcelable.class.isAssignableFrom(Parcelable.class) || contentFeedItemBonus == null) {
          __result.putParcelable("contentFeedItemBonus", Parcelable.class.cast(contentFeedItemBonus));
        } else if (Serializable.class.isAssignableFrom(Parcelable.class)) {
          __result.putSerializable("contentFeedItemBonus", Serializable.class.cast(contentFeedItemBonus));
        } else {
          throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Constant action id for this class.
      return ResourceIds.actionFeedFragmentToBonusModalFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getContentFeedSectionId() {
      return (String) arguments.get("contentFeedSectionId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Parcelable getContentFeedItemBonus() {
      return (Parcelable) arguments.get("contentFeedItemBonus");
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
      ActionFeedFragmentToBonusModalFragment that = (ActionFeedFragmentToBonusModalFragment) object;
      // Compares the section id, then the bonus item by its own equals, then the action id.
      // Presence must match for each key.
      if (arguments.containsKey("contentFeedSectionId") != that.arguments.containsKey("contentFeedSectionId")) {
        return false;
      }
      if (getContentFeedSectionId() != null ? !getContentFeedSectionId().equals(that.getContentFeedSectionId()) : that.getContentFeedSectionId() != null) {
        return false;
      }
      if (arguments.containsKey("contentFeedItemBonus") != that.arguments.containsKey("contentFeedItemBonus")) {
        return false;
      }
      if (getContentFeedItemBonus() != null ? !getContentFeedItemBonus().equals(that.getContentFeedItemBonus()) : that.getContentFeedItemBonus() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Combines the section id, bonus item and action id in that order, each step multiplying by
      // 31. For example, hashes 2 and 3 with id B give 33, then 1026, then 31806+B.
      result = 31 * result + (getContentFeedSectionId() != null ? getContentFeedSectionId().hashCode() : 0);
      result = 31 * result + (getContentFeedItemBonus() != null ? getContentFeedItemBonus().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the bonus item through its own toString, after the action id.
      return "ActionFeedFragmentToBonusModalFragment(actionId=" + getActionId() + "){"
          + "contentFeedSectionId=" + getContentFeedSectionId()
          + ", contentFeedItemBonus=" + getContentFeedItemBonus()
          + "}";
    }
  }
}
