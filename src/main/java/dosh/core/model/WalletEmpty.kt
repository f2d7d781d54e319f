/*
 * Groups a title and a description with an optional Image, which is null when absent.
 */
package dosh.core.model

data class WalletEmpty (
    val title: String,
    val description: String,
    val image: Image?
)
