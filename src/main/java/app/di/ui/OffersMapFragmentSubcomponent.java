package app.di.ui;

import com.solsaren.poweredby.ui.offers.map.OffersMapFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for OffersMapFragment members; its nested Factory builds one for a given fragment.
 */
public interface OffersMapFragmentSubcomponent extends AndroidInjector<OffersMapFragment> {
  interface Factory extends AndroidInjector.Factory<OffersMapFragment> {
  }
}
