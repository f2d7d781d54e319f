/*
 * Describes one GraphQL query that fetches a list of event alerts and turns the JSON response into
 * immutable Java objects. The query object supplies the document text, operation name, empty
 * variables and a root mapper, and hands request bodies and parsing to Apollo's
 * OperationRequestBodyComposer and SimpleOperationResponseParser. Parsing runs top down:
 * EventAlertsDataMapper reads the list, EventAlertMapper reads each alert, and nested mappers read
 * the body, its formatted-text fragment and each property. Each response class can write itself
 * back through a marshaller that uses the same RESPONSE_FIELDS order as reading, and caches its
 * hash code and string form once computed.
 */
package app.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import app.feed.FormattedTextDetails;

import java.util.Collections;
import java.util.List;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Data and wrapped data are the same type, so wrapData returns its argument unchanged; the third
 * type parameter is the plain Operation.Variables because the query takes no arguments.
 */
public final class EventAlertsQuery implements Query<EventAlertsQuery.EventAlertsData, EventAlertsQuery.EventAlertsData, Operation.Variables> {

    /**
     * Minified once at class load; the fragment definition is appended after the query so the
     * server can resolve the formattedTextDetails spread inside body. A field added to this text
     * also needs a matching RESPONSE_FIELDS entry and a mapper read below, or its value is not
     * carried into the Java objects.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query GetEventAlerts " + "{\n"
                    + "  eventAlerts {\n"
                    + "    __typename\n"
                    + "    body {\n"
                    + "      __typename\n"
                    + "      ... formattedTextDetails\n"
                    + "    }\n"
                    + "    duration\n"
                    + "    eventKey\n"
                    + "    eventProperties {\n"
                    + "      __typename\n"
                    + "      name\n"
                    + "      value\n"
                    + "    }\n"
                    + "    title\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment formattedTextDetails on FormattedString {\n"
                    + "  __typename\n"
                    + "  plainText\n"
                    + "  htmlText\n"
                    + "  markdownText\n"
                    + "}"
    );

    /**
     * Name sent with the operation; it matches the name written after query in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION = new OperationName() {
        @Override
        public String name() {
            return "GetEventAlerts";
        }
    };

    /**
     * The document declares no variables, so the static Operation.EMPTY_VARIABLES is held instead of a per-query
     * variables object.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    /**
     * Returns a fresh root mapper on each call; that mapper owns one instance of each nested
     * mapper and reuses it for every list item it reads.
     */
    @Override
    public ResponseFieldMapper<EventAlertsData> responseFieldMapper() {
        return new EventAlertsData.EventAlertsDataMapper();
    }

    @Override
    public EventAlertsData wrapData(EventAlertsData data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION;
    }

