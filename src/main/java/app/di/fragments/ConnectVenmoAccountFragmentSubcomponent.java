/*
 * Dagger Android injector for the fragment type it is declared with; its nested Factory makes one
 * for a given fragment instance.
 */
package app.di.fragments;

import com.solsaren.client.ui.main.venmo.connect.ConnectVenmoAccountFragment;

import dagger.android.AndroidInjector;

public interface ConnectVenmoAccountFragmentSubcomponent extends AndroidInjector<ConnectVenmoAccountFragment> {

    interface Factory extends AndroidInjector.Factory<ConnectVenmoAccountFragment> {
    }

}
