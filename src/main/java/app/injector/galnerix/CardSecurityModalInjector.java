/*
 * Dagger-Android injector for CardSecurityModalFragment, with a nested factory type that creates
 * such injectors for a given fragment.
 */
package app.injector.galnerix;

import com.solsaren.poweredby.ui.galnerix.CardSecurityModalFragment;

import dagger.android.AndroidInjector;

public interface CardSecurityModalInjector extends
        AndroidInjector<CardSecurityModalFragment> {

    interface CardSecurityModalBuilder extends AndroidInjector.Factory<CardSecurityModalFragment> {
    }

}
