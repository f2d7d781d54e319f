/*
 * Dagger Android injector for CompleteAccountFragment, with a nested factory-style Builder that
 * creates it.
 */
package app.injection.viewmodel;

public interface CompleteAccountFragmentSubcomponent extends dagger.android.AndroidInjector<CompleteAccountFragment> {
  interface Builder extends dagger.android.AndroidInjector.Factory<CompleteAccountFragment> {
  }
}
