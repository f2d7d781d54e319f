package app.terms.viewmodel;

import androidx.lifecycle.ViewModel;

import com.solsaren.poweredby.ui.termsandprivacy.TermsAndPrivacyTranslator;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import th.g_2;

import dagger.internal.Factory;

public final class TermsAndPrivacyViewModelFactory implements Factory<ViewModel> {
  /**
   * Held as a plain instance, not a provider, so every get() goes through the same object.
   */
  private final AccessibilityStringDetails factory;

  private final Provider<g_2<AppState>> storeProvider;

  private final Provider<TermsAndPrivacyTranslator> translatorProvider;

  public TermsAndPrivacyViewModelFactory(AccessibilityStringDetails factory,
      Provider<g_2<AppState>> storeProvider,
      Provider<TermsAndPrivacyTranslator> translatorProvider) {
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
      Provider<g_2<AppState>> storeProvider,
      Provider<TermsAndPrivacyTranslator> translatorProvider) {
    return new TermsAndPrivacyViewModelFactory(factory, storeProvider, translatorProvider);
  }

  public static ViewModel newInstance(AccessibilityStringDetails instance, g_2<AppState> store,
      TermsAndPrivacyTranslator translator) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideViewModel(store, translator));
  }
}
