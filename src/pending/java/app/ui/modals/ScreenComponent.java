package app.ui.modals;

import inject.android.MembersInjector;

/**
 * Injects RateAppFragment's members. Builder is its factory type.
 */
public interface ScreenComponent extends MembersInjector<RateAppFragment> {
  interface Builder extends MembersInjector.Factory<RateAppFragment> {
  }}
