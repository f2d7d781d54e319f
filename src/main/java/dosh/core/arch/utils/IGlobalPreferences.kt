/*
 * Declares the typed key-value store behind app settings, feature flags and experiments. Kotlin
 * resolves each save or get call to the most specific overload for the argument type, so the
 * generic pair only receives types that no fixed overload takes.
 */
package dosh.core.arch.utils

import com.google.gson.reflect.TypeToken
import dosh.core.model.Experiment
import dosh.core.model.Feature

/**
 * The app's key-value preferences. Overloads are chosen by value type; a key must be read with the
 * same type it was saved as.
 */
interface IGlobalPreferences {
    fun get(key: String, defaultValue: String?): String?
    fun get(key: String, defaultValue: Long): Long
    fun get(key: String, defaultValue: Int): Int
    /**
     * This Double read is the only getter without a default value, so callers must handle a null
     * result.
     */
    fun get(key: String): Double?
    fun get(key: String, defaultValue: Boolean): Boolean
    /**
     * The Gson TypeToken keeps the full generic type (for example, a List of a model class) that
     * erasure would otherwise drop.
     */
    fun <T> get(key: String, typeToken: TypeToken<T>, defaultValue: T): T
    /**
     * The default is passed as a String, not a Feature, and the result is non-null, while
     * getExperiment returns a nullable value.
     */
    fun getFeature(key: String, defaultValue: String): Feature
    fun getExperiment(key: String, defaultValue: String): Experiment?
    fun getElements(key: String): Set<String>?
    fun remove(key: String)
    fun save(key: String, value: Long)
    fun save(key: String, value: Int)
    fun save(key: String, value: Double)
    fun save(key: String, value: Feature)
    fun save(key: String, value: Experiment?)
    fun <T> save(key: String, value: T)
    fun save(key: String, value: String)
    fun save(key: String, flag: Boolean)
    fun save(key: String, elements: Set<String>)
    fun isFeatureActivated(featureName: String): Boolean
    /**
     * Takes a whole list of names, and isFeatureActivated checks one of those names at a time.
     */
    fun setFeaturesActivated(featureNames: List<String>)
}
