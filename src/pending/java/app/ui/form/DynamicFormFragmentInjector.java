package app.ui.form;

import androidx.lifecycle.ViewModelProvider;

import com.solsaren.client.ui.main.support.form.DynamicFormFragment;

import app.ui.dialogs.ErrorMessageHandler;

import dagger.MembersInjector;

public final class DynamicFormFragmentInjector implements MembersInjector<DynamicFormFragment> {
  /**
   * Fields are written directly, so neither field may be private. The two setters may run in
   * either order.
   */
  public static void injectViewModelFactory(DynamicFormFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectHelper(DynamicFormFragment instance, ErrorMessageHandler uiErrorHandler) {
    instance.uiErrorHandler = uiErrorHandler;
  }
}
