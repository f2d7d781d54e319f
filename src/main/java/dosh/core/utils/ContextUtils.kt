package dosh.core.utils

import android.content.Context

/**
 * Holds the application context, set once the app has started, for code that has no context of
 * its own (e.g. the resource string extensions).
 */
object ContextUtils {
    private var appContext: Context? = null

    val context: Context?
        get() = appContext

    fun setContext(context: Context) {
        appContext = context.applicationContext ?: context
    }
}
