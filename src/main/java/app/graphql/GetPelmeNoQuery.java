/*
 * Builds a GraphQL query that passes a list of PermissionType values as actionsPossible and reads
 * back one pelmeNo object with a title, a description, two counts and a list of actions. Parsing
 * runs top-down: Data.DataMapper opens the pelmeNo object and hands the nested reader to
 * RenlaRio.PelmeNoMapper, which reads the scalar fields and then maps each list item through
 * Action.ActionMapper. Writing runs the same way through the marshaller() methods, with each
 * nested object supplying its own marshaller. Each of the three data classes keeps a FIELDS array
 * that its mapper and its marshaller both index by position, and the list given to the constructor
 * reaches the request through Variables.
 */
package app.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import dosh.schema.model.authed.type.PermissionType;
import dosh.schema.model.authed.type.ToggleState;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Query object for GetPelmeNo. It is built from the actionsPossible list and carries the
 * query text, operation name, response mapper and variables. Data is used for both result types,
 * so wrapData() hands the parsed data back unchanged.
 */
public final class GetPelmeNoQuery implements Query<GetPelmeNoQuery.Data, GetPelmeNoQuery.Data, GetPelmeNoQuery.Variables> {
    /**
     * The variable is declared as a non-null list; the selection set here must match the FIELDS
     * arrays of RenlaRio and Action entry for entry, since the mappers read only the fields listed
     * there.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetPelmeNo($actionsPossible: [PelmeNoActionType]!) {\n  pelmeNo(actionsPossible: $actionsPossible) {\n    __typename\n    title\n    description\n    totalActions\n    actionsComplete\n    actions {\n      __typename\n      title\n      subtitle\n      status\n      description\n      type\n    }\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetPelmeNo";
        }
    };
    /**
     * Set once by the constructor and never null, because the constructor rejects a null list
     * before building it.
     */
    private final Variables variables;

    /**
     * One entry of the actions list; every field except subtitle must be non-null, and the
     * constructor enforces this.
     */
    public static class Action {
        /**
         * marshaller() and ActionMapper both read and write by index into this array. Reordering
         * the entries without changing both would swap fields. Only subtitle gets true as the
         * fourth argument, and it is also the only field the constructor stores without the
         * Utils.checkNotNull check.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forString("subtitle", "subtitle", null, true, Collections.emptyList()), ResponseField.forString("status", "status", null, false, Collections.emptyList()), ResponseField.forString("description", "description", null, false, Collections.emptyList()), ResponseField.forString("type", "type", null, false, Collections.emptyList())};
        /**
         * Lazy caches for toString() and hashCode(), volatile so that threads see each other's
         * writes.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        final String typename;
        final String title;
        final String subtitle;
        final ToggleState status;
        final String description;
        final PermissionType type;

        /**
         * Every null argument except subtitle fails Utils.checkNotNull with the named message, so
         * a response lacking a required field fails here while it is being mapped.
         */
        public Action(String typename, String title, String subtitle, ToggleState status, String description, PermissionType type) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.title = Utils.checkNotNull(title, "title == null");
            this.subtitle = subtitle;
            this.status = Utils.checkNotNull(status, "status == null");
            this.description = Utils.checkNotNull(description, "description == null");
            this.type = Utils.checkNotNull(type, "type == null");
        }

