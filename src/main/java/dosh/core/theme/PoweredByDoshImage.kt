/*
 * Holds a themed image either as an in-memory bitmap or as a drawable resource id.
 */
package dosh.core.theme

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import java.io.Serializable

sealed class PoweredByDoshImage : Serializable {

  data class AsBitmap(val bitmap: Bitmap) : PoweredByDoshImage()

  data class AsResource(@DrawableRes val resId: Int) : PoweredByDoshImage()

}
