package com.solsaren.client.ui;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import dosh.core.DoshAnimation;
import com.solsaren.client.ui.main.KotlinBaseFragment;

/**
 * One fullscreen slot. The returned int is the transaction's back stack id when the fragment was
 * added to the back stack, and that id is what popBackstackBefore and popBackstackTo accept. Ids
 * must be non-negative.
 */
public interface ViewSlotManager {
    /**
     * Adds a fullscreen fragment on top of the current fullscreen
     *
     * @param animation              animations to set, can be null
     * @param fullScreenScreen       Fragment to add
     * @param allowAddToBackPressure Should add the added fragment to backstack
     */
    int addFullScreen( BaseFragment fullScreenScreen, DoshAnimation animation, boolean allowAddToBackPressure );

    /**
     * Same contract as the BaseFragment overload, for Kotlin fragments.
     */
    int addFullScreen( KotlinBaseFragment fullScreenScreen, DoshAnimation animation, boolean allowAddToBackPressure );

    /**
     * Adds a dialog fragment as a fullscreen
     *
     * @param fullScreen             Fragment to add
     * @param animation              animations to set, can be null
     * @param allowAddToBackPressure should add to back pressure
     */
    int addFullScreen( DialogFragment fullScreen, DoshAnimation animation, boolean allowAddToBackPressure );

    /**
     * Add a fullscreen fragment to replace the current fullscreen
     *
     * @param fullscreenFragment fragment to add
     * @param animation          animations to set, can be null
     */
    int replaceFullScreen( BaseFragment fullscreenFragment, DoshAnimation animation, boolean allowAddToBackPressure );

    /**
     * Add a fullscreen fragment to replace the current fullscreen
     *
     * @param fullScreenFragment fragment to add
     * @param animation          animations to set, can be null
     */
    int replaceFullScreen( KotlinBaseFragment fullScreenFragment, DoshAnimation animation, boolean allowAddToBackPressure );


    /**
     * Pops the back stack down to and including the given transaction
     *
     * @param id the backstack id
     */
    void popBackstackBefore( int id );

    /**
     * Pops the entries above the given transaction and keeps the transaction itself, unlike
     * popBackstackBefore.
     */
    void popBackstackTo( int id );

    /**
     * Adds a fullscreen fragment on top of the current fullscreen
     *
     * @param fullScreen             Fragment to add
     * @param animation              animations to set, can be null
     * @param allowAddToBackPressure add fragment to backstack
     */
    int addFullScreen( Fragment fullScreen, DoshAnimation animation, boolean allowAddToBackPressure );
}
