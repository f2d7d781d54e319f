/*
 * Holds a theme's palette, fonts, sizes and toolbar style, and keeps one active theme in a
 * process-wide cache backed by a Java-serialized file in the app's private storage. Reads try the
 * cache, then the file, then a default, and writes save to the file before caching.
 */
package dosh.core.theme

import android.content.Context
import dosh.core.log.DoshLogger
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

interface PoweredByDoshTheme : Serializable {

  val palette: PoweredByDoshPalette

  val fonts: PoweredByDoshFonts

  val sizes: PoweredByDoshSizes

  val toolbarStyle: PoweredByDoshToolbarStyle


  companion object {

    private const val THEME_FILE_NAME = "powered-by-dosh-theme.ser"

    /**
     * Shared across all contexts; once filled, the file is not read again in this process.
     */
    private var cachedTheme: PoweredByDoshTheme? = null

    /**
     * A default theme built here is cached but not written to disk, so a later process start finds
     * no file and builds a new default.
     */
    fun Context.getPoweredByDoshTheme(): PoweredByDoshTheme = (cachedTheme
      ?: restorePoweredByDoshTheme()
      ?: DefaultTheme())
        .also {
          cachedTheme = it
        }

    fun Context.setPoweredByDoshTheme(value: PoweredByDoshTheme) {
      persistPoweredByDoshTheme(value)
      // A failed write is only logged, so the value still applies for this process but is not
      // restored after a restart.
      cachedTheme = value
    }

    /** Call form of the two extensions above, for callers outside a PoweredByDoshTheme scope. */
    @JvmName("themeOf")
    fun getPoweredByDoshTheme(context: Context): PoweredByDoshTheme = context.getPoweredByDoshTheme()

    @JvmName("applyTheme")
    fun setPoweredByDoshTheme(context: Context, value: PoweredByDoshTheme) = context.setPoweredByDoshTheme(value)

    private fun Context.persistPoweredByDoshTheme(theme: PoweredByDoshTheme) {
      try {
        ObjectOutputStream(openFileOutput(THEME_FILE_NAME, Context.MODE_PRIVATE)).use { stream ->
          stream.writeObject(theme)
          stream.flush()
          DoshLogger.d("PoweredByDoshTheme saved successfully")
        }
      } catch (e: Exception) {
        DoshLogger.e("An error has occurred while persisting the PoweredByDoshTheme instance -> ${e.message}")
      }
    }

    private fun Context.restorePoweredByDoshTheme(): PoweredByDoshTheme? {
      var theme: PoweredByDoshTheme? = null
      try {
        ObjectInputStream(openFileInput(THEME_FILE_NAME)).use { stream ->
          theme = stream.readObject() as PoweredByDoshTheme
          DoshLogger.d("PoweredByDoshTheme restored successfully")
        }
      } catch (e: Exception) {
        DoshLogger.e("An error has occurred while restoring the PoweredByDoshTheme -> ${e.message}")
      }
      return theme
    }

  }
}
