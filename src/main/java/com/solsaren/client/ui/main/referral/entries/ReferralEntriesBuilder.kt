/*
 * Dagger module that binds ReferralsEntriesViewModel into the multibound ViewModel map under its
 * own class key.
 */
package com.solsaren.client.ui.main.referral.entries

import androidx.lifecycle.ViewModel

import com.solsaren.client.ui.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ReferralEntriesBuilder {
    @Binds
    @IntoMap
    @ViewModelKey(ReferralsEntriesViewModel::class)
    abstract fun bindLibraryViewModel(viewModel: ReferralsEntriesViewModel): ViewModel
}
