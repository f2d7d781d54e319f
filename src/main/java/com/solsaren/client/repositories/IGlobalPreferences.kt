/*
 * Typed get and save operations on string keys, overloaded by value type; every getter except the
 * Double one takes a default for absent keys, while get(key) returns null instead.
 */
package com.solsaren.client.repositories

interface IGlobalPreferences {
    fun get(key: String, defaultValue: Int): Int
    fun get(key: String, defaultValue: Long): Long
    fun get(key: String): Double?
    fun get(key: String, defaultValue: String?): String?
    fun get(key: String, defaultValue: Boolean): Boolean
    fun remove(key: String)
    fun save(key: String, value: Double)
    fun save(key: String, value: Int)
    fun save(key: String, value: Long)
    fun save(key: String, value: String)
    fun save(key: String, flag: Boolean)

}
