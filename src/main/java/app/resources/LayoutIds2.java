/*
 * Holds two kinds of layout resource id constants: letter-named fields set to fixed integer
 * literals, and named fields copied from the generated R.layout class. Each upper-case and
 * lower-case letter has a literal base form and a 0 form. Every letter also has a 1 form, except
 * the upper-case letters T to Z. Nothing here computes a value, so a literal changes only when
 * this file is edited, and an R-backed field changes only when the resources are rebuilt.
 */
package app.resources;

import com.solsaren.client.R;

/**
 * Layout resource id constants.
 */
public final class LayoutIds2 {
    
  /**
   * In the upper-case base series each letter is normally one above the letter before it, so A is
   * 2131558547 and H is 2131558554. The step is not always one (see K below), so no field should
   * be derived from another by adding an offset.
   */
  public static final int layoutUpperA = 2131558547;
  /**
   * A letter's 0 and 1 forms lie in other ranges, not next to its base. For A they are 2131558600
   * and 2131558660, which are 53 and 113 above the base.
   */
  public static final int layoutUpperA0 = 2131558600;
  public static final int layoutUpperA1 = 2131558660;
  public static final int layoutUpperB = 2131558548;
  public static final int layoutUpperB0 = 2131558601;
  public static final int layoutUpperB1 = 2131558661;
  public static final int layoutUpperC = 2131558549;
  public static final int layoutUpperC0 = 2131558602;
  public static final int layoutUpperC1 = 2131558662;
  public static final int layoutUpperD = 2131558550;
  public static final int layoutUpperD0 = 2131558603;
  public static final int layoutUpperD1 = 2131558663;
  public static final int layoutUpperE = 2131558551;
  public static final int layoutUpperE0 = 2131558604;
  public static final int layoutUpperE1 = 2131558664;
  public static final int layoutUpperF = 2131558552;
  public static final int layoutUpperF0 = 2131558605;
  /**
   * F1 is 2131558667, three above E1 at 2131558664, so the upper 1 series skips two values here.
   */
  public static final int layoutUpperF1 = 2131558667;
  public static final int layoutUpperG = 2131558553;
  public static final int layoutUpperG0 = 2131558606;
  public static final int layoutUpperG1 = 2131558668;
  public static final int layoutUpperH = 2131558554;
  public static final int layoutUpperH0 = 2131558607;
  public static final int layoutUpperH1 = 2131558669;

  /**
   * I, I0 and I1 are set apart by blank lines, but they follow the same base, 0 and 1 pattern as
   * the letters around them.
   */
  public static final int layoutUpperI = 2131558555;
  public static final int layoutUpperI0 = 2131558608;
  public static final int layoutUpperI1 = 2131558670;

  public static final int layoutUpperJ = 2131558556;
  /**
   * J0 is 2131558610, two above I0 at 2131558608, while J itself is only one above I.
   */
  public static final int layoutUpperJ0 = 2131558610;
  public static final int layoutUpperJ1 = 2131558671;

