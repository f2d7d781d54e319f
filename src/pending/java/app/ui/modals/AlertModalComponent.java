package app.ui.modals;

import com.solsaren.poweredby.ui.alerts.DoshAlertModalFragment;

import inject.android.MembersInjector;

/**
 * Injects DoshAlertModalFragment's members. Builder is its factory type.
 */
public interface AlertModalComponent extends MembersInjector<DoshAlertModalFragment> {
  interface Builder extends MembersInjector.Factory<DoshAlertModalFragment> {
  }}
