/*
 * Gathers color resource ids as constants, each holding the int id of the R.color entry with the
 * same name. The values are ids, not colors: a caller still resolves them against a Context or
 * Resources to get an ARGB value, so passing a field straight to an int color setter would use the
 * id number as the color. The private constructor leaves the class usable only for its static
 * fields.
 */
package app.resources;

import com.solsaren.client.R;

/**
 * Color resource ids, under the names the views read them by.
 */
public final class ColorPalette {

  public static final int actionButton = R.color.actionButton;
  public static final int alertTitle = R.color.alertTitle;
  /**
   * amexBackground, mastercardBackground and visaBackground are colors here, while the unknown
   * card background is a drawable in DrawableIds, so the card backgrounds are not all applied the
   * same way.
   */
  public static final int amexBackground = R.color.amexBackground;
  public static final int bonus_locked_reward_text = R.color.bonus_locked_reward_text;
  public static final int bonus_locked_title_text = R.color.bonus_locked_title_text;
  public static final int bonus_unlocked_text = R.color.bonus_unlocked_text;
  public static final int boulder = R.color.boulder;
  public static final int darkPurple = R.color.darkPurple;
  public static final int darkPurpleText = R.color.darkPurpleText;
  public static final int dotSelected = R.color.dotSelected;
  public static final int expirationText = R.color.expirationText;
  public static final int gray = R.color.gray;
  public static final int green = R.color.green;
  public static final int headerImageTint = R.color.headerImageTint;
  public static final int lightContentStatusBarColor = R.color.lightContentStatusBarColor;
  public static final int lightGray = R.color.lightGray;
  public static final int mastercardBackground = R.color.mastercardBackground;
  /**
   * These two share their names with string fields in AppResources, but here they are color ids.
   */
  public static final int nicknameFocusedHint = R.color.nicknameFocusedHint;
  public static final int nicknameHint = R.color.nicknameHint;
  public static final int pillDefault = R.color.pillDefault;
  public static final int pink = R.color.pink;
  public static final int poweredByDoshHighlight = R.color.poweredByDoshHighlight;
  public static final int primaryText = R.color.primaryText;
  public static final int red = R.color.red;
  public static final int secondaryText = R.color.secondaryText;
  public static final int segmented_controller_unselected = R.color.segmented_controller_unselected;
  public static final int separator = R.color.separator;
  public static final int silver = R.color.silver;
  public static final int subtitleText = R.color.subtitleText;
  public static final int uncheckedButtonTint = R.color.uncheckedButtonTint;
  public static final int visaBackground = R.color.visaBackground;
  public static final int watermarkBackground = R.color.watermarkBackground;
  public static final int white = R.color.white;

  private ColorPalette() {
  }
}
