/*
 * Contains static helpers that assign dependencies directly onto fields of a
 * PersonalInformationFragment instance.
 */
package app.injection.ui;

import com.solsaren.client.ui.main.bank.verify.PersonalInformationFragment;

import dagger.MembersInjector;

import app.di.factories.ViewModelFactory;

import app.ui.dialogs.ErrorMessageHandler;

public final class PersonalInformationFragmentMembersInjector {

    public static void injectViewModelFactory(final PersonalInformationFragment instance,
                                              ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectErrorMessageHandler(final PersonalInformationFragment instance,
                                                 ErrorMessageHandler errorMessageHandler) {
        // The ErrorMessageHandler is stored in the fragment field named dialogFactory.
        instance.dialogFactory = errorMessageHandler;
    }
}
