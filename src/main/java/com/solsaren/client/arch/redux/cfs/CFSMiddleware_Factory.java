/*
 * Builds CFSMiddleware from a NetworkAPI and a Scheduler, both read from providers held in final
 * fields. create and the constructor only store the providers. get and provideInstance pull one
 * value from each and return a new middleware per call, and newCFSMiddleware builds from ready
 * values.
 */
package com.solsaren.client.arch.redux.cfs;

import com.solsaren.client.network.NetworkAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class CFSMiddleware_Factory implements Factory<CFSMiddleware> {
  private final Provider<NetworkAPI> networkAPIProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  public CFSMiddleware_Factory(
      Provider<NetworkAPI> networkAPIProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.networkAPIProvider = networkAPIProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public CFSMiddleware get() {
    return provideInstance(networkAPIProvider, mainSchedulerProvider);
  }

  public static CFSMiddleware provideInstance(
      Provider<NetworkAPI> networkAPIProvider, Provider<Scheduler> mainSchedulerProvider) {
    // NetworkAPI is resolved before the scheduler, so if it throws, the scheduler provider is
    // never called.
    return new CFSMiddleware(networkAPIProvider.get(), mainSchedulerProvider.get());
  }

  public static CFSMiddleware_Factory create(
      Provider<NetworkAPI> networkAPIProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new CFSMiddleware_Factory(networkAPIProvider, mainSchedulerProvider);
  }

  public static CFSMiddleware newCFSMiddleware(NetworkAPI networkAPI, Scheduler mainScheduler) {
    return new CFSMiddleware(networkAPI, mainScheduler);
  }
}
