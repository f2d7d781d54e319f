/*
 * Produces a BrandFavoritesTranslator for Dagger by forwarding to
 * AppModule.provideBrandFavoritesTranslator; with no cache in the class, each get() reaches the
 * module again.
 */
package app.injection2;

import dosh.core.arch.redux.translator.BrandFavoritesTranslator;

public final class BrandFavoritesTranslatorFactory implements dagger.internal.Factory<BrandFavoritesTranslator> {
  private final AppModule component;

  public BrandFavoritesTranslatorFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public BrandFavoritesTranslator get() {
    return provideBrandFavoritesTranslator(component);
  }

  public static BrandFavoritesTranslatorFactory create(AppModule component) {
    return new BrandFavoritesTranslatorFactory(component);
  }

  /**
   * Rejects a null translator from the module with a NullPointerException instead of returning it
   * to the caller.
   */
  public static BrandFavoritesTranslator provideBrandFavoritesTranslator(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideBrandFavoritesTranslator());
  }
}
