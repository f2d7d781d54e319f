package app.terms.viewmodel;

import androidx.lifecycle.ViewModel;

import com.solsaren.poweredby.ui.termsandprivacy.TermsAndPrivacyTranslator;

import dosh.core.redux.appstate.AppState;

import je.a_2;

import redux.Store;

import wd.d;

public final class TermsAndPrivacyViewModelFactory implements d<ViewModel> {
  /**
   * Held as a plain instance, not a provider, so every get() goes through the same object.
   */
  private final AccessibilityStringDetails factory;

  private final a_2<Store<AppState>> storeProvider;

  private final a_2<TermsAndPrivacyTranslator> translatorProvider;

  public TermsAndPrivacyViewModelFactory(AccessibilityStringDetails factory,
      a_2<Store<AppState>> storeProvider,
      a_2<TermsAndPrivacyTranslator> translatorProvider) {
    this.factory = factory;
    this.storeProvider = storeProvider;
    this.translatorProvider = translatorProvider;
  }

  @Override
  public ViewModel get() {
    // Store and translator are resolved per call, while the factory object stays fixed.
    return newInstance(factory, storeProvider.get(), translatorProvider.get());
  }

  public static TermsAndPrivacyViewModelFactory create(AccessibilityStringDetails factory,
      a_2<Store<AppState>> storeProvider,
      a_2<TermsAndPrivacyTranslator> translatorProvider) {
    return new TermsAndPrivacyViewModelFactory(factory, storeProvider, translatorProvider);
  }

  public static ViewModel newInstance(AccessibilityStringDetails instance, Store<AppState> store,
      TermsAndPrivacyTranslator translator) {
    return wd.g_2.f(instance.provideViewModel(store, translator));
  }
}
