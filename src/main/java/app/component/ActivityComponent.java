/*
 * Declares a Dagger Android injector for EnterCodeFragment, with a nested factory type.
 */
package app.component;

import dagger.android.AndroidInjector;

public interface ActivityComponent extends AndroidInjector<EnterCodeFragment> {

    public static interface Builder extends AndroidInjector.Factory<EnterCodeFragment> { }
}
