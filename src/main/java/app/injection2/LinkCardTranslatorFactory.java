package app.injection2;

import dosh.core.arch.redux.translator.LinkCardTranslator;

/**
 * Only the module is held. Each get() calls provideLinkCardTranslator again rather than reusing an
 * earlier LinkCardTranslator.
 */
public final class LinkCardTranslatorFactory implements dagger.internal.Factory<LinkCardTranslator> {
  private final AppModule component;

  public LinkCardTranslatorFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public LinkCardTranslator get() {
    return provideLinkCardTranslator(component);
  }

  public static LinkCardTranslatorFactory create(AppModule component) {
    return new LinkCardTranslatorFactory(component);
  }

  public static LinkCardTranslator provideLinkCardTranslator(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLinkCardTranslator());
  }
}
