/*
 * Parses a JSON string by delegating to JsonParsers.readString.
 */
package app.json;

import android.util.JsonReader;

import java.io.IOException;

final class StringJsonParser implements JsonParsers.JsonParser {

	private static final StringJsonParser INSTANCE = new StringJsonParser();

	/**
	 * Returns the single instance made at class load; the class has no fields to share.
	 */
	public static JsonParsers.JsonParser getInstance() {
		return INSTANCE;
	}

	private StringJsonParser() {
	}

	@Override
	public Object parse(final JsonReader reader) throws IOException {
		return JsonParsers.readString(reader);
	}

}
