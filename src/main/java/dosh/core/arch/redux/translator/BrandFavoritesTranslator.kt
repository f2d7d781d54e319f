package dosh.core.arch.redux.translator

import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.BrandFavoritesMap

/**
 * Reads the favourite brands out of the app state; implemented by DoshBrandFavoritesTranslator.
 */
interface BrandFavoritesTranslator {
    fun getBrandFavoritesMap(appState: BaseAppState): BrandFavoritesMap
}
