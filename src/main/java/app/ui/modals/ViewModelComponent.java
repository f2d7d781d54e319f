/*
 * Declares a Dagger Android injector for VerifyEmailFragment with a nested Builder factory.
 */
package app.ui.modals;

import dagger.android.AndroidInjector;

public interface ViewModelComponent extends AndroidInjector<VerifyEmailFragment> {
  interface Builder extends AndroidInjector.Factory<VerifyEmailFragment> {
  }}