  /**
   * K is 2131558558, two above J at 2131558556. From K onward each base value is one higher than a
   * plain count from A would give: counting from A, K would be 2131558557 and Z would be
   * 2131558572, but Z ends at 2131558573.
   */
  public static final int layoutUpperK = 2131558558;
  public static final int layoutUpperK0 = 2131558611;
  public static final int layoutUpperK1 = 2131558672;
  public static final int layoutUpperL = 2131558559;
  public static final int layoutUpperL0 = 2131558612;
  public static final int layoutUpperL1 = 2131558673;
  public static final int layoutUpperM = 2131558560;
  public static final int layoutUpperM0 = 2131558613;
  public static final int layoutUpperM1 = 2131558674;
  public static final int layoutUpperN = 2131558561;
  public static final int layoutUpperN0 = 2131558614;
  /**
   * N1 is 2131558677, three above M1 at 2131558674.
   */
  public static final int layoutUpperN1 = 2131558677;
  public static final int layoutUpperO = 2131558562;
  public static final int layoutUpperO0 = 2131558615;
  public static final int layoutUpperO1 = 2131558678;
  public static final int layoutUpperP = 2131558563;
  public static final int layoutUpperP0 = 2131558616;
  public static final int layoutUpperP1 = 2131558679;
  public static final int layoutUpperQ = 2131558564;
  public static final int layoutUpperQ0 = 2131558617;
  public static final int layoutUpperQ1 = 2131558680;
  public static final int layoutUpperR = 2131558565;
  public static final int layoutUpperR0 = 2131558618;
  public static final int layoutUpperR1 = 2131558681;
  public static final int layoutUpperS = 2131558566;
  public static final int layoutUpperS0 = 2131558619;
  public static final int layoutUpperS1 = 2131558682;
  /**
   * From T to Z only the base and 0 forms exist; no T1 to Z1 field is declared for code to read.
   */
  public static final int layoutUpperT = 2131558567;
  public static final int layoutUpperT0 = 2131558620;
  public static final int layoutUpperU = 2131558568;
  public static final int layoutUpperU0 = 2131558621;
  public static final int layoutUpperV = 2131558569;
  public static final int layoutUpperV0 = 2131558622;
  public static final int layoutUpperW = 2131558570;
  public static final int layoutUpperW0 = 2131558623;
  public static final int layoutUpperX = 2131558571;
  public static final int layoutUpperX0 = 2131558624;
  public static final int layoutUpperY = 2131558572;
  public static final int layoutUpperY0 = 2131558625;
  public static final int layoutUpperZ = 2131558573;
  /**
   * Z0 at 2131558626 ends the upper 0 series, and the lower 1 series carries on directly at
   * 2131558627 with layoutLowerA1.
   */
  public static final int layoutUpperZ0 = 2131558626;

  /**
   * The lower-case base series starts at 2131558520 for A, below the upper base series. Taken
   * together, the six series run in this order: lower base, upper base, lower 0, upper 0, lower 1,
   * upper 1.
   */
  public static final int layoutLowerA = 2131558520;
  /**
   * The lower 0 series has no gaps, running from A0 at 2131558574 to Z0 at 2131558599, and upper
   * A0 follows at 2131558600.
   */
  public static final int layoutLowerA0 = 2131558574;
  public static final int layoutLowerA1 = 2131558627;
  public static final int layoutLowerB = 2131558521;
  public static final int layoutLowerB0 = 2131558575;
  public static final int layoutLowerB1 = 2131558628;
  public static final int layoutLowerC = 2131558522;
  public static final int layoutLowerC0 = 2131558576;
  public static final int layoutLowerC1 = 2131558629;
  public static final int layoutLowerD = 2131558523;
  public static final int layoutLowerD0 = 2131558577;
  public static final int layoutLowerD1 = 2131558630;
  public static final int layoutLowerE = 2131558524;
  public static final int layoutLowerE0 = 2131558578;
  public static final int layoutLowerE1 = 2131558631;
  public static final int layoutLowerF = 2131558525;
  public static final int layoutLowerF0 = 2131558579;
  public static final int layoutLowerF1 = 2131558632;
  public static final int layoutLowerG = 2131558526;
  public static final int layoutLowerG0 = 2131558580;
  /**
   * G1 is 2131558636, four above F1 at 2131558632, so three values between them have no field.
   */
  public static final int layoutLowerG1 = 2131558636;
  public static final int layoutLowerH = 2131558527;
  public static final int layoutLowerH0 = 2131558581;
  public static final int layoutLowerH1 = 2131558637;

  public static final int layoutLowerI = 2131558528;
  public static final int layoutLowerI0 = 2131558582;
  public static final int layoutLowerI1 = 2131558638;

  public static final int layoutLowerJ = 2131558529;
  public static final int layoutLowerJ0 = 2131558583;
  public static final int layoutLowerJ1 = 2131558639;

