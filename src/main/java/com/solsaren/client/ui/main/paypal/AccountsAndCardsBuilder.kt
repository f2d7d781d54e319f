/*
 * Contributes eight ViewModel bindings to a Dagger map, each entry keyed by the ViewModel's class
 * through ViewModelKey and backed by that class's injectable constructor. The module has no state
 * and no call order; Dagger reads the annotations when it builds the graph.
 */
package com.solsaren.client.ui.main.paypal

import androidx.lifecycle.ViewModel

import com.solsaren.client.ui.ViewModelKey
import com.solsaren.client.ui.main.accounts.accounts.AccountCreationViewModel
import com.solsaren.client.ui.main.accounts.accounts.AccountsTabViewModel
import com.solsaren.client.ui.main.accounts.cards.CardsTabViewModel
import com.solsaren.client.ui.main.bank.account.AccountAndRoutingViewModel
import com.solsaren.client.ui.main.bank.link.BankLinkViewModel
import com.solsaren.client.ui.main.bank.verify.PersonalInformationViewModel
import com.solsaren.client.ui.main.venmo.connect.ConnectVenmoViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class AccountsAndCardsBuilder {

    @Binds
    @IntoMap
    @ViewModelKey(PersonalInformationViewModel::class)
    abstract fun bindPersonalInformationViewModel(viewModel: PersonalInformationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BankLinkViewModel::class)
    abstract fun bindBankLinkViewModel(viewModel: BankLinkViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccountAndRoutingViewModel::class)
    abstract fun bindAccountAndRoutingViewModel(viewModel: AccountAndRoutingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConnectVenmoViewModel::class)
    abstract fun bindConnectVenmoViewModel(viewModel: ConnectVenmoViewModel): ViewModel

    /**
     * Despite the method name, this binds AddPayPalViewModel under its own class key. The order of
     * the annotations has no effect.
     */
    @ViewModelKey(AddPayPalViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindLibraryViewModel(viewModel: AddPayPalViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccountsTabViewModel::class)
    abstract fun bindAccountsTabViewModel(viewModel: AccountsTabViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CardsTabViewModel::class)
    abstract fun bindCardsTabViewModel(viewModel: CardsTabViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccountCreationViewModel::class)
    abstract fun bindAccountCreationViewModel(viewModel: AccountCreationViewModel): ViewModel
}
