/*
 * Supplies the navigation action from the welcome offer modal to the error modal, carrying one
 * non-null Parcelable under the argument name errorAlertData. The static factory builds the action
 * object. That object reports its destination through the action id from ResourceIds and turns its
 * map into a Bundle on request. setErrorAlertData can swap the payload before the action is used.
 */
package com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer.modal;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import app.resources.ResourceIds;

public class WelcomeOfferModalFragmentDirections {
    /**
     * Private, so the class only serves as a holder for the static factory.
     */
    private WelcomeOfferModalFragmentDirections() {
    }

    @NonNull
    public static ActionWelcomeOfferModalFragmentToErrorModalFragment actionWelcomeOfferModalFragmentToErrorModalFragment(@NonNull Parcelable parcelable) {
        // The action's constructor rejects null, so callers get IllegalArgumentException rather
        // than an action without data.
        return new ActionWelcomeOfferModalFragmentToErrorModalFragment(parcelable);
    }

    public static class ActionWelcomeOfferModalFragmentToErrorModalFragment implements NavDirections {
        /**
         * Holds only the errorAlertData entry, which is set in the constructor and replaced only
         * through setErrorAlertData.
         */
        private final HashMap arguments = new HashMap();

        private ActionWelcomeOfferModalFragmentToErrorModalFragment(@NonNull Parcelable parcelable) {
            if (parcelable == null) {
                throw new IllegalArgumentException("Argument \"errorAlertData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("errorAlertData", parcelable);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                ActionWelcomeOfferModalFragmentToErrorModalFragment actionWelcomeOfferModalFragmentToErrorModalFragment = (ActionWelcomeOfferModalFragmentToErrorModalFragment) obj;
                if (this.arguments.containsKey("errorAlertData") != actionWelcomeOfferModalFragmentToErrorModalFragment.arguments.containsKey("errorAlertData")) {
                    return false;
                }
                if (getErrorAlertData() != null ? getErrorAlertData().equals(actionWelcomeOfferModalFragmentToErrorModalFragment.getErrorAlertData()) : actionWelcomeOfferModalFragmentToErrorModalFragment.getErrorAlertData() == null) {
                    // Two actions are equal only when their payloads match and they share the
                    // action id, which is the same constant for every instance of this class.
                    return getActionId() == actionWelcomeOfferModalFragmentToErrorModalFragment.getActionId();
                }
                return false;
            }
            return false;
        }

        @Override
        public int getActionId() {
            return ResourceIds.actionWelcomeOfferModalFragmentToErrorModalFragment;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on each call, so changes made to it do not flow back into this
            // action.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("errorAlertData")) {
                Parcelable parcelable = (Parcelable) this.arguments.get("errorAlertData");
                // The negated self-test on Parcelable is always false, so the payload is stored
                // with putParcelable.
                if (!Parcelable.class.isAssignableFrom(Parcelable.class) && parcelable != null) {
                    if (Serializable.class.isAssignableFrom(Parcelable.class)) {
                        bundle.putSerializable("errorAlertData", Serializable.class.cast(parcelable));
                    } else {
                        throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    bundle.putParcelable("errorAlertData", Parcelable.class.cast(parcelable));
                }
            }
            return bundle;
        }

        @NonNull
        public Parcelable getErrorAlertData() {
            return (Parcelable) this.arguments.get("errorAlertData");
        }

        @Override
        public int hashCode() {
            // A payload hash p gives (p + 31) * 31 + actionId; for p = 1 and an action id of 5
            // that is 32 * 31 + 5 = 997.
            return (((getErrorAlertData() != null ? getErrorAlertData().hashCode() : 0) + 31) * 31) + getActionId();
        }

        @NonNull
        public ActionWelcomeOfferModalFragmentToErrorModalFragment setErrorAlertData(@NonNull Parcelable parcelable) {
            if (parcelable != null) {
                this.arguments.put("errorAlertData", parcelable);
                return this;
            }
            throw new IllegalArgumentException("Argument \"errorAlertData\" is marked as non-null but was passed a null value.");
        }

        @Override
        public String toString() {
            // Reads through the getters, so the output shows the numeric action id and the
            // payload's own toString.
            return "ActionWelcomeOfferModalFragmentToErrorModalFragment(actionId=" + getActionId() + "){errorAlertData=" + getErrorAlertData() + "}";
        }
    }
}
