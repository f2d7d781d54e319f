/*
 * Builds the app's drawables in code: a round red badge, a faint white dot, and two vector icons
 * recolored at runtime. Each vector icon loads a resource into CaeBaseInfoProvider and then looks
 * up named paths. It fills the background path with ultralight cyan and strokes or fills the rest
 * with the primary color of the theme resolved from the context.
 */
package app.di.factories

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import com.solsaren.client.R
import dosh.core.extensions.toIntAlphaRange
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshTheme
import dosh.core.theme.dp
import com.solsaren.poweredby.vector.VectorMasterDrawable as CaeBaseInfoProvider

object PoweredByDoshDrawables {

    fun createRedBadgeDrawable(context: Context): Drawable {
        return GradientDrawable().apply {
            // The 16dp size is used for both width and height. The 8dp corner radius is half the
            // side, so the rectangle draws as a circle.
            16.dp.toPixels(context).toInt().apply {
                setSize(this, this)
            }
            cornerRadius = 8.dp.toPixels(context)
            setColor(PoweredByDoshCommonColors.RED.nativeColor)
            // The stroke width is truncated to whole pixels, because setStroke takes an int.
            2.dp.toPixels(context).toInt().apply {
                setStroke(this, PoweredByDoshCommonColors.WHITE.nativeColor)
            }
        }
    }

    fun createWhiteDotDrawable(): Drawable {
        return ShapeDrawable(OvalShape()).apply {
            paint.color = PoweredByDoshCommonColors.WHITE.nativeColor
            // Drawable alpha is an int, so the 0.2 fraction goes through toIntAlphaRange; the
            // result is a mostly transparent dot.
            alpha = 0.2f.toIntAlphaRange
        }
    }

    fun createNotifyIcon(context: Context): Drawable {
        return CaeBaseInfoProvider(context, R.drawable.ic_notify).apply {
            // Each path lookup is null-safe, so a name missing from the vector resource is
            // skipped.
            findPathModel("fill")?.setFillColor(PoweredByDoshCommonColors.CYAN_ULTRALIGHT.nativeColor)
            // The theme color is resolved once and shared by every path recolored in the loops.
            PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor.also { primary ->
                for (i in 1..4) {
                    findPathModel("path$i")?.setStrokeColor(primary)
                }
            }
        }
    }

    fun createServerErrorIcon(context: Context): Drawable {
        return CaeBaseInfoProvider(context, com.solsaren.client.R.drawable.alert_server_error).apply {
            findPathModel("background")?.setFillColor(PoweredByDoshCommonColors.CYAN_ULTRALIGHT.nativeColor)
            PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor.also { primary ->
                for (i in 1..5) {
                    findPathModel("stroke$i")?.setStrokeColor(primary)
                }
                for (i in 1..6) {
                    findPathModel("dot$i")?.setFillColor(primary)
                }
            }
        }
    }
}
