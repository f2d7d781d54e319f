/*
 * Dagger module that registers the donate and transfer view models into a multibound ViewModel map
 * keyed by their class. Each @Binds method maps a concrete view model to the ViewModel type, so
 * callers can look one up by its class.
 */
package com.solsaren.client.ui.main.wallet

import androidx.lifecycle.ViewModel

import com.solsaren.client.ui.ViewModelKey
import com.solsaren.client.ui.main.wallet.transactions.DonateViewModel
import com.solsaren.client.ui.main.wallet.transactions.TransferViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class WalletBuilder {

    @ViewModelKey(DonateViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindDonateViewModel(viewModel: DonateViewModel): ViewModel

    @ViewModelKey(TransferViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindTransferViewModel(viewModel: TransferViewModel): ViewModel
}
