/*
 * Holds the attribute arrays and attribute indexes of two views. Each int[] field is the
 * R.styleable array itself, so writing into it changes the array R exposes. Each int field indexes
 * into the TypedArray that obtainStyledAttributes returns for the array declared before it.
 */
package app.resources;

import com.solsaren.client.R;

/**
 * Styleable ids of the form field and icon action button views.
 */
public final class StyleableIds {

  public static final int[] DoshFormField = R.styleable.DoshFormField;
  public static final int DoshFormField_hint = R.styleable.DoshFormField_hint;
  public static final int DoshFormField_imeAction = R.styleable.DoshFormField_imeAction;
  public static final int DoshFormField_inputType = R.styleable.DoshFormField_inputType;
  public static final int DoshFormField_restoreState = R.styleable.DoshFormField_restoreState;
  public static final int[] IconActionButtonView = R.styleable.IconActionButtonView;
  /**
   * The three text size fields index the IconActionButtonView array only, not the form field
   * array.
   */
  public static final int IconActionButtonView_textSizeUniformGranularity = R.styleable.IconActionButtonView_textSizeUniformGranularity;
  public static final int IconActionButtonView_textSizeUniformMaxSize = R.styleable.IconActionButtonView_textSizeUniformMaxSize;
  public static final int IconActionButtonView_textSizeUniformMinSize = R.styleable.IconActionButtonView_textSizeUniformMinSize;

  private StyleableIds() {
  }
}
