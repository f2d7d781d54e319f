/*
 * Declares a Dagger Android injector for DateOfBirthDialogFragment, whose nested Builder serves as
 * its factory.
 */
package app.ui.modals;

import app.profile.birthdate.DateOfBirthDialogFragment;

import dagger.android.AndroidInjector;

public interface CoreComponent extends AndroidInjector<DateOfBirthDialogFragment> {
  interface Builder extends AndroidInjector.Factory<DateOfBirthDialogFragment> {
  }}
