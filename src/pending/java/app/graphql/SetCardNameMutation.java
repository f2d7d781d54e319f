package app.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutation with two required variables. The response echoes back the card ID and an optional card
 * name.
 */
public final class SetCardNameMutation implements u.m_2<SetCardNameMutation.Data, SetCardNameMutation.Data, SetCardNameMutation.Variables> {

  public static final String OPERATION_DOCUMENT = w.k_2.a("mutation SetCardName($cardId: ID!, $cardName: String!) {\n" +
      "  setCardName(cardId: $cardId, cardName: $cardName) {\n" +
      "    __typename\n" +
      "    cardId\n" +
      "    cardName\n" +
      "  }\n" +
      "}");

  public static final u.o_2 OPERATION_NAME = new u.o_2() {
    @Override public String name() {
      return "SetCardName";
    }
  };

  private final Variables variables;

  /**
   * Both arguments are declared non-null in the document ($cardId: ID!, $cardName: String!).
   */
  public SetCardNameMutation(String cardId, String cardName) {
    w.r_2.b(cardId, "cardId == null");
    w.r_2.b(cardName, "cardName == null");
    variables = new Variables(cardId, cardName);
  }

  @Override public u.o_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public String d() {
    return "60878df55b7b92f199894ed1477ac6aaef9e81df7be40fa2f0ec5babcb20904f";
  }

  @Override
  public String b() {
    return OPERATION_DOCUMENT;
  }

  @Override public SetCardNameMutation.Data e(SetCardNameMutation.Data data) {
    return data;
  }

  @Override
  public Variables f() {
    return variables;
  }

  @Override public w.m_2<Data> a() {
    return new Data.DataMapper();
  }

  @Override
  public okio.ByteString c(boolean firstFlag, boolean secondFlag, u.t_2 adapters) {
    return w.h_2.a(this, firstFlag, secondFlag, adapters);
  }

  public static final class Variables extends u.n_2.c_2 {
    private final String cardId;

    private final String cardName;

    /**
     * LinkedHashMap keeps insertion order, so c() lists cardId before cardName. Being transient,
     * the map is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String cardId, String cardName) {
      this.cardId = cardId;
      this.cardName = cardName;
      this.valueMap.put("cardId", cardId);
      this.valueMap.put("cardName", cardName);
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view. The map is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public w.f_2 b() {
      return new w.f_2() {
        @Override
        public void a(w.g_2 writer) throws IOException {
          // cardId goes through the ID custom scalar while cardName is written as a plain string,
          // matching the two declarations in the document.
          writer.g("cardId", dosh.schema.model.authed.type.CustomScalar.ID, cardId);
          writer.f("cardName", cardName);
        }
      };
    }
  }

  public static class Data implements u.n_2.b_2 {
    /**
     * Each argument is bound by name to a variable, not to a literal. "cardId" and "cardName" must
     * match the keys in valueMap and the $ variables in the document.
     */
    static final u.r_2[] RESPONSE_FIELDS = {
        u.r_2.g("setCardName", "setCardName", new w.q_2<String, Object>(2)
           .b("cardId", new w.q_2<String, Object>(2)
              .b("kind", "Variable")
              .b("variableName", "cardId")
              .a())
           .b("cardName", new w.q_2<String, Object>(2)
              .b("kind", "Variable")
              .b("variableName", "cardName")
              .a()).a(), false, Collections.emptyList())
    };

    final SetCardName setCardName;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(SetCardName setCardName) {
      this.setCardName = w.r_2.b(setCardName, "setCardName == null");
    }

    @Override
    public w.n_2 a() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.a(RESPONSE_FIELDS[0], setCardName.marshaller());
        }
      };
    }

    public SetCardName getSetCardName() {
      return setCardName;
    }

    @Override public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
            + "setCardName=" + setCardName
            + "}";
      }
      return cachedString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.setCardName.equals(that.setCardName);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= setCardName.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements w.m_2<Data> {
      final SetCardName.SetCardNameMapper setCardNameMapper = new SetCardName.SetCardNameMapper();

      @Override
      public Data a(w.o_2 reader) {
        final SetCardName setCardName = reader.d(RESPONSE_FIELDS[0], new w.o_2.c_2<SetCardName>() {
          @Override
          public SetCardName a(w.o_2 reader) {
            return setCardNameMapper.a(reader);
          }
        });
        return new Data(setCardName);
      }
    }
  }

  public static class SetCardName {
    /**
     * Index 1 is the only entry built with the ID custom scalar, and the casts to u.r_2.d in the
     * marshaller and mapper depend on it staying there. cardName is the only entry declared with
     * true.
     */
    static final u.r_2[] RESPONSE_FIELDS = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.b("cardId", "cardId", null, false, dosh.schema.model.authed.type.CustomScalar.ID, Collections.emptyList()),
        u.r_2.h("cardName", "cardName", null, true, Collections.emptyList())
    };

    final String typename;

    final String cardId;

    final String cardName;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public SetCardName(String typename, String cardId, String cardName) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.cardId = w.r_2.b(cardId, "cardId == null");
      // cardName may be null, so it is stored as given, unlike the other two fields.
      this.cardName = cardName;
    }

    public String getCardId() {
      return cardId;
    }

    public String getCardName() {
      return cardName;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(RESPONSE_FIELDS[0], typename);
          writer.g((u.r_2.d) RESPONSE_FIELDS[1], cardId);
          writer.f(RESPONSE_FIELDS[2], cardName);
        }
      };
    }

    @Override public String toString() {
      if (cachedString == null) {
        cachedString = "SetCardName{"
            + "__typename=" + typename + ", "
            + "cardId=" + cardId + ", "
            + "cardName=" + cardName
            + "}";
      }
      return cachedString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetCardName) {
        SetCardName that = (SetCardName) o;
        return this.typename.equals(that.typename)
         && this.cardId.equals(that.cardId)
         && ((this.cardName == null) ? (that.cardName == null) : this.cardName.equals(that.cardName));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= cardId.hashCode();
        h *= 1000003;
        // A null cardName contributes 0 to the hash.
        h ^= (cardName == null) ? 0 : cardName.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class SetCardNameMapper implements w.m_2<SetCardName> {
      @Override
      public SetCardName a(w.o_2 reader) {
        final String typename = reader.h(RESPONSE_FIELDS[0]);
        // The ID scalar value is cast to String, so the reader must yield a String for this field.
        final String cardId = (String) reader.b((u.r_2.d) RESPONSE_FIELDS[1]);
        final String cardName = reader.h(RESPONSE_FIELDS[2]);
        return new SetCardName(typename, cardId, cardName);
      }
    }
  }
}
