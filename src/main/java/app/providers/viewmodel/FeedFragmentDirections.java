/*
 * Builds the navigation requests that leave the feed screen for the Navigation component. One
 * request carries only an action id, and the other carries a section id string and a Parcelable
 * bonus item. ToBonusModalAction keeps both arguments in a map filled by its private constructor,
 * and getArguments copies them into a Bundle under the same keys. Its equals, hashCode and
 * toString read the values back through the getters. Instances come only from toBonusModal,
 * because the action's constructor is private.
 */
package app.providers.viewmodel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.solsaren.client.R;

import java.io.Serializable;
import java.util.HashMap;

public class FeedFragmentDirections {
  @NonNull
  public static NavDirections toBoostEducationalModal() {
    // Carries only the action id, with no arguments attached.
    return new ActionOnlyNavDirections(R.id.action_feedFragment_to_boostEducationalModalFragment);
  }

  @NonNull
  public static ToBonusModalAction toBonusModal(@NonNull String contentFeedSectionId,
      @NonNull Parcelable contentFeedItemBonus) {
    // Both arguments are checked in the action's constructor, which throws
    // IllegalArgumentException when either one is null.
    return new ToBonusModalAction(contentFeedSectionId, contentFeedItemBonus);
  }

  public static class ToBonusModalAction implements NavDirections {
    /**
     * Keys are the argument names, and the getters cast the values back out. Each key must
     * therefore hold the type its getter expects, or a ClassCastException follows.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToBonusModalAction(@NonNull String contentFeedSectionId,
        @NonNull Parcelable contentFeedItemBonus) {
      // The checks run before and between the puts, so a null bonus throws after the section id is
      // already stored. The half-filled object is never returned, though.
      if (contentFeedSectionId == null) {
        throw new IllegalArgumentException("Argument \"contentFeedSectionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentFeedSectionId", contentFeedSectionId);
      if (contentFeedItemBonus == null) {
        throw new IllegalArgumentException("Argument \"contentFeedItemBonus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentFeedItemBonus", contentFeedItemBonus);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each put is guarded by containsKey, and since the constructor stores both keys, the Bundle
      // ends up with both entries.
      if (arguments.containsKey("contentFeedSectionId")) {
        String contentFeedSectionId = (String) arguments.get("contentFeedSectionId");
        __result.putString("contentFeedSectionId", contentFeedSectionId);
      }
      if (arguments.containsKey("contentFeedItemBonus")) {
        Parcelable contentFeedItemBonus = (Parcelable) arguments.get("contentFeedItemBonus");
        // This first test checks Parcelable against itself and holds, so the bonus is written with
        // putParcelable under the same key its getter uses.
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
      // Names the navigation action to run, and equals and hashCode include it alongside the two
      // arguments.
      return R.id.action_feedFragment_to_bonusModalFragment;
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
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Two actions are equal when they hold the same keys, their values match by equals, and
      // their action ids agree. The two instances do not need to share the same bonus object.
      ToBonusModalAction that = (ToBonusModalAction) object;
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
    public int hashCode() {
      // Combines the parts with a factor of 31. For a section hash s, a bonus hash b and an action
      // id a, the result is 31*(31*(31*1 + s) + b) + a, which equals 29791 + 961s + 31b + a, and
      // int overflow wraps silently.
      int result = 1;
      result = 31 * result + (getContentFeedSectionId() != null ? getContentFeedSectionId().hashCode() : 0);
      result = 31 * result + (getContentFeedItemBonus() != null ? getContentFeedItemBonus().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text shows the action id and each argument through its own toString.
      return "ActionFeedFragmentToBonusModalFragment(actionId=" + getActionId() + "){"
          + "contentFeedSectionId=" + getContentFeedSectionId()
          + ", contentFeedItemBonus=" + getContentFeedItemBonus()
          + "}";
    }
  }
}
