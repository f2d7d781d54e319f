/*
 * Plain holder pairing a success message with an integer icon; without data-class equality,
 * instances compare by identity.
 */
package dosh.core.model.events

class ShowSuccessMessage(
    val message: String,
    val icon: Int,
)
