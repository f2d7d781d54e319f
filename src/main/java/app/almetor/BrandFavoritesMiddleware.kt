/*
 * Turns brand favorite and unfavorite requests into backend calls and reacts to their results with
 * toasts, saved flags and feed refreshes. An attempt action starts a follow or unfollow call on
 * the AppApi. That call's callbacks dispatch a success or failure action, which comes back through
 * this middleware. Each result action first clears the pending attempt and shows a toast. After it
 * passes down the chain, a success also refreshes the favorites feed and the main feed's favorites
 * section.
 */
package app.almetor

import android.content.Context
import app.gateway.AppApi
import com.solsaren.client.R
import dosh.core.arch.redux.translator.BrandFavoritesTranslator
import dosh.core.arch.redux.translator.FeedTranslator
import com.solsaren.client.repositories.IGlobalPreferences
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.Toast
import dosh.core.model.ToastTheme
import dosh.core.redux.action.FavoriteAction
import dosh.core.redux.action.FeedAction
import dosh.core.redux.action.ToastAction
import dosh.core.redux.appstate.AppState
import dosh.core.utils.noOp
import redux.Action

/**
 * Redux middleware in curried form: invoke takes the store's dispatch and state getter and returns
 * a function that takes the next dispatcher. That returns the per-action handler.
 */
