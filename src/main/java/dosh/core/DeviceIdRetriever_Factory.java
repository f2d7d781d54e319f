/*
 * Lets Dagger build DeviceIdRetriever from a Context provider. create wraps a provider in this
 * factory, and both get and newInstance end in the retriever's constructor. Any scoping therefore
 * comes from the component around this factory, not from this class.
 */
package dosh.core;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new DeviceIdRetriever over the Context on every get().
 */
public final class DeviceIdRetriever_Factory implements Factory<DeviceIdRetriever> {
  private final Provider<Context> contextProvider;

  public DeviceIdRetriever_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceIdRetriever get() {
    // The Context is fetched from the provider on each call rather than held.
    return newInstance(contextProvider.get());
  }

  public static DeviceIdRetriever_Factory create(Provider<Context> contextProvider) {
    return new DeviceIdRetriever_Factory(contextProvider);
  }

  public static DeviceIdRetriever newInstance(Context context) {
    return new DeviceIdRetriever(context);
  }
}
