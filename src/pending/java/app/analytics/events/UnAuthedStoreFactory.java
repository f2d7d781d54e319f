package app.analytics.events;

import analytics.events.UnauthedOnboardingTracker;

import app.factory.livedata.ScreenNavigator;

import je.a_2;

import wd.d;

/**
 * Builds a new UserRepository on each get(). The field userRepository holds an
 * UnauthedOnboardingTracker and analytics holds a ScreenNavigator; both are passed in that order.
 */
public final class UnAuthedStoreFactory implements d<UserRepository> {

    private final a_2<UnauthedOnboardingTracker> userRepository;

    private final a_2<ScreenNavigator> analytics;

    public UnAuthedStoreFactory(a_2<UnauthedOnboardingTracker> userRepository, a_2<ScreenNavigator> analytics) {
        this.userRepository = userRepository;
        this.analytics = analytics;
    }

    public static UnAuthedStoreFactory create(a_2<UnauthedOnboardingTracker> userRepository, a_2<ScreenNavigator> analytics) {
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
