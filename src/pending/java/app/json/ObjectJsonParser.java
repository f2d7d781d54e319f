/*
 * Parses a JSON object by delegating to JsonParsers.readObject, through one shared stateless
 * instance.
 */
package app.json;

import android.util.JsonReader;

import java.io.IOException;

final class ObjectJsonParser implements JsonParsers.JsonParser {

	private static final ObjectJsonParser INSTANCE = new ObjectJsonParser();

	public static JsonParsers.JsonParser getInstance() {
		return INSTANCE;
	}

	private ObjectJsonParser() {
	}

	/**
	 * Any IOException from the reader passes straight through to the caller.
	 */
	@Override
	public Object parse(final JsonReader reader) throws IOException {
		return JsonParsers.readObject(reader);
	}

}
