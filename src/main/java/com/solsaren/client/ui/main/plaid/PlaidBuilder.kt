/*
 * Dagger module that registers three view models in a multibound map, each under the class given
 * to its ViewModelKey, so the map can supply them by class.
 */
package com.solsaren.client.ui.main.plaid

import androidx.lifecycle.ViewModel
import com.solsaren.client.ui.ViewModelKey
import com.solsaren.client.ui.main.cards.LinkCardViewModel
import com.solsaren.client.ui.main.plaid.accounts.list.PlaidAccountsViewModel
import com.solsaren.client.ui.main.plaid.flow.PlaidLinkFlowViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PlaidBuilder {
  /**
   * IntoMap adds each bound instance as one map entry; two entries with the same key would fail
   * the Dagger build.
   */
  @Binds
  @IntoMap
  @ViewModelKey(PlaidAccountsViewModel::class)
  abstract fun bindPlaidAccountsViewModel(viewModel: PlaidAccountsViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(LinkCardViewModel::class)
  abstract fun bindLinkCardViewModel(viewModel: LinkCardViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(PlaidLinkFlowViewModel::class)
  abstract fun bindPlaidLinkFlowViewModel(viewModel: PlaidLinkFlowViewModel): ViewModel
}
