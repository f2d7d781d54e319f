package dosh.cae.spec.generated

class ProfileSpec {

    interface Screen {
        val name: String
    }

    interface Event {
        val name: String
    }

    /**
     * The user is viewing the change phone number - enter phone screen.
     */
    class ChangePhoneNumberEnterPhoneScreen : Screen {
        override val name = "ChangePhoneNumberEnterPhoneScreen"
    }

    /**
     * The user is viewing the change phone number - verify phone screen.
     */
    class ChangePhoneNumberVerifyPhoneScreen : Screen {
        override val name = "ChangePhoneNumberVerifyPhoneScreen"
    }

    /**
     * The user changed their phone number.
     */
    class PhoneNumberChangeSuccess : Event {
        override val name = "PhoneNumberChangeSuccess"
    }

}
