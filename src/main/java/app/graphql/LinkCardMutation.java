/*
 * Builds the request for a GraphQL card-linking mutation and turns its JSON response back into
 * typed objects. The constructor wraps the nonce and two optional inputs in Variables. Variables'
 * marshaller, together with the minified document, feeds OperationRequestBodyComposer. On the way
 * back, every parse overload ends in SimpleOperationResponseParser, which drives Data.Mapper down
 * through LinkCard.Mapper into the Card2, InfoAlert and Alert mappers. Each of those reads
 * __typename and then a fragment through a mapper from the feed package. At every level the
 * marshaller writes the same ResponseField entries the mapper reads, so a parsed Data can be
 * written back out in the same shape.
 */
package app.graphql;

import app.feed.BasicAlertDetails;
import app.feed.LinkedCardDetails;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import dosh.schema.model.authed.type.CustomScalar;
import dosh.schema.model.authed.type.OfferRedemption;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Mutation that links a card from its vaulting nonce, optionally to an account and with an offer
 * redemption. The response holds the linked card, an optional info alert and the result alert;
 * LinkCardResponseMapper reads them. Data is both the raw and the wrapped result type.
 */
public final class LinkCardMutation implements Mutation<LinkCardMutation.Data, LinkCardMutation.Data, LinkCardMutation.Variables> {
  /**
   * Minified once when the class loads, then reused by queryDocument and by request composition.
   * Every fragment spread in the operation body, including the nested base64ImageDetails,
   * accessibilityStringDetails and dynamicColorDetails, needs its definition in this same text, or
   * GraphQL rejects the document.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation LinkCard($nonce: String!, $accountId: ID, $offerRedemption: OfferRedemption) {\n"
      + "  linkCard(nonce: $nonce, accountId: $accountId, offerRedemption: $offerRedemption) {\n"
      + "    __typename\n"
      + "    card {\n"
      + "      __typename\n"
      + "      ... linkedCardDetails\n"
      + "    }\n"
      + "    infoAlert {\n"
      + "      __typename\n"
      + "      ... basicAlertDetails\n"
      + "    }\n"
      + "    alert {\n"
      + "      __typename\n"
      + "      ... basicAlertDetails\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment basicAlertDetails on BasicAlert {\n"
      + "  __typename\n"
      + "  title\n"
      + "  body\n"
      + "  bodyAlignment\n"
      + "  button\n"
      + "}\n"
      + "fragment linkedCardDetails on LinkedCard {\n"
      + "  __typename\n"
      + "  cardId\n"
      + "  cardName\n"
      + "  network\n"
      + "  last4\n"
      + "  description\n"
      + "  thumbnailImage {\n"
      + "    __typename\n"
      + "    ... base64ImageDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment base64ImageDetails on Base64Image {\n"
      + "  __typename\n"
      + "  base64\n"
      + "  scaleFactor\n"
      + "  text {\n"
      + "    __typename\n"
      + "    ... accessibilityStringDetails\n"
      + "  }\n"
      + "  tintColor {\n"
      + "    __typename\n"
      + "    ... dynamicColorDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment accessibilityStringDetails on AccessibilityString {\n"
      + "  __typename\n"
      + "  text\n"
      + "  accessibilityLabel\n"
      + "}\n"
      + "fragment dynamicColorDetails on DynamicColor {\n"
      + "  __typename\n"
      + "  ... on HexColorType {\n"
      + "    hexColor\n"
      + "    alpha\n"
      + "  }\n"
      + "  ... on ThemeColorType {\n"
      + "    themeColor\n"
      + "    alpha\n"
      + "  }\n"
      + "}");

  /**
   * One shared anonymous instance, so name() returns the same object on every call; the string it
   * returns matches the operation name in the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LinkCard";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() always hands back the same
   * object.
   */
  private final LinkCardMutation.Variables variables;

  /**
   * The two optional arguments come as Input wrappers instead of nullable values, so a caller can
   * tell "leave out" apart from "send null". The wrappers themselves must not be null; each check
   * throws NullPointerException with the given message.
   */
  public LinkCardMutation(String nonce, Input<String> accountId, Input<OfferRedemption> offerRedemption) {
    Utils.checkNotNull(nonce, "nonce == null");
    Utils.checkNotNull(accountId, "accountId == null");
    Utils.checkNotNull(offerRedemption, "offerRedemption == null");
    this.variables = new Variables(nonce, accountId, offerRedemption);
  }

