/*
 * Lists dimension resource ids as constants, each copied from the R.dimen entry of the same name.
 * A field is an id, not a size: callers resolve it, for example with getDimensionPixelSize, to get
 * pixels for the current display density.
 */
package app.resources;

import com.solsaren.client.R;

/**
 * Dimension resource ids, under the names the views read them by.
 */
public final class DimenRes {

  /**
   * alert_loading_dots_size and bouncing_dots_diameter are dimension ids, unlike
   * BouncingDotsView_dotDiameter in CaeProperties, which is an attribute index and not a resource
   * id.
   */
  public static final int alert_loading_dots_size = R.dimen.alert_loading_dots_size;
  public static final int backButtonPadding = R.dimen.backButtonPadding;
  public static final int boost_toggle_corner_radius = R.dimen.boost_toggle_corner_radius;
  public static final int bouncing_dots_diameter = R.dimen.bouncing_dots_diameter;
  public static final int cornerRadius = R.dimen.cornerRadius;
  public static final int featuredItemsPaddingStart = R.dimen.featuredItemsPaddingStart;
  public static final int feedItemSpacing = R.dimen.feedItemSpacing;
  public static final int feedSectionSpacing = R.dimen.feedSectionSpacing;
  /**
   * horizontalMargin, horizontalPadding and horizontal_spacing are three distinct entries, as are
   * verticalPadding and vertical_spacing, so names that look alike resolve to separate values.
   */
  public static final int horizontalMargin = R.dimen.horizontalMargin;
  public static final int horizontalPadding = R.dimen.horizontalPadding;
  public static final int horizontal_spacing = R.dimen.horizontal_spacing;
  public static final int iconSize = R.dimen.iconSize;
  public static final int iconSpacing = R.dimen.iconSpacing;
  public static final int logoCornerRadius = R.dimen.logoCornerRadius;
  public static final int modalTopCornerRadius = R.dimen.modalTopCornerRadius;
  public static final int pagerBleedingSize = R.dimen.pagerBleedingSize;
  public static final int segmented_controller_corner_radius = R.dimen.segmented_controller_corner_radius;
  public static final int separatorMargin = R.dimen.separatorMargin;
  public static final int subtitleTopMarginWithTitle = R.dimen.subtitleTopMarginWithTitle;
  public static final int subtitleTopMarginWithoutTitle = R.dimen.subtitleTopMarginWithoutTitle;
  public static final int toolbarHeight = R.dimen.toolbarHeight;
  public static final int verticalPadding = R.dimen.verticalPadding;
  public static final int vertical_spacing = R.dimen.vertical_spacing;

  private DimenRes() {
  }
}
