/*
 * Holds a mutable activity badge count that starts at zero.
 */
package dosh.core.redux.appstate

data class BadgeAppState(
        var activityBadgeNumber: Int = 0
)
