package com.solsaren.poweredby.ui.common.extensions

import android.view.animation.Animation

/**
 * An AnimationListener whose callbacks do nothing, so a caller overrides only the ones it needs.
 */
internal open class ProxyAnimationListener : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) = Unit

    override fun onAnimationEnd(animation: Animation?) = Unit

    override fun onAnimationRepeat(animation: Animation?) = Unit
}
