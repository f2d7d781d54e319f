/*
 * Maps brand keys to favorite states; once a key is stored, later puts leave it unchanged.
 */
package dosh.core.redux.appstate

data class BrandFavoritesMap(var hasUserEverFavorited: Boolean = false) : HashMap<String, FavoriteState>() {
    override fun put(key: String, value: FavoriteState): FavoriteState? {
        // "first one in wins" policy
        return get(key) ?: super.put(key, value)
    }
}
