/*
 * Connects the redux store to the share screen, subscribing on construction and unsubscribing in
 * onCleared. Each new state goes through the translator; share clicks dispatch Initialize with an
 * offer source, and completion dispatches Reset.
 */
package com.solsaren.poweredby.ui.feed.share

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dosh.core.SectionContentItem
import dosh.core.arch.redux.translator.AlmeTorTranslator
import dosh.core.extensions.update
import dosh.core.model.offers.AlmeTorSource
import dosh.core.model.offers.AlmeTorState
import dosh.core.redux.action.AlmeTorAction
import dosh.core.redux.appstate.BaseAppState
import redux.StoreSubscriber
import redux.Store

class AlmeTorViewModel(
  private val store: Store<BaseAppState>,
  private val almeTorTranslator: AlmeTorTranslator
) : ViewModel(),
  StoreSubscriber<BaseAppState> {

  val almeTorLiveData: MutableLiveData<Pair<AlmeTorSource, AlmeTorState>> = MutableLiveData()

  init {
    // Balanced by store.unsubscribe(this) in onCleared.
    store.subscribe(this)
  }

  /**
   * A source-and-state pair reaches almeTorLiveData only when the translator returns a state and
   * that state has a source; otherwise nothing is posted and observers keep the last pair.
   */
  override fun newState(baseAppState: BaseAppState) {
    almeTorTranslator.getAlmeTorAppState(baseAppState)?.let { almeTorAppState ->
      almeTorAppState.source?.let { source -> almeTorLiveData.update(source to almeTorAppState.state) }
    }
  }

  override fun onCleared() {
    super.onCleared()
    store.unsubscribe(this)
  }

  fun onShareClickedFromFeed(offerShareItem: SectionContentItem.ContentFeedItemOfferShare) {
    store.dispatch(AlmeTorAction.Initialize(AlmeTorSource.Offers(offerShareItem)))
  }

  fun onShareCompleted() {
    store.dispatch(AlmeTorAction.Reset)
  }
}
