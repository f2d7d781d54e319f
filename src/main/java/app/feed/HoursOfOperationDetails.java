/*
 * Holds one day's opening hours: the day as a DayOfTheWeek enum, a display label for that day, the
 * hours text and the GraphQL __typename. All four values are required. The mapper reads the day as
 * a raw string and converts it with DayOfTheWeek.safeValueOf, and marshaller() turns it back into
 * its raw value when writing. equals and hashCode cover all four fields and cache nothing beyond
 * the hash and the text form.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import dosh.schema.model.authed.type.DayOfTheWeek;
import java.util.Collections;

public class HoursOfOperationDetails {
    /**
     * dayOfTheWeek is declared here as a plain required string. The conversion to and from the
     * enum happens only in the mapper and the marshaller.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("dayOfTheWeek", "dayOfTheWeek", null, false, Collections.emptyList()), ResponseField.forString("displayableDayOfTheWeek", "displayableDayOfTheWeek", null, false, Collections.emptyList()), ResponseField.forString("hours", "hours", null, false, Collections.emptyList())};
    final String typename;
    final DayOfTheWeek dayOfTheWeek;
    final String displayableDayOfTheWeek;
    final String hours;
    // toString and hashCode are computed once and cached
    private transient volatile String toString;
    private transient volatile int hashCode;
    /**
     * Recorded separately from hashCode so a genuine hash of 0 is not mistaken for "not yet
     * computed".
     */
    private transient volatile boolean $hashCode;

    /**
     * Each value must be non-null. A missing day, label or hours text throws a
     * NullPointerException naming that field.
     */
    public HoursOfOperationDetails(String typename, DayOfTheWeek dayOfTheWeek, String displayableDayOfTheWeek, String hours) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.dayOfTheWeek = Utils.checkNotNull(dayOfTheWeek, "dayOfTheWeek == null");
        this.displayableDayOfTheWeek = Utils.checkNotNull(displayableDayOfTheWeek, "displayableDayOfTheWeek == null");
        this.hours = Utils.checkNotNull(hours, "hours == null");
    }

    public DayOfTheWeek dayOfTheWeek() {
        return this.dayOfTheWeek;
    }

    public String displayableDayOfTheWeek() {
        return this.displayableDayOfTheWeek;
    }

    public String hours() {
        return this.hours;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(HoursOfOperationDetails.FIELDS[0], HoursOfOperationDetails.this.typename);
                // rawValue() supplies the string form that the mapper later passes back to
                // safeValueOf, keeping a write and a read symmetric.
                writer.writeString(HoursOfOperationDetails.FIELDS[1], HoursOfOperationDetails.this.dayOfTheWeek.rawValue());
                writer.writeString(HoursOfOperationDetails.FIELDS[2], HoursOfOperationDetails.this.displayableDayOfTheWeek);
                writer.writeString(HoursOfOperationDetails.FIELDS[3], HoursOfOperationDetails.this.hours);
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        boolean result;
        check: {
            if (o == this) {
                result = true;
            } else {
                if (o instanceof HoursOfOperationDetails) {
                    HoursOfOperationDetails other = (HoursOfOperationDetails)o;
                    // The enum is compared with equals, so two instances are equal only when the
                    // day constants match and all three strings match.
                    if (this.typename.equals(other.typename) && this.dayOfTheWeek.equals(other.dayOfTheWeek) && this.displayableDayOfTheWeek.equals(other.displayableDayOfTheWeek) && this.hours.equals(other.hours)) {
                        result = true;
                        break check;
                    }
                }

                result = false;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCode) {
            int h = 1;
            // Starts at 1, then multiplies by 1000003 and XORs in each field's hash. The day's
            // contribution comes from the enum's own hashCode, which is not fixed across JVM runs,
            // so the cached value should not be stored outside the process.
            h = h * 1000003 ^ this.typename.hashCode();
            h = h * 1000003 ^ this.dayOfTheWeek.hashCode();
            h = h * 1000003 ^ this.displayableDayOfTheWeek.hashCode();
            h = h * 1000003 ^ this.hours.hashCode();
            this.hashCode = h;
            this.$hashCode = true;
        }

        return this.hashCode;
    }

    @Override
    public String toString() {
        if (this.toString == null) {
            this.toString = "HoursOfOperationDetails{__typename=" + this.typename + ", dayOfTheWeek=" + this.dayOfTheWeek + ", displayableDayOfTheWeek=" + this.displayableDayOfTheWeek + ", hours=" + this.hours + "}";
        }

        return this.toString;
    }

    public static final class HoursOfOperationDetailsMapper implements ResponseFieldMapper<HoursOfOperationDetails> {
        @Override
        public HoursOfOperationDetails map(ResponseReader reader) {
            String typename = reader.readString(HoursOfOperationDetails.FIELDS[0]);
            String dayOfTheWeekRaw = reader.readString(HoursOfOperationDetails.FIELDS[1]);
            // A null raw string skips conversion and yields a null day, which the constructor then
            // rejects with "dayOfTheWeek == null".
            DayOfTheWeek dayOfTheWeek = dayOfTheWeekRaw != null ? DayOfTheWeek.safeValueOf(dayOfTheWeekRaw) : null;
            String displayableDayOfTheWeek = reader.readString(HoursOfOperationDetails.FIELDS[2]);
            String hours = reader.readString(HoursOfOperationDetails.FIELDS[3]);
            // The values are passed in FIELDS order, and any null among them fails in the
            // constructor rather than here.
            return new HoursOfOperationDetails(typename, dayOfTheWeek, displayableDayOfTheWeek, hours);
        }

    }
}
