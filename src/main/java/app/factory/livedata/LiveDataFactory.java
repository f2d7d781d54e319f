/*
 * Dagger factory supplying the MutableLiveData of OnboardingAction by delegating to a
 * ScreenLiveDataFactory object held directly, not behind a Provider.
 */
package app.factory.livedata;

import androidx.lifecycle.MutableLiveData;

import app.di.activity.OnboardingViewModel;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class LiveDataFactory implements Factory<MutableLiveData<OnboardingViewModel.OnboardingAction>> {
  /**
   * Held as a concrete instance, so get uses this same object on every call; whether the LiveData
   * returned is the same each time depends on createScreenLiveData.
   */
  private final ScreenLiveDataFactory screenLiveDataFactory;

  public LiveDataFactory(ScreenLiveDataFactory screenLiveDataFactory) {
    this.screenLiveDataFactory = screenLiveDataFactory;
  }

  public static LiveDataFactory create(ScreenLiveDataFactory screenLiveDataFactory) {
    return new LiveDataFactory(screenLiveDataFactory);
  }

  /**
   * A null from createScreenLiveData raises a NullPointerException instead of reaching the caller.
   */
  public static MutableLiveData<OnboardingViewModel.OnboardingAction> newInstance(
      ScreenLiveDataFactory screenLiveDataFactory) {
    // createScreenLiveData runs on every call, and its result passes through Preconditions.checkNotNullFromProvides before being
    // returned.
    return Preconditions.checkNotNullFromProvides(screenLiveDataFactory.createScreenLiveData());
  }

  @Override
  public MutableLiveData<OnboardingViewModel.OnboardingAction> get() {
    return newInstance(screenLiveDataFactory);
  }
}
