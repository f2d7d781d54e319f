/*
 * Combines the item click listener with impression tracking in one interface.
 */
package app.pelmeno

import com.solsaren.poweredby.ui.tracking.ImpressionTrackerListener
import com.solsaren.client.ui.common.genericadapter.GenericListener

interface PelmeNoListener : GenericListener<PelmeNoItem>, ImpressionTrackerListener