  @Override
  public String operationId() {
    // Fixed identifier the server can match against a stored document when persisted queries are
    // used, so it has to stay paired with OPERATION_DOCUMENT.
    return "06cd920dac65cb1bf41829fed66f48ef8c20a5cde554663ddcc1238f7bf72145";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public LinkCardMutation.Data wrapData(LinkCardMutation.Data data) {
    // Identity: the Response carries exactly the Data that the mapper built.
    return data;
  }

  @Override
  public ResponseFieldMapper<LinkCardMutation.Data> responseFieldMapper() {
    // A fresh mapper on each call; its nested mappers are created in its field initializers.
    return new Data.Mapper();
  }

  @Override
  public LinkCardMutation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<LinkCardMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here; the other three only turn a ByteString into a Buffer or
    // supply ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<LinkCardMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // An okio Buffer is a BufferedSource, so copying the bytes into one lets the byte form reuse
    // the stream overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<LinkCardMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<LinkCardMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // In the terms of the three-flag overload below, this passes autoPersistQueries false and
    // withQueryDocument true, so the body carries the full document text rather than relying on a
    // persisted id.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    // Same body as the overload above, but with ScalarTypeAdapters.DEFAULT, so no caller-supplied
    // custom scalar adapters are consulted.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags, for example to send only the operation id when the server
    // already stores the document.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Holds the three arguments and exposes them in two matching forms: a key-value map and a
   * marshaller that writes the JSON variables. Both forms skip an undefined Input in the same way.
   */
  public static final class Variables extends Operation.Variables {
    private final String nonce;
    private final Input<String> accountId;
    private final Input<OfferRedemption> offerRedemption;
    /**
     * A LinkedHashMap keeps insertion order, so keys come out as nonce, then accountId, then
     * offerRedemption, for whichever of them are defined.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    /**
     * An undefined Input leaves its key out of the request; a defined null sends an explicit null.
     */
    Variables(String nonce, Input<String> accountId, Input<OfferRedemption> offerRedemption) {
      this.nonce = nonce;
      this.accountId = accountId;
      this.offerRedemption = offerRedemption;
      // nonce always goes in, and the outer constructor has already rejected null for it.
      this.valueMap.put("nonce", nonce);
      // For example, with accountId undefined and offerRedemption defined, the map ends up with
      // two keys, nonce and offerRedemption.
      if (accountId.defined) {
        this.valueMap.put("accountId", accountId.value);
      }
      if (offerRedemption.defined) {
        this.valueMap.put("offerRedemption", offerRedemption.value);
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same keys under the same conditions as the value map, so the JSON variables and
      // valueMap() always agree.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("nonce", nonce);
          if (accountId.defined) {
            // Written through the ID custom scalar, so the scalar adapters in use decide how the
            // value is encoded.
            writer.writeCustom("accountId", CustomScalar.ID, accountId.value);
          }
          if (offerRedemption.defined) {
            // An input object is written through its own marshaller; a defined null writes the key
            // with a null object instead of leaving it out.
            writer.writeObject("offerRedemption", offerRedemption.value != null ? offerRedemption.value.marshaller() : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view of the live map; since only the constructor fills the map, the view's
      // contents never change.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the response: one required linkCard object.
   */
  public static class Data implements Operation.Data {
    /**
     * Each argument is recorded as a reference to the operation variable of the same name rather
     * than as a literal value. The false flag marks the field as non-optional.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("linkCard", "linkCard", new UnmodifiableMapBuilder<String, Object>(3)
        .put("nonce", variable("nonce"))
        .put("accountId", variable("accountId"))
        .put("offerRedemption", variable("offerRedemption"))
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * For example, variable("nonce") gives {"kind": "Variable", "variableName": "nonce"}.
     */
    private static Map<String, Object> variable(String name) {
      return new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", name).build();
    }

    final LinkCard linkCard;

    public Data(LinkCard linkCard) {
      // A null linkCard from the reader fails here with NullPointerException, so a successfully
      // built Data always has a payload.
      this.linkCard = Utils.checkNotNull(linkCard, "linkCard == null");
    }

    public LinkCard linkCard() {
      return linkCard;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes under the same ResponseField that Mapper reads, so marshalling mirrors parsing.
          writer.writeObject(RESPONSE_FIELDS[0], linkCard.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused on every map call.
       */
      final LinkCard.Mapper linkCardMapper = new LinkCard.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the ObjectReader a reader positioned inside the linkCard object; the
        // result goes straight into the null-checking constructor.
        return new Data(reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<LinkCard>() {
          @Override
          public LinkCard read(ResponseReader reader) {
            return linkCardMapper.map(reader);
          }
        }));
      }
    }
  }

  /**
   * The mutation's payload. infoAlert may be absent; card and alert are required.
   */
  public static class LinkCard {
    /**
     * Mapper reads these and the marshaller writes them by index 0 to 3, so reordering the array
     * means changing both sets of index uses. Only infoAlert, at index 2, is flagged optional.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("card", "card", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("infoAlert", "infoAlert", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("alert", "alert", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;
    final Card2 card;
    final InfoAlert infoAlert;
    final Alert alert;

    public LinkCard(String typename, Card2 card, InfoAlert infoAlert, Alert alert) {
      // typename has no getter, but it is kept so the marshaller can write it back.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.card = Utils.checkNotNull(card, "card == null");
      // The only field left unchecked, which matches the optional flag on RESPONSE_FIELDS[2].
      this.infoAlert = infoAlert;
      this.alert = Utils.checkNotNull(alert, "alert == null");
    }

    public Card2 card() {
      return card;
    }

    public InfoAlert infoAlert() {
      return infoAlert;
    }

    public Alert alert() {
      return alert;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeObject(RESPONSE_FIELDS[1], card.marshaller());
          // A missing infoAlert is written as an explicit null field instead of being left out.
          writer.writeObject(RESPONSE_FIELDS[2], infoAlert != null ? infoAlert.marshaller() : null);
          writer.writeObject(RESPONSE_FIELDS[3], alert.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<LinkCard> {
      /**
       * The three child mappers are created once per LinkCard.Mapper and reused on every map call.
       */
      final Card2.Mapper cardMapper = new Card2.Mapper();
      final InfoAlert.Mapper infoAlertMapper = new InfoAlert.Mapper();
      final Alert.Mapper alertMapper = new Alert.Mapper();

      @Override
      public LinkCard map(ResponseReader reader) {
        // Fields are read in the same order as RESPONSE_FIELDS.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Card2 card = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<Card2>() {
          @Override
          public Card2 read(ResponseReader reader) {
            return cardMapper.map(reader);
          }
        });
        // When infoAlert is null in the response this yields null, which the constructor accepts.
        final InfoAlert infoAlert = reader.readObject(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<InfoAlert>() {
          @Override
          public InfoAlert read(ResponseReader reader) {
            return infoAlertMapper.map(reader);
          }
        });
        final Alert alert = reader.readObject(RESPONSE_FIELDS[3], new ResponseReader.ObjectReader<Alert>() {
          @Override
          public Alert read(ResponseReader reader) {
            return alertMapper.map(reader);
          }
        });
        // card or alert coming back null makes this constructor throw, so the whole parse fails
        // instead of returning a partial payload.
        return new LinkCard(typename, card, infoAlert, alert);
      }
    }
  }

  /**
   * The linked card, read through the linkedCardDetails fragment.
   */
  public static class Card2 {
    /**
     * Entry 1 is a fragment field keyed on __typename. The linkedCardDetails fields are read from
     * the same JSON object as card, not from a nested object.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;
    final Fragments fragments;

    public Card2(String typename, Fragments fragments) {
      // Both the typename and the fragments wrapper are required; either one null throws
      // NullPointerException.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // The fragment is written flat into the card object beside __typename, mirroring how
          // readFragment read it.
          writer.writeFragment(fragments.linkedCardDetails.marshaller());
        }
      };
    }

    public static class Fragments {
      final LinkedCardDetails linkedCardDetails;

      public Fragments(LinkedCardDetails linkedCardDetails) {
        this.linkedCardDetails = Utils.checkNotNull(linkedCardDetails, "linkedCardDetails == null");
      }

      public LinkedCardDetails linkedCardDetails() {
        return linkedCardDetails;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Card2> {
      /**
       * One LinkedCardDetails mapper per Card2.Mapper, reused for each card read.
       */
      final LinkedCardDetails.LinkedCardDetailsMapper linkedCardDetailsMapper = new LinkedCardDetails.LinkedCardDetailsMapper();

      @Override
      public Card2 map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // Reads the linkedCardDetails fields from the card object itself.
        final LinkedCardDetails linkedCardDetails = reader.readFragment(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<LinkedCardDetails>() {
          @Override
          public LinkedCardDetails read(ResponseReader reader) {
            return linkedCardDetailsMapper.map(reader);
          }
        });
        // The Fragments constructor rejects a null linkedCardDetails, so a Card2 always carries
        // its details.
        return new Card2(typename, new Fragments(linkedCardDetails));
      }
    }
  }

