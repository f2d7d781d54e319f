/*
 * Parses a JSON value by delegating to JsonParsers.readValue, using one shared stateless instance.
 */
package app.json;

import android.util.JsonReader;

import java.io.IOException;

final class ValueJsonParser implements JsonParsers.JsonParser {

	private static final ValueJsonParser INSTANCE = new ValueJsonParser();

	public static JsonParsers.JsonParser getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so only INSTANCE exists.
	 */
	private ValueJsonParser() {
	}

	@Override
	public Object parse(final JsonReader reader) throws IOException {
		return JsonParsers.readValue(reader);
	}

}
