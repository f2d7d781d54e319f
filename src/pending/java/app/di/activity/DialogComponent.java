package app.di.activity;

import account.verification.ReceiveCodeAlertFragment;

import injector.Injector;

/**
 * Injects members into ReceiveCodeAlertFragment. Builder creates that injector.
 */
public interface DialogComponent extends Injector<ReceiveCodeAlertFragment> {
  interface Builder extends Injector.Creator<ReceiveCodeAlertFragment> {
  }
}