  /**
   * The optional informational alert, read through the basicAlertDetails fragment.
   */
  public static class InfoAlert {
    /**
     * Same layout as Card2: __typename, then a fragment keyed on it. Here the fields belong to
     * basicAlertDetails.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;
    final Fragments fragments;

    public InfoAlert(String typename, Fragments fragments) {
      // Non-null typename and fragments are enforced even though the infoAlert field itself may be
      // absent; the checks only apply when an alert is present.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // Writes title, body, bodyAlignment and button, by way of the fragment's marshaller,
          // into the same object as __typename.
          writer.writeFragment(fragments.basicAlertDetails.marshaller());
        }
      };
    }

    public static class Fragments {
      final BasicAlertDetails basicAlertDetails;

      public Fragments(BasicAlertDetails basicAlertDetails) {
        // A present info alert must carry its fragment data, or construction fails here.
        this.basicAlertDetails = Utils.checkNotNull(basicAlertDetails, "basicAlertDetails == null");
      }

      public BasicAlertDetails basicAlertDetails() {
        return basicAlertDetails;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<InfoAlert> {
      /**
       * Its own BasicAlertDetails mapper, separate from the one in Alert.Mapper, although both
       * read the same fragment.
       */
      final BasicAlertDetails.Mapper basicAlertDetailsMapper = new BasicAlertDetails.Mapper();

