/*
 * Declares a Dagger Android injector for RateAppFragment with a nested Builder factory.
 */
package app.ui.modals;

import dagger.android.AndroidInjector;

public interface ScreenComponent extends AndroidInjector<RateAppFragment> {
  interface Builder extends AndroidInjector.Factory<RateAppFragment> {
  }}
