package app.pelmeno;

import com.solsaren.client.ui.main.pelmeno.PelmeNoFragment;

import dagger.android.AndroidInjector;

/**
 * Declares nothing beyond AndroidInjector, typed to PelmeNoFragment.
 */
public interface PelmeNoComponent extends AndroidInjector<PelmeNoFragment> {

    interface Builder extends AndroidInjector.Factory<PelmeNoFragment> {

    }

}
