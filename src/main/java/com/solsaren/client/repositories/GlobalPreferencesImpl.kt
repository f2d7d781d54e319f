/*
 * Stores typed key-value settings in one private SharedPreferences file and forwards each change
 * callback to PreferenceMonitorStore. Every write opens an editor, puts one entry and saves it
 * with apply, so the change is visible in memory at once and reaches disk in the background.
 * Doubles are stored as floats, so they lose precision on the round trip. Reads pass their default
 * straight to SharedPreferences, except the Double getter, which checks for the key first.
 */
package com.solsaren.client.repositories

import android.content.Context
import android.content.SharedPreferences

import com.solsaren.client.monitors.PreferenceMonitorStore

import javax.inject.Inject

/**
 * Shared preference manager
 */
class GlobalPreferencesImpl @Inject constructor(context: Context,
                                                val preferenceMonitorStore: PreferenceMonitorStore):
        IGlobalPreferences, SharedPreferences.OnSharedPreferenceChangeListener {

    companion object {
        private const val FILE_NAME = "dosh-shared-preferences"
    }

    /**
     * Using the application context keeps an Activity context passed in from being retained by
     * this object.
     */
    private val sharedPreferences: SharedPreferences = context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    init {
        // SharedPreferences holds its listeners weakly, so change forwarding lasts only while this
        // object is strongly referenced elsewhere.
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    /**
     * Save boolean flag to shared preferences
     */
    override fun save(key: String, flag: Boolean) {
        sharedPreferences.edit().apply {
            putBoolean(key, flag)
            // Inside the scope block this resolves to the editor's own apply, which saves
            // asynchronously and reports no disk error; without it the put would never be stored.
            apply()
        }
    }

    /**
     * Get boolean flag from shared preferences
     */
    override fun get(key: String, defaultValue: Boolean): Boolean = sharedPreferences.getBoolean(key, defaultValue)

    /**
     * Save string to shared preferences
     */
    override fun save(key: String, value: String) {
        sharedPreferences.edit().apply {
            putString(key, value)
            apply()
        }
    }

    /**
     * Save long value to shared preferences
     */
    override fun save(key: String, value: Long) {
        sharedPreferences.edit().apply {
            putLong(key, value)
            apply()
        }
    }

    /**
     * Get Long value from shared preferences
     */
    override fun get(key: String, defaultValue: Long): Long = sharedPreferences.getLong(key, defaultValue)

    /**
     * Get string by key from the shared preferences
     */
    override fun get(key: String, defaultValue: String?): String? = sharedPreferences.getString(key, defaultValue)

    override fun remove(key: String) {
        sharedPreferences.edit().apply {
            remove(key)
            apply()
        }
    }

    /**
     * The key may be null and is forwarded unchanged; Android delivers this callback on the main
     * thread.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        preferenceMonitorStore.onSharedPreferenceChange(key)
    }

    override fun save(key: String, value: Int) {
        sharedPreferences.edit().apply {
            putInt(key, value)
            apply()
        }
    }

    override fun get(key: String, defaultValue: Int):Int = sharedPreferences.getInt(key, defaultValue)

    override fun get(key: String): Double? {
        // The contains check is needed because getFloat has no null default: an absent key yields
        // null, a present one yields the stored float widened, so 0.1 saved comes back as about
        // 0.10000000149.
        return if (sharedPreferences.contains(key)) {
            sharedPreferences.getFloat(key, 0f).toDouble()
        } else {
            null
        }
    }

    override fun save(key: String, value: Double) {
        sharedPreferences.edit().apply {
            // SharedPreferences has no double type; narrowing here means values beyond float
            // range, such as 1e39, are stored as infinity.
            putFloat(key, value.toFloat())
            apply()
        }
    }
}
