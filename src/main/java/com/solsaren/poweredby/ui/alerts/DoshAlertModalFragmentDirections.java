/*
 * Builds the navigation action from the alert modal to the link-card success screen, carrying one
 * required LinkCardSuccessData. The static factory creates an
 * ActionAlertModalToLinkCardSuccessFragment that keeps the value in a map. As a NavDirections,
 * that object supplies the fixed action id through getActionId and the value packed into a Bundle
 * through getArguments. The value can be replaced with the chained setter before the action is
 * used.
 */
package com.solsaren.poweredby.ui.alerts;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.solsaren.poweredby.ui.galnerix.LinkCardSuccessData;

import java.io.Serializable;
import java.util.HashMap;

import app.resources.ResourceIds;

public class DoshAlertModalFragmentDirections {
    private DoshAlertModalFragmentDirections() {
    }

    @NonNull
    public static ActionAlertModalToLinkCardSuccessFragment actionAlertModalToLinkCardSuccessFragment(
            @NonNull LinkCardSuccessData linkCardSuccessData) {
        // The only way to get an instance from outside, because the action's constructor is
        // private.
        return new ActionAlertModalToLinkCardSuccessFragment(linkCardSuccessData);
    }

    public static class ActionAlertModalToLinkCardSuccessFragment implements NavDirections {
        /**
         * Holds "linkCardSuccessData" with a non-null value, because both the constructor and the
         * setter reject null before storing.
         */
        private final HashMap arguments = new HashMap();

        private ActionAlertModalToLinkCardSuccessFragment(
                @NonNull LinkCardSuccessData linkCardSuccessData) {
            // The @NonNull annotation does not stop a null at runtime, so the check throws
            // IllegalArgumentException instead.
            if (linkCardSuccessData == null) {
                throw new IllegalArgumentException("Argument \"linkCardSuccessData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("linkCardSuccessData", linkCardSuccessData);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionAlertModalToLinkCardSuccessFragment setLinkCardSuccessData(
                @NonNull LinkCardSuccessData linkCardSuccessData) {
            if (linkCardSuccessData == null) {
                throw new IllegalArgumentException("Argument \"linkCardSuccessData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("linkCardSuccessData", linkCardSuccessData);
            // Returns this so a replacement value can be chained onto the factory call.
            return this;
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
            ActionAlertModalToLinkCardSuccessFragment that = (ActionAlertModalToLinkCardSuccessFragment) object;
            // Key presence is compared before the values, so an action holding the key never
            // equals one without it.
            if (arguments.containsKey("linkCardSuccessData") != that.arguments.containsKey("linkCardSuccessData")) {
                return false;
            }
            if (getLinkCardSuccessData() != null ? !getLinkCardSuccessData().equals(that.getLinkCardSuccessData()) : that.getLinkCardSuccessData() != null) {
                return false;
            }
            // The action id is also compared, but getActionId returns one constant, so two
            // instances of this class never differ by it.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getLinkCardSuccessData() != null ? getLinkCardSuccessData().hashCode() : 0);
            // With a value hash h and action id a, the result is 31*(31+h)+a; a null value uses h
            // = 0, giving 961+a.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public int getActionId() {
            // One fixed id from ResourceIds, the same for every instance, which tells navigation
            // which action to follow.
            return ResourceIds.action_alertModal_to_linkCardSuccessFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("linkCardSuccessData")) {
                LinkCardSuccessData linkCardSuccessData = (LinkCardSuccessData) arguments.get("linkCardSuccessData");
                // A Parcelable class is checked first, and a null value also takes this branch, so
                // the Serializable branch is reached only by a non-Parcelable, Serializable class.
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
        public LinkCardSuccessData getLinkCardSuccessData() {
            // No default is needed, since construction always stores the key.
            return (LinkCardSuccessData) arguments.get("linkCardSuccessData");
        }

        @Override
        public String toString() {
            // Unlike the value alone, the text also shows the action id, so two logged actions can
            // be told apart by destination.
            return "ActionAlertModalToLinkCardSuccessFragment(actionId=" + getActionId() + "){"
                + "linkCardSuccessData=" + getLinkCardSuccessData()
                + "}";
        }
    }
}
