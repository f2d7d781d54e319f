/*
 * Builds the navigation requests that leave the feed screen. Each static factory returns a
 * NavDirections object that carries an action id, and four of the destinations also carry typed
 * arguments. Those four argument classes keep their values in a private HashMap keyed by argument
 * name. Setters overwrite entries in that map, and getArguments() copies them into a new Bundle
 * under the same keys. Callers get an instance from a factory and may chain setters before handing
 * it to navigation, which reads getActionId() and getArguments(). The other four destinations take
 * no arguments and use ActionOnlyNavDirections.
 */
package com.solsaren.poweredby.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import dosh.core.deeplink.DeepLinkAction;

import com.solsaren.client.R;

import java.io.Serializable;
import java.util.HashMap;

public class PoweredByFeedFragmentDirections {
  /**
   * The private constructor leaves the static factories as the only entry point; this class is
   * never instantiated.
   */
  private PoweredByFeedFragmentDirections() {
  }

  /**
   * The constructor rejects a null deepLink with IllegalArgumentException, so a missing link fails
   * here at build time rather than later on the destination screen.
   */
  @NonNull
  public static ActionLaunchBrandDetailsFragment actionLaunchBrandDetailsFragment(
      @NonNull DeepLinkAction deepLink) {
    return new ActionLaunchBrandDetailsFragment(deepLink);
  }

  /**
   * containerId is a primitive and always present, while prefillSearchTerm may be null and is
   * still stored under its key.
   */
  @NonNull
  public static ActionFeedFragmentToSearchCriteriaFragment actionFeedFragmentToSearchCriteriaFragment(
      int containerId, @Nullable String prefillSearchTerm) {
    return new ActionFeedFragmentToSearchCriteriaFragment(containerId, prefillSearchTerm);
  }

  /**
   * Carries only an action id, so the destination receives no arguments from this request.
   */
  @NonNull
  public static NavDirections actionLaunchPoweredByCardsFragment() {
    return new ActionOnlyNavDirections(R.id.action_launch_poweredByCardsFragment);
  }

