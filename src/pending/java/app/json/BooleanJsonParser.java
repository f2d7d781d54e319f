/*
 * Parses one JSON value through JsonParsers.readScalar, the same reader LongJsonParser uses.
 */
package app.json;

import android.util.JsonReader;

import java.io.IOException;

final class BooleanJsonParser implements JsonParsers.JsonParser {

	private static final BooleanJsonParser INSTANCE = new BooleanJsonParser();

	public static JsonParsers.JsonParser getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so getInstance always returns the single shared INSTANCE.
	 */
	private BooleanJsonParser() {
	}

	@Override
	public Object parse(final JsonReader reader) throws IOException {
		return JsonParsers.readScalar(reader);
	}

}
