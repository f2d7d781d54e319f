/*
 * Parses a JSON array by delegating to JsonParsers.readArray.
 */
package app.json;

import android.util.JsonReader;

import java.io.IOException;

final class ArrayJsonParser implements JsonParsers.JsonParser {

	private static final ArrayJsonParser INSTANCE = new ArrayJsonParser();

	public static JsonParsers.JsonParser getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so INSTANCE is the only object; it has no fields, so every caller can share it.
	 */
	private ArrayJsonParser() {
	}

	@Override
	public Object parse(final JsonReader reader) throws IOException {
		return JsonParsers.readArray(reader);
	}

}
