package dosh.core.theme

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import dosh.core.extensions.toIntAlphaRange
import dosh.core.model.DynamicHexColor
import java.io.Serializable
import java.util.Locale

/**
 * A hex color like #FFFFFF, and an alpha value between 0 and 1.
 * Color hex values are defined with an opaque alpha, like `0xFFFFFFFF`
 * The percentageAlpha varies between 0 and 1 to define the transparency of the color.
 */
data class PoweredByDoshColor(
    val hex: String,
    // Defaults to the alpha byte of the parsed color, scaled to 0..1
    val percentageAlpha: Float = (Color.parseColor(hex) shr 24 and 0xff) / 255f) : Serializable {

    /** Hex value of the color without its alpha component */
    private val noAlphaHex: String

    /** Real alpha range of the color of an int between 0 and 255 */
    private val regularAlpha: Int

    @get:ColorInt
    val nativeColor: Int

    init {
        // Keeps only the RGB digits, e.g. "#80FF0000" becomes 0xFF0000, then "#FF0000". padStart
        // restores the leading zeros, so "#000080" stays "#000080" and does not become "#80".
        this.noAlphaHex = "#" + hex
            .colorToInt()
            .and(0x00FFFFFF)  // mask out the alpha byte
            .toString(16)
            .uppercase()
            .padStart(6,'0')
        // setAlphaComponent expects alpha in 0..255.
        regularAlpha = this.percentageAlpha.toIntAlphaRange
        // Any alpha byte in hex is replaced by percentageAlpha. With the default, it is the same
        // alpha, e.g. 0x80 gives about 0.5, then back to 128.
        this.nativeColor = ColorUtils.setAlphaComponent(Color.parseColor(this.noAlphaHex), regularAlpha)
    }

    /**
     * @return the exact value associated with a String representing a hex color with an alpha component.
     */
    private fun String.colorToInt() : Long = this.replace("#","").toLong(16)

    /**
     * @return native color without the alpha value
     */
    fun getNativeColorWithoutAlpha() : Int = this.copy(percentageAlpha = 0f).nativeColor

    /**
     * @return the same color with another alpha between 0 and 1
     */
    fun copy(alpha: Float): PoweredByDoshColor = copy(percentageAlpha = alpha)

    /**
     * @return a DynamicColor holding the hex and percentage alpha value of the current color
     */
    fun asDynamicColor() : DynamicHexColor = DynamicHexColor(hex, percentageAlpha)

}
