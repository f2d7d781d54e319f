package com.solsaren.client.ui.common.walletpill

import androidx.lifecycle.ViewModel

import com.solsaren.client.ui.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Dagger module that puts WalletPillViewModel into the multibound ViewModel map, keyed by its
 * class through ViewModelKey.
 */
@Module
abstract class WalletPillBuilder {
    @Binds
    @IntoMap
    @ViewModelKey(WalletPillViewModel::class)
    abstract fun bindViewModel(viewModel: WalletPillViewModel): ViewModel
}
