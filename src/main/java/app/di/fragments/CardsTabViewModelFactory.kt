/*
 * Builds a CardsTabViewModel from an application, the app store and a cards tab translator, and
 * returns it typed as a plain ViewModel.
 */
package app.di.fragments

import android.app.Application
import androidx.lifecycle.ViewModel
import com.solsaren.poweredby.ui.cards.CardsTabTranslator
import com.solsaren.poweredby.ui.cards.CardsTabViewModel
import dosh.core.redux.appstate.AppState
import redux.Store

class CardsTabViewModelFactory {

    fun create(
        application: Application,
        store: Store<AppState>,
        cardsTabTranslator: CardsTabTranslator
    ): ViewModel {
        return CardsTabViewModel(application, store, cardsTabTranslator)
    }
}
