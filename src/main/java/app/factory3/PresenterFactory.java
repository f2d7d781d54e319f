/*
 * Builds a new FeedLocationMiddleware on each get() from eight providers, resolving each one at
 * call time and handing the values to newInstance in constructor order. Some field names differ
 * from their types: store holds an AccountApi provider, config a FeedAnalyticsTracker provider and
 * clock an OffersAnalyticsTracker provider. The constructor and create only keep the providers and
 * resolve none of them.
 */
package app.factory3;

import analytics.FeedAnalyticsTracker;
import analytics.OffersAnalyticsTracker;
import app.gateway.AccountApi;
import dosh.core.arch.redux.translator.FeatureTranslator;
import dosh.core.arch.redux.translator.FeedTranslator;
import dosh.core.arch.redux.translator.RootStateTranslator;
import dosh.core.arch.ui.utils.CountDownNotifierManager;
import dosh.core.performance.PerformanceInspector;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<FeedLocationMiddleware> {

    private final Provider<AccountApi> store;

    /**
     * Supplies the FeedAnalyticsTracker that is passed second to the middleware.
     */
    private final Provider<FeedAnalyticsTracker> config;

    private final Provider<CountDownNotifierManager> countDownNotifiers;

    /**
     * Supplies the OffersAnalyticsTracker that is passed fourth to the middleware.
     */
    private final Provider<OffersAnalyticsTracker> clock;

    private final Provider<FeedTranslator> feedTranslator;

    private final Provider<RootStateTranslator> rootStateTranslator;

    private final Provider<FeatureTranslator> featureTranslator;

    private final Provider<PerformanceInspector> performanceInspector;

    public PresenterFactory(Provider<AccountApi> store, Provider<FeedAnalyticsTracker> config, Provider<CountDownNotifierManager> countDownNotifiers, Provider<OffersAnalyticsTracker> clock, Provider<FeedTranslator> feedTranslator, Provider<RootStateTranslator> rootStateTranslator, Provider<FeatureTranslator> featureTranslator, Provider<PerformanceInspector> performanceInspector) {
        this.store = store;
        this.config = config;
        this.countDownNotifiers = countDownNotifiers;
        this.clock = clock;
        this.feedTranslator = feedTranslator;
        this.rootStateTranslator = rootStateTranslator;
        this.featureTranslator = featureTranslator;
        this.performanceInspector = performanceInspector;
    }

    /**
     * Equivalent to the constructor; no provider is resolved here.
     */
    public static PresenterFactory create(Provider<AccountApi> store, Provider<FeedAnalyticsTracker> config, Provider<CountDownNotifierManager> countDownNotifiers, Provider<OffersAnalyticsTracker> clock, Provider<FeedTranslator> feedTranslator, Provider<RootStateTranslator> rootStateTranslator, Provider<FeatureTranslator> featureTranslator, Provider<PerformanceInspector> performanceInspector) {
        return new PresenterFactory(store, config, countDownNotifiers, clock, feedTranslator, rootStateTranslator, featureTranslator, performanceInspector);
    }

    /**
     * Builds the middleware directly from values. All eight parameter types differ, so passing two
     * arguments in the wrong order fails to compile instead of silently swapping dependencies.
     */
    public static FeedLocationMiddleware newInstance(AccountApi store, FeedAnalyticsTracker config, CountDownNotifierManager countDownNotifiers, OffersAnalyticsTracker clock, FeedTranslator feedTranslator, RootStateTranslator rootStateTranslator, FeatureTranslator featureTranslator, PerformanceInspector performanceInspector) {
        return new FeedLocationMiddleware(store, config, countDownNotifiers, clock, feedTranslator, rootStateTranslator, featureTranslator, performanceInspector);
    }

    @Override
    public FeedLocationMiddleware get() {
        // Each provider's get() runs once per call, left to right; if one throws, the rest are
        // skipped and no middleware is returned.
        return newInstance(store.get(), config.get(), countDownNotifiers.get(), clock.get(), feedTranslator.get(), rootStateTranslator.get(), featureTranslator.get(), performanceInspector.get());
    }
}
