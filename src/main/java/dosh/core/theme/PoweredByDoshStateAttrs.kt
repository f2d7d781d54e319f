package dosh.core.theme

/**
 * View states a color or drawable state list can depend on; code is the Android state attribute.
 */
enum class PoweredByDoshStateAttrs(val code: Int) {
    ACTIVATED(android.R.attr.state_activated),
    ENABLED(android.R.attr.state_enabled),
    FOCUSED(android.R.attr.state_focused),
    PRESSED(android.R.attr.state_pressed)
}
