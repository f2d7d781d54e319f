/*
 * Collects string resource ids as static constants so views can refer to them through one holder.
 * Each field is copied from its R.string entry when the class is first initialized, so it carries
 * the same integer id as that entry and is meant to be passed to calls such as getString. The
 * private constructor keeps the class from being instantiated, so it serves only as a namespace
 * for these fields.
 */
package app.resources;

import com.solsaren.client.R;

/**
 * String resource ids, under the names the app and its views read them by.
 */
public final class AppResources {

  /**
   * The upper-case and camel-case names mean nothing different: each field is the int id of one
   * string entry, and its name matches the entry after R.string apart from case.
   */
  public static final int CITY_STATE_LABEL = R.string.city_state_label;
  public static final int LESS_THAN_MINUTE_FEED = R.string.less_than_minute_feed;
  public static final int PINNING_DISABLED = R.string.pinning_disabled;
  public static final int SANDBOX_TOKEN_ALERT = R.string.sandbox_token_alert;
  public static final int SEARCH_TERM_IN_LOCATION = R.string.search_term_in_location;
  public static final int askLocationPermissionSubtitle = R.string.askLocationPermissionSubtitle;
  public static final int askLocationPermissionTitle = R.string.askLocationPermissionTitle;
  /**
   * backButtonContentDescription and backButtonDescription name two separate string entries with
   * different ids, so putting one in place of the other changes which text is used.
   */
  public static final int backButtonContentDescription = R.string.backButtonContentDescription;
  public static final int backButtonDescription = R.string.backButtonDescription;
  public static final int cancelButtonDescription = R.string.cancelButtonDescription;
  public static final int cardsNotLinkedMessage = R.string.cardsNotLinkedMessage;
  public static final int cashBackCalculatorCashBack = R.string.cashBackCalculatorCashBack;
  public static final int cashBackCalculatorSpend = R.string.cashBackCalculatorSpend;
  public static final int cashBackFormat = R.string.cashBackFormat;
  public static final int cashBackRange = R.string.cashBackRange;
  public static final int cashBackWithLabel = R.string.cashBackWithLabel;
  public static final int cash_back_label = R.string.cash_back_label;
  public static final int clearButtonContentDescription = R.string.clearButtonContentDescription;
  public static final int clear_all_content_description = R.string.clear_all_content_description;
  /**
   * currentLocationLabel, locationHintCityState and locationSearchPlaceholder are three separate
   * entries, and CITY_STATE_LABEL is a fourth, distinct from locationHintCityState.
   */
  public static final int currentLocationLabel = R.string.currentLocationLabel;
  public static final int defaultCashBackLabel = R.string.defaultCashBackLabel;
  public static final int defaultNextButtonTitle = R.string.defaultNextButtonTitle;
  public static final int dosh_cancel = R.string.dosh_cancel;
  public static final int dosh_cash_back_label = R.string.dosh_cash_back_label;
  public static final int dosh_close = R.string.dosh_close;
  public static final int dosh_error_button_text = R.string.dosh_error_button_text;
  public static final int dosh_error_title = R.string.dosh_error_title;
  public static final int dosh_hours_of_operation = R.string.dosh_hours_of_operation;
  public static final int dosh_instant_cash_back_label = R.string.dosh_instant_cash_back_label;
  public static final int dosh_loading = R.string.dosh_loading;
  public static final int dosh_ok = R.string.dosh_ok;
  public static final int dosh_select_offer = R.string.dosh_select_offer;
  public static final int failedStatus = R.string.failedStatus;
  public static final int failedTravelStatus = R.string.failedTravelStatus;
  public static final int locationHintCityState = R.string.locationHintCityState;
  public static final int locationSearchPlaceholder = R.string.locationSearchPlaceholder;
  /**
   * nicknameFocusedHint and nicknameHint here are string ids, while ColorPalette has fields of the
   * same names that hold color ids. Importing the wrong holder still compiles but passes a color
   * id where a string id is expected.
   */
  public static final int nicknameFocusedHint = R.string.nicknameFocusedHint;
  public static final int nicknameHint = R.string.nicknameHint;
  public static final int offer_selection_footer_text = R.string.offer_selection_footer_text;
  public static final int offers_delimiter = R.string.offers_delimiter;
  public static final int offers_map_default_title = R.string.offers_map_default_title;
  public static final int poweredByDoshMessage = R.string.poweredByDoshMessage;
  public static final int poweredByDoshMessageHighlight = R.string.poweredByDoshMessageHighlight;
  public static final int tap_to_boost_before_value_label = R.string.tap_to_boost_before_value_label;
  public static final int tap_to_boost_label = R.string.tap_to_boost_label;

  private AppResources() {
  }
}
