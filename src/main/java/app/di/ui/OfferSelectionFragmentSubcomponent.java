package app.di.ui;

import com.solsaren.poweredby.ui.offers.selection.OfferSelectionFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for OfferSelectionFragment members; its nested Factory builds one for a given fragment
 * instance.
 */
public interface OfferSelectionFragmentSubcomponent extends AndroidInjector<OfferSelectionFragment> {
  interface Factory extends AndroidInjector.Factory<OfferSelectionFragment> {
  }
}
