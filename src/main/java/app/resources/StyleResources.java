package app.resources;

import com.solsaren.client.R;

/**
 * Style resource ids for the form fields, bottom sheets and dialogs.
 */
public final class StyleResources {

  public static final int FORM_FIELD_LABEL_STYLE = R.style.DoshFormFieldLabel;
  public static final int bottomSheetModal = R.style.DoshBottomSheetModal;
  public static final int dialogTheme = R.style.DoshDialogTheme;

  private StyleResources() {
  }
}
