package app.factory3;

import analytics.FeedAnalyticsTracker;
import analytics.OffersAnalyticsTracker;
import app.gateway.AccountApi;
import dosh.core.arch.redux.translator.FeatureTranslator;
import dosh.core.arch.redux.translator.FeedTranslator;
import dosh.core.arch.redux.translator.RootStateTranslator;
import dosh.core.arch.ui.utils.CountDownNotifierManager;
import dosh.core.performance.PerformanceInspector;

import je.a_2;

import wd.d;

/**
 * Supplies a FeedLocationMiddleware; each get() builds a new one, so no instance is cached or
 * shared between calls.
 */
public final class PresenterFactory implements d<FeedLocationMiddleware> {

    private final a_2<AccountApi> store;

    private final a_2<FeedAnalyticsTracker> config;

    private final a_2<CountDownNotifierManager> countDownNotifiers;

    private final a_2<OffersAnalyticsTracker> clock;

    private final a_2<FeedTranslator> feedTranslator;

    private final a_2<RootStateTranslator> rootStateTranslator;

    private final a_2<FeatureTranslator> featureTranslator;

    private final a_2<PerformanceInspector> performanceInspector;

    /**
     * Keeps the eight providers unresolved; no dependency is fetched until get() runs.
     */
    public PresenterFactory(a_2<AccountApi> store, a_2<FeedAnalyticsTracker> config, a_2<CountDownNotifierManager> countDownNotifiers, a_2<OffersAnalyticsTracker> clock, a_2<FeedTranslator> feedTranslator, a_2<RootStateTranslator> rootStateTranslator, a_2<FeatureTranslator> featureTranslator, a_2<PerformanceInspector> performanceInspector) {
        this.store = store;
        this.config = config;
        this.countDownNotifiers = countDownNotifiers;
        this.clock = clock;
        this.feedTranslator = feedTranslator;
        this.rootStateTranslator = rootStateTranslator;
        this.featureTranslator = featureTranslator;
        this.performanceInspector = performanceInspector;
    }

    public static PresenterFactory create(a_2<AccountApi> store, a_2<FeedAnalyticsTracker> config, a_2<CountDownNotifierManager> countDownNotifiers, a_2<OffersAnalyticsTracker> clock, a_2<FeedTranslator> feedTranslator, a_2<RootStateTranslator> rootStateTranslator, a_2<FeatureTranslator> featureTranslator, a_2<PerformanceInspector> performanceInspector) {
        return new PresenterFactory(store, config, countDownNotifiers, clock, feedTranslator, rootStateTranslator, featureTranslator, performanceInspector);
    }

    /**
     * Arguments must stay in the FeedLocationMiddleware constructor's parameter order, since they
     * are passed through by position.
     */
    public static FeedLocationMiddleware newInstance(AccountApi store, FeedAnalyticsTracker config, CountDownNotifierManager countDownNotifiers, OffersAnalyticsTracker clock, FeedTranslator feedTranslator, RootStateTranslator rootStateTranslator, FeatureTranslator featureTranslator, PerformanceInspector performanceInspector) {
        return new FeedLocationMiddleware(store, config, countDownNotifiers, clock, feedTranslator, rootStateTranslator, featureTranslator, performanceInspector);
    }

    @Override
    public FeedLocationMiddleware get() {
        // Resolves all eight providers on every call, in field order; an exception from any of
        // them ends the call with no middleware built.
        return newInstance(store.get(), config.get(), countDownNotifiers.get(), clock.get(), feedTranslator.get(), rootStateTranslator.get(), featureTranslator.get(), performanceInspector.get());
    }
}
