/*
 * Adds PoliciesAndAgreementsViewModel to the ViewModel map, keyed by its class, so the shared
 * factory can create it.
 */
package com.solsaren.client.ui.main.policiesandagreements

import androidx.lifecycle.ViewModel
import com.solsaren.client.ui.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PoliciesAndAgreementModule {

  @Binds
  @IntoMap
  @ViewModelKey(PoliciesAndAgreementsViewModel::class)
  abstract fun bindLibraryViewModel(viewModel: PoliciesAndAgreementsViewModel): ViewModel
}
