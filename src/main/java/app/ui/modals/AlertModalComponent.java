/*
 * Declares a Dagger Android injector for DoshAlertModalFragment, with a nested Builder acting as
 * its factory.
 */
package app.ui.modals;

import com.solsaren.poweredby.ui.alerts.DoshAlertModalFragment;

import dagger.android.AndroidInjector;

public interface AlertModalComponent extends AndroidInjector<DoshAlertModalFragment> {
  interface Builder extends AndroidInjector.Factory<DoshAlertModalFragment> {
  }}