class BrandFavoritesMiddleware(
    private val context: Context,
    private val threadRepository: AppApi,
    private val iGlobalPreferences: IGlobalPreferences,
    private val feedTranslator: FeedTranslator,
    private val favoritesTranslator: BrandFavoritesTranslator
) : (
    (Action) -> Unit,
    () -> AppState) -> ((Action) -> Unit) -> (Action) -> Unit {

    companion object {
        /**
         * Display duration given to every toast built here, in milliseconds.
         */
        private const val TIMEOUT_MS = 3000
    }

    /**
     * Every action reaches nextDispatch, whether or not it is one of the favorite actions handled
     * here. Follow-up actions are sent through dispatchFunction, not nextDispatch.
     */
    override fun invoke(dispatchFunction: (Action) -> Unit, stateFunction: () -> AppState)
        : ((Action) -> Unit) -> (Action) -> Unit =
        { nextDispatch ->
            { action ->
                val dispatchFct = dispatchFunction

                // Side effects for the matched action run before the action itself is forwarded to
                // nextDispatch.
                when (action) {
                    is FavoriteAction.AttemptToFavoriteBrand -> {
                        // Only starts the network call. The result arrives later as
                        // FavoriteSuccess or FavoriteFailure through dispatch, and the attempt
                        // action is still forwarded below.
                        requestFavorite(
                            dispatch = dispatchFct,
                            brandId = action.brandId,
                            brandName = action.brandName,
                            source = action.source
                        )
                    }

                    is FavoriteAction.AttemptToUnFavoriteBrand -> {
                        requestUnfavorite(
                            dispatch = dispatchFct,
                            brandId = action.brandId,
                            brandName = action.brandName,
                            source = action.source
                        )
                    }

                    is FavoriteAction.FavoriteSuccess -> {
                        // The four result cases share one handler, which picks the toast and extra
                        // steps from the action's concrete type.
                        handleFavoriteAction(
                            action = action,
                            brandId = action.brandId,
                            brandName = action.brandName,
                            dispatch = dispatchFct
                        )
                    }

                    is FavoriteAction.FavoriteFailure -> {
                        handleFavoriteAction(
                            action = action,
                            brandId = action.brandId,
                            brandName = action.brandName,
                            dispatch = dispatchFct
                        )
                    }

                    is FavoriteAction.UnFavoriteSuccess -> {
                        handleFavoriteAction(
                            action = action,
                            brandId = action.brandId,
                            brandName = action.brandName,
                            dispatch = dispatchFct
                        )
                    }

                    is FavoriteAction.UnFavoriteFailure -> {
                        handleFavoriteAction(
                            action = action,
                            brandId = action.brandId,
                            brandName = action.brandName,
                            dispatch = dispatchFct
                        )
                    }

                    else -> noOp()
                }

                // Forwarded after the handlers, so any clear, flag and toast actions they dispatch
                // are issued before this action continues down the chain.
                nextDispatch(action)

                // State is read only after the action has gone down the chain. Only success
                // results trigger a feed refresh; failures and all other actions skip this step.
                stateFunction()?.let {
                    when (action) {
                        is FavoriteAction.FavoriteSuccess,
                        is FavoriteAction.UnFavoriteSuccess -> {
                            refreshFavoritesFeedEntry(appState = it, dispatch = dispatchFct)
                        }
                    }
                }
            }
        }

    /**
     * Maps the follow call's three outcomes to result actions. An onSuccess of true gives
     * FavoriteSuccess, while an onSuccess of false and onError both give FavoriteFailure. The
     * brandName and source are carried into the result so the later toast can name the brand.
     */
    private fun requestFavorite(
        dispatch: (Action) -> Unit,
        brandId: String,
        brandName: String,
        source: FavoriteAction.BrandFavoritedSource
    ) {
        threadRepository.followBrand(
            brandId = brandId,
            onSuccess = { isSuccess ->
                if (isSuccess) {
                    dispatch(
                        FavoriteAction.FavoriteSuccess(
                            brandId = brandId,
                            brandName = brandName,
                            source = source
                        )
                    )
                } else {
                    dispatch(
                        FavoriteAction.FavoriteFailure(
                            brandId = brandId,
                            brandName = brandName,
                            source = source
                        )
                    )
                }
            },
            onError = {
                dispatch(
                    FavoriteAction.FavoriteFailure(
                        brandId = brandId,
                        brandName = brandName,
                        source = source
                    )
                )
            })
    }

    /**
     * Mirror of requestFavorite for unfollowBrand. An onSuccess of true gives UnFavoriteSuccess,
     * while an onSuccess of false and onError give UnFavoriteFailure.
     */
    private fun requestUnfavorite(
        dispatch: (Action) -> Unit,
        brandId: String,
        brandName: String,
        source: FavoriteAction.BrandFavoritedSource
    ) {
        threadRepository.unfollowBrand(
            brandId = brandId,
            onSuccess = { isSuccess ->
                if (isSuccess) {
                    dispatch(
                        FavoriteAction.UnFavoriteSuccess(
                            brandId = brandId,
                            brandName = brandName,
                            source = source
                        )
                    )
                } else {
                    dispatch(
                        FavoriteAction.UnFavoriteFailure(
                            brandId = brandId,
                            brandName = brandName,
                            source = source
                        )
                    )
                }
            },
            onError = {
                dispatch(
                    FavoriteAction.UnFavoriteFailure(
                        brandId = brandId,
                        brandName = brandName,
                        source = source
                    )
                )
            }
        )
    }

    /**
     * Called only with the four result actions from invoke. The attempt for brandId is cleared
     * whether the request succeeded or failed.
     */
    private fun handleFavoriteAction(action: Action, brandId: String,
                                     brandName: String, dispatch: (Action) -> Unit) {
        dispatch(FavoriteAction.ClearSuccessfulAttempt(brandId = brandId))
        // Any other action type matches no branch, so only the clear above is dispatched.
        when (action) {
            is FavoriteAction.FavoriteSuccess -> {
                onFavoriteSucceeded(dispatch, brandName)
            }

            is FavoriteAction.FavoriteFailure -> {
                showFavoriteFailedToast(dispatch, brandName)
            }

            is FavoriteAction.UnFavoriteSuccess -> {
                onUnfavoriteSucceeded(dispatch, brandName)
            }

            is FavoriteAction.UnFavoriteFailure -> {
                onUnfavoriteFailed(dispatch, brandName)
            }
        }
    }

    /**
     * The brand name is passed as the format argument of the failure message string.
     */
    private fun showFavoriteFailedToast(dispatch: (Action) -> Unit, brandName: String) {
        dispatch(
            ToastAction.DisplayToast(
                toast = Toast(
                    title = context.getString(R.string.dosh_error),
                    message = context.getString(R.string.dosh_favorite_attempt_failed, brandName),
                    duration = TIMEOUT_MS,
                    theme = ToastTheme.DARK
                )
            )
        )
    }

    private fun onFavoriteSucceeded(dispatch: (Action) -> Unit, brandName: String) {
        // Stored on every successful favorite and never reset in this class, so after the first
        // success the preference and the dispatched state flag below both stay true.
        iGlobalPreferences.save("user_has_favorited", true)
        dispatch(
            FavoriteAction.UpdateUserHasFavorited(
                hasUserEverFavorited = true
            )
        )
        dispatch(
            ToastAction.DisplayToast(
                toast = Toast(
                    title = context.getString(R.string.dosh_favorites_updated),
                    message = context.getString(R.string.dosh_favorite_attempt_succeeded, brandName),
                    duration = TIMEOUT_MS,
                    theme = ToastTheme.DARK
                )
            )
        )
    }

    /**
     * Same dark error toast as a failed favorite, but built with the unfavorite failure message.
     */
    private fun onUnfavoriteFailed(dispatch: (Action) -> Unit, brandName: String) {
        dispatch(
            ToastAction.DisplayToast(
                toast = Toast(
                    title = context.getString(R.string.dosh_error),
                    message = context.getString(R.string.dosh_unfavorite_attempt_failed, brandName),
                    duration = TIMEOUT_MS,
                    theme = ToastTheme.DARK
                )
            )
        )
    }

    /**
     * Unlike onFavoriteSucceeded, this only shows a toast; it saves no preference and dispatches
     * no user flag.
     */
    private fun onUnfavoriteSucceeded(dispatch: (Action) -> Unit, brandName: String) {
        dispatch(
            ToastAction.DisplayToast(
                toast = Toast(
                    title = context.getString(R.string.dosh_favorites_updated),
                    message = context.getString(R.string.dosh_unfavorite_attempt_succeeded, brandName),
                    duration = TIMEOUT_MS,
                    theme = ToastTheme.DARK
                )
            )
        )
    }

    /**
     * Refreshes two feeds independently, and each is skipped when missing from appState. For
     * example, if the favorites entry exists but the main feed has no section with id favorites,
     * only the first Refresh is dispatched.
     */
    private fun refreshFavoritesFeedEntry(appState: AppState, dispatch: (Action) -> Unit) {
        // A Refresh is dispatched only when the favorites entry exists and carries a non-null
        // navigation action.
        feedTranslator.getMyFavoritesFeedEntry(appState)?.let { myFavoriteEntry ->
            myFavoriteEntry.action?.let { navigation ->
                dispatch(
                    FeedAction.Refresh(
                        navigation,
                        true
                    )
                )
            }
        }

        // The main feed is found by its navigation action, and the same value is reused to target
        // the section refresh.
        val mainFeedNavigation = DeepLinkAction.FeedNavigation.MAIN_FEED
        feedTranslator.getFeedEntryByAction(
            state = appState,
            action = mainFeedNavigation
        )?.let { mainFeedEntry ->
            val mainFeedHasFavoritesSection = mainFeedEntry.pagedData.items
                .firstOrNull { section -> section.id == "favorites" } != null

            // Only the favorites section is refreshed, and only when the main feed's paged items
            // already contain a section with that id.
            if (mainFeedHasFavoritesSection) {
                dispatch(
                    FeedAction.RefreshSection(
                        feedNavigationAction = mainFeedNavigation,
                        sectionId = "favorites"
                    )
                )
            }
        }
    }
}
