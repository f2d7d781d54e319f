/*
 * Holds four string resource ids, each copied from the R.string entry of the same name. Its
 * delimiter field and the offers_delimiter field of AppResources are different entries.
 */
package app.resources;

import com.solsaren.client.R;

/**
 * String resource ids of the brand info rows.
 */
public final class StringResources {

  public static final int dosh_default_label = R.string.dosh_default_label;
  public static final int dosh_instant_offer = R.string.dosh_instant_offer;
  public static final int dosh_offers_delimiter = R.string.dosh_offers_delimiter;
  public static final int dosh_up_to_prefix = R.string.dosh_up_to_prefix;

  private StringResources() {
  }
}
