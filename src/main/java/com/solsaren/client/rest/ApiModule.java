/*
 * Dagger module that supplies two singletons: a Gson able to read Joda DateTime fields from
 * ISO-8601 strings, and a deprecated LocalBraintree.
 */
package com.solsaren.client.rest;

import com.solsaren.client.braintree.demo.LocalBraintree;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import dagger.Provides;

import java.lang.reflect.Type;

import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

@dagger.Module
public class ApiModule {

    @Provides
    @Singleton
    public Gson gson() {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(DateTime.class, new JsonDeserializer<DateTime>() {
            // ISODateTimeFormat.dateTime parses the full yyyy-MM-dd'T'HH:mm:ss.SSSZZ form. The
            // deserializer holds one formatter for its whole lifetime, and Joda formatters are
            // immutable.
            DateTimeFormatter formatter = ISODateTimeFormat.dateTime();

            @Override
            public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                // Text that does not match the format throws Joda's IllegalArgumentException, not
                // JsonParseException. Only a deserializer is registered, so writing a DateTime
                // still uses Gson's default handling.
                return formatter.parseDateTime(json.getAsString());
            }
        });
        return builder.create();
    }

    /**
     * provide local Brain Tree
     */
    @Provides
    @Singleton
    @Deprecated
    LocalBraintree localBraintree() {
        return new LocalBraintree();
    }
}
