package app.ui.modals;

import inject.android.MembersInjector;

/**
 * Injects VerifyEmailFragment's members. Builder is its factory type.
 */
public interface ViewModelComponent extends MembersInjector<VerifyEmailFragment> {
  interface Builder extends MembersInjector.Factory<VerifyEmailFragment> {
  }}
