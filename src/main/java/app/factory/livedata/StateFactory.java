/*
 * Dagger factory that builds a ScreenNavigator around the MutableLiveData of OnboardingAction
 * taken from its provider, creating a new navigator on every get.
 */
package app.factory.livedata;

import androidx.lifecycle.MutableLiveData;

import app.di.activity.OnboardingViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StateFactory implements Factory<ScreenNavigator> {
  private final Provider<MutableLiveData<OnboardingViewModel.OnboardingAction>> dataProvider;

  public StateFactory(Provider<MutableLiveData<OnboardingViewModel.OnboardingAction>> dataProvider) {
    this.dataProvider = dataProvider;
  }

  public static StateFactory create(
      Provider<MutableLiveData<OnboardingViewModel.OnboardingAction>> dataProvider) {
    return new StateFactory(dataProvider);
  }

  /**
   * Skips the provider; the given LiveData reference goes to the constructor as is.
   */
  public static ScreenNavigator newInstance(
      MutableLiveData<OnboardingViewModel.OnboardingAction> data) {
    return new ScreenNavigator(data);
  }

  @Override
  public ScreenNavigator get() {
    return newInstance(dataProvider.get());
  }
}
