package app.pelmeno;

import com.solsaren.client.ui.main.pelmeno.PelmeNoFragment;

import ud.b_2;

/**
 * Declares nothing beyond b_2, typed to PelmeNoFragment.
 */
public interface PelmeNoComponent extends b_2<PelmeNoFragment> {

    interface Builder extends b_2.a_2<PelmeNoFragment> {

    }

}
