/*
 * Immutable holder that pairs an OffersLocationFilter with an updateOnly flag; both fields are
 * public and final.
 */
package com.solsaren.client.ui.main.offers.events;

import com.solsaren.client.ui.main.offers.OffersLocationFilter;

public class ShowOffersLocationFilter {
  public final OffersLocationFilter filter;
  public final boolean updateOnly;

  /**
   * The single-argument form sets updateOnly to false.
   */
  public ShowOffersLocationFilter(final OffersLocationFilter filter) {
    this(filter, false);
  }

  public ShowOffersLocationFilter(final OffersLocationFilter filter, final boolean updateOnly) {
    this.filter = filter;
    this.updateOnly = updateOnly;
  }
}
