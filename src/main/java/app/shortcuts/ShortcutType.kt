/*
 * Stable shortcut ids; declaration order sets each shortcut's launcher rank.
 */
package app.shortcuts

enum class ShortcutType(val id: String) {
    WALLET("view_wallet"), FAVORITES("my_favorites"), NEARBY_OFFERS("my_local_offers")
}
