/*
 * Dagger Android injector for PersonalInformationFragment; its nested Factory makes an injector
 * for a given fragment instance.
 */
package app.di.fragments;

import com.solsaren.client.ui.main.bank.verify.PersonalInformationFragment;

import dagger.android.AndroidInjector;

public interface PersonalInformationFragmentSubcomponent extends AndroidInjector<PersonalInformationFragment> {

    interface Factory extends AndroidInjector.Factory<PersonalInformationFragment> {
    }

}
