/*
 * Dagger Android injector for its fragment type; the nested Factory produces one per fragment
 * instance.
 */
package app.di.fragments;

import com.solsaren.client.ui.main.venmo.WhatIsVenmoFragment;

import dagger.android.AndroidInjector;

public interface WhatIsVenmoFragmentSubcomponent extends AndroidInjector<WhatIsVenmoFragment> {

    interface Factory extends AndroidInjector.Factory<WhatIsVenmoFragment> {
    }

}
