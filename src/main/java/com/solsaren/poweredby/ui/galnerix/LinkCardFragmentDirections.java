/*
 * Builds the three navigation actions that leave the card-linking screen, each as a NavDirections
 * object that pairs an action resource ID with one required argument. Each action has a static
 * factory that validates its argument, stores it in the action's private map and returns the
 * action; a setter can replace the argument afterwards. getArguments turns the map into the Bundle
 * for the destination, under the key that destination reads, such as "alertModalData", which
 * CardSecurityModalFragmentArgs.fromBundle requires. equals and hashCode cover both the argument
 * and the action ID.
 */
package com.solsaren.poweredby.ui.galnerix;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.solsaren.poweredby.ui.alerts.AlertModalData;

import java.io.Serializable;
import java.util.HashMap;

import app.resources.ResourceIds;

public class LinkCardFragmentDirections {
  /**
   * Private, so the class is used only through its static factory methods.
   */
  private LinkCardFragmentDirections() {
  }

  @NonNull
  public static ActionLinkCardToCardSecurityModalFragment actionLinkCardToCardSecurityModalFragment(
      @NonNull AlertModalData alertModalData) {
    // The action's constructor is private, so this factory is the way to create one. A null
    // argument throws IllegalArgumentException at this call.
    return new ActionLinkCardToCardSecurityModalFragment(alertModalData);
  }

  @NonNull
  public static ActionLinkCardToErrorModalFragment actionLinkCardToErrorModalFragment(
      @NonNull Parcelable errorAlertData) {
    // The argument is declared only as Parcelable, so any Parcelable object is accepted and passed
    // on to the Bundle as given.
    return new ActionLinkCardToErrorModalFragment(errorAlertData);
  }

  @NonNull
  public static ActionLinkCardToLinkCardSuccessFragment actionLinkCardToLinkCardSuccessFragment(
      @NonNull LinkCardSuccessData linkCardSuccessData) {
    // Creates the success action. Whether its data goes into the Bundle as Parcelable or
    // Serializable depends on what LinkCardSuccessData implements.
    return new ActionLinkCardToLinkCardSuccessFragment(linkCardSuccessData);
  }