    /**
     * All four parse overloads end here: ByteString input is first copied into an okio Buffer, and
     * overloads without adapters pass ScalarTypeAdapters.DEFAULT. For example parse(bytes) goes to
     * parse(bytes, DEFAULT), then parse(buffer, DEFAULT), and that call hands this query to
     * SimpleOperationResponseParser.
     */
    @Override
    public Response<EventAlertsQuery.EventAlertsData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
    @Override
    public Response<EventAlertsQuery.EventAlertsData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }
    @Override
    public Response<EventAlertsQuery.EventAlertsData> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public Response<EventAlertsQuery.EventAlertsData> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }
    /**
     * Both short overloads pass autoPersistQueries false and withQueryDocument true, so their body
     * carries the full document text; only the three-argument overload lets the caller choose
     * otherwise.
     */
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Fixed string kept next to the document; nothing here derives it from QUERY_DOCUMENT, so
     * editing the query text leaves it unchanged.
     */
    @Override
    public String operationId() {
        return "7bce6a38bfe5143a71bcbb80c5f1e7d21f8b3ff77844d2f626cb6ef8d8539bff";
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Root of the response. eventAlerts is declared optional, so unlike the nested classes the
     * constructor accepts null, and equals, hashCode and toString all handle a null list.
     */
    public static class EventAlertsData implements Operation.Data {
        /**
         * Index 0 is the only field; the fourth argument true to forList marks the list as
         * nullable.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forList("eventAlerts", "eventAlerts", null, true, Collections.emptyList())
        };

        final List<EventAlert2> eventAlerts;

        /**
         * Lazy caches: every data field is final, so a computed string or hash stays valid for the
         * object's life, and transient keeps them out of Java serialization. A separate memoized
         * flag is needed because 0 is a legal hash value and cannot mean not yet computed.
         */
        private transient volatile String stringCache;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeMemoized;

        public EventAlertsData(List<EventAlert2> eventAlerts) {
            this.eventAlerts = eventAlerts;
        }

        /**
         * Writes the list back under RESPONSE_FIELDS[0] and delegates each item to its own
         * marshaller; the ListWriter callback receives a raw List, hence the cast to EventAlert2.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeList(RESPONSE_FIELDS[0], eventAlerts, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object eventAlert : items) {
                                listItemWriter.writeObject(((EventAlert2) eventAlert).marshaller());
                            }
                        }
                    });
                }
            };
        }

        public List<EventAlert2> getEventAlerts() {
            return eventAlerts;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof EventAlertsData) {
                EventAlertsData that = (EventAlertsData) o;
                return (this.eventAlerts == null) ? (that.eventAlerts == null) : this.eventAlerts.equals(that.eventAlerts);
            }
            return false;
        }

        /**
         * Starts at 1 and, for each field, multiplies by 1000003 and XORs in the field's hash,
         * letting int overflow wrap. With a null list: 1 * 1000003 = 1000003, and XOR with 0
         * leaves 1000003.
         */
        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (eventAlerts == null) ? 0 : eventAlerts.hashCode();
                hashCode = h;
                hashCodeMemoized = true;
            }
            return hashCode;
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "Data{"
                        + "eventAlerts=" + eventAlerts
                        + "}";
            }
            return stringCache;
        }

        /**
         * Reads eventAlerts as a list of objects: the ListReader runs once per item, opens that
         * item as an object and passes its reader to the shared EventAlertMapper.
         */
        public static final class EventAlertsDataMapper implements ResponseFieldMapper<EventAlertsData> {
            final EventAlert2.EventAlertMapper eventAlertMapper = new EventAlert2.EventAlertMapper();

            @Override
            public EventAlertsData map(ResponseReader reader) {
                final List<EventAlert2> eventAlerts = reader.readList(RESPONSE_FIELDS[0], new ResponseReader.ListReader<EventAlert2>() {
                    @Override
                    public EventAlert2 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<EventAlert2>() {
                            @Override
                            public EventAlert2 read(ResponseReader reader) {
                                return eventAlertMapper.map(reader);
                            }
                        });
                    }
                });
                return new EventAlertsData(eventAlerts);
            }
        }
    }

    /**
     * One alert. Every field is declared non-optional, and the constructor rejects null for each
     * reference field, so a response missing any of them fails while mapping instead of producing
     * a partial alert.
     */
    public static class EventAlert2 {
        /**
         * Index order is a contract: the marshaller writes and EventAlertMapper reads by these
         * indices, 0 for __typename through 5 for title, so inserting an entry shifts every later
         * index in both places.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("body", "body", null, false, Collections.emptyList()),
                ResponseField.forInt("duration", "duration", null, false, Collections.emptyList()),
                ResponseField.forString("eventKey", "eventKey", null, false, Collections.emptyList()),
                ResponseField.forList("eventProperties", "eventProperties", null, false, Collections.emptyList()),
                ResponseField.forString("title", "title", null, false, Collections.emptyList())
        };

        /**
         * The __typename the server returned; it has no getter but takes part in equals, hashCode,
         * toString and marshalling.
         */
        final String typename;

        final EventAlertBody body;

        final int duration;

        final String eventKey;

        final List<EventProperty> eventProperties;

        final String title;

        private transient volatile String stringCache;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeMemoized;

        public EventAlert2(String typename, EventAlertBody body, int duration, String eventKey, List<EventProperty> eventProperties, String title) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.body = Utils.checkNotNull(body, "body == null");
            this.duration = duration;
            this.eventKey = Utils.checkNotNull(eventKey, "eventKey == null");
            this.eventProperties = Utils.checkNotNull(eventProperties, "eventProperties == null");
            this.title = Utils.checkNotNull(title, "title == null");
        }

        public EventAlertBody getBody() {
            return body;
        }

        public int getDuration() {
            return duration;
        }

        public String getEventKey() {
            return eventKey;
        }

        public List<EventProperty> getEventProperties() {
            return eventProperties;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Writes fields in RESPONSE_FIELDS order; body and each event property go through their
         * own marshallers, so nested objects are written with their own __typename.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    writer.writeObject(RESPONSE_FIELDS[1], body.marshaller());
                    writer.writeInt(RESPONSE_FIELDS[2], duration);
                    writer.writeString(RESPONSE_FIELDS[3], eventKey);
                    writer.writeList(RESPONSE_FIELDS[4], eventProperties, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object eventProperty : items) {
                                listItemWriter.writeObject(((EventProperty) eventProperty).marshaller());
                            }
                        }
                    });
                    writer.writeString(RESPONSE_FIELDS[5], title);
                }
            };
        }

        /**
         * Compares all six fields, typename included; the cache fields are left out, so an
         * instance with cached values still equals one without.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof EventAlert2) {
                EventAlert2 that = (EventAlert2) o;
                return this.typename.equals(that.typename)
                        && this.body.equals(that.body)
                        && this.duration == that.duration
                        && this.eventKey.equals(that.eventKey)
                        && this.eventProperties.equals(that.eventProperties)
                        && this.title.equals(that.title);
            }
            return false;
        }

        /**
         * Same scheme as EventAlertsData over six fields in RESPONSE_FIELDS order, with duration
         * XORed in directly as an int; reordering the steps changes the hash but not equality.
         */
        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= body.hashCode();
                h *= 1000003;
                h ^= duration;
                h *= 1000003;
                h ^= eventKey.hashCode();
                h *= 1000003;
                h ^= eventProperties.hashCode();
                h *= 1000003;
                h ^= title.hashCode();
                hashCode = h;
                hashCodeMemoized = true;
            }
            return hashCode;
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "EventAlert{"
                        + "__typename=" + typename + ", "
                        + "body=" + body + ", "
                        + "duration=" + duration + ", "
                        + "eventKey=" + eventKey + ", "
                        + "eventProperties=" + eventProperties + ", "
                        + "title=" + title
                        + "}";
            }
            return stringCache;
        }

        /**
         * Reads in RESPONSE_FIELDS order; body and each list element are opened as nested objects
         * and passed to the body and property mappers, which are created once per EventAlertMapper
         * and reused.
         */
        public static final class EventAlertMapper implements ResponseFieldMapper<EventAlert2> {
            final EventAlertBody.EventAlertBodyMapper bodyMapper = new EventAlertBody.EventAlertBodyMapper();

            final EventProperty.EventPropertyMapper eventPropertyMapper = new EventProperty.EventPropertyMapper();

            @Override
            public EventAlert2 map(ResponseReader reader) {
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                final EventAlertBody body = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<EventAlertBody>() {
                    @Override
                    public EventAlertBody read(ResponseReader reader) {
                        return bodyMapper.map(reader);
                    }
                });
                final int duration = reader.readInt(RESPONSE_FIELDS[2]);
                final String eventKey = reader.readString(RESPONSE_FIELDS[3]);
                final List<EventProperty> eventProperties = reader.readList(RESPONSE_FIELDS[4], new ResponseReader.ListReader<EventProperty>() {
                    @Override
                    public EventProperty read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<EventProperty>() {
                            @Override
                            public EventProperty read(ResponseReader reader) {
                                return eventPropertyMapper.map(reader);
                            }
                        });
                    }
                });
                final String title = reader.readString(RESPONSE_FIELDS[5]);
                return new EventAlert2(typename, body, duration, eventKey, eventProperties, title);
            }
        }
    }

    /**
     * Alert body. Its only own field is __typename; the formatted text sits in the fragment
     * wrapper, which is read from and written to this same JSON object rather than a nested one.
     */
    public static class EventAlertBody {
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final EventAlertBodyFragments fragments;

        private transient volatile String stringCache;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeMemoized;

        public EventAlertBody(String typename, EventAlertBodyFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public EventAlertBodyFragments getFragments() {
            return fragments;
        }

        /**
         * Writes __typename, then lets the fragments marshaller write into the same writer, so the
         * fragment's fields sit beside __typename in one object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof EventAlertBody) {
                EventAlertBody that = (EventAlertBody) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCode = h;
                hashCodeMemoized = true;
            }
            return hashCode;
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "Body{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return stringCache;
        }

        public static final class EventAlertBodyMapper implements ResponseFieldMapper<EventAlertBody> {
            final EventAlertBodyFragments.EventAlertBodyFragmentsMapper fragmentsMapper = new EventAlertBodyFragments.EventAlertBodyFragmentsMapper();

            @Override
            public EventAlertBody map(ResponseReader reader) {
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                // The fragment is read from the same object as the body itself.
                final EventAlertBodyFragments fragments = fragmentsMapper.map(reader);
                return new EventAlertBody(typename, fragments);
            }
        }

        /**
         * Holds the formattedTextDetails fragment, which must be present because the constructor
         * rejects null.
         */
        public static class EventAlertBodyFragments {
            final FormattedTextDetails formattedTextDetails;

            private transient volatile String stringCache;

            private transient volatile int hashCode;

            private transient volatile boolean hashCodeMemoized;

            public EventAlertBodyFragments(FormattedTextDetails formattedTextDetails) {
                this.formattedTextDetails = Utils.checkNotNull(formattedTextDetails, "formattedTextDetails == null");
            }

            public FormattedTextDetails getFormattedTextDetails() {
                return formattedTextDetails;
            }

            /**
             * writeFragment takes the fragment's marshaller but no field key, so the fragment is
             * written into the current object.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final ResponseFieldMarshaller formattedTextDetailsFieldMarshaller = formattedTextDetails.marshaller();
                        writer.writeFragment(formattedTextDetailsFieldMarshaller);
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof EventAlertBodyFragments) {
                    EventAlertBodyFragments that = (EventAlertBodyFragments) o;
                    return this.formattedTextDetails.equals(that.formattedTextDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= formattedTextDetails.hashCode();
                    hashCode = h;
                    hashCodeMemoized = true;
                }
                return hashCode;
            }

            @Override
            public String toString() {
                if (stringCache == null) {
                    stringCache = "Fragments{"
                            + "formattedTextDetails=" + formattedTextDetails
                            + "}";
                }
                return stringCache;
            }

            /**
             * RESPONSE_FIELDS[0] is a fragment field with an empty conditions list; readFragment
             * uses it to read FormattedTextDetails from the current object through a mapper kept
             * for the life of this mapper, and a null result fails in the constructor.
             */
            public static final class EventAlertBodyFragmentsMapper implements ResponseFieldMapper<EventAlertBodyFragments> {
                static final ResponseField[] RESPONSE_FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final FormattedTextDetails.FormattedTextDetailsMapper formattedTextDetailsFieldMapper = new FormattedTextDetails.FormattedTextDetailsMapper();

                @Override
                public EventAlertBodyFragments map(ResponseReader reader) {
                    FormattedTextDetails formattedTextDetails = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<FormattedTextDetails>() {
                        @Override
                        public FormattedTextDetails read(ResponseReader reader) {
                            return formattedTextDetailsFieldMapper.map(reader);
                        }
                    });
                    return new EventAlertBodyFragments(formattedTextDetails);
                }
            }
        }
    }

    /**
     * A name and value pair attached to an alert; all three strings are required and null-checked,
     * and the class is read and written in RESPONSE_FIELDS order: 0 __typename, 1 name, 2 value.
     */
    public static class EventProperty {
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.emptyList()),
                ResponseField.forString("value", "value", null, false, Collections.emptyList())
        };

        final String typename;

        final String name;

        final String value;

        private transient volatile String stringCache;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeMemoized;

        public EventProperty(String typename, String name, String value) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.value = Utils.checkNotNull(value, "value == null");
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    writer.writeString(RESPONSE_FIELDS[1], name);
                    writer.writeString(RESPONSE_FIELDS[2], value);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof EventProperty) {
                EventProperty that = (EventProperty) o;
                return this.typename.equals(that.typename)
                        && this.name.equals(that.name)
                        && this.value.equals(that.value);
            }
            return false;
        }

        /**
         * Written out, with each name standing for that string's hashCode: h = ((((1000003 ^
         * typename) * 1000003) ^ name) * 1000003) ^ value, every step in wrapping int arithmetic.
         */
        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= value.hashCode();
                hashCode = h;
                hashCodeMemoized = true;
            }
            return hashCode;
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "EventProperty{"
                        + "__typename=" + typename + ", "
                        + "name=" + name + ", "
                        + "value=" + value
                        + "}";
            }
            return stringCache;
        }

        /**
         * Holds no state: it reads the three strings in index order and lets the constructor
         * reject any null.
         */
        public static final class EventPropertyMapper implements ResponseFieldMapper<EventProperty> {
            @Override
            public EventProperty map(ResponseReader reader) {
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                final String name = reader.readString(RESPONSE_FIELDS[1]);
                final String value = reader.readString(RESPONSE_FIELDS[2]);
                return new EventProperty(typename, name, value);
            }
        }
    }
}
