/*
 * Maps drawable resource ids to constants for the views, each field holding the int id of one
 * R.drawable entry. Most fields keep the entry name, but several rename it: the upper-case fields
 * and camel-case ones such as cardAdd stand for snake-case entries, and alertOctagon drops a
 * prefix from its entry. The ids are resolved by the caller against a Context. The class holds no
 * drawables itself and cannot be instantiated.
 */
package app.resources;

import com.solsaren.client.R;

/**
 * Drawable resource ids, under the names the views read them by.
 */
public final class DrawableIds {

  /**
   * The upper-case group is the same kind of id as the rest, and case carries no meaning.
   * INPUT_BACKGROUND and INPUT_BACKGROUND_ACTIVE are separate drawables, so code that switches
   * between them needs both ids.
   */
  public static final int GREEN_CHECK = R.drawable.green_check;
  public static final int INLINE_HEADER_FADE = R.drawable.inline_header_fade;
  public static final int INLINE_HEADER_SHADOW = R.drawable.inline_header_shadow;
  public static final int INPUT_BACKGROUND = R.drawable.input_background;
  public static final int INPUT_BACKGROUND_ACTIVE = R.drawable.input_background_active;
  public static final int REFER_BACKGROUND = R.drawable.refer_background;
  public static final int alertOctagon = R.drawable.dosh_alert_octagon;
  /**
   * amexLogo, mastercardLogo, visaLogo and unknownCardLogo are the card logos. Only the unknown
   * card has its background here, as unknownCardBackground, while the other three backgrounds are
   * colors in ColorPalette.
   */
  public static final int amexLogo = R.drawable.amex_logo;
  public static final int avatar_placeholder = R.drawable.avatar_placeholder;
  /**
   * The bonus drawables come in three state families. Completed has a background, badge, lock,
   * reward background and reward, share, start and transact icons. Locked has a background, lock
   * and reward, share and transact icons but no start icon. Unlocked has a background and reward,
   * share, start and transact icons but no lock. Code that chooses a field by state must not
   * expect a start icon for locked or a lock for unlocked.
   */
  public static final int bonus_completed_background = R.drawable.bonus_completed_background;
  public static final int bonus_completed_badge = R.drawable.bonus_completed_badge;
  public static final int bonus_completed_lock = R.drawable.bonus_completed_lock;
  public static final int bonus_completed_reward_background = R.drawable.bonus_completed_reward_background;
  public static final int bonus_completed_reward_icon = R.drawable.bonus_completed_reward_icon;
  public static final int bonus_completed_share_icon = R.drawable.bonus_completed_share_icon;
  public static final int bonus_completed_start_icon = R.drawable.bonus_completed_start_icon;
  public static final int bonus_completed_transact_icon = R.drawable.bonus_completed_transact_icon;
  public static final int bonus_locked_background = R.drawable.bonus_locked_background;
  public static final int bonus_locked_lock = R.drawable.bonus_locked_lock;
  public static final int bonus_locked_reward_icon = R.drawable.bonus_locked_reward_icon;
  public static final int bonus_locked_share_icon = R.drawable.bonus_locked_share_icon;
  public static final int bonus_locked_transact_icon = R.drawable.bonus_locked_transact_icon;
  public static final int bonus_unlocked_background = R.drawable.bonus_unlocked_background;
  public static final int bonus_unlocked_reward_icon = R.drawable.bonus_unlocked_reward_icon;
  public static final int bonus_unlocked_share_icon = R.drawable.bonus_unlocked_share_icon;
  public static final int bonus_unlocked_start_icon = R.drawable.bonus_unlocked_start_icon;
  public static final int bonus_unlocked_transact_icon = R.drawable.bonus_unlocked_transact_icon;
  /**
   * The dark and light calendar icons form a pair, while the toggle background has only a light
   * variant.
   */
  public static final int boost_expiration_calendar_dark = R.drawable.boost_expiration_calendar_dark;
  public static final int boost_expiration_calendar_light = R.drawable.boost_expiration_calendar_light;
  public static final int boost_toggle_light_background = R.drawable.boost_toggle_light_background;
  public static final int brandInterstitialHeaderArrow = R.drawable.brand_interstitial_header_arrow;
  public static final int calendar = R.drawable.calendar;
  public static final int callToActionArrow = R.drawable.call_to_action_arrow;
  public static final int cardAdd = R.drawable.card_add;
  public static final int cardLinkPayment = R.drawable.card_link_payment;
  /**
   * circleBackground with circleFallback and rectangleBackground with rectangleFallback are two
   * pairs of separate drawables, one pair per shape.
   */
  public static final int circleBackground = R.drawable.circle_background;
  public static final int circleFallback = R.drawable.circle_fallback;
  public static final int clock = R.drawable.clock;
  public static final int close = R.drawable.close;
  public static final int closeCircle = R.drawable.close_circle;
  public static final int collapseArrow = R.drawable.collapse_arrow;
  public static final int collapseArrowAlt = R.drawable.collapse_arrow_alt;
  public static final int creditCardLock = R.drawable.credit_card_lock;
  public static final int creditCardPayment = R.drawable.credit_card_payment;
  public static final int defaultLogo = R.drawable.default_logo;
  public static final int defaultTransactionLogo = R.drawable.default_transaction_logo;
  public static final int dphoto_placeholder_locationlogo_small = R.drawable.dphoto_placeholder_locationlogo_small;
  public static final int emptyStateIcon = R.drawable.empty_state_icon;
  public static final int errorIcon = R.drawable.error_icon;
  public static final int feedSearch = R.drawable.feed_search;
  public static final int formDropdownArrow = R.drawable.form_dropdown_arrow;
  public static final int hamburger = R.drawable.hamburger;
  public static final int heart = R.drawable.heart;
  public static final int ic_chevron_right = R.drawable.ic_chevron_right;
  public static final int imageCardDrawable = R.drawable.image_card_drawable;
  public static final int instantOffer = R.drawable.instant_offer;
  public static final int lockInteractive = R.drawable.lock_interactive;
  public static final int mapBackground = R.drawable.map_background;
  public static final int markerCluster = R.drawable.marker_cluster;
  public static final int mastercardLogo = R.drawable.mastercard_logo;
  public static final int mobileShoppingBag = R.drawable.mobile_shopping_bag;
  public static final int navBack = R.drawable.nav_back;
  public static final int navShare = R.drawable.nav_share;
  /**
   * nicknameAddIcon and nicknameEditIcon are separate entries with different ids.
   */
  public static final int nicknameAddIcon = R.drawable.nickname_add_icon;
  public static final int nicknameEditIcon = R.drawable.nickname_edit_icon;
  public static final int offerMapPin = R.drawable.offer_map_pin;
  public static final int phoneAddCard = R.drawable.phone_add_card;
  public static final int placeholder = R.drawable.placeholder;
  public static final int plusSign = R.drawable.plus_sign;
  public static final int productOfferActivate = R.drawable.product_offer_activate;
  public static final int rectangleBackground = R.drawable.rectangle_background;
  public static final int rectangleFallback = R.drawable.rectangle_fallback;
  /**
   * rowChecked and rowUnchecked are separate entries, so a row that switches between them needs
   * both ids.
   */
  public static final int rowChecked = R.drawable.row_checked;
  public static final int rowUnchecked = R.drawable.row_unchecked;
  public static final int securityLock = R.drawable.security_lock;
  /**
   * transactionAlertIcon and transactionSuccessIcon are separate entries, and errorIcon and
   * alertOctagon are further separate ones.
   */
  public static final int transactionAlertIcon = R.drawable.transaction_alert_icon;
  public static final int transactionSuccessIcon = R.drawable.transaction_success_icon;
  public static final int unknownCardBackground = R.drawable.unknown_card_background;
  public static final int unknownCardLogo = R.drawable.unknown_card_logo;
  public static final int visaLogo = R.drawable.visa_logo;
  public static final int woodmarkLogo = R.drawable.woodmark_logo;

  private DrawableIds() {
  }
}
