package app.analytics.events;

import com.solsaren.client.ui.unauthenticated.travel.details.ratecomparison.UnAuthedRateComparisonFragment;

import ud.b_2;

/**
 * The Builder uses the same type argument as this interface: UnAuthedRateComparisonFragment.
 */
public interface UnAuthedRateComparisonSubcomponent extends b_2<UnAuthedRateComparisonFragment> {
  
  public interface Builder extends b_2.a_2<UnAuthedRateComparisonFragment> {
  }
}
