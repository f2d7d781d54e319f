package app.di.ui;

import com.solsaren.poweredby.ui.offers.OffersGoogleMapFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for OffersGoogleMapFragment members; its nested Factory builds one for a given fragment
 * instance.
 */
public interface OffersGoogleMapFragmentSubcomponent extends AndroidInjector<OffersGoogleMapFragment> {
  interface Factory extends AndroidInjector.Factory<OffersGoogleMapFragment> {
  }
}
