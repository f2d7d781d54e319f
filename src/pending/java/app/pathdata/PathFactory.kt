/*
 * Builds an android.graphics.Path from a path data string, using LegacyPathParser when
 * useOldImplementation is true and PathParser otherwise.
 */
package app.pathdata

import android.graphics.Path
import legacypath.LegacyPathParser

object PathFactory {
    fun parsePath(pathData: String, useOldImplementation: Boolean): Path =
        when (useOldImplementation) {
            true -> {
                LegacyPathParser.createPath(pathData)
            }
            false -> PathParser.createPath(pathData)
        }
}
