/*
 * Event holding one flag, set by the constructor and read through showNearby.
 */
package com.solsaren.client.ui.events;

public class ShowOffers {
  private boolean showNearbyOffers = true;

  public ShowOffers(boolean showNearbyOffers) {
    this.showNearbyOffers = showNearbyOffers;
  }

  public boolean showNearby() {
    return showNearbyOffers;
  }
}
