package app.navigation2

/**
 * Marks a screen that draws its own navigation bar (the screen lays out its nav bar itself rather
 * than taking the host's).
 */
interface NavigationBarHost
