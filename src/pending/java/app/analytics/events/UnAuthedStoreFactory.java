package app.analytics.events;

import analytics.events.UnauthedOnboardingTracker;

import app.factory.livedata.ScreenNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new UserRepository on each get(). The field userRepository holds an
 * UnauthedOnboardingTracker and analytics holds a ScreenNavigator; both are passed in that order.
 */
public final class UnAuthedStoreFactory implements Factory<UserRepository> {

    private final Provider<UnauthedOnboardingTracker> userRepository;

    private final Provider<ScreenNavigator> analytics;

    public UnAuthedStoreFactory(Provider<UnauthedOnboardingTracker> userRepository, Provider<ScreenNavigator> analytics) {
        this.userRepository = userRepository;
        this.analytics = analytics;
    }

    public static UnAuthedStoreFactory create(Provider<UnauthedOnboardingTracker> userRepository, Provider<ScreenNavigator> analytics) {
        return new UnAuthedStoreFactory(userRepository, analytics);
    }

    public static UserRepository newInstance(UnauthedOnboardingTracker userRepository, ScreenNavigator analytics) {
        return new UserRepository(userRepository, analytics);
    }

    @Override
    public UserRepository get() {
        return newInstance(userRepository.get(), analytics.get());
    }
}
