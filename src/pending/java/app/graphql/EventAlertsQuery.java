package app.graphql;

import feed.FormattedTextDetails;

import java.util.Collections;
import java.util.List;

/**
 * Query with no variables whose raw and wrapped data are both EventAlertsData. Each alert carries
 * a body fragment, a duration, a key, a property list and a title.
 */
public final class EventAlertsQuery implements u.p_2<EventAlertsQuery.EventAlertsData, EventAlertsQuery.EventAlertsData, u.n_2.c_2> {

    /**
     * Field order here matches each RESPONSE_FIELDS array below. The formattedTextDetails fragment
     * selects plainText, htmlText and markdownText, so changing it means FormattedTextDetails must
     * read the same fields.
     */
    public static final String QUERY_DOCUMENT = w.k_2.a(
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
     * The returned name must stay equal to the operation name declared in QUERY_DOCUMENT.
     */
    public static final u.o_2 OPERATION = new u.o_2() {
        @Override
        public String name() {
            return "GetEventAlerts";
        }
    };

    /**
     * The document declares no variables, so the static u.n_2.b is held instead of a per-query
     * variables object.
     */
    private final u.n_2.c_2 variables = u.n_2.b;

    @Override
    public String b() {
        return QUERY_DOCUMENT;
    }

    @Override
    public u.n_2.c_2 f() {
        return variables;
    }

    @Override
    public w.m_2<EventAlertsData> a() {
        return new EventAlertsData.EventAlertsDataMapper();
    }

    /**
     * Raw and wrapped data types are the same here, so the data passes through unchanged.
     */
    @Override
    public EventAlertsData e(EventAlertsData data) {
        return data;
    }

    @Override
    public u.o_2 name() {
        return OPERATION;
    }

    @Override
    public String d() {
        return "7bce6a38bfe5143a71bcbb80c5f1e7d21f8b3ff77844d2f626cb6ef8d8539bff";
    }

    @Override
    public okio.ByteString c(boolean autoPersistQueries, boolean withQueryDocument, u.t_2 scalarTypeAdapters) {
        return w.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Root of the response. Unlike the nested types, eventAlerts is not checked in the constructor
     * and may be null; equals and hashCode handle that case explicitly.
     */
    public static class EventAlertsData implements u.n_2.b_2 {
        static final u.r_2[] RESPONSE_FIELDS = {
                u.r_2.f("eventAlerts", "eventAlerts", null, true, Collections.emptyList())
        };

        final List<EventAlert2> eventAlerts;

        /**
         * The string and hash caches assume eventAlerts is not modified after construction. A list
         * changed later would leave both stale.
         */
        private transient volatile String stringCache;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeMemoized;

        public EventAlertsData(List<EventAlert2> eventAlerts) {
            this.eventAlerts = eventAlerts;
        }

        @Override
        public w.n_2 a() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    // Each item is cast to EventAlert2, so the list must hold only EventAlert2
                    // instances. A null element throws NullPointerException when its marshaller is
                    // requested.
                    writer.e(RESPONSE_FIELDS[0], eventAlerts, new w.p_2.b_2() {
                        @Override
                        public void a(List items, w.p_2.a_2 listItemWriter) {
                            for (Object eventAlert : items) {
                                listItemWriter.d(((EventAlert2) eventAlert).marshaller());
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

        @Override
        public int hashCode() {
            // A separate flag is tested instead of comparing hashCode with 0, so a hash that works
            // out to 0 is not recomputed on every call. Two threads may both compute it, but they
            // store the same value.
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Worked example: 1 * 1000003 = 1000003. A null list XORs 0 and gives 1000003; an
                // empty list, whose List hash is 1, gives 1000002.
                h ^= (eventAlerts == null) ? 0 : eventAlerts.hashCode();
                // The hash is stored before the flag is set. With both fields volatile, a thread
                // that sees the flag true also sees the stored hash; swapping these two lines
                // would let a reader return 0.
                hashCode = h;
                hashCodeMemoized = true;
            }
            return hashCode;
        }

        @Override
        public String toString() {
            // Racing threads may each build the string, but every copy has the same text, so
            // whichever write lands is equivalent.
            if (stringCache == null) {
                stringCache = "Data{"
                        + "eventAlerts=" + eventAlerts
                        + "}";
            }
            return stringCache;
        }

        /**
         * Builds EventAlertsData from a reader. Each list item is read as a nested object and
         * mapped by the one EventAlertMapper held in this mapper.
         */
        public static final class EventAlertsDataMapper implements w.m_2<EventAlertsData> {
            final EventAlert2.EventAlertMapper eventAlertMapper = new EventAlert2.EventAlertMapper();

            @Override
            public EventAlertsData a(w.o_2 reader) {
                final List<EventAlert2> eventAlerts = reader.f(RESPONSE_FIELDS[0], new w.o_2.b_2<EventAlert2>() {
                    @Override
                    public EventAlert2 a(w.o_2.a_2 listItemReader) {
                        return listItemReader.b(new w.o_2.c_2<EventAlert2>() {
                            @Override
                            public EventAlert2 a(w.o_2 reader) {
                                return eventAlertMapper.a(reader);
                            }
                        });
                    }
                });
                return new EventAlertsData(eventAlerts);
            }
        }
    }

    /**
     * One alert. Every reference field is required by the constructor; duration is a primitive int
     * and so always has a value, 0 if nothing else.
     */
    public static class EventAlert2 {
        /**
         * These entries are used by index in marshaller and EventAlertMapper. Reordering the array
         * without updating both would write or read the wrong field.
         */
        static final u.r_2[] RESPONSE_FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.g("body", "body", null, false, Collections.emptyList()),
                u.r_2.e("duration", "duration", null, false, Collections.emptyList()),
                u.r_2.h("eventKey", "eventKey", null, false, Collections.emptyList()),
                u.r_2.f("eventProperties", "eventProperties", null, false, Collections.emptyList()),
                u.r_2.h("title", "title", null, false, Collections.emptyList())
        };

        final String typename;

        final EventAlertBody body;

        final int duration;

        final String eventKey;

        final List<EventProperty> eventProperties;

        final String title;

        private transient volatile String stringCache;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeMemoized;

        /**
         * Each reference argument goes through the same check with a message naming its field.
         * equals, hashCode and toString later dereference these fields without null tests.
         */
        public EventAlert2(String typename, EventAlertBody body, int duration, String eventKey, List<EventProperty> eventProperties, String title) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.body = w.r_2.b(body, "body == null");
            this.duration = duration;
            this.eventKey = w.r_2.b(eventKey, "eventKey == null");
            this.eventProperties = w.r_2.b(eventProperties, "eventProperties == null");
            this.title = w.r_2.b(title, "title == null");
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

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(RESPONSE_FIELDS[0], typename);
                    // The body is written as a nested object through its own marshaller, and each
                    // property likewise as a list item.
                    writer.a(RESPONSE_FIELDS[1], body.marshaller());
                    writer.h(RESPONSE_FIELDS[2], duration);
                    writer.f(RESPONSE_FIELDS[3], eventKey);
                    writer.e(RESPONSE_FIELDS[4], eventProperties, new w.p_2.b_2() {
                        @Override
                        public void a(List items, w.p_2.a_2 listItemWriter) {
                            for (Object eventProperty : items) {
                                listItemWriter.d(((EventProperty) eventProperty).marshaller());
                            }
                        }
                    });
                    writer.f(RESPONSE_FIELDS[5], title);
                }
            };
        }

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

        @Override
        public int hashCode() {
            // Same memoization as EventAlertsData: each step multiplies by 1000003 and then XORs
            // one field, with int overflow wrapping silently. Reordering the steps changes the
            // hash values but not equality.
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= body.hashCode();
                h *= 1000003;
                // duration is XORed as its raw int, so a duration of 0 leaves h unchanged at this
                // step.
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
         * Reads fields in RESPONSE_FIELDS order and passes them to the constructor in the same
         * order. The body and property mappers are created once per EventAlertMapper and reused
         * for every alert.
         */
        public static final class EventAlertMapper implements w.m_2<EventAlert2> {
            final EventAlertBody.EventAlertBodyMapper bodyMapper = new EventAlertBody.EventAlertBodyMapper();

            final EventProperty.EventPropertyMapper eventPropertyMapper = new EventProperty.EventPropertyMapper();

            @Override
            public EventAlert2 a(w.o_2 reader) {
                final String typename = reader.h(RESPONSE_FIELDS[0]);
                final EventAlertBody body = reader.d(RESPONSE_FIELDS[1], new w.o_2.c_2<EventAlertBody>() {
                    @Override
                    public EventAlertBody a(w.o_2 reader) {
                        return bodyMapper.a(reader);
                    }
                });
                final int duration = reader.g(RESPONSE_FIELDS[2]);
                final String eventKey = reader.h(RESPONSE_FIELDS[3]);
                final List<EventProperty> eventProperties = reader.f(RESPONSE_FIELDS[4], new w.o_2.b_2<EventProperty>() {
                    @Override
                    public EventProperty a(w.o_2.a_2 listItemReader) {
                        return listItemReader.b(new w.o_2.c_2<EventProperty>() {
                            @Override
                            public EventProperty a(w.o_2 reader) {
                                return eventPropertyMapper.a(reader);
                            }
                        });
                    }
                });
                final String title = reader.h(RESPONSE_FIELDS[5]);
                return new EventAlert2(typename, body, duration, eventKey, eventProperties, title);
            }
        }
    }

    /**
     * Holds the body's __typename plus the fragment data read from the same object.
     */
    public static class EventAlertBody {
        static final u.r_2[] RESPONSE_FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final EventAlertBodyFragments fragments;

        private transient volatile String stringCache;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeMemoized;

        public EventAlertBody(String typename, EventAlertBodyFragments fragments) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.fragments = w.r_2.b(fragments, "fragments == null");
        }

        public EventAlertBodyFragments getFragments() {
            return fragments;
        }

        /**
         * The fragment writes into the same writer after __typename, so its fields land beside
         * __typename rather than under a nested key.
         */
        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(RESPONSE_FIELDS[0], typename);
                    fragments.marshaller().a(writer);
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

        /**
         * Maps the body object. fragmentsMapper is given the same reader, not a child reader.
         */
        public static final class EventAlertBodyMapper implements w.m_2<EventAlertBody> {
            final EventAlertBodyFragments.EventAlertBodyFragmentsMapper fragmentsMapper = new EventAlertBodyFragments.EventAlertBodyFragmentsMapper();

            @Override
            public EventAlertBody a(w.o_2 reader) {
                final String typename = reader.h(RESPONSE_FIELDS[0]);
                // The fragment is read from the same object as the body itself.
                final EventAlertBodyFragments fragments = fragmentsMapper.a(reader);
                return new EventAlertBody(typename, fragments);
            }
        }

        /**
         * Wrapper around the formattedTextDetails fragment. The constructor requires it, so equals
         * and hashCode dereference it without a null test.
         */
        public static class EventAlertBodyFragments {
            final FormattedTextDetails formattedTextDetails;

            private transient volatile String stringCache;

            private transient volatile int hashCode;

            private transient volatile boolean hashCodeMemoized;

            public EventAlertBodyFragments(FormattedTextDetails formattedTextDetails) {
                this.formattedTextDetails = w.r_2.b(formattedTextDetails, "formattedTextDetails == null");
            }

            public FormattedTextDetails getFormattedTextDetails() {
                return formattedTextDetails;
            }

            public w.n_2 marshaller() {
                return new w.n_2() {
                    @Override
                    public void a(w.p_2 writer) {
                        // The fragment's own marshaller is handed to the writer, so its fields are
                        // written by FormattedTextDetails rather than by this class.
                        final w.n_2 formattedTextDetailsFieldMarshaller = formattedTextDetails.marshaller();
                        writer.c(formattedTextDetailsFieldMarshaller);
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

            public static final class EventAlertBodyFragmentsMapper implements w.m_2<EventAlertBodyFragments> {
                /**
                 * This list is separate from EventAlertBody.RESPONSE_FIELDS; its single __typename
                 * entry is the key used when reading the fragment.
                 */
                static final u.r_2[] RESPONSE_FIELDS = {
                        u.r_2.d("__typename", "__typename", Collections.emptyList())
                };

                final FormattedTextDetails.FormattedTextDetailsMapper formattedTextDetailsFieldMapper = new FormattedTextDetails.FormattedTextDetailsMapper();

                @Override
                public EventAlertBodyFragments a(w.o_2 reader) {
                    // The fragment is mapped by FormattedTextDetailsMapper through the reader
                    // passed in from EventAlertBodyMapper.
                    FormattedTextDetails formattedTextDetails = reader.c(RESPONSE_FIELDS[0], new w.o_2.c_2<FormattedTextDetails>() {
                        @Override
                        public FormattedTextDetails a(w.o_2 reader) {
                            return formattedTextDetailsFieldMapper.a(reader);
                        }
                    });
                    return new EventAlertBodyFragments(formattedTextDetails);
                }
            }
        }
    }

    /**
     * One name/value pair of an alert. All three strings are required.
     */
    public static class EventProperty {
        static final u.r_2[] RESPONSE_FIELDS = {
                u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u.r_2.h("name", "name", null, false, Collections.emptyList()),
                u.r_2.h("value", "value", null, false, Collections.emptyList())
        };

        final String typename;

        final String name;

        final String value;

        private transient volatile String stringCache;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeMemoized;

        public EventProperty(String typename, String name, String value) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.name = w.r_2.b(name, "name == null");
            this.value = w.r_2.b(value, "value == null");
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 writer) {
                    writer.f(RESPONSE_FIELDS[0], typename);
                    writer.f(RESPONSE_FIELDS[1], name);
                    writer.f(RESPONSE_FIELDS[2], value);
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
         * Holds no state; it reads the three strings in RESPONSE_FIELDS order.
         */
        public static final class EventPropertyMapper implements w.m_2<EventProperty> {
            @Override
            public EventProperty a(w.o_2 reader) {
                final String typename = reader.h(RESPONSE_FIELDS[0]);
                final String name = reader.h(RESPONSE_FIELDS[1]);
                final String value = reader.h(RESPONSE_FIELDS[2]);
                return new EventProperty(typename, name, value);
            }
        }
    }
}
