/*
 * Declares an AndroidInjector for UnAuthedRateComparisonFragment, with a nested Builder, an
 * AndroidInjector.Factory, that creates the injector from a fragment instance.
 */
package app.analytics.events;

import com.solsaren.client.ui.unauthenticated.travel.details.ratecomparison.UnAuthedRateComparisonFragment;

import dagger.android.AndroidInjector;

public interface UnAuthedRateComparisonSubcomponent extends AndroidInjector<UnAuthedRateComparisonFragment> {
  
  public interface Builder extends AndroidInjector.Factory<UnAuthedRateComparisonFragment> {
  }
}
