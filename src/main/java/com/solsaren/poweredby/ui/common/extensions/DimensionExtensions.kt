package com.solsaren.poweredby.ui.common.extensions

import android.content.res.Resources

/**
 * Converts dp to whole pixels with the system display density; at density 2.0, 16 becomes 32.
 * Fractions are truncated, as in the Int.getDp extension of com.solsaren.client.extensions.
 */
fun getDp(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
