/*
 * Dagger-Android injector for LinkCardSuccessFragment, with a nested factory type that creates
 * injectors for that fragment.
 */
package app.injector.galnerix;

import com.solsaren.poweredby.ui.galnerix.LinkCardSuccessFragment;

import dagger.android.AndroidInjector;

public interface LinkCardSuccessInjector extends
        AndroidInjector<LinkCardSuccessFragment> {

    interface LinkCardSuccessBuilder extends AndroidInjector.Factory<LinkCardSuccessFragment> {
    }

}