  public static final int layoutLowerK = 2131558530;
  public static final int layoutLowerK0 = 2131558584;
  public static final int layoutLowerK1 = 2131558640;
  public static final int layoutLowerL = 2131558531;
  public static final int layoutLowerL0 = 2131558585;
  /**
   * L1 is 2131558642, two above K1 at 2131558640, so one value between them has no field.
   */
  public static final int layoutLowerL1 = 2131558642;
  public static final int layoutLowerM = 2131558532;
  public static final int layoutLowerM0 = 2131558586;
  public static final int layoutLowerM1 = 2131558643;
  public static final int layoutLowerN = 2131558533;
  public static final int layoutLowerN0 = 2131558587;
  public static final int layoutLowerN1 = 2131558644;
  public static final int layoutLowerO = 2131558534;
  public static final int layoutLowerO0 = 2131558588;
  public static final int layoutLowerO1 = 2131558645;
  public static final int layoutLowerP = 2131558535;
  public static final int layoutLowerP0 = 2131558589;
  public static final int layoutLowerP1 = 2131558646;
  public static final int layoutLowerQ = 2131558536;
  public static final int layoutLowerQ0 = 2131558590;
  public static final int layoutLowerQ1 = 2131558647;
  public static final int layoutLowerR = 2131558537;
  public static final int layoutLowerR0 = 2131558591;
  public static final int layoutLowerR1 = 2131558648;
  public static final int layoutLowerS = 2131558538;
  public static final int layoutLowerS0 = 2131558592;
  public static final int layoutLowerS1 = 2131558649;
  public static final int layoutLowerT = 2131558539;
  public static final int layoutLowerT0 = 2131558593;
  public static final int layoutLowerT1 = 2131558650;
  public static final int layoutLowerU = 2131558540;
  public static final int layoutLowerU0 = 2131558594;
  public static final int layoutLowerU1 = 2131558651;
  public static final int layoutLowerV = 2131558541;
  public static final int layoutLowerV0 = 2131558595;
  public static final int layoutLowerV1 = 2131558652;
  public static final int layoutLowerW = 2131558542;
  public static final int layoutLowerW0 = 2131558596;
  public static final int layoutLowerW1 = 2131558653;
  public static final int layoutLowerX = 2131558543;
  public static final int layoutLowerX0 = 2131558597;
  /**
   * X1 is 2131558656, three above W1 at 2131558653.
   */
  public static final int layoutLowerX1 = 2131558656;
  public static final int layoutLowerY = 2131558544;
  public static final int layoutLowerY0 = 2131558598;
  public static final int layoutLowerY1 = 2131558657;
  /**
   * Z is 2131558546, two above Y at 2131558544. This puts lower Z directly before upper A at
   * 2131558547.
   */
  public static final int layoutLowerZ = 2131558546;
  public static final int layoutLowerZ0 = 2131558599;
  /**
   * Z1 at 2131558658 ends the lower 1 series. Upper A1 is 2131558660, so one value between the two
   * series has no field.
   */
  public static final int layoutLowerZ1 = 2131558658;
  /**
   * From here on, each field copies its id from the generated R.layout class, so it tracks the
   * resource build rather than a literal. Field names keep the layout file name in upper case, in
   * camel case or exactly as written, with one exception noted below.
   */
  public static final int SETTING_ROW = R.layout.setting_row;
  public static final int TITLE = R.layout.title;
  public static final int TRAVEL_DESTINATION = R.layout.travel_destination;
  /**
   * After the three upper-case names, the fields run in alphabetical order by name.
   */
  public static final int actionPanel = R.layout.action_panel;
  public static final int activationItem = R.layout.activation_item;
  public static final int alertModal = R.layout.alert_modal;
  public static final int badge_frame = R.layout.badge_frame;
  public static final int blankCell = R.layout.blank_cell;
  public static final int bonus_section = R.layout.bonus_section;
  public static final int boost = R.layout.boost;
  public static final int boostEducation = R.layout.boost_education;
  public static final int boostToggleItem = R.layout.boost_toggle_item;
  public static final int cardImageItem = R.layout.card_image_item;
  public static final int cardsNotLinkedAlertItem = R.layout.cards_not_linked_alert_item;
  public static final int cashBackCalculatorAmount = R.layout.cash_back_calculator_amount;
  public static final int categoryCard = R.layout.category_card;
  public static final int categoryLoading = R.layout.category_loading;
  public static final int clusterMarker = R.layout.cluster_marker;
  public static final int contentLayout = R.layout.content_layout;
  public static final int contentScreen = R.layout.content_screen;
  public static final int countdownCard = R.layout.countdown_card;
  public static final int dosh_welcome_offer_modal = R.layout.dosh_welcome_offer_modal;
  public static final int editing_or_unlinking_card_sheet_menu_dialog = R.layout.editing_or_unlinking_card_sheet_menu_dialog;
  public static final int educationCard = R.layout.education_card;
  public static final int featuredItemCallout = R.layout.featured_item_callout;
  public static final int featuredItemCalloutResponsive = R.layout.featured_item_callout_responsive;
  public static final int featuredItemCalloutSelfContained = R.layout.featured_item_callout_self_contained;
  public static final int flexLogoItem = R.layout.flex_logo_item;
  public static final int fragment_educational_alert = R.layout.fragment_educational_alert;
  public static final int fragment_offer_selection = R.layout.fragment_offer_selection;
  public static final int framedImage = R.layout.framed_image;
  public static final int heroOfferItem = R.layout.hero_offer_item;
  public static final int homeScreen = R.layout.home_screen;
  public static final int hours = R.layout.hours;
  public static final int iconLabel = R.layout.icon_label;
  public static final int iconRow = R.layout.icon_row;
  public static final int iconTitle = R.layout.icon_title;
  public static final int icon_text_row = R.layout.icon_text_row;
  public static final int imageCard = R.layout.image_card;
  public static final int imageLabelRow = R.layout.image_label_row;
  public static final int imageTextItem = R.layout.image_text_item;
  public static final int imageTwoText = R.layout.image_two_text;
  public static final int inlineHeaderMargin = R.layout.inline_header_margin;
  public static final int inlineInfo = R.layout.inline_info;
  public static final int inlineOfferItem = R.layout.inline_offer_item;
  public static final int inputForm = R.layout.input_form;
  public static final int item_wallet_transaction_logo_amount = R.layout.item_wallet_transaction_logo_amount;
  public static final int item_widget_content_info_field = R.layout.item_widget_content_info_field;
  /**
   * The one field here whose name differs from its layout: it points at feed_loading_item, while
   * LayoutIds.loadingItem points at loading_item, so the class name decides which layout is meant.
   */
  public static final int loadingItem = R.layout.feed_loading_item;
  public static final int loadingScreen = R.layout.loading_screen;
  public static final int logoCrop = R.layout.logo_crop;
  public static final int logoHeader = R.layout.logo_header;
  public static final int mapCard = R.layout.map_card;
  public static final int navigationOverlay = R.layout.navigation_overlay;
  public static final int nearbyOffersDivider = R.layout.nearby_offers_divider;
  public static final int newOnDoshCard = R.layout.new_on_dosh_card;
  public static final int no_offers_view = R.layout.no_offers_view;
  public static final int offer_interstitial = R.layout.offer_interstitial;
  public static final int offer_selection_footer = R.layout.offer_selection_footer;
  public static final int offers = R.layout.offers;
  public static final int pagerIndicator = R.layout.pager_indicator;
  public static final int pendingTransactionItem = R.layout.pending_transaction_item;
  public static final int pillToggle = R.layout.pill_toggle;
  public static final int propertyAmount = R.layout.property_amount;
  public static final int recentHeaderItem = R.layout.recent_header_item;
  public static final int recyclerList = R.layout.recycler_list;
  public static final int searchItem = R.layout.search_item;
  public static final int sectionMargin = R.layout.section_margin;
  public static final int segmentBar = R.layout.segment_bar;
  public static final int separator = R.layout.separator;
  public static final int spacedText = R.layout.spaced_text;
  public static final int textInput = R.layout.text_input;
  public static final int timeBaseOfferRevealCard = R.layout.time_base_offer_reveal_card;
  public static final int tripleTextCard = R.layout.triple_text_card;
  public static final int venuesItem = R.layout.venues_item;
  public static final int videoHeader = R.layout.video_header;
  /**
   * Last R-backed field. Each of these needs a matching layout resource, or R.layout has no such
   * member and the class does not compile.
   */
  public static final int welcome_offer_logo_item = R.layout.welcome_offer_logo_item;
}
