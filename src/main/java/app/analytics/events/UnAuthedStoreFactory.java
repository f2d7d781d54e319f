/*
 * Supplies UnAuthedStaticViewModel instances to the injection graph: get() resolves both providers
 * at call time and passes the values to newInstance, which invokes the view model constructor.
 */
package app.analytics.events;

import analytics.events.UnauthedOnboardingTracker;

import app.factory.livedata.ScreenNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new UnAuthedStaticViewModel on each get(). The field userRepository holds an
 * UnauthedOnboardingTracker and analytics holds a ScreenNavigator; both are passed in that order.
 */
public final class UnAuthedStoreFactory implements Factory<UnAuthedStaticViewModel> {

    private final Provider<UnauthedOnboardingTracker> userRepository;

    private final Provider<ScreenNavigator> analytics;

    public UnAuthedStoreFactory(Provider<UnauthedOnboardingTracker> userRepository, Provider<ScreenNavigator> analytics) {
        this.userRepository = userRepository;
        this.analytics = analytics;
    }

    /**
     * Equivalent to the constructor: it only wraps the two providers, and nothing is resolved
     * until get() is called.
     */
    public static UnAuthedStoreFactory create(Provider<UnauthedOnboardingTracker> userRepository, Provider<ScreenNavigator> analytics) {
        return new UnAuthedStoreFactory(userRepository, analytics);
    }

    /**
     * Usable without providers when both dependencies are already in hand; the tracker goes first,
     * then the navigator.
     */
    public static UnAuthedStaticViewModel newInstance(UnauthedOnboardingTracker userRepository, ScreenNavigator analytics) {
        return new UnAuthedStaticViewModel(userRepository, analytics);
    }

    @Override
    public UnAuthedStaticViewModel get() {
        return newInstance(userRepository.get(), analytics.get());
    }
}
