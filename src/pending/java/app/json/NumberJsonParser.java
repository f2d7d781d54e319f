/*
 * Parses a JSON number by delegating to JsonParsers.readNumber.
 */
package app.json;

import android.util.JsonReader;

import java.io.IOException;

final class NumberJsonParser implements JsonParsers.JsonParser {

	private static final NumberJsonParser INSTANCE = new NumberJsonParser();

	public static JsonParsers.JsonParser getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so the stateless INSTANCE from getInstance is the only object of this class.
	 */
	private NumberJsonParser() {
	}

	@Override
	public Object parse(final JsonReader reader) throws IOException {
		return JsonParsers.readNumber(reader);
	}

}
