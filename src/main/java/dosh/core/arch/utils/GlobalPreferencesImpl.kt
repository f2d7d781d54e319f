/*
 * Wraps one private SharedPreferences file to store scalars, string sets and Gson-serialised
 * objects under string keys for both preference interfaces. Every write opens its own editor and
 * commits with apply(), which writes asynchronously. Doubles are held as floats. Feature entries
 * are JSON strings, but an older boolean stored under the same key is still readable through a
 * ClassCastException fallback.
 */
package dosh.core.arch.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dosh.core.model.Experiment
import dosh.core.model.Feature

/**
 * Serves both preference interfaces, so the callers of either get this implementation.
 */
class GlobalPreferencesImpl(context: Context) : IGlobalPreferences, com.solsaren.client.repositories.IGlobalPreferences {


    companion object {
        const val FILE_NAME = "dosh-shared-preferences"
        const val FEATURE_KEY_PREFIX = "feature-"
    }

    val gson = Gson()

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)


    override fun get(key: String, defaultValue: String?): String? {
        return sharedPreferences.getString(key, defaultValue)
    }

    override fun get(key: String, defaultValue: Long): Long {
        return sharedPreferences.getLong(key, defaultValue)
    }

    override fun get(key: String, defaultValue: Int): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    /**
     * Returns null rather than a default when the key is absent; a stored value comes back as a
     * widened float, so saving 0.1 reads back as 0.10000000149011612.
     */
    override fun get(key: String): Double? {
        if (sharedPreferences.contains(key)) {
            return sharedPreferences.getFloat(key, 0.0f).toDouble()
        }
        return null
    }

    override fun getFeature(key: String, defaultValue: String): Feature {
        // getString throws ClassCastException when the key holds a boolean; that flag is then
        // wrapped as Feature JSON, while any other exception yields null.
        val json = try {
            sharedPreferences.getString(key, defaultValue)
        } catch (ex: Exception) {
            if(ex is ClassCastException) {
                convertOldTypeToNew(sharedPreferences.getBoolean(key, false))
            } else {
                null
            }
        }
        // A missing or empty value gives a default Feature() instead of null, unlike getExperiment
        // below, which returns null in that case.
        return if (json == null || json.isEmpty()) {
            Feature()
        } else {
            gson.fromJson(json, Feature::class.java)
        }
    }

    override fun getExperiment(key: String, defaultValue: String): Experiment? {
        val json = sharedPreferences.getString(key, defaultValue)
        return if (json != null && json.isNotEmpty()) {
            gson.fromJson(json, Experiment::class.java)
        } else {
            null
        }
    }

    override fun get(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    override fun getElements(key: String): Set<String>? {
        return sharedPreferences.getStringSet(key, null)
    }

    /**
     * Absent keys and malformed JSON both fall back to defaultValue; only JsonSyntaxException is
     * caught, so other Gson errors still propagate.
     */
    override fun <T> get(key: String, typeToken: TypeToken<T>, defaultValue: T): T {
        val json = sharedPreferences.getString(key, null)
        return try {
            if (json != null) {
                gson.fromJson(json, typeToken.type)
            } else {
                defaultValue
            }
        } catch (e: JsonSyntaxException) {
            defaultValue
        }
    }

    override fun remove(key: String) {
        val editor = sharedPreferences.edit()

        editor.remove(key)
        editor.apply()
    }

    override fun save(key: String, value: Long) {
        val editor = sharedPreferences.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    override fun save(key: String, value: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    override fun save(key: String, value: Double) {
        val editor = sharedPreferences.edit()
        editor.putFloat(key, value.toFloat())
        editor.apply()
    }

    override fun save(key: String, value: Feature) {
        val valueAsJSON = gson.toJson(value)

        val editor = sharedPreferences.edit()
        editor.putString(key, valueAsJSON)
        editor.apply()
    }

    /**
     * A null experiment returns early, leaving any entry already stored under the key unchanged.
     */
    override fun save(key: String, value: Experiment?) {
        if (value == null) {
            return
        }

        val valueAsJSON = gson.toJson(value)

        val editor = sharedPreferences.edit()
        editor.putString(key, valueAsJSON)
        editor.apply()
    }

    override fun <T> save(key: String, value: T) {
        val editor = sharedPreferences.edit()

        // If Gson throws JsonIOException nothing is put, so the apply() below commits an empty
        // edit and the key keeps its previous value.
        try {
            val valueAsJSON = gson.toJson(value)
            editor.putString(key, valueAsJSON)
        } catch (e: JsonIOException) {
            // Don't crash here, just don't add it
        }

        editor.apply()
    }

    override fun save(key: String, value: String) {
        val editor = sharedPreferences.edit()

        editor.putString(key, value)
        editor.apply()
    }

    override fun save(key: String, flag: Boolean) {
        val editor = sharedPreferences.edit()

        editor.putBoolean(key, flag)
        editor.apply()
    }

    override fun save(key: String, elements: Set<String>) {
        // An empty set returns early, so it neither stores nor clears the key; getElements keeps
        // returning the earlier set or null.
        if (elements.isEmpty()) return
        val editor = sharedPreferences.edit()

        editor.putStringSet(key, elements)
        editor.apply()
    }

    override fun isFeatureActivated(featureName: String): Boolean {
        // Feature flags live under the "feature-" prefix, so isFeatureActivated("a") reads the
        // boolean written under "feature-a" by setFeaturesActivated.
        return sharedPreferences.getBoolean(FEATURE_KEY_PREFIX + featureName, false)
    }

    override fun setFeaturesActivated(featureNames: List<String>) {
        // Each name gets its own editor and apply(); flags are only ever set to true here, and
        // names not in the list are left as they were.
        featureNames.forEach {
            val editor = sharedPreferences.edit()
            editor.putBoolean(FEATURE_KEY_PREFIX + it, true)
            editor.apply()
        }
    }

    /**
     * Used only on the read path in getFeature; the stored boolean itself is not rewritten, so the
     * conversion repeats on every read.
     */
    private fun convertOldTypeToNew(isFeatureEnabled: Boolean): String {
        return gson.toJson(Feature(isFeatureEnabled))
    }

}
