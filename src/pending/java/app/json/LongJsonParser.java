/*
 * Parses a JSON value through JsonParsers.readScalar, as BooleanJsonParser also does.
 */
package app.json;

import android.util.JsonReader;

import java.io.IOException;

final class LongJsonParser implements JsonParsers.JsonParser {

	private static final LongJsonParser INSTANCE = new LongJsonParser();

	public static JsonParsers.JsonParser getInstance() {
		return INSTANCE;
	}

	/**
	 * Private constructor; callers get the one shared INSTANCE through getInstance.
	 */
	private LongJsonParser() {
	}

	@Override
	public Object parse(final JsonReader reader) throws IOException {
		return JsonParsers.readScalar(reader);
	}

}
