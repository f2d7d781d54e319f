/*
 * Hands out app-wide objects: the Application as itself and as Context, a Gson set up to read Joda
 * DateTime, the AppsFlyer and EventTracker singletons, and fresh managers for countdowns, deep
 * links and lifecycle monitoring. Each method builds its result on every call, so whether a value
 * is shared depends on the callers.
 */
package com.solsaren.client.injection

import android.app.Application
import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import dosh.core.arch.ui.utils.CountDownNotifierManager
import dosh.core.deeplink.DeepLinkManager
import dosh.core.deeplink.DoshDeepLinkActionParserFactory
import dosh.core.deeplink.DoshDeepLinkConverterFactory
import dosh.core.deeplink.DoshDeepLinkManager
import dosh.core.monitors.LifecycleMonitorStore
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat
import analytics.cae.EventTracker
import java.lang.reflect.Type

class ApplicationModule(private val application: Application) {

    fun getApplication(): Application {
        return application
    }

    fun provideContext(): Context {
        return application
    }

    /**
     * DateTime values are read from JSON strings in Joda's ISO dateTime format, which has
     * fractional seconds and a zone offset; a non-string element or a string not in that form
     * makes deserialization throw. The formatter is created once per call and shared by the
     * adapter; Joda formatters are immutable.
     */
    fun provideGson(): Gson {
        val gsonBuilder = GsonBuilder()
        val formatter = ISODateTimeFormat.dateTime()
        gsonBuilder.registerTypeAdapter(DateTime::class.java, object : JsonDeserializer<DateTime> {
            override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DateTime {
                return formatter.parseDateTime(json.asString)
            }
        })
        return gsonBuilder.create()
    }

    fun provideAppsFlyerLib(): AppsFlyerLib {
        return AppsFlyerLib.getInstance()
    }


    /**
     * Returns the EventTracker object itself, not a new instance.
     */
    fun provideDefaultDependency(): EventTracker {
        return EventTracker
    }

    fun provideCountDownNotifierManager(): CountDownNotifierManager {
        return CountDownNotifierManager()
    }

    /**
     * The deep link manager is built from a converter factory and an action parser factory, new on
     * each call.
     */
    fun provideDeepLinkManager(): DeepLinkManager {
        return DoshDeepLinkManager(DoshDeepLinkConverterFactory(), DoshDeepLinkActionParserFactory())
    }

    fun provideLifecycleMonitorStore(): LifecycleMonitorStore {
        return LifecycleMonitorStore()
    }
}
