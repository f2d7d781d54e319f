/*
 * Assigns a ViewModelFactory directly to the fragment's viewModelFactory field; since the fragment
 * sits in another package, that field must be public.
 */
package app.di.fragments;

import app.di.factories.ViewModelFactory;

import com.solsaren.client.ui.main.paypal.AddPayPalAccountFragment;

public final class AddPayPalAccountFragmentMembersInjector {

    public static void injectViewModelFactory(
            final AddPayPalAccountFragment addPayPalAccountFragment,
            final ViewModelFactory viewModelFactory
    ) {
        addPayPalAccountFragment.viewModelFactory = viewModelFactory;
    }
}
