package app.resources;

import com.solsaren.client.R;

/**
 * Plural resource ids of the expiration pills and offer counts.
 */
public final class PluralResources {

  public static final int DAYS_DETAILS = R.plurals.days_details;
  public static final int DAYS_FEED = R.plurals.days_feed;
  public static final int HOURS_FEED = R.plurals.hours_feed;
  public static final int MINUTES_FEED = R.plurals.minutes_feed;
  public static final int dosh_offers_count = R.plurals.dosh_offers_count;

  private PluralResources() {
  }
}
