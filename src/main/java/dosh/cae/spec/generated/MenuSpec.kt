package dosh.cae.spec.generated

class MenuSpec {

    interface Event {
        val name: String
    }

    /**
     * The user tapped the hamburger menu.
     */
    class HamburgerMenuTapped : Event {
        override val name = "HamburgerMenuTapped"
    }

    /**
     * The user tapped Accounts in the hamburger menu.
     */
    class AccountsOnHamburgerTapped : Event {
        override val name = "AccountsOnHamburgerTapped"
    }

    /**
     * The user tapped Profile in the hamburger menu.
     */
    class ProfileOnHamburgerTapped : Event {
        override val name = "ProfileOnHamburgerTapped"
    }

    /**
     * The user tapped Favorites in the hamburger menu.
     */
    class FavoritesOnHamburgerTapped : Event {
        override val name = "FavoritesOnHamburgerTapped"
    }

    /**
     * The user tapped Support in the hamburger menu.
     */
    class SupportOnHamburgerTapped : Event {
        override val name = "SupportOnHamburgerTapped"
    }

}
