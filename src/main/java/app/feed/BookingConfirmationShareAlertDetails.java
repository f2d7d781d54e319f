/*
 * Holds a booking-confirmation share alert's title, subtitle, body and button text, plus its
 * GraphQL __typename, as read from and written back to an Apollo response. The nested mapper reads
 * each string by its FIELDS index and hands all five to the constructor, which rejects any null.
 * marshaller() writes them back using the same indexes. equals, hashCode and toString all cover
 * every one of the five strings.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public class BookingConfirmationShareAlertDetails {
    /**
     * Each entry is a required string: the fourth argument, false, marks it non-optional. The
     * mapper and marshaller pair a value with its name purely by index into this array, so
     * reordering it changes which value is read or written under which name.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forString("subtitle", "subtitle", null, false, Collections.emptyList()), ResponseField.forString("body", "body", null, false, Collections.emptyList()), ResponseField.forString("button", "button", null, false, Collections.emptyList())};
    final String typename;
    final String title;
    final String subtitle;
    final String body;
    final String button;
    // toString and hashCode are computed once and cached
    private transient volatile String toString;
    private transient volatile int hashCode;
    /**
     * Set only after hashCode has been stored, so a computed hash of 0 is still told apart from
     * one not yet computed. Two threads may both compute it on first use, but they derive the same
     * value from the same final strings.
     */
    private transient volatile boolean $hashCode;

    /**
     * Utils.checkNotNull throws a NullPointerException carrying the quoted message, for example
     * "title == null", so a null from the reader fails here rather than later.
     */
    public BookingConfirmationShareAlertDetails(String typename, String title, String subtitle, String body, String button) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.title = Utils.checkNotNull(title, "title == null");
        this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
        this.body = Utils.checkNotNull(body, "body == null");
        this.button = Utils.checkNotNull(button, "button == null");
    }

    public String title() {
        return this.title;
    }

    public String subtitle() {
        return this.subtitle;
    }

    public String body() {
        return this.body;
    }

    public String button() {
        return this.button;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(BookingConfirmationShareAlertDetails.FIELDS[0], BookingConfirmationShareAlertDetails.this.typename);
                writer.writeString(BookingConfirmationShareAlertDetails.FIELDS[1], BookingConfirmationShareAlertDetails.this.title);
                writer.writeString(BookingConfirmationShareAlertDetails.FIELDS[2], BookingConfirmationShareAlertDetails.this.subtitle);
                writer.writeString(BookingConfirmationShareAlertDetails.FIELDS[3], BookingConfirmationShareAlertDetails.this.body);
                writer.writeString(BookingConfirmationShareAlertDetails.FIELDS[4], BookingConfirmationShareAlertDetails.this.button);
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        boolean result;
        // The labeled block lets a full match set true and jump out. Anything else falls through
        // to false, including null, another class or any differing string.
        check: {
            if (o == this) {
                result = true;
            } else {
                if (o instanceof BookingConfirmationShareAlertDetails) {
                    BookingConfirmationShareAlertDetails other = (BookingConfirmationShareAlertDetails)o;
                    if (this.typename.equals(other.typename) && this.title.equals(other.title) && this.subtitle.equals(other.subtitle) && this.body.equals(other.body) && this.button.equals(other.button)) {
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
            // Starts at 1, and for each field multiplies by 1000003 and then XORs in that field's
            // hash, with int overflow wrapping. For example, a typename of "a" (hash 97) gives
            // 1000003 ^ 97 = 999970 before the title is mixed in.
            int h = 1;
            h = h * 1000003 ^ this.typename.hashCode();
            h = h * 1000003 ^ this.title.hashCode();
            h = h * 1000003 ^ this.subtitle.hashCode();
            h = h * 1000003 ^ this.body.hashCode();
            h = h * 1000003 ^ this.button.hashCode();
            this.hashCode = h;
            this.$hashCode = true;
        }

        return this.hashCode;
    }

    @Override
    public String toString() {
        if (this.toString == null) {
            this.toString = "BookingConfirmationShareAlertDetails{__typename=" + this.typename + ", title=" + this.title + ", subtitle=" + this.subtitle + ", body=" + this.body + ", button=" + this.button + "}";
        }

        return this.toString;
    }

    public static final class BookingConfirmationShareAlertDetailsMapper implements ResponseFieldMapper<BookingConfirmationShareAlertDetails> {
        @Override
        public BookingConfirmationShareAlertDetails map(ResponseReader reader) {
            String typename = reader.readString(BookingConfirmationShareAlertDetails.FIELDS[0]);
            String title = reader.readString(BookingConfirmationShareAlertDetails.FIELDS[1]);
            String subtitle = reader.readString(BookingConfirmationShareAlertDetails.FIELDS[2]);
            String body = reader.readString(BookingConfirmationShareAlertDetails.FIELDS[3]);
            String button = reader.readString(BookingConfirmationShareAlertDetails.FIELDS[4]);
            return new BookingConfirmationShareAlertDetails(typename, title, subtitle, body, button);
        }

    }
}
