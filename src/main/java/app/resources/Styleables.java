/*
 * Holds the logo image view's attribute array, the same object as its R.styleable entry, and two
 * indexes into the TypedArray read from it.
 */
package app.resources;

import com.solsaren.client.R;

/**
 * Styleable ids of the logo image view.
 */
public final class Styleables {

  public static final int[] DoshLogoImageView = R.styleable.DoshLogoImageView;
  public static final int DoshLogoImageView_clipToOutline = R.styleable.DoshLogoImageView_clipToOutline;
  public static final int DoshLogoImageView_outlinePadding = R.styleable.DoshLogoImageView_outlinePadding;

  private Styleables() {
  }
}
