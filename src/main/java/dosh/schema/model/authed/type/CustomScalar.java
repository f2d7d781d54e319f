/*
 * Names the schema's custom scalar types for Apollo, pairing each GraphQL type name with the Java
 * class its values are carried as. SearchInput and ShowByOption pass ID to writeCustom so the
 * writer knows how to encode those strings.
 */
package dosh.schema.model.authed.type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomScalar implements ScalarType {
    DATE {
        @Override
        public String className() {
            return "java.lang.String";
        }

        @Override
        public String typeName() {
            return "Date";
        }
    },
    DATETIME {
        @Override
        public String className() {
            return "java.lang.String";
        }

        @Override
        public String typeName() {
            return "DateTime";
        }
    },
    HTMLRICHTEXT {
        @Override
        public String className() {
            return "java.lang.String";
        }

        @Override
        public String typeName() {
            // The schema name keeps its mixed case, unlike the constant name.
            return "HTMLRichText";
        }
    },
    HEXCOLOR {
        @Override
        public String className() {
            return "java.lang.String";
        }

        @Override
        public String typeName() {
            return "HexColor";
        }
    },
    ID {
        @Override
        public String className() {
            return "java.lang.String";
        }

        @Override
        public String typeName() {
            return "ID";
        }
    },
    JSON {
        @Override
        public String className() {
            // JSON is the only scalar here mapped to Object, so its value need not be text.
            return "java.lang.Object";
        }

        @Override
        public String typeName() {
            return "JSON";
        }
    };

    @Override
    public abstract String className();

    @Override
    public abstract String typeName();
}