  public static class ActionLinkCardToCardSecurityModalFragment implements NavDirections {
    /**
     * Holds the one argument under "alertModalData". The constructor and the setter both reject
     * null, so the key is always present with a non-null value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionLinkCardToCardSecurityModalFragment(@NonNull AlertModalData alertModalData) {
      if (alertModalData == null) {
        throw new IllegalArgumentException("Argument \"alertModalData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alertModalData", alertModalData);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLinkCardToCardSecurityModalFragment setAlertModalData(
        @NonNull AlertModalData alertModalData) {
      // Same null rule as the constructor. It returns this so the argument can be replaced in a
      // chain before the action is used.
      if (alertModalData == null) {
        throw new IllegalArgumentException("Argument \"alertModalData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alertModalData", alertModalData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("alertModalData")) {
        AlertModalData alertModalData = (AlertModalData) arguments.get("alertModalData");
        // Parcelable is checked before Serializable, so a type that implements both is written
        // with putParcelable. The key must stay "alertModalData", or
        // CardSecurityModalFragmentArgs.fromBundle throws for a missing argument.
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

    @Override
    public int getActionId() {
      // The ResourceIds constant for this action. It also takes part in equals and hashCode.
      return ResourceIds.action_linkCardToCardSecurityModalFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AlertModalData getAlertModalData() {
      return (AlertModalData) arguments.get("alertModalData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionLinkCardToCardSecurityModalFragment that = (ActionLinkCardToCardSecurityModalFragment) object;
      // Two actions are equal only with the same key presence, equal AlertModalData by its own
      // equals, and the same action ID.
      if (arguments.containsKey("alertModalData") != that.arguments.containsKey("alertModalData")) {
        return false;
      }
      if (getAlertModalData() != null ? !getAlertModalData().equals(that.getAlertModalData()) : that.getAlertModalData() != null) {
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
      // Mixes in the argument first and then the action ID. With a data hash of 5 and an action ID
      // of 7, 31 * 1 + 5 = 36, then 36 * 31 + 7 = 1123.
      result = 31 * result + (getAlertModalData() != null ? getAlertModalData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Puts the action ID before the argument in the text.
      return "ActionLinkCardToCardSecurityModalFragment(actionId=" + getActionId() + "){"
          + "alertModalData=" + getAlertModalData()
          + "}";
    }
  }

  public static class ActionLinkCardToErrorModalFragment implements NavDirections {
    /**
     * Holds "errorAlertData". Because the declared type is Parcelable, the stored object's
     * concrete class is whatever the caller passed.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionLinkCardToErrorModalFragment(@NonNull Parcelable errorAlertData) {
      if (errorAlertData == null) {
        throw new IllegalArgumentException("Argument \"errorAlertData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorAlertData", errorAlertData);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLinkCardToErrorModalFragment setErrorAlertData(
        @NonNull Parcelable errorAlertData) {
      if (errorAlertData == null) {
        // Rejects null as the constructor does and returns this for chaining.
        throw new IllegalArgumentException("Argument \"errorAlertData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorAlertData", errorAlertData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("errorAlertData")) {
        Parcelable errorAlertData = (Parcelable) arguments.get("errorAlertData");
        // Because the declared type is Parcelable, the value goes into the Bundle through
        // putParcelable under "errorAlertData".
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

    @Override
    public int getActionId() {
      // Action ID for the error modal. It is compared in equals and folded into hashCode.
      return ResourceIds.action_linkCardToErrorModalFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Parcelable getErrorAlertData() {
      return (Parcelable) arguments.get("errorAlertData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionLinkCardToErrorModalFragment that = (ActionLinkCardToErrorModalFragment) object;
      if (arguments.containsKey("errorAlertData") != that.arguments.containsKey("errorAlertData")) {
        return false;
      }
      // Uses the stored object's own equals. If its class does not override equals, only the same
      // instance counts as equal.
      if (getErrorAlertData() != null ? !getErrorAlertData().equals(that.getErrorAlertData()) : that.getErrorAlertData() != null) {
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
      // Same scheme as the other actions: 31 times (31 + data hash) plus the action ID.
      result = 31 * result + (getErrorAlertData() != null ? getErrorAlertData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLinkCardToErrorModalFragment(actionId=" + getActionId() + "){"
          + "errorAlertData=" + getErrorAlertData()
          + "}";
    }
  }

  public static class ActionLinkCardToLinkCardSuccessFragment implements NavDirections {
    /**
     * Holds "linkCardSuccessData". The key is set at construction and this class never removes it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionLinkCardToLinkCardSuccessFragment(
        @NonNull LinkCardSuccessData linkCardSuccessData) {
      // Runtime null check, because the @NonNull annotation is not enforced for Java callers.
      if (linkCardSuccessData == null) {
        throw new IllegalArgumentException("Argument \"linkCardSuccessData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("linkCardSuccessData", linkCardSuccessData);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLinkCardToLinkCardSuccessFragment setLinkCardSuccessData(
        @NonNull LinkCardSuccessData linkCardSuccessData) {
      // Keeps the non-null rule when the data is replaced and returns this so calls can be
      // chained.
      if (linkCardSuccessData == null) {
        throw new IllegalArgumentException("Argument \"linkCardSuccessData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("linkCardSuccessData", linkCardSuccessData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("linkCardSuccessData")) {
        LinkCardSuccessData linkCardSuccessData = (LinkCardSuccessData) arguments.get("linkCardSuccessData");
        // Writes with putParcelable when LinkCardSuccessData implements Parcelable, otherwise with
        // putSerializable. If it implements neither, getArguments throws
        // UnsupportedOperationException.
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

    @Override
    public int getActionId() {
      // Action ID for the success screen, used by equals and hashCode along with the data.
      return ResourceIds.action_linkCardToLinkCardSuccessFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LinkCardSuccessData getLinkCardSuccessData() {
      return (LinkCardSuccessData) arguments.get("linkCardSuccessData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionLinkCardToLinkCardSuccessFragment that = (ActionLinkCardToLinkCardSuccessFragment) object;
      if (arguments.containsKey("linkCardSuccessData") != that.arguments.containsKey("linkCardSuccessData")) {
        return false;
      }
      // Compares the data with LinkCardSuccessData.equals after the key presence check. The action
      // IDs must also match.
      if (getLinkCardSuccessData() != null ? !getLinkCardSuccessData().equals(that.getLinkCardSuccessData()) : that.getLinkCardSuccessData() != null) {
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
      // For a data hash of 2 and an action ID of 3: 31 * 1 + 2 = 33, then 33 * 31 + 3 = 1026.
      result = 31 * result + (getLinkCardSuccessData() != null ? getLinkCardSuccessData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLinkCardToLinkCardSuccessFragment(actionId=" + getActionId() + "){"
          + "linkCardSuccessData=" + getLinkCardSuccessData()
          + "}";
    }
  }
}
