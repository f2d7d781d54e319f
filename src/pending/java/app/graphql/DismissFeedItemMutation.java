package app.graphql;

import dosh.schema.model.authed.type.CustomScalar;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Dismisses one content feed item by id. The only thing read back is a success flag.
 */
public final class DismissFeedItemMutation implements u.m_2<DismissFeedItemMutation.DismissFeedItemData, DismissFeedItemMutation.DismissFeedItemData, DismissFeedItemMutation.DismissFeedItemVariables> {
  public static final String query = w.k_2.a(
      "mutation DismissContentFeedItem($id: ID!) {\n"
          + "  dismissContentFeedItem(id: $id) {\n"
          + "    __typename\n"
          + "    success\n"
          + "  }\n"
          + "}"
  );

  public static final u.o_2 operationName = new u.o_2() {
    @Override
    public String name() {
      return "DismissContentFeedItem";
    }
  };

  private final DismissFeedItemVariables variables;

  /**
   * id is the only input and is sent as an ID scalar.
   */
  public DismissFeedItemMutation(String id) {
    w.r_2.b(id, "id == null");
    variables = new DismissFeedItemVariables(id);
  }

  @Override
  public String b() {
    return query;
  }

  // Operation identifier
  @Override
  public String d() {
    return "2608a734005d5f53ac1c7b0dd2bfbe5b18678b5c571ed9f4224fd6eee709b26b";
  }

  @Override
  public DismissFeedItemData e(DismissFeedItemData data) {
    return data;
  }

  @Override
  public w.m_2<DismissFeedItemData> a() {
    return new DismissFeedItemData.DismissFeedItemDataMapper();
  }

  @Override
  public DismissFeedItemVariables f() {
    return variables;
  }

  @Override
  public okio.ByteString c(boolean withPrefix, boolean pretty, u.t_2 scalarTypeAdapters) {
    return w.h_2.a(this, withPrefix, pretty, scalarTypeAdapters);
  }

  @Override
  public u.o_2 name() {
    return operationName;
  }

  public static class DismissFeedItemData implements u.n_2.b_2 {
    /**
     * A single argument, id, that refers to the $id variable by name.
     */
    static final u.r_2[] fields = {
        u.r_2.g("dismissContentFeedItem", "dismissContentFeedItem", new w.q_2<>(1)
      .b("id", new w.q_2<>(2)
        .b("kind", "Variable")
        .b("variableName", "id")
        .a())
      .a(), false, Collections.emptyList())
    };

    /**
     * Unlike the rates query's data, this is never null after construction. The marshaller, equals
     * and hashCode use it without a null guard.
     */
    final DismissContentFeedItem dismissContentFeedItem;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public DismissFeedItemData(DismissContentFeedItem dismissContentFeedItem) {
      this.dismissContentFeedItem = w.r_2.b(dismissContentFeedItem, "dismissContentFeedItem == null");
    }

    @Override
    public w.n_2 a() {
      return new w.n_2() {
        @Override
        public void a(final w.p_2 writer) {
          // No null check, because the constructor already requires a non-null value.
          writer.a(fields[0], dismissContentFeedItem.marshaller());
        }
      };
    }

    public DismissContentFeedItem getDismissContentFeedItem() {
      return this.dismissContentFeedItem;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "dismissContentFeedItem=" + dismissContentFeedItem
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DismissFeedItemData) {
        DismissFeedItemData that = (DismissFeedItemData) o;
        return this.dismissContentFeedItem.equals(that.dismissContentFeedItem);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= dismissContentFeedItem.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DismissFeedItemDataMapper implements w.m_2<DismissFeedItemData> {
      final DismissContentFeedItem.DismissContentFeedItemMapper dismissContentFeedItemMapper = new DismissContentFeedItem.DismissContentFeedItemMapper();

      @Override
      public DismissFeedItemData a(w.o_2 reader) {
        final DismissContentFeedItem dismissContentFeedItem = reader.d(fields[0], new w.o_2.c_2<DismissContentFeedItem>() {
          @Override
          public DismissContentFeedItem a(w.o_2 reader) {
            return dismissContentFeedItemMapper.a(reader);
          }
        });
        return new DismissFeedItemData(dismissContentFeedItem);
      }
    }
  }

  public static class DismissContentFeedItem {
    static final u.r_2[] fields = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.a("success", "success", null, false, Collections.emptyList())
    };

    final String typename;

    final boolean success;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * typename goes through the same argument check as the other references. success is primitive,
     * so it always holds true or false.
     */
    public DismissContentFeedItem(String typename, boolean success) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.success = success;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(fields[0], typename);
          // Written in the same order as selected in the query: __typename first, then success.
          writer.d(fields[1], success);
        }
      };
    }

    public boolean getSuccess() {
      return this.success;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "DismissContentFeedItem{"
          + "__typename=" + typename + ", "
          + "success=" + success
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DismissContentFeedItem) {
        DismissContentFeedItem that = (DismissContentFeedItem) o;
        return this.typename.equals(that.typename)
         && this.success == that.success;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Boolean.hashCode() is 1231 for true and 1237 for false. A successful result hashes to
        // ((1000003 ^ typename.hashCode()) * 1000003) ^ 1231.
        h ^= Boolean.valueOf(success).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DismissContentFeedItemMapper implements w.m_2<DismissContentFeedItem> {
      @Override
      public DismissContentFeedItem a(w.o_2 reader) {
        // Fields are read in the same order they are written by the marshaller.
        final String typename = reader.h(fields[0]);
        final boolean success = reader.e(fields[1]);
        return new DismissContentFeedItem(typename, success);
      }
    }
  }

  public static final class DismissFeedItemVariables extends u.n_2.c_2 {
    private final transient Map<String, Object> variableValues;

    private final String id;

    /**
     * The map always holds exactly one entry, "id".
     */
    DismissFeedItemVariables(String id) {
      variableValues = new LinkedHashMap<>();
      this.id = id;
      this.variableValues.put("id", id);
    }

    @Override
    public Map<String, Object> c() {
      // Read-only view of the map rather than a copy. It is never modified after the constructor.
      return Collections.unmodifiableMap(variableValues);
    }

    @Override
    public w.f_2 b() {
      return new w.f_2() {
        @Override
        public void a(w.g_2 writer) throws IOException {
          writer.g("id", CustomScalar.ID, id);
        }
      };
    }
  }

}
