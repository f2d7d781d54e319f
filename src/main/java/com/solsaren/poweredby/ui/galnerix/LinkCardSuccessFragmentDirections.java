/*
 * Builds the navigation action from the link-card success screen back to the card-link screen,
 * carrying one optional boolean, linkAnotherCard, that defaults to true. The static factory
 * returns an action with an empty map. setLinkAnotherCard records an explicit value, and
 * getArguments turns the map into the Bundle the navigator receives, filling in the default when
 * nothing was set. The action id comes from ResourceIds and takes part in equals and hashCode.
 */
package com.solsaren.poweredby.ui.galnerix;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import app.resources.ResourceIds;

public class LinkCardSuccessFragmentDirections {
  private LinkCardSuccessFragmentDirections() {
  }

  @NonNull
  public static ActionLinkCardSuccessToCardLinkFragment actionLinkCardSuccessToCardLinkFragment() {
    return new ActionLinkCardSuccessToCardLinkFragment();
  }

  public static class ActionLinkCardSuccessToCardLinkFragment implements NavDirections {
    /**
     * Holds linkAnotherCard only after setLinkAnotherCard is called; an absent key means the
     * default applies.
     */
    private final HashMap arguments = new HashMap();

    private ActionLinkCardSuccessToCardLinkFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLinkCardSuccessToCardLinkFragment setLinkAnotherCard(boolean linkAnotherCard) {
      // The primitive is boxed as a Boolean in the untyped map and unboxed again by the readers.
      this.arguments.put("linkAnotherCard", linkAnotherCard);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Always writes linkAnotherCard: the stored value if one was set, otherwise true, so the
      // receiving screen never sees the key missing.
      Bundle __result = new Bundle();
      if (arguments.containsKey("linkAnotherCard")) {
        boolean linkAnotherCard = (boolean) arguments.get("linkAnotherCard");
        __result.putBoolean("linkAnotherCard", linkAnotherCard);
      } else {
        __result.putBoolean("linkAnotherCard", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The same id is returned for every instance, so it only distinguishes this action from
      // other NavDirections types.
      return ResourceIds.actionLinkCardSuccessToCardLinkFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getLinkAnotherCard() {
      // Mirrors getArguments: an unset flag reports true.
      if (!arguments.containsKey("linkAnotherCard")) {
        return true;
      }
      return (boolean) arguments.get("linkAnotherCard");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLinkCardSuccessToCardLinkFragment that = (ActionLinkCardSuccessToCardLinkFragment) object;
      // An action left unset and one explicitly set to true both report true yet are unequal,
      // because key presence is compared first.
      if (arguments.containsKey("linkAnotherCard") != that.arguments.containsKey("linkAnotherCard")) {
        return false;
      }
      if (getLinkAnotherCard() != that.getLinkAnotherCard()) {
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
      // Unset or true contributes 1, false 0; for an unset flag the result is 31 * 1 + 1 = 32,
      // then 32 * 31 + actionId = 992 + actionId.
      result = 31 * result + (getLinkAnotherCard() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and the effective flag, so an unset flag prints as true.
      return "ActionLinkCardSuccessToCardLinkFragment(actionId=" + getActionId() + "){"
          + "linkAnotherCard=" + getLinkAnotherCard()
          + "}";
    }
  }
}
