/*
 * Describes a GraphQL query with no arguments that fetches the list of linked cards, selecting
 * each card's details through the linkedCardDetails fragment and the fragments nested inside it.
 * Requests are composed from QUERY_DOCUMENT, OPERATION_ID, the operation name and empty variables.
 * Responses go through SimpleOperationResponseParser and a chain of mappers: DataMapper, then
 * LinkedCardsMapper, then CardMapper once per list item, then FragmentsMapper, which hands the
 * card's fields to LinkedCardDetails's own mapper. The marshallers walk the same tree to write it
 * back out, and each value class caches its hash code and string form on first use.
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
import app.feed.LinkedCardDetails;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;

import java.util.Collections;
import java.util.List;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class GetCardsQuery implements Query<GetCardsQuery.Data, GetCardsQuery.Data, Operation.Variables> {
  /**
   * Exposed through operationId() for bodies composed with persisted queries enabled.
   */
  public static final String OPERATION_ID = "a5476b327d1597c75588b90f31f03b703996e660e90b457a13d58d2fdf492d15";

  /**
   * Sent together with the four fragment definitions it depends on: linkedCardDetails uses
   * base64ImageDetails, which uses accessibilityStringDetails and dynamicColorDetails. Classes
   * here model only linkedCards and its cards list; every field inside a card is read through
   * LinkedCardDetails.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetCards {\n"
      +
      "  linkedCards {\n"
      +
      "    __typename\n"
      +
      "    cards {\n"
      +
      "      __typename\n"
      +
      "      ... linkedCardDetails\n"
      +
      "    }\n"
      +
      "  }\n"
      +
      "}\n"
      +
      "fragment linkedCardDetails on LinkedCard {\n"
      +
      "  __typename\n"
      +
      "  cardId\n"
      +
      "  cardName\n"
      +
      "  network\n"
      +
      "  last4\n"
      +
      "  description\n"
      +
      "  thumbnailImage {\n"
      +
      "    __typename\n"
      +
      "    ... base64ImageDetails\n"
      +
      "  }\n"
      +
      "}\n"
      +
      "fragment base64ImageDetails on Base64Image {\n"
      +
      "  __typename\n"
      +
      "  base64\n"
      +
      "  scaleFactor\n"
      +
      "  text {\n"
      +
      "    __typename\n"
      +
      "    ... accessibilityStringDetails\n"
      +
      "  }\n"
      +
      "  tintColor {\n"
      +
      "    __typename\n"
      +
      "    ... dynamicColorDetails\n"
      +
      "  }\n"
      +
      "}\n"
      +
      "fragment accessibilityStringDetails on AccessibilityString {\n"
      +
      "  __typename\n"
      +
      "  text\n"
      +
      "  accessibilityLabel\n"
      +
      "}\n"
      +
      "fragment dynamicColorDetails on DynamicColor {\n"
      +
      "  __typename\n"
      +
      "  ... on HexColorType {\n"
      +
      "    hexColor\n"
      +
      "    alpha\n"
      +
      "  }\n"
      +
      "  ... on ThemeColorType {\n"
      +
      "    themeColor\n"
      +
      "    alpha\n"
      +
      "  }\n"
      +
      "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @NotNull
    @Override
    public String name() {
      return "GetCards";
    }
  };

  /**
   * The query declares no variables, so the shared Operation.EMPTY_VARIABLES object is used and no
   * Variables class exists.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @NotNull
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @NotNull
  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call returns a new DataMapper, which builds its own chain of nested mappers down to
    // LinkedCardDetails.
    return new Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The flags pass through unchanged; the composer decides from them whether to include the
    // query text, fragments included, and the operation id.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @NotNull
  @Override
  public Data wrapData(@NotNull Data data) {
    // Raw and wrapped data share the Data type, so no conversion takes place.
    return data;
  }

  @NotNull
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetCardsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString overloads copy their input into an okio Buffer and the adapter-less ones pass
    // ScalarTypeAdapters.DEFAULT, so all parsing arrives here.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<GetCardsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<GetCardsQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<GetCardsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    // Uses default adapters and includes the full query text without persisted-query handling.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public static class Data implements Operation.Data {
    /**
     * linkedCards takes no arguments (null map) and is marked non-optional, matching the non-null
     * field and constructor check below.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("linkedCards", "linkedCards", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull LinkedCards linkedCards;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public Data(@NotNull LinkedCards linkedCards) {
      // A null result throws NullPointerException with the message linkedCards == null, so any
      // Data that exists holds a card list.
      this.linkedCards = Utils.checkNotNull(linkedCards, "linkedCards == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The field cannot be null, so its marshaller is called directly with no null branch.
          writer.writeObject(RESPONSE_FIELDS[0], linkedCards.marshaller());
        }
      };
    }

    public @NotNull LinkedCards getLinkedCards() {
      return this.linkedCards;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.linkedCards.equals(that.linkedCards);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Computed once and cached: h = 1000003 ^ linkedCards.hashCode(), where that inner hash
        // comes from LinkedCards's own two-step formula.
        h ^= linkedCards.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    @Override
    public String toString() {
      // The cached string includes the nested objects' toString output as it was at the first
      // call.
      if (toStringValue == null) {
        toStringValue = "Data{"
            + "linkedCards=" + linkedCards
            + "}";
      }
      return toStringValue;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final LinkedCards.LinkedCardsMapper linkedCardsFieldMapper = new LinkedCards.LinkedCardsMapper();

      @Override
      public Data map(ResponseReader reader) {
        // A null from readObject is passed on, and the Data constructor rejects it with a
        // NullPointerException.
        final LinkedCards linkedCards = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<LinkedCards>() {
          @Override
          public LinkedCards read(ResponseReader reader) {
            return linkedCardsFieldMapper.map(reader);
          }
        });
        return new Data(linkedCards);
      }
    }
  }

  public static class LinkedCards {
    /**
     * Index 0 is __typename and index 1 is the cards list; both are non-optional and are addressed
     * by index in the marshaller and the mapper.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("cards", "cards", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull List<Card> cards;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public LinkedCards(@NotNull String __typename, @NotNull List<Card> cards) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A null list throws NullPointerException; an empty list is accepted and means no linked
      // cards.
      this.cards = Utils.checkNotNull(cards, "cards == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], __typename);
          // The writer passes the list back as a raw List, hence the cast below. Each card is
          // written as a nested object by its own marshaller, in list order.
          writer.writeList(RESPONSE_FIELDS[1], cards, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Card card : (List<Card>) items) {
                listItemWriter.writeObject(card.marshaller());
              }
            }
          });
        }
      };
    }

    public @NotNull List<Card> getCards() {
      return this.cards;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LinkedCards) {
        LinkedCards that = (LinkedCards) o;
        // List equality compares cards in order, so the same cards in a different order make two
        // LinkedCards unequal.
        return this.__typename.equals(that.__typename)
            && this.cards.equals(that.cards);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked through: h = (1000003 ^ __typename.hashCode()) * 1000003 ^ cards.hashCode(); the
      // list hash combines each Card's cached hash in order.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= cards.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "LinkedCards{"
            + "__typename=" + __typename + ", "
            + "cards=" + cards
            + "}";
      }
      return toStringValue;
    }

    public static final class LinkedCardsMapper implements ResponseFieldMapper<LinkedCards> {
      /**
       * A single CardMapper serves every item of the cards list.
       */
      final Card.CardMapper cardFieldMapper = new Card.CardMapper();

      @Override
      public LinkedCards map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        // Each list item is read as an object and mapped by cardFieldMapper; the resulting list
        // keeps the response's order.
        final List<Card> cards = reader.readList(RESPONSE_FIELDS[1], new ResponseReader.ListReader<Card>() {
          @Override
          public Card read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Card>() {
              @Override
              public Card read(ResponseReader reader) {
                return cardFieldMapper.map(reader);
              }
            });
          }
        });
        return new LinkedCards(__typename, cards);
      }
    }
  }

  public static class Card {
    /**
     * Index 0 supplies the card's __typename to both the marshaller and CardMapper.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Holds the card's details as read through the spread fragment; those fields sit in the same
     * JSON object as __typename, not in a nested one.
     */
    final @NotNull Fragments fragments;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public Card(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], __typename);
          // The fragment writes through the same writer right after __typename, so its fields land
          // in the card's own object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public @NotNull Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Card) {
        Card that = (Card) o;
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Card{"
            + "__typename=" + __typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return toStringValue;
    }

    public static final class CardMapper implements ResponseFieldMapper<Card> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Card map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        // FragmentsMapper gets the same reader that CardMapper received, not a child object,
        // because a spread fragment's fields belong to the card itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Card(__typename, fragments);
      }
    }

    /**
     * Groups the named fragments spread into a card; there is one, linkedCardDetails, kept as its
     * own object.
     */
    public static class Fragments {
      final @NotNull LinkedCardDetails linkedCardDetails;

      private transient volatile String toStringValue;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeMemoized;

      public Fragments(@NotNull LinkedCardDetails linkedCardDetails) {
        this.linkedCardDetails = Utils.checkNotNull(linkedCardDetails, "linkedCardDetails == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment's marshaller goes through writeFragment, which adds its fields to the
            // enclosing object instead of opening a new one.
            final LinkedCardDetails $linkedCardDetails = linkedCardDetails;
            writer.writeFragment($linkedCardDetails.marshaller());
          }
        };
      }

      public @NotNull LinkedCardDetails getLinkedCardDetails() {
        return this.linkedCardDetails;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality rests only on the fragment data.
          return this.linkedCardDetails.equals(that.linkedCardDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Cached after first use: h = 1000003 ^ linkedCardDetails.hashCode().
          h ^= linkedCardDetails.hashCode();
          hashCodeValue = h;
          hashCodeMemoized = true;
        }
        return hashCodeValue;
      }

      @Override
      public String toString() {
        if (toStringValue == null) {
          toStringValue = "Fragments{"
              + "linkedCardDetails=" + linkedCardDetails
              + "}";
        }
        return toStringValue;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * Describes the fragment to readFragment: keyed on __typename and carrying an empty
         * condition list.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final LinkedCardDetails.LinkedCardDetailsMapper linkedCardDetailsFieldMapper = new LinkedCardDetails.LinkedCardDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Whatever LinkedCardDetails's mapper returns becomes the card's details; a null result
          // is rejected by the Fragments constructor with a NullPointerException.
          final LinkedCardDetails linkedCardDetails = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<LinkedCardDetails>() {
            @Override
            public LinkedCardDetails read(ResponseReader reader) {
              return linkedCardDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(linkedCardDetails);
        }
      }
    }
  }
}
