package app.di.ui;

import com.solsaren.poweredby.ui.common.modals.ErrorModalFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for ErrorModalFragment members; its nested Factory builds one for a given fragment
 * instance.
 */
public interface ErrorModalFragmentSubcomponent extends AndroidInjector<ErrorModalFragment> {
  interface Factory extends AndroidInjector.Factory<ErrorModalFragment> {
  }
}
