/*
 * Turns the fields that an ObjectMarshaller writes into a plain map. Nested objects get their own
 * MapFieldWriter, and list fields go through ListBuilder, so the result is nested maps and lists.
 * toMap returns the fields sorted by name.
 */
package cache

import marshal.FieldWriter
import marshal.ObjectMarshaller
import com.apollographql.apollo.api.ScalarType

class MapFieldWriter : FieldWriter {

    private val fields: MutableMap<String, Any?> = LinkedHashMap()

    fun toMap(): Map<String, Any?> {
        // Keys come out sorted by name; for example, writing "b" then "a" gives {a, b}. If a name
        // is written twice, the last value wins.
        return fields.toList().sortedBy { it.first }.toMap()
    }

    override fun writeList(fieldName: String, listWriter: FieldWriter.ListWriter?) {
        // A null listWriter still records the key with an explicit null value.
        fields[fieldName] = if (listWriter == null) {
            null
        } else {
            val builder = ListBuilder()
            listWriter.write(builder)
            builder.toList()
        }
    }

    override fun writeObject(fieldName: String, marshaller: ObjectMarshaller?) {
        fields[fieldName] = if (marshaller == null) {
            null
        } else {
            // The nested writer sorts its own keys too, so every level of the map is sorted.
            val writer = MapFieldWriter()
            marshaller.marshal(writer)
            writer.toMap()
        }
    }

    override fun writeDouble(fieldName: String, value: Double?) {
        fields[fieldName] = value
    }

    override fun writeBoolean(fieldName: String, value: Boolean?) {
        fields[fieldName] = value
    }

    override fun writeInt(fieldName: String, value: Int?) {
        fields[fieldName] = value
    }

    override fun writeString(fieldName: String, value: String?) {
        fields[fieldName] = value
    }

    override fun writeScalar(fieldName: String, scalarType: ScalarType, value: Any?) {
        // The scalarType is not used, and the value is stored as given.
        fields[fieldName] = value
    }

    private class ListBuilder : FieldWriter.ListItemWriter {

        /**
         * Null elements are dropped, so writing x, null, y gives the list [x, y].
         */
        private val values = ArrayList<Any>()

        override fun addScalar(scalarType: ScalarType, value: Any?) {
            if (value != null) {
                values.add(value)
            }
        }

        override fun addString(value: String?) {
            if (value != null) {
                values.add(value)
            }
        }

        override fun addObject(marshaller: ObjectMarshaller?) {
            if (marshaller != null) {
                val writer = MapFieldWriter()
                marshaller.marshal(writer)
                values.add(writer.toMap())
            }
        }

        fun toList(): ArrayList<Any> {
            // Returns the backing list itself, not a copy.
            return values
        }
    }
}
