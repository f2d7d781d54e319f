/*
 * Dagger module that includes ReferralEntriesBuilder and adds ReferralViewModel to the class-keyed
 * ViewModel map.
 */
package com.solsaren.client.ui.main.referral

import androidx.lifecycle.ViewModel

import com.solsaren.client.ui.ViewModelKey
import com.solsaren.client.ui.main.referral.entries.ReferralEntriesBuilder

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ReferralEntriesBuilder::class])
abstract class ReferralBuilder {

    /**
     * Binds has no body because Dagger supplies the injected ReferralViewModel itself.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ReferralViewModel::class)
    abstract fun bindLibraryViewModel(viewModel: ReferralViewModel) : ViewModel
}