        public String getDescription() {
            return this.description;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // Writes in FIELDS order; status and type go out as raw strings, and
                    // rawValue() cannot meet null because the constructor rejected null for both.
                    responseWriter.writeString(Action.FIELDS[0], Action.this.typename);
                    responseWriter.writeString(Action.FIELDS[1], Action.this.title);
                    // May write null, since subtitle is the one field allowed to be absent.
                    responseWriter.writeString(Action.FIELDS[2], Action.this.subtitle);
                    responseWriter.writeString(Action.FIELDS[3], Action.this.status.rawValue());
                    responseWriter.writeString(Action.FIELDS[4], Action.this.description);
                    responseWriter.writeString(Action.FIELDS[5], Action.this.type.rawValue());
                }
            };
        }

        public ToggleState getStatus() {
            return this.status;
        }

        public String getSubtitle() {
            return this.subtitle;
        }

        public String getTitle() {
            return this.title;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Action) {
                Action action = (Action) obj;
                // Compares field by field; subtitle needs a null-safe check, while the others can
                // call equals directly because the constructor guarantees they are non-null.
                return this.typename.equals(action.typename) && this.title.equals(action.title) && (this.subtitle != null ? this.subtitle.equals(action.subtitle) : action.subtitle == null) && this.status.equals(action.status) && this.description.equals(action.description) && this.type.equals(action.type);
            }
            return false;
        }

        public PermissionType getType() {
            return this.type;
        }

        @Override
        public int hashCode() {
            // computed once and cached
            if (!this.hashCodeMemoized) {
                // Folds the six fields in declaration order: each step XORs the next field's hash
                // into the running value and multiplies by 1000003, letting int overflow wrap. A
                // null subtitle contributes 0, so that XOR leaves the running value unchanged
                // before the next multiply.
                int typenameHash = this.typename.hashCode();
                int titleHash = this.title.hashCode();
                String subtitle = this.subtitle;
                int subtitleHash = subtitle == null ? 0 : subtitle.hashCode();
                this.cachedHashCode = ((((((((((typenameHash ^ 1000003) * 1000003) ^ titleHash) * 1000003) ^ subtitleHash) * 1000003) ^ this.status.hashCode()) * 1000003) ^ this.description.hashCode()) * 1000003) ^ this.type.hashCode();
                // Set only after the hash is stored, so a thread that reads the volatile flag as
                // true also sees the finished hash.
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                // Built on the first call only; a null subtitle prints as the text null.
                this.cachedToString = "Action{__typename=" + this.typename + ", title=" + this.title + ", subtitle=" + this.subtitle + ", status=" + this.status + ", description=" + this.description + ", type=" + this.type + "}";
            }
            return this.cachedToString;
        }

        public static final class ActionMapper implements ResponseFieldMapper<Action> {
            @Override
            public Action map(ResponseReader responseReader) {
                // Reads all six fields in FIELDS order before constructing, so a required field
                // missing from the response surfaces as a failure in the Action constructor.
                String typename = responseReader.readString(Action.FIELDS[0]);
                String title = responseReader.readString(Action.FIELDS[1]);
                String subtitle = responseReader.readString(Action.FIELDS[2]);
                String statusValue = responseReader.readString(Action.FIELDS[3]);
                // A missing status string yields null without reaching safeValueOf. That null then
                // meets the Utils.checkNotNull check in the constructor.
                ToggleState status = statusValue != null ? ToggleState.safeValueOf(statusValue) : null;
                String description = responseReader.readString(Action.FIELDS[4]);
                String typeValue = responseReader.readString(Action.FIELDS[5]);
                // Same null handling as status: a missing type becomes null and the constructor
                // then rejects it.
                PermissionType type = typeValue != null ? PermissionType.safeValueOf(typeValue) : null;
                return new Action(typename, title, subtitle, status, description, type);
            }
        }
    }

    /**
     * Rejects a null list up front; the list and its items are passed on to Variables as given.
     */
    public GetPelmeNoQuery(List<PermissionType> actionsPossible) {
        Utils.checkNotNull(actionsPossible, "actionsPossible == null");
        this.variables = new Variables(actionsPossible);
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    // fixed hash identifying this operation
    @Override
    public String operationId() {
        return "d4940cd095c1bc127edf0355e01c33db779889f355fce763305cfa34c664ceed";
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Response<GetPelmeNoQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The parser takes its mapper from responseFieldMapper(), so every parse starts at a fresh
        // Data.DataMapper.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
    @Override
    public Response<GetPelmeNoQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so that the BufferedSource overload does the work.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }
    @Override
    public Response<GetPelmeNoQuery.Data> parse(BufferedSource source) throws IOException {
        // Falls back to ScalarTypeAdapters.DEFAULT; the ByteString overload below does the same.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public Response<GetPelmeNoQuery.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Passes false for autoPersistQueries and true for withQueryDocument, so the body includes
        // the full query text.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * The pelmeNo object of the response; its FIELDS order is the order in which the mapper reads
     * and the marshaller writes, ending with the actions list.
     */
    public static class RenlaRio {
        /**
         * totalActions and actionsComplete are int fields, and actions is a list whose items are
         * mapped through Action; each entry passes false as the fourth argument, so none is marked
         * optional.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forString("description", "description", null, false, Collections.emptyList()), ResponseField.forInt("totalActions", "totalActions", null, false, Collections.emptyList()), ResponseField.forInt("actionsComplete", "actionsComplete", null, false, Collections.emptyList()), ResponseField.forList("actions", "actions", null, false, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        final String typename;
        final String title;
        final String description;
        /**
         * Held as primitive ints, so neither count has a null state.
         */
        final int totalActions;
        final int actionsComplete;
        final List<Action> actions;

        /**
         * Rejects null for the three strings and for the list; the counts are taken as given with
         * no range check, so actionsComplete is not tied to totalActions or to actions.size().
         */
        public RenlaRio(String typename, String title, String description, int totalActions, int actionsComplete, List<Action> actions) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.title = Utils.checkNotNull(title, "title == null");
            this.description = Utils.checkNotNull(description, "description == null");
            this.totalActions = totalActions;
            this.actionsComplete = actionsComplete;
            // The list is stored as passed, not copied, and getActions() returns that same list.
            this.actions = Utils.checkNotNull(actions, "actions == null");
        }

        public List<Action> getActions() {
            return this.actions;
        }

        public int getActionsComplete() {
            return this.actionsComplete;
        }

        public String getDescription() {
            return this.description;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(RenlaRio.FIELDS[0], RenlaRio.this.typename);
                    responseWriter.writeString(RenlaRio.FIELDS[1], RenlaRio.this.title);
                    responseWriter.writeString(RenlaRio.FIELDS[2], RenlaRio.this.description);
                    responseWriter.writeInt(RenlaRio.FIELDS[3], RenlaRio.this.totalActions);
                    responseWriter.writeInt(RenlaRio.FIELDS[4], RenlaRio.this.actionsComplete);
                    // Writes the list through a callback: the writer calls write() with the items
                    // and an item writer, and each Action nests its own marshaller as one object
                    // entry.
                    responseWriter.writeList(RenlaRio.FIELDS[5], RenlaRio.this.actions, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // Unchecked cast; the items passed in are this object's actions list,
                            // so every element is an Action.
                            for (Action action : (List<Action>) items) {
                                listItemWriter.writeObject(action.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String getTitle() {
            return this.title;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof RenlaRio) {
                RenlaRio renlaRio = (RenlaRio) obj;
                // actions is compared through List.equals, which checks size, order and each
                // element's Action.equals.
                return this.typename.equals(renlaRio.typename) && this.title.equals(renlaRio.title) && this.description.equals(renlaRio.description) && this.totalActions == renlaRio.totalActions && this.actionsComplete == renlaRio.actionsComplete && this.actions.equals(renlaRio.actions);
            }
            return false;
        }

        public int getTotalActions() {
            return this.totalActions;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Same XOR-and-multiply fold as in Action, with the two counts XORed in directly
                // as ints; actions.hashCode() calls each Action.hashCode(), which caches its own
                // result.
                this.cachedHashCode = ((((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.title.hashCode()) * 1000003) ^ this.description.hashCode()) * 1000003) ^ this.totalActions) * 1000003) ^ this.actionsComplete) * 1000003) ^ this.actions.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                // The prefix reads PelmeNo, the response field name, rather than the class name.
                this.cachedToString = "PelmeNo{__typename=" + this.typename + ", title=" + this.title + ", description=" + this.description + ", totalActions=" + this.totalActions + ", actionsComplete=" + this.actionsComplete + ", actions=" + this.actions + "}";
            }
            return this.cachedToString;
        }

        public static final class PelmeNoMapper implements ResponseFieldMapper<RenlaRio> {
            /**
             * One ActionMapper is reused for every list item; ActionMapper has no fields, so
             * sharing it carries no state from one item to the next.
             */
            final Action.ActionMapper actionMapper = new Action.ActionMapper();

            @Override
            public RenlaRio map(ResponseReader responseReader) {
                String typename = responseReader.readString(RenlaRio.FIELDS[0]);
                String title = responseReader.readString(RenlaRio.FIELDS[1]);
                String description = responseReader.readString(RenlaRio.FIELDS[2]);
                int totalActions = responseReader.readInt(RenlaRio.FIELDS[3]);
                int actionsComplete = responseReader.readInt(RenlaRio.FIELDS[4]);
                // Reads the list item by item: each item is opened as a nested object and passed
                // to the shared actionMapper, so the resulting list keeps the response order.
                List actions = responseReader.readList(RenlaRio.FIELDS[5], new ResponseReader.ListReader<Action>() {
                    @Override
                    public Action read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Action>() {
                            @Override
                            public Action read(ResponseReader nestedReader) {
                                return PelmeNoMapper.this.actionMapper.map(nestedReader);
                            }
                        });
                    }
                });
                // A null list or a null string fails the constructor's checks at this point.
                return new RenlaRio(typename, title, description, totalActions, actionsComplete, actions);
            }
        }
    }

    /**
     * Root of the response; holds the single non-null pelmeNo object.
     */
    public static class Data implements Operation.Data {
        /**
         * The argument map binds the field's actionsPossible argument to the variable of the same
         * name, which must match the key that Variables puts in its valueMap.
         */
        static final ResponseField[] FIELDS = {ResponseField.forObject("pelmeNo", "pelmeNo", new UnmodifiableMapBuilder<String, Object>(1).put("actionsPossible", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "actionsPossible").build()).build(), false, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        final RenlaRio pelmeNo;

        public Data(RenlaRio pelmeNo) {
            // A response without the pelmeNo object fails here, since the field is not optional.
            this.pelmeNo = Utils.checkNotNull(pelmeNo, "pelmeNo == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // Delegates the nested object to RenlaRio's marshaller, which in turn writes
                    // the actions list.
                    responseWriter.writeObject(Data.FIELDS[0], Data.this.pelmeNo.marshaller());
                }
            };
        }

        public RenlaRio getPelmeNo() {
            return this.pelmeNo;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data data = (Data) obj;
                return this.pelmeNo.equals(data.pelmeNo);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // 1000003 XOR the pelmeNo hash; for example, a pelmeNo hash of 0 would give
                // 1000003.
                this.cachedHashCode = 1000003 ^ this.pelmeNo.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{pelmeNo=" + this.pelmeNo + "}";
            }
            return this.cachedToString;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per DataMapper, and responseFieldMapper() makes a new DataMapper on
             * each call, so each parse gets its own chain of mappers.
             */
            final RenlaRio.PelmeNoMapper pelmeNoMapper = new RenlaRio.PelmeNoMapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // readObject opens the pelmeNo object and passes a nested reader for it to
                // PelmeNoMapper; the result then goes through the Data constructor's null check.
                return new Data(responseReader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<RenlaRio>() {
                    @Override
                    public RenlaRio read(ResponseReader nestedReader) {
                        return DataMapper.this.pelmeNoMapper.map(nestedReader);
                    }
                }));
            }
        }
    }

    /**
     * Holds the one variable both as a typed field for marshaller() and as a map entry for
     * valueMap().
     */
    public static final class Variables extends Operation.Variables {
        private final List<PermissionType> actionsPossible;
        // variable values keyed by variable name
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * Package-private; the query constructor builds it only after rejecting a null list.
         */
        Variables(List<PermissionType> actionsPossible) {
            this.actionsPossible = actionsPossible;
            // The key must equal the variable name in QUERY_DOCUMENT and the variableName in the
            // argument map of Data.FIELDS.
            this.valueMap.put("actionsPossible", actionsPossible);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes each item's raw string in list order; a null item is written as null,
                    // and an empty list writes an empty list.
                    writer.writeList("actionsPossible", new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (PermissionType permissionType : Variables.this.actionsPossible) {
                                listItemWriter.writeString(permissionType != null ? permissionType.rawValue() : null);
                            }
                        }
                    });
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view: the map cannot be changed through it, but it still holds
            // the caller's list object.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }
}
