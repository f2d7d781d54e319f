package app.location

import android.content.Context

/**
 * Location support of the property map screen, created with the screen's context.
 */
class LocationHelper(private val context: Context?)
