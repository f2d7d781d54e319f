package app.ui.modals;

import app.profile.birthdate.DateOfBirthDialogFragment;

import inject.android.MembersInjector;

/**
 * Injects DateOfBirthDialogFragment's members. Builder is its factory type.
 */
public interface CoreComponent extends MembersInjector<DateOfBirthDialogFragment> {
  interface Builder extends MembersInjector.Factory<DateOfBirthDialogFragment> {
  }}
