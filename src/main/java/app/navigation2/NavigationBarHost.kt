package app.navigation2

/**
 * Marks a screen that lays out its own navigation bar: the screen takes the window's top inset
 * itself (through its insets target view) instead of leaving it to its host.
 */
interface NavigationBarHost
