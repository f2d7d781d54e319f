/*
 * Lets the dependency-injection framework inject a ReceiveCodeAlertFragment, through the nested
 * Builder factory.
 */
package app.di.activity;

import account.verification.ReceiveCodeAlertFragment;

import dagger.android.AndroidInjector;

public interface DialogComponent extends AndroidInjector<ReceiveCodeAlertFragment> {
  interface Builder extends AndroidInjector.Factory<ReceiveCodeAlertFragment> {
  }
}
