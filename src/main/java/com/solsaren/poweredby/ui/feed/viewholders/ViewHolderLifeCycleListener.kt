package com.solsaren.poweredby.ui.feed.viewholders

/**
 * Implemented by feed view holders that run work tied to the screen's lifecycle (video playback,
 * auto-scrolling pagers); the feed adapter forwards its host's onStart and onStop to them.
 */
interface ViewHolderLifeCycleListener {
    fun onStart()

    fun onStop()
}