      @Override
      public InfoAlert map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // Reads the basicAlertDetails fields directly from the infoAlert object.
        final BasicAlertDetails basicAlertDetails = reader.readFragment(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<BasicAlertDetails>() {
          @Override
          public BasicAlertDetails read(ResponseReader reader) {
            return basicAlertDetailsMapper.map(reader);
          }
        });
        // Wraps the fragment so callers reach it through fragments().basicAlertDetails().
        return new InfoAlert(typename, new Fragments(basicAlertDetails));
      }
    }
  }

  /**
   * The alert that reports the result, read through the basicAlertDetails fragment.
   */
  public static class Alert {
    /**
     * Field layout is identical to InfoAlert's. The class is kept separate because it is bound to
     * the required alert field of LinkCard.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;
    final Fragments fragments;

    public Alert(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Both checks run for every alert, because LinkCard requires an alert.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // The fragment's fields are written flat beside __typename, as in InfoAlert.
          writer.writeFragment(fragments.basicAlertDetails.marshaller());
        }
      };
    }

    public static class Fragments {
      final BasicAlertDetails basicAlertDetails;

      public Fragments(BasicAlertDetails basicAlertDetails) {
        // A null basicAlertDetails throws here, so every Alert carries its fragment data.
        this.basicAlertDetails = Utils.checkNotNull(basicAlertDetails, "basicAlertDetails == null");
      }

      public BasicAlertDetails basicAlertDetails() {
        return basicAlertDetails;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Alert> {
      /**
       * Created once per Alert.Mapper and reused for each alert read.
       */
      final BasicAlertDetails.Mapper basicAlertDetailsMapper = new BasicAlertDetails.Mapper();

      @Override
      public Alert map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // The fragment fields are read from the alert object itself, not from a nested object.
        final BasicAlertDetails basicAlertDetails = reader.readFragment(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<BasicAlertDetails>() {
          @Override
          public BasicAlertDetails read(ResponseReader reader) {
            return basicAlertDetailsMapper.map(reader);
          }
        });
        // Alert is built the same way as InfoAlert; the only difference is that LinkCard's
        // constructor insists this one be non-null.
        return new Alert(typename, new Fragments(basicAlertDetails));
      }
    }
  }
}