  @NonNull
  public static NavDirections actionFeedFragmentToPoweredBySettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_feedFragment_to_poweredBySettingsFragment);
  }

  /**
   * A null header detail is stored as a null entry rather than left out, so the key still reaches
   * the Bundle.
   */
  @NonNull
  public static ActionFeedFragmentToAccountSummaryFragment actionFeedFragmentToAccountSummaryFragment(
      @Nullable String accountSummaryHeaderDetail) {
    return new ActionFeedFragmentToAccountSummaryFragment(accountSummaryHeaderDetail);
  }

  @NonNull
  public static NavDirections actionLaunchOffersMapFragment() {
    return new ActionOnlyNavDirections(R.id.action_launch_offersMapFragment);
  }

  @NonNull
  public static NavDirections actionLaunchAccountSummaryFragment() {
    return new ActionOnlyNavDirections(R.id.action_launch_accountSummaryFragment);
  }

  /**
   * Both values are required; the constructor checks the section id first, then the bonus object.
   */
  @NonNull
  public static ActionFeedFragmentToBonusModalFragment actionFeedFragmentToBonusModalFragment(
      @NonNull String contentFeedSectionId, @NonNull Parcelable contentFeedItemBonus) {
    return new ActionFeedFragmentToBonusModalFragment(contentFeedSectionId, contentFeedItemBonus);
  }

  public static class ActionLaunchBrandDetailsFragment implements NavDirections {
    /**
     * A raw map keyed by the same names used in the Bundle. Getters cast on read, so the value
     * types stay correct only because the typed constructor and setters are the only writers.
     */
    private final HashMap arguments = new HashMap();

    private ActionLaunchBrandDetailsFragment(@NonNull DeepLinkAction deepLink) {
      if (deepLink == null) {
        throw new IllegalArgumentException("Argument \"deepLink\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deepLink", deepLink);
    }

    @NonNull
    public ActionLaunchBrandDetailsFragment setDeepLink(@NonNull DeepLinkAction deepLink) {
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
      // The constructor always stores this key, so the check only matters if the map somehow lacks
      // it; the Bundle then simply has no deepLink entry.
      if (arguments.containsKey("deepLink")) {
        DeepLinkAction deepLink = (DeepLinkAction) arguments.get("deepLink");
        // The storage method is chosen from the declared DeepLinkAction class, not from the
        // runtime object. Parcelable wins, Serializable is the fallback, and a null value takes
        // the Parcelable path.
        if (Parcelable.class.isAssignableFrom(DeepLinkAction.class) || deepLink == null) {
          __result.putParcelable("deepLink", Parcelable.class.cast(deepLink));
        } else if (Serializable.class.isAssignableFrom(DeepLinkAction.class)) {
          __result.putSerializable("deepLink", Serializable.class.cast(deepLink));
        } else {
          // This is reached only when DeepLinkAction implements neither interface, and it fires
          // each time getArguments() runs.
          throw new UnsupportedOperationException(DeepLinkAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_launch_brandDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DeepLinkAction getDeepLink() {
      // This never returns null, because both the constructor and the setter refuse null.
      return (DeepLinkAction) arguments.get("deepLink");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLaunchBrandDetailsFragment that = (ActionLaunchBrandDetailsFragment) object;
      // Key presence is compared before the values, so an object that lacks the key never equals
      // one that holds it.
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
    public int hashCode() {
      int result = 1;
      // Mixes the link's hash with the action id using multiplier 31. For example, a link hash of
      // 2 and an action id of 5 give 31*(31+2)+5 = 1028.
      result = 31 * result + (getDeepLink() != null ? getDeepLink().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and the argument for logging; the output depends on DeepLinkAction's
      // own toString.
      return "ActionLaunchBrandDetailsFragment(actionId=" + getActionId() + "){"
          + "deepLink=" + getDeepLink()
          + "}";
    }
  }

  public static class ActionFeedFragmentToSearchCriteriaFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFeedFragmentToSearchCriteriaFragment(int containerId,
        @Nullable String prefillSearchTerm) {
      // containerId is autoboxed to Integer in the map. Both keys are always stored, so the
      // unboxing in getContainerId never meets a missing entry.
      this.arguments.put("containerId", containerId);
      this.arguments.put("prefillSearchTerm", prefillSearchTerm);
    }

    @NonNull
    public ActionFeedFragmentToSearchCriteriaFragment setContainerId(int containerId) {
      this.arguments.put("containerId", containerId);
      return this;
    }

    @NonNull
    public ActionFeedFragmentToSearchCriteriaFragment setPrefillSearchTerm(
        @Nullable String prefillSearchTerm) {
      this.arguments.put("prefillSearchTerm", prefillSearchTerm);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("containerId")) {
        // Casting Object to int unboxes the stored Integer.
        int containerId = (int) arguments.get("containerId");
        __result.putInt("containerId", containerId);
      }
      if (arguments.containsKey("prefillSearchTerm")) {
        String prefillSearchTerm = (String) arguments.get("prefillSearchTerm");
        // A null search term is written as a null string entry rather than being omitted.
        __result.putString("prefillSearchTerm", prefillSearchTerm);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_feedFragment_to_searchCriteriaFragment;
    }

    @SuppressWarnings("unchecked")
    public int getContainerId() {
      // Unboxes the stored Integer; this depends on the constructor having put the key.
      return (int) arguments.get("containerId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPrefillSearchTerm() {
      return (String) arguments.get("prefillSearchTerm");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFeedFragmentToSearchCriteriaFragment that = (ActionFeedFragmentToSearchCriteriaFragment) object;
      if (arguments.containsKey("containerId") != that.arguments.containsKey("containerId")) {
        return false;
      }
      // containerId is compared as a primitive, so two requests with the same id and term are
      // equal.
      if (getContainerId() != that.getContainerId()) {
        return false;
      }
      if (arguments.containsKey("prefillSearchTerm") != that.arguments.containsKey("prefillSearchTerm")) {
        return false;
      }
      if (getPrefillSearchTerm() != null ? !getPrefillSearchTerm().equals(that.getPrefillSearchTerm()) : that.getPrefillSearchTerm() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example with containerId 7, a null term and action id a: 31*1+7 = 38, then 31*38+0 = 1178,
      // then 31*1178+a = 36518+a.
      result = 31 * result + getContainerId();
      result = 31 * result + (getPrefillSearchTerm() != null ? getPrefillSearchTerm().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFeedFragmentToSearchCriteriaFragment(actionId=" + getActionId() + "){"
          + "containerId=" + getContainerId()
          + ", prefillSearchTerm=" + getPrefillSearchTerm()
          + "}";
    }
  }

  public static class ActionFeedFragmentToAccountSummaryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFeedFragmentToAccountSummaryFragment(@Nullable String accountSummaryHeaderDetail) {
      // Stored even when null so the Bundle key is always written.
      this.arguments.put("accountSummaryHeaderDetail", accountSummaryHeaderDetail);
    }

    @NonNull
    public ActionFeedFragmentToAccountSummaryFragment setAccountSummaryHeaderDetail(
        @Nullable String accountSummaryHeaderDetail) {
      // Overwrites the previous value and returns this for chaining; null is accepted.
      this.arguments.put("accountSummaryHeaderDetail", accountSummaryHeaderDetail);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("accountSummaryHeaderDetail")) {
        String accountSummaryHeaderDetail = (String) arguments.get("accountSummaryHeaderDetail");
        // A null detail becomes a null string entry in the Bundle.
        __result.putString("accountSummaryHeaderDetail", accountSummaryHeaderDetail);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_feedFragment_to_accountSummaryFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAccountSummaryHeaderDetail() {
      return (String) arguments.get("accountSummaryHeaderDetail");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFeedFragmentToAccountSummaryFragment that = (ActionFeedFragmentToAccountSummaryFragment) object;
      if (arguments.containsKey("accountSummaryHeaderDetail") != that.arguments.containsKey("accountSummaryHeaderDetail")) {
        return false;
      }
      // Two null details count as equal; otherwise String.equals decides.
      if (getAccountSummaryHeaderDetail() != null ? !getAccountSummaryHeaderDetail().equals(that.getAccountSummaryHeaderDetail()) : that.getAccountSummaryHeaderDetail() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null detail contributes 0, so a null detail with action id a hashes to 31*(31+0)+a =
      // 961+a.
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

  public static class ActionFeedFragmentToBonusModalFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFeedFragmentToBonusModalFragment(@NonNull String contentFeedSectionId,
        @NonNull Parcelable contentFeedItemBonus) {
      // Each argument is checked just before it is stored. If the bonus is null, the exception
      // discards the partly filled object before any caller can see it.
      if (contentFeedSectionId == null) {
        throw new IllegalArgumentException("Argument \"contentFeedSectionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentFeedSectionId", contentFeedSectionId);
      if (contentFeedItemBonus == null) {
        throw new IllegalArgumentException("Argument \"contentFeedItemBonus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentFeedItemBonus", contentFeedItemBonus);
    }

    @NonNull
    public ActionFeedFragmentToBonusModalFragment setContentFeedSectionId(
        @NonNull String contentFeedSectionId) {
      // Applies the same null rule as the constructor, so the section id stays non-null for the
      // getter's contract.
      if (contentFeedSectionId == null) {
        throw new IllegalArgumentException("Argument \"contentFeedSectionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentFeedSectionId", contentFeedSectionId);
      return this;
    }

    @NonNull
    public ActionFeedFragmentToBonusModalFragment setContentFeedItemBonus(
        @NonNull Parcelable contentFeedItemBonus) {
      // A null bonus is rejected here too, which keeps getContentFeedItemBonus non-null.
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
      // The constructor always puts both keys, so both checks here hold for objects built by the
      // factory.
      if (arguments.containsKey("contentFeedSectionId")) {
        String contentFeedSectionId = (String) arguments.get("contentFeedSectionId");
        __result.putString("contentFeedSectionId", contentFeedSectionId);
      }
      if (arguments.containsKey("contentFeedItemBonus")) {
        Parcelable contentFeedItemBonus = (Parcelable) arguments.get("contentFeedItemBonus");
        // The declared type is Parcelable itself, so the first test holds and the object is stored
        // with putParcelable.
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
      return R.id.action_feedFragment_to_bonusModalFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getContentFeedSectionId() {
      // The cast succeeds because only String values are ever put under this key.
      return (String) arguments.get("contentFeedSectionId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Parcelable getContentFeedItemBonus() {
      // Returns the stored reference as it is; no copy is made here.
      return (Parcelable) arguments.get("contentFeedItemBonus");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Compares the section ids, then the bonus objects, then the action id, checking key
      // presence before each value.
      ActionFeedFragmentToBonusModalFragment that = (ActionFeedFragmentToBonusModalFragment) object;
      if (arguments.containsKey("contentFeedSectionId") != that.arguments.containsKey("contentFeedSectionId")) {
        return false;
      }
      if (getContentFeedSectionId() != null ? !getContentFeedSectionId().equals(that.getContentFeedSectionId()) : that.getContentFeedSectionId() != null) {
        return false;
      }
      if (arguments.containsKey("contentFeedItemBonus") != that.arguments.containsKey("contentFeedItemBonus")) {
        return false;
      }
      // Bonus equality relies on the Parcelable implementation's own equals, which may be identity
      // if that class does not override it.
      if (getContentFeedItemBonus() != null ? !getContentFeedItemBonus().equals(that.getContentFeedItemBonus()) : that.getContentFeedItemBonus() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getContentFeedSectionId() != null ? getContentFeedSectionId().hashCode() : 0);
      // The bonus hash likewise comes from its own hashCode, so equal requests hash alike only if
      // that class keeps equals and hashCode consistent.
      result = 31 * result + (getContentFeedItemBonus() != null ? getContentFeedItemBonus().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The output includes the bonus object's toString, whose content depends on its
      // implementation.
      return "ActionFeedFragmentToBonusModalFragment(actionId=" + getActionId() + "){"
          + "contentFeedSectionId=" + getContentFeedSectionId()
          + ", contentFeedItemBonus=" + getContentFeedItemBonus()
          + "}";
    }
  }
}
