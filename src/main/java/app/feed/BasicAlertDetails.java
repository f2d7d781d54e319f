/*
 * Holds one alert's title, body text, optional body alignment and button label as an immutable
 * value, read from and written to a response through one shared field table. The nested Mapper
 * reads the five fields in table order and builds an instance, while marshaller writes them back
 * in the same order. Equality compares all five values, and hashCode and toString are computed on
 * first use and then cached.
 */
package app.feed;

import java.util.Collections;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import dosh.schema.model.authed.type.TextAlignment2;

public class BasicAlertDetails {
    /**
     * The Mapper and marshaller both use these entries by index, so the order matters. Index 3,
     * bodyAlignment, is the only entry marked nullable.
     */
    static final ResponseField[] fields = new ResponseField[]{
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("title", "title", null, false, Collections.emptyList()),
            ResponseField.forString("body", "body", null, false, Collections.emptyList()),
            ResponseField.forString("bodyAlignment", "bodyAlignment", null, true, Collections.emptyList()),
            ResponseField.forString("button", "button", null, false, Collections.emptyList())
    };
    final String typename;
    final String title;
    final String body;
    final TextAlignment2 bodyAlignment;
    final String button;
    /**
     * The caches are transient and volatile, so the threads reading them see the value once it is
     * stored.
     */
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    /**
     * A separate flag is needed because 0 is a legal hash, so it can't mark an uncomputed cache.
     */
    private transient volatile boolean hashCodeComputed;

    /**
     * Every argument except bodyAlignment must be non-null, or checkNotNull throws with the
     * message given.
     */
    public BasicAlertDetails(String typename, String title, String body, TextAlignment2 bodyAlignment, String button) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.title = Utils.checkNotNull(title, "title == null");
        this.body = Utils.checkNotNull(body, "body == null");
        this.bodyAlignment = bodyAlignment;
        this.button = Utils.checkNotNull(button, "button == null");
    }

    public String getBody() {
        return body;
    }

    public TextAlignment2 getBodyAlignment() {
        return bodyAlignment;
    }

    public String getButton() {
        return button;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter responseWriter) {
                responseWriter.writeString(fields[0], typename);
                responseWriter.writeString(fields[1], title);
                responseWriter.writeString(fields[2], body);
                // The alignment is written as its raw string, and a missing alignment is written
                // as null.
                responseWriter.writeString(fields[3], bodyAlignment != null ? bodyAlignment.rawValue() : null);
                responseWriter.writeString(fields[4], button);
            }
        };
    }

    public String getTitle() {
        return title;
    }

    public boolean equals(Object obj) {
        boolean result;
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof BasicAlertDetails) {
            BasicAlertDetails that = (BasicAlertDetails) obj;
            // Only bodyAlignment needs a null-aware comparison, since the constructor guarantees
            // the other four fields are non-null.
            if (!typename.equals(that.typename) || !title.equals(that.title) || !body.equals(that.body) || ((bodyAlignment == null ? that.bodyAlignment != null : !bodyAlignment.equals(that.bodyAlignment)) || !button.equals(that.button))) {
                equal = false;
            }
            result = equal;
        } else {
            result = false;
        }
        return result;
    }

    public int hashCode() {
        if (!hashCodeComputed) {
            // The hash starts with typename's hash XOR 1000003. For each later field, it
            // multiplies by 1000003 and then XORs in that field's hash, using 0 for a null
            // alignment. Int overflow simply wraps. Two threads racing here compute the same
            // value.
            cachedHashCode = ((((((((typename.hashCode() ^ 1000003) * 1000003) ^ title.hashCode()) * 1000003) ^ body.hashCode()) * 1000003) ^ (bodyAlignment == null ? 0 : bodyAlignment.hashCode())) * 1000003) ^ button.hashCode();
            hashCodeComputed = true;
        }
        return cachedHashCode;
    }

    public String toString() {
        if (cachedToString == null) {
            // A null alignment appears as "bodyAlignment=null".
            cachedToString = "BasicAlertDetails{__typename=" + typename + ", title=" + title + ", body=" + body + ", bodyAlignment=" + bodyAlignment + ", button=" + button + "}";
        }
        return cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<BasicAlertDetails> {
        public BasicAlertDetails map(ResponseReader reader) {
            TextAlignment2 textAlignment;
            String body;
            String typename = reader.readString(fields[0]);
            String title = reader.readString(fields[1]);
            String body2 = reader.readString(fields[2]);
            String bodyAlignment = reader.readString(fields[3]);
            // safeValueOf is called only when a string is present, so an absent alignment stays
            // null.
            if (bodyAlignment != null) {
                body = body2;
                textAlignment = TextAlignment2.safeValueOf(bodyAlignment);
            } else {
                body = body2;
                textAlignment = null;
            }
            // The button is read last, after the alignment conversion. If the reader returns null
            // for any required field, this constructor call throws.
            return new BasicAlertDetails(typename, title, body, textAlignment, reader.readString(fields[4]));
        }
    }
}
