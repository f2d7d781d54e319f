/*
 * Card type whose equality and hash depend only on name, ignoring icon.
 */
package dosh.core.model

data class CardType(val name: String, val icon: Image) {
    override fun equals(other: Any?): Boolean =
        other is CardType && other.name == this.name

    override fun hashCode(): Int = name.hashCode()
}
