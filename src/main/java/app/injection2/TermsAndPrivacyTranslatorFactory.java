/*
 * Supplies a TermsAndPrivacyTranslator by forwarding each get() to
 * AppModule.provideTermsAndPrivacyTranslator; the factory holds the module and never a translator.
 */
package app.injection2;

import com.solsaren.poweredby.ui.termsandprivacy.TermsAndPrivacyTranslator;

public final class TermsAndPrivacyTranslatorFactory implements dagger.internal.Factory<TermsAndPrivacyTranslator> {
  private final AppModule component;

  public TermsAndPrivacyTranslatorFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public TermsAndPrivacyTranslator get() {
    return provideTermsAndPrivacyTranslator(component);
  }

  public static TermsAndPrivacyTranslatorFactory create(AppModule component) {
    return new TermsAndPrivacyTranslatorFactory(component);
  }

  /**
   * Works with or without a factory instance; a null from the module is reported as
   * NullPointerException rather than returned.
   */
  public static TermsAndPrivacyTranslator provideTermsAndPrivacyTranslator(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideTermsAndPrivacyTranslator());
  }
}
