package app.graphql;

import dosh.schema.model.authed.type.PermissionType;
import dosh.schema.model.authed.type.ToggleState2;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Query object for GetPelmeNo. It is built from the actionsPossible list and carries the
 * query text, operation name, response mapper and variables. Data is used for both result types,
 * so e() hands the parsed data back unchanged.
 */
public final class GetPelmeNoQuery implements u.p_2<GetPelmeNoQuery.Data, GetPelmeNoQuery.Data, GetPelmeNoQuery.Variables> {
    /**
     * The text declares $actionsPossible as a non-null list. Its name must stay identical to the
     * key put into Variables.valueMap and to the variableName in Data.FIELDS.
     */
    public static final String QUERY_DOCUMENT = w.k_2.a("query GetPelmeNo($actionsPossible: [PelmeNoActionType]!) {\n  pelmeNo(actionsPossible: $actionsPossible) {\n    __typename\n    title\n    description\n    totalActions\n    actionsComplete\n    actions {\n      __typename\n      title\n      subtitle\n      status\n      description\n      type\n    }\n  }\n}");
    public static final u.o_2 OPERATION_NAME = new u.o_2() {
        @Override
        public String name() {
            // Must match the operation name written in QUERY_DOCUMENT.
            return "GetPelmeNo";
        }
    };
    private final Variables variables;

