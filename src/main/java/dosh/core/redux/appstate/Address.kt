/*
 * Holds city, optional state and zip, printed as "city, state zip".
 */
package dosh.core.redux.appstate

data class Address(
    val city: String,
    val state: String?,
    val zip: String
) {
    override fun toString(): String {
        return "$city, $state $zip"
    }
}
