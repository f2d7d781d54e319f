/*
 * Fills two fields of a DynamicFormFragment: its ViewModelProvider.Factory and its
 * ErrorMessageHandler. injectMembers resolves each provider once per call and delegates to two
 * static setters, so either field can also be set on its own.
 */
package app.ui.form;

import androidx.lifecycle.ViewModelProvider;

import com.solsaren.client.ui.main.support.form.DynamicFormFragment;

import app.ui.dialogs.ErrorMessageHandler;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DynamicFormFragmentInjector implements MembersInjector<DynamicFormFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;
  private final Provider<ErrorMessageHandler> uiErrorHandlerProvider;

  public DynamicFormFragmentInjector(Provider<ViewModelProvider.Factory> factoryProvider, Provider<ErrorMessageHandler> uiErrorHandlerProvider) {
    this.factoryProvider = factoryProvider;
    this.uiErrorHandlerProvider = uiErrorHandlerProvider;
  }

  @Override
  public void injectMembers(DynamicFormFragment instance) {
    // The factory is set before the error handler. Neither setter reads the other field, so the
    // order does not change the result.
    injectViewModelFactory(instance, factoryProvider.get());
    injectHelper(instance, uiErrorHandlerProvider.get());
  }

  public static void injectViewModelFactory(DynamicFormFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectHelper(DynamicFormFragment instance, ErrorMessageHandler uiErrorHandler) {
    instance.uiErrorHandler = uiErrorHandler;
  }
}
