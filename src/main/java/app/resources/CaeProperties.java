/*
 * Holds the styleable attribute arrays and attribute indexes of four custom views as constants.
 * Each int[] field is the same array object as its R.styleable entry, not a copy, and is the set
 * passed to obtainStyledAttributes. Each int field is an index into the TypedArray that call
 * returns for that array.
 */
package app.resources;

import com.solsaren.client.R;

/**
 * Styleable ids of the bouncing dots, crop image, dots indicator and navigation bar views.
 */
public final class CaeProperties {

  public static final int[] BouncingDotsView = R.styleable.BouncingDotsView;
  public static final int BouncingDotsView_animationAutomatic = R.styleable.BouncingDotsView_animationAutomatic;
  public static final int BouncingDotsView_dotColor = R.styleable.BouncingDotsView_dotColor;
  public static final int BouncingDotsView_dotDiameter = R.styleable.BouncingDotsView_dotDiameter;
  public static final int[] CustomCropImageView = R.styleable.CustomCropImageView;
  public static final int CustomCropImageView_cropOption = R.styleable.CustomCropImageView_cropOption;
  public static final int[] DotsIndicator = R.styleable.DotsIndicator;
  /**
   * The dot fields drop the DotsIndicator_pager_ prefix of their entries, so dotBgColor reads the
   * pager_dotColor attribute. These indexes are valid only against the DotsIndicator array.
   */
  public static final int dotBgColor = R.styleable.DotsIndicator_pager_dotColor;
  public static final int dotCornerRadius = R.styleable.DotsIndicator_pager_dotCornerRadius;
  public static final int dotSelectedColor = R.styleable.DotsIndicator_pager_dotSelectedColor;
  public static final int dotSize = R.styleable.DotsIndicator_pager_dotSize;
  public static final int dotSpacing = R.styleable.DotsIndicator_pager_dotSpacing;
  public static final int dotWidthFactor = R.styleable.DotsIndicator_pager_dotWidthFactor;
  public static final int[] styleableNavigationBarLayout = R.styleable.NavigationBarLayout;
  public static final int navigationBarLayoutLeftIcon = R.styleable.NavigationBarLayout_navLeftIcon;
  public static final int navigationBarLayoutShowDoshIcon = R.styleable.NavigationBarLayout_navShowDoshIcon;
  public static final int navigationBarLayoutTitle = R.styleable.NavigationBarLayout_navTitleText;
  /**
   * styleableLayoutParams is the separate layout-params array of NavigationBarLayout, and
   * layoutParamsSection indexes that array, not styleableNavigationBarLayout.
   */
  public static final int[] styleableLayoutParams = R.styleable.NavigationBarLayout_LayoutParams;
  public static final int layoutParamsSection = R.styleable.NavigationBarLayout_LayoutParams_section;

  private CaeProperties() {
  }
}
