/*
 * Declares the Dagger Android injector for EnterEmailFragment and its factory type.
 */
package app.ui.feature;

import dagger.android.AndroidInjector;

public interface FeatureFragmentMembersInjector extends AndroidInjector<EnterEmailFragment> {
  interface FeatureFragmentInjectorFactory extends AndroidInjector.Factory<EnterEmailFragment> {
  }
}
