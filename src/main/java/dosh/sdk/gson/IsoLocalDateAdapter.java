package dosh.sdk.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Gson adapter for LocalDate as a four-digit year, then two-digit month and day, joined by dashes.
 */
public class IsoLocalDateAdapter extends TypeAdapter<LocalDate> {

    private static final String PATTERN = "yyyy-MM-dd";

    /**
     * Joda formatters are immutable and thread-safe, so one shared instance serves every call.
     */
    private static final DateTimeFormatter fmt = DateTimeFormat.forPattern(PATTERN);

    /**
     * Convenience method to convert local dates to the correct format.
     *
     * @param date The local date to format
     * @return Formatted date string, or null if date is null
     */
    public static final String serialize(LocalDate date) {
        // Null comes back as null instead of reaching the formatter.
        if (date == null) {
            return null;
        }
        return fmt.print(date);
    }

    @Override
    public void write(JsonWriter out, LocalDate localDate) throws IOException {
        out.value(fmt.print(localDate));
    }

    @Override
    public LocalDate read(JsonReader in) throws IOException {
        // Expects a JSON string or number token; text that does not match the pattern makes Joda
        // throw IllegalArgumentException.
        return fmt.parseLocalDate(in.nextString());
    }

}
