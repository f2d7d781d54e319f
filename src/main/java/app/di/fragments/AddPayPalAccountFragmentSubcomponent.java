/*
 * Dagger Android injector for the fragment type it names; the nested Factory builds one per
 * fragment instance.
 */
package app.di.fragments;

import com.solsaren.client.ui.main.paypal.AddPayPalAccountFragment;

import dagger.android.AndroidInjector;

public interface AddPayPalAccountFragmentSubcomponent extends AndroidInjector<AddPayPalAccountFragment> {

    interface Factory extends AndroidInjector.Factory<AddPayPalAccountFragment> {
    }

}
