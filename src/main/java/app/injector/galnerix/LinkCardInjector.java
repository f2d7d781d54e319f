/*
 * Dagger-Android injector for LinkCardFragment, plus the nested factory type that creates one.
 */
package app.injector.galnerix;

import com.solsaren.poweredby.ui.galnerix.LinkCardFragment;

import dagger.android.AndroidInjector;

public interface LinkCardInjector extends
        AndroidInjector<LinkCardFragment> {

    interface LinkCardBuilder extends AndroidInjector.Factory<LinkCardFragment> {
    }

}
