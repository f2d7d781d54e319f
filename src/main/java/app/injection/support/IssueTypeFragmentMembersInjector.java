/*
 * Static setters that write a ViewModelProvider.Factory and an ErrorMessageHandler into an
 * IssueTypeFragment; no state is kept here.
 */
package app.injection.support;

import androidx.lifecycle.ViewModelProvider;

import com.solsaren.client.ui.main.support.issuetype.IssueTypeFragment;

import app.ui.dialogs.ErrorMessageHandler;

import dagger.MembersInjector;

public final class IssueTypeFragmentMembersInjector {
  public static void injectViewModelFactory(IssueTypeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Stored in the fragment's field named factory, not viewModelFactory.
    instance.factory = viewModelFactory;
  }

  public static void injectErrorMessageHandler(IssueTypeFragment instance,
      ErrorMessageHandler errorMessageHandler) {
    // The handler goes into the field named uiErrorHandler.
    instance.uiErrorHandler = errorMessageHandler;
  }
}
