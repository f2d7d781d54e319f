/*
 * Reads the favorites map from authenticated AppState and falls back to a newly constructed
 * BrandFavoritesMap, so callers never receive null.
 */
package dosh.core.arch.redux.translator

import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.BrandFavoritesMap

class DoshBrandFavoritesTranslator : BrandFavoritesTranslator{
    override fun getBrandFavoritesMap(appState: BaseAppState): BrandFavoritesMap = appState
        .convertToAppState()?.authedAppState?.favoritesMap ?: BrandFavoritesMap()
}
