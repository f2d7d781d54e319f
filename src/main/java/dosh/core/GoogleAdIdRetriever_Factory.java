/*
 * Lets Dagger build GoogleAdIdRetriever from a Context provider. create wraps a provider in this
 * factory, and both get and newInstance end in the retriever's constructor. Any scoping therefore
 * comes from the component around this factory, not from this class.
 */
package dosh.core;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new GoogleAdIdRetriever over the Context on every get().
 */
public final class GoogleAdIdRetriever_Factory implements Factory<GoogleAdIdRetriever> {
  private final Provider<Context> contextProvider;

  public GoogleAdIdRetriever_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleAdIdRetriever get() {
    // The Context is fetched from the provider on each call rather than held.
    return newInstance(contextProvider.get());
  }

  public static GoogleAdIdRetriever_Factory create(Provider<Context> contextProvider) {
    return new GoogleAdIdRetriever_Factory(contextProvider);
  }

  public static GoogleAdIdRetriever newInstance(Context context) {
    return new GoogleAdIdRetriever(context);
  }
}
