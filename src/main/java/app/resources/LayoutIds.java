/*
 * Collects layout resource ids as int constants so that callers can name a layout through this
 * class instead of through R.layout. One field is a fixed literal. Every other field takes its
 * value from the generated R.layout class, so it follows whatever id the resource build assigns.
 * Each field name matches its layout file name, in camel case, in upper case or exactly as
 * written.
 */
package app.resources;

import com.solsaren.client.R;

/**
 * Resource id constant.
 *
 */
public final class LayoutIds {

    /**
     * Written as a literal rather than read from R, so its value stays as written whatever ids the
     * resource build assigns; it is the only such field in this class.
     */
    public static final int layoutId = 2131427342;

  /**
   * These four use upper-case names, but like the fields that follow they are plain layout ids
   * read from R.layout.
   */
  public static final int CARD_TYPE_INFO = R.layout.card_type_info;
  public static final int CARD_TYPE_ITEM = R.layout.card_type_item;
  public static final int OFFER_SHARE_ITEM = R.layout.offer_share_item;
  public static final int REFER_ITEM = R.layout.refer_item;
  /**
   * From here up to welcomeOfferItem the names run in alphabetical order, with camel-case and
   * snake-case names mixed.
   */
  public static final int activationCardRow = R.layout.activation_card_row;
  public static final int alertFullWidth = R.layout.alert_full_width;
  public static final int appBrandInfo = R.layout.app_brand_info;
  public static final int bonus_state_modal = R.layout.bonus_state_modal;
  public static final int brandInfoFeatured = R.layout.brand_info_featured;
  public static final int calloutItem = R.layout.callout_item;
  public static final int cardRowItem = R.layout.card_row_item;
  public static final int contentFeedHeaderLogo = R.layout.content_feed_header_logo;
  public static final int errorModalContent = R.layout.error_modal_content;
  public static final int failedTransactionItem = R.layout.failed_transaction_item;
  public static final int feedFilterDivider = R.layout.feed_filter_divider;
  public static final int feedFilterGroup = R.layout.feed_filter_group;
  public static final int feedHeaderBanner = R.layout.feed_header_banner;
  public static final int feedItemHeroProductOfferActivation = R.layout.feed_item_hero_product_offer_activation;
  public static final int feedItemHorizontalGrid = R.layout.feed_item_horizontal_grid;
  public static final int feedItemHtmlText = R.layout.feed_item_html_text;
  public static final int filter_bar = R.layout.filter_bar;
  public static final int filter_bar_option = R.layout.filter_bar_option;
  /**
   * filter_bar, filter_bar_option and full_width_card keep the layout's snake-case name as the
   * field name.
   */
  public static final int full_width_card = R.layout.full_width_card;
  public static final int grid = R.layout.grid;
  public static final int headerLayout = R.layout.header_layout;
  public static final int item_row = R.layout.item_row;
  public static final int largeIconItem = R.layout.large_icon_item;
  public static final int layout_feed_filter_content = R.layout.layout_feed_filter_content;
  public static final int layout_feed_filter_top = R.layout.layout_feed_filter_top;
  public static final int lineSeparatorItem = R.layout.line_separator_item;
  /**
   * Points at loading_item. LayoutIds2 also has a field named loadingItem, but that one points at
   * feed_loading_item, so code that uses either must give the class name to pick the right layout.
   */
  public static final int loadingItem = R.layout.loading_item;
  public static final int loadingLayout = R.layout.loading_layout;
  public static final int locationLayout = R.layout.location_layout;
  public static final int participatingLocations = R.layout.participating_locations;
  public static final int pendingHeaderItem = R.layout.pending_header_item;
  public static final int poweredByDialog = R.layout.powered_by_dialog;
  public static final int smallFavoriteItem = R.layout.small_favorite_item;
  public static final int smallLogoItem = R.layout.small_logo_item;
  public static final int subtitleLayout = R.layout.subtitle_layout;
  public static final int topLeftControls = R.layout.top_left_controls;
  public static final int transactionsHeader = R.layout.transactions_header;
  public static final int transactionsLoading = R.layout.transactions_loading;
  public static final int transactionsPendingHeader = R.layout.transactions_pending_header;
  public static final int transactionsRecentHeader = R.layout.transactions_recent_header;
  public static final int walletHeaderItem = R.layout.wallet_header_item;
  public static final int welcomeOfferBrandItem = R.layout.welcome_offer_brand_item;
  public static final int welcomeOfferItem = R.layout.welcome_offer_item;

  /**
   * A second alphabetical run, separate from the first one; its names also match their layout
   * files.
   */
  public static final int account_summary = R.layout.account_summary;
  public static final int cardListItem = R.layout.card_list_item;
  public static final int cashBackCalculatorItem = R.layout.cash_back_calculator_item;
  public static final int cashBackCalculatorOfferListItem = R.layout.cash_back_calculator_offer_list_item;
  public static final int cashBackCalculatorOffersModal = R.layout.cash_back_calculator_offers_modal;
  public static final int descriptionItem = R.layout.description_item;
  public static final int educationalAlertDialog = R.layout.educational_alert_dialog;
  public static final int grouped_locations_divider = R.layout.grouped_locations_divider;
  public static final int hours_of_operation_row = R.layout.hours_of_operation_row;
  public static final int offers_map_marker = R.layout.offers_map_marker;
  public static final int searching_locations_item = R.layout.searching_locations_item;
    /**
     * The last field in the class. It mirrors R.layout.favorite_item_layout like the others and
     * does not belong to either alphabetical run.
     */
    public static final int favorite_item_layout = R.layout.favorite_item_layout;
}
