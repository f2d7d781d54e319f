package app.pelmeno

import com.solsaren.poweredby.ui.tracking.ImpressionTrackerListener
import dosh.core.ui.common.adapter.GenericListener

/**
 * Combines item callbacks with impression tracking for the same list.
 */
interface PelmeNoListener : GenericListener<PelmeNoItem>, ImpressionTrackerListener
