/*
 * Offers one static navigation action, returning NavActions.toWalletDirections() unchanged; the
 * private constructor blocks instantiation.
 */
package com.solsaren.poweredby.ui.common.modals;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.resources.NavActions;

public class ErrorModalFragmentDirections {
  private ErrorModalFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToErrorModalFragment() {
    return NavActions.toWalletDirections();
  }
}