    public static class Action {
        /**
         * marshaller() and ActionMapper both read and write by index into this array. Reordering
         * the entries without changing both would swap fields. Only subtitle gets true as the
         * fourth argument, and it is also the only field the constructor stores without the
         * w.r_2.b check.
         */
        static final u.r_2[] FIELDS = {u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.h("title", "title", null, false, Collections.emptyList()), u.r_2.h("subtitle", "subtitle", null, true, Collections.emptyList()), u.r_2.h("status", "status", null, false, Collections.emptyList()), u.r_2.h("description", "description", null, false, Collections.emptyList()), u.r_2.h("type", "type", null, false, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        /**
         * Set only after cachedHashCode is written. Because both are volatile, a thread that sees
         * true also sees the stored hash.
         */
        private transient volatile boolean hashCodeMemoized;
        final String typename;
        final String title;
        final String subtitle;
        final ToggleState2 status;
        final String description;
        final PermissionType type;

        public Action(String typename, String title, String subtitle, ToggleState2 status, String description, PermissionType type) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.title = w.r_2.b(title, "title == null");
            // subtitle may be null. equals, hashCode and the marshaller all allow for that.
            this.subtitle = subtitle;
            this.status = w.r_2.b(status, "status == null");
            this.description = w.r_2.b(description, "description == null");
            this.type = w.r_2.b(type, "type == null");
        }

        public String getDescription() {
            return this.description;
        }

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 responseWriter) {
                    responseWriter.f(Action.FIELDS[0], Action.this.typename);
                    responseWriter.f(Action.FIELDS[1], Action.this.title);
                    responseWriter.f(Action.FIELDS[2], Action.this.subtitle);
                    // status and type are written as their rawValue strings, the same form
                    // ActionMapper turns back into enums.
                    responseWriter.f(Action.FIELDS[3], Action.this.status.rawValue());
                    responseWriter.f(Action.FIELDS[4], Action.this.description);
                    responseWriter.f(Action.FIELDS[5], Action.this.type.rawValue());
                }
            };
        }

        public ToggleState2 getStatus() {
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
                // subtitle is compared null-safely. Every other field already went through a null
                // check at construction.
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
                int typenameHash = this.typename.hashCode();
                int titleHash = this.title.hashCode();
                String subtitle = this.subtitle;
                int subtitleHash = subtitle == null ? 0 : subtitle.hashCode();
                // Each step xors in one field hash and multiplies by 1000003, and int overflow
                // wraps silently. A null subtitle counts as 0. Field order changes the result.
                this.cachedHashCode = ((((((((((typenameHash ^ 1000003) * 1000003) ^ titleHash) * 1000003) ^ subtitleHash) * 1000003) ^ this.status.hashCode()) * 1000003) ^ this.description.hashCode()) * 1000003) ^ this.type.hashCode();
                // Written after cachedHashCode, so a reader that sees true never returns the
                // default 0. Every field is final, so threads racing here compute the same value.
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            // All fields are final, so the string never goes stale. A race only builds the same
            // string twice.
            if (this.cachedToString == null) {
                this.cachedToString = "Action{__typename=" + this.typename + ", title=" + this.title + ", subtitle=" + this.subtitle + ", status=" + this.status + ", description=" + this.description + ", type=" + this.type + "}";
            }
            return this.cachedToString;
        }

        public static final class ActionMapper implements w.m_2<Action> {
            @Override
            public Action a(w.o_2 responseReader) {
                String typename = responseReader.h(Action.FIELDS[0]);
                String title = responseReader.h(Action.FIELDS[1]);
                String subtitle = responseReader.h(Action.FIELDS[2]);
                String statusValue = responseReader.h(Action.FIELDS[3]);
                // A missing status string yields null without reaching safeValueOf. That null then
                // meets the w.r_2.b check in the constructor.
                ToggleState2 status = statusValue != null ? ToggleState2.safeValueOf(statusValue) : null;
                String description = responseReader.h(Action.FIELDS[4]);
                String typeValue = responseReader.h(Action.FIELDS[5]);
                PermissionType type = typeValue != null ? PermissionType.safeValueOf(typeValue) : null;
                return new Action(typename, title, subtitle, status, description, type);
            }
        }
    }

    /**
     * The list itself is checked before Variables is built. Its elements may still be null.
     */
    public GetPelmeNoQuery(List<PermissionType> list) {
        w.r_2.b(list, "actionsPossible == null");
        this.variables = new Variables(list);
    }

    @Override
    public w.m_2<Data> a() {
        return new Data.DataMapper();
    }

    @Override
    public String b() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data e(Data data) {
        return data;
    }

    @Override
    public okio.ByteString c(boolean autoPersist, boolean sendDocument, u.t_2 scalarTypeAdapters) {
        return w.h_2.a(this, autoPersist, sendDocument, scalarTypeAdapters);
    }

    // fixed hash identifying this operation
    @Override
    public String d() {
        return "d4940cd095c1bc127edf0355e01c33db779889f355fce763305cfa34c664ceed";
    }

    @Override
    public Variables f() {
        return this.variables;
    }

    @Override
    public u.o_2 name() {
        return OPERATION_NAME;
    }

    public static class RenlaRio {
        /**
         * Indices 3 and 4 are read and written as ints, and index 5 as a list of Action objects.
         * The mapper and marshaller depend on this order.
         */
        static final u.r_2[] FIELDS = {u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.h("title", "title", null, false, Collections.emptyList()), u.r_2.h("description", "description", null, false, Collections.emptyList()), u.r_2.e("totalActions", "totalActions", null, false, Collections.emptyList()), u.r_2.e("actionsComplete", "actionsComplete", null, false, Collections.emptyList()), u.r_2.f("actions", "actions", null, false, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        final String typename;
        final String title;
        final String description;
        final int totalActions;
        final int actionsComplete;
        final List<Action> actions;

        public RenlaRio(String typename, String title, String description, int totalActions, int actionsComplete, List<Action> actions) {
            this.typename = w.r_2.b(typename, "__typename == null");
            this.title = w.r_2.b(title, "title == null");
            this.description = w.r_2.b(description, "description == null");
            // Taken as given. Nothing here checks that actionsComplete stays within totalActions.
            this.totalActions = totalActions;
            this.actionsComplete = actionsComplete;
            this.actions = w.r_2.b(actions, "actions == null");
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

        public w.n_2 marshaller() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 responseWriter) {
                    responseWriter.f(RenlaRio.FIELDS[0], RenlaRio.this.typename);
                    responseWriter.f(RenlaRio.FIELDS[1], RenlaRio.this.title);
                    responseWriter.f(RenlaRio.FIELDS[2], RenlaRio.this.description);
                    responseWriter.h(RenlaRio.FIELDS[3], RenlaRio.this.totalActions);
                    responseWriter.h(RenlaRio.FIELDS[4], RenlaRio.this.actionsComplete);
                    responseWriter.e(RenlaRio.FIELDS[5], RenlaRio.this.actions, new w.p_2.b_2() {
                        @Override
                        public void a(List list, w.p_2.a_2 listItemWriter) {
                            // Each Action writes itself through its own marshaller, keeping list
                            // order.
                            for (Action action : (List<Action>) list) {
                                listItemWriter.d(action.marshaller());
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
                // actions is compared with List.equals, so element order matters and each element
                // goes through Action.equals.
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
                this.cachedHashCode = ((((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.title.hashCode()) * 1000003) ^ this.description.hashCode()) * 1000003) ^ this.totalActions) * 1000003) ^ this.actionsComplete) * 1000003) ^ this.actions.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "PelmeNo{__typename=" + this.typename + ", title=" + this.title + ", description=" + this.description + ", totalActions=" + this.totalActions + ", actionsComplete=" + this.actionsComplete + ", actions=" + this.actions + "}";
            }
            return this.cachedToString;
        }

        public static final class PelmeNoMapper implements w.m_2<RenlaRio> {
            final Action.ActionMapper actionMapper = new Action.ActionMapper();

            @Override
            public RenlaRio a(w.o_2 responseReader) {
                String typename = responseReader.h(RenlaRio.FIELDS[0]);
                String title = responseReader.h(RenlaRio.FIELDS[1]);
                String description = responseReader.h(RenlaRio.FIELDS[2]);
                int totalActions = responseReader.g(RenlaRio.FIELDS[3]);
                int actionsComplete = responseReader.g(RenlaRio.FIELDS[4]);
                // Each list item is mapped through the single shared ActionMapper, in the order
                // the reader yields them.
                List actions = responseReader.f(RenlaRio.FIELDS[5], new w.o_2.b_2<Action>() {
                    @Override
                    public Action a(w.o_2.a_2 listItemReader) {
                        return listItemReader.b(new w.o_2.c_2<Action>() {
                            @Override
                            public Action a(w.o_2 nestedReader) {
                                return PelmeNoMapper.this.actionMapper.a(nestedReader);
                            }
                        });
                    }
                });
                return new RenlaRio(typename, title, description, totalActions, actionsComplete, actions);
            }
        }
    }

    public static class Data implements u.n_2.b_2 {
        /**
         * Binds the field's actionsPossible argument to the variable of the same name, not to a
         * literal. Renaming it means changing QUERY_DOCUMENT and Variables too.
         */
        static final u.r_2[] FIELDS = {u.r_2.g("pelmeNo", "pelmeNo", new w.q_2<>(1).b("actionsPossible", new w.q_2<>(2).b("kind", "Variable").b("variableName", "actionsPossible").a()).a(), false, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        final RenlaRio pelmeNo;

        public Data(RenlaRio pelmeNo) {
            this.pelmeNo = w.r_2.b(pelmeNo, "pelmeNo == null");
        }

        @Override
        public w.n_2 a() {
            return new w.n_2() {
                @Override
                public void a(w.p_2 responseWriter) {
                    responseWriter.a(Data.FIELDS[0], Data.this.pelmeNo.marshaller());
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
                // With a single field, the result is just 1000003 xor the nested hash.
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

        public static final class DataMapper implements w.m_2<Data> {
            final RenlaRio.PelmeNoMapper pelmeNoMapper = new RenlaRio.PelmeNoMapper();

            @Override
            public Data a(w.o_2 responseReader) {
                return new Data(responseReader.d(Data.FIELDS[0], new w.o_2.c_2<RenlaRio>() {
                    @Override
                    public RenlaRio a(w.o_2 nestedReader) {
                        return DataMapper.this.pelmeNoMapper.a(nestedReader);
                    }
                }));
            }
        }
    }

    public static final class Variables extends u.n_2.c_2 {
        private final List<PermissionType> actionsPossible;
        // variable values keyed by variable name
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(List<PermissionType> list) {
            // Kept by reference, not copied. Later changes to the caller's list show through both
            // this field and valueMap.
            this.actionsPossible = list;
            this.valueMap.put("actionsPossible", list);
        }

        @Override
        public w.f_2 b() {
            return new w.f_2() {
                @Override
                public void a(w.g_2 writer) throws IOException {
                    writer.a("actionsPossible", new w.g_2.b_2() {
                        @Override
                        public void a(w.g_2.a_2 listItemWriter) throws IOException {
                            for (PermissionType permissionType : Variables.this.actionsPossible) {
                                // Null elements are written as null entries rather than skipped,
                                // so the written list keeps the caller's length and order.
                                listItemWriter.b(permissionType != null ? permissionType.rawValue() : null);
                            }
                        }
                    });
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // Read-only view of valueMap. LinkedHashMap keeps the insertion order of the
            // variables.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }
}
