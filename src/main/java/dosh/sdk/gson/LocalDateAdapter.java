package dosh.sdk.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Gson adapter for LocalDate with the month first, then day and year, joined by slashes.
 */
public class LocalDateAdapter extends TypeAdapter<LocalDate> {

    /**
     * The month comes before the day, unlike IsoLocalDateAdapter. Reading with the wrong adapter
     * misreads dates or fails to parse them.
     */
    private static final String PATTERN = "MM/dd/yyyy";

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
        // Text that does not match MM/dd/yyyy makes Joda throw IllegalArgumentException.
        return fmt.parseLocalDate(in.nextString());
    }

}
