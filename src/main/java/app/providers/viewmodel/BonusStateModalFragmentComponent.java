/*
 * Declares an AndroidInjector for BonusStateModalFragment. Its nested Builder extends
 * AndroidInjector.Factory for the same fragment type.
 */
package app.providers.viewmodel;

import com.solsaren.poweredby.ui.feed.viewholders.bonus.BonusStateModalFragment;

import dagger.android.AndroidInjector;

public interface BonusStateModalFragmentComponent extends AndroidInjector<BonusStateModalFragment>{
    public interface Builder extends AndroidInjector.Factory<BonusStateModalFragment> {

    }
}
