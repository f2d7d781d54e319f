package dosh.cae.spec.generated

import com.google.gson.annotations.SerializedName

class PelmeNoSpec {

    enum class Status {
        @SerializedName("enabled") ENABLED,
        @SerializedName("disabled") DISABLED,
    }

    enum class Action {
        @SerializedName("pushNotifications") PUSH_NOTIFICATIONS,
        @SerializedName("location") LOCATION,
        @SerializedName("dateOfBirth") DATE_OF_BIRTH,
    }

    interface Screen {
        val name: String
    }

    interface Event {
        val name: String
    }

    interface Error {
        val name: String
        val severity: String
        val message: String
    }

    /**
     * Fired when the cash back potential screen is viewed.
     */
    class PelmeNoViewed(
        totalActions: Int,
        actionsCompleted: Int,
        actions: String,
    ) : Event {
        override val name = "PelmeNoViewed"
        /**
         * actions is a single String, not a list of Action values, so joining several actions must
         * happen before construction.
         */
        val attributes = arrayOf<Pair<String, Any>>(
            "totalActions" to totalActions,
            "actionsCompleted" to actionsCompleted,
            "actions" to actions,
        )
    }

    /**
     * Fired when the user performs an action on any of the listed items.
     */
    class PelmeNoTapped(
        title: String,
        desc: String,
        status: Status,
    ) : Event {
        override val name = "PelmeNoTapped"
        val attributes = arrayOf<Pair<String, Any>>(
            "title" to title,
            "desc" to desc,
            "status" to status,
        )
    }

    /**
     * Fired when all inline actions have been performed.
     */
    class PelmeNoActionsComplete : Event {
        /**
         * Events without data declare no attributes property at all, not an empty array.
         */
        override val name = "PelmeNoActionsComplete"
    }

    /**
     * Fired when the user taps "Edit" to change their DOB.
     */
    class EditDateOfBirth : Event {
        override val name = "EditDateOfBirth"
    }

    /**
     * Fired when the user saves a change to their DOB.
     */
    class DateOfBirthChangeSuccess : Event {
        override val name = "DateOfBirthChangeSuccess"
    }

}
