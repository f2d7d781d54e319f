/*
 * The menu sections whose taps trackMenuItemTapped turns into analytics event names.
 */
package sidemenu

enum class SideMenuSection {
    ACCOUNTS,
    PROFILE,
    FAVORITES,
    SUPPORT
}
