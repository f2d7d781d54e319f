/*
 * Builds the GraphQL mutation that activates a welcome offer for a feed session and reads back the
 * section it returns. The constructor captures the arguments in Variables, which the library
 * writes into the request body through the marshaller and composeRequestBody. On the way back,
 * parse hands the response to Data.Mapper, which reads the aliased section field. Section.Mapper
 * then reads __typename and the contentFeedSectionDetails fragment, which FeedSection.ResultMapper
 * maps. The marshallers write the same structure back out in the same field order.
 */
package app.graphql;

import app.feed.FeedSection;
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
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Activates the chosen welcome offer for the feed session and answers with the section that now
 * shows it, read through the contentFeedSectionDetails fragment (FeedSection) as
 * ContentFeedSectionQuery reads a section. RxApolloClient.mutateSection maps it with SectionMapper.
 */
public final class SectionMutation implements Mutation<SectionMutation.Data, SectionMutation.Data, SectionMutation.Variables> {
  /**
   * The mutation text is minified and the fragment definitions are appended from the first
   * occurrence of that fragment name to the end of ContentFeedSectionQuery.QUERY_DOCUMENT. Any
   * fragments after it are therefore included as well. If that text is missing, indexOf gives -1
   * and substring throws when this class is initialised.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation Section($offerId: ID!, $session: String!, $isWeb: Boolean!) {\n"
      + "  section: activateWelcomeOffer(offerId: $offerId, session: $session) {\n"
      + "    __typename\n"
      + "    ... contentFeedSectionDetails\n"
      + "  }\n"
      + "}\n")
      // The fragments are ContentFeedSectionQuery's: the section is read through the same contentFeedSectionDetails.
      + ContentFeedSectionQuery.QUERY_DOCUMENT.substring(
          ContentFeedSectionQuery.QUERY_DOCUMENT.indexOf("fragment contentFeedSectionDetails"));

  /**
   * The returned name must stay equal to the operation name "Section" in OPERATION_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Section";
    }
  };

  private final SectionMutation.Variables variables;

  /**
   * Both strings are checked eagerly so a null fails at construction, not later while the request
   * body is written. isWeb is a primitive and cannot be null.
   */
  public SectionMutation(String offerId, String session, boolean isWeb) {
    Utils.checkNotNull(offerId, "offerId == null");
    Utils.checkNotNull(session, "session == null");
    this.variables = new Variables(offerId, session, isWeb);
  }

  @Override
  public String operationId() {
    // This value is returned as written; it is not computed from OPERATION_DOCUMENT, so editing
    // the document leaves it unchanged.
    return "0102427bd22699026496ddd24ef3f435f02d9da8aba346b23a93e5118ff68c20";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public SectionMutation.Data wrapData(SectionMutation.Data data) {
    return data;
  }

  @Override
  public SectionMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SectionMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<SectionMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  /**
   * The bytes are wrapped in an okio Buffer so the source-based overload does the parsing for
   * every input form.
   */
  @Override
  public Response<SectionMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<SectionMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<SectionMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  /**
   * The false and true flags mean no automatic persisted-query hash is used and the full document
   * is sent.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Builds the two-entry argument value {kind: Variable, variableName: name}. It marks a field
   * argument as taken from the named operation variable rather than from a literal.
   */
  private static Map<String, Object> variable(String name) {
    return new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", name).build();
  }

  /**
   * Holds the three mutation variables. marshaller writes them into the request, and valueMap
   * exposes them by name for argument lookup.
   */
  public static final class Variables extends Operation.Variables {
    private final String offerId;
    private final String session;
    private final boolean isWeb;
    /**
     * A LinkedHashMap keeps insertion order, so valueMap lists offerId, session, isWeb in that
     * order. It is transient and so is left out of Java serialisation.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    Variables(String offerId, String session, boolean isWeb) {
      this.offerId = offerId;
      this.session = session;
      this.isWeb = isWeb;
      this.valueMap.put("offerId", offerId);
      this.valueMap.put("session", session);
      // isWeb is stored autoboxed as a Boolean.
      this.valueMap.put("isWeb", isWeb);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // offerId goes through the CustomScalar.ID adapter because the document declares it as
          // ID!, while session and isWeb use the built-in string and boolean writers.
          writer.writeCustom("offerId", CustomScalar.ID, offerId);
          writer.writeString("session", session);
          writer.writeBoolean("isWeb", isWeb);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the backing map cannot be changed through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One nullable field: the response key is the alias "section" and the server field is
     * activateWelcomeOffer. Its offerId and session arguments are bound to the variables of the
     * same names, and isWeb is not passed here.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("section", "activateWelcomeOffer", new UnmodifiableMapBuilder<String, Object>(2)
        .put("offerId", variable("offerId"))
        .put("session", variable("session"))
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Section section;

    public Data(Section section) {
      this.section = section;
    }

    /**
     * Null when the server returns no section; SectionMapper then gives no section.
     */
    public Section section() {
      return section;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent section is written as a null object instead of calling a marshaller on it.
          writer.writeObject(RESPONSE_FIELDS[0], section != null ? section.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Section.Mapper sectionMapper = new Section.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader is only invoked for a non-null object, so a null section in the
        // response yields Data with a null section.
        return new Data(reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<Section>() {
          @Override
          public Section read(ResponseReader reader) {
            return sectionMapper.map(reader);
          }
        }));
      }
    }
  }

  /**
   * The section object; sectionDetails holds the contentFeedSectionDetails fragment read from it.
   */
  public static class Section {
    /**
     * Index 0 is the required __typename string and index 1 is the fragment entry. Mapper reads by
     * these indices, so their order must stay fixed.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;
    final SectionDetails sectionDetails;

    public Section(String typename, SectionDetails sectionDetails) {
      // Both values are required, so a section whose fragment could not be read fails here rather
      // than carrying a null FeedSection.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.sectionDetails = Utils.checkNotNull(sectionDetails, "sectionDetails == null");
    }

    public SectionDetails sectionDetails() {
      return sectionDetails;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // The fragment's fields are written by FeedSection's own marshaller at the same level as
          // __typename, mirroring how Mapper reads them.
          writer.writeFragment(sectionDetails.feedSection.marshaller());
        }
      };
    }

    public static class SectionDetails {
      final FeedSection feedSection;

      public SectionDetails(FeedSection feedSection) {
        this.feedSection = Utils.checkNotNull(feedSection, "feedSection == null");
      }

      public FeedSection feedSection() {
        return feedSection;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Section> {
      final FeedSection.ResultMapper feedSectionMapper = new FeedSection.ResultMapper();

      @Override
      public Section map(ResponseReader reader) {
        // __typename is read before the fragment, matching the order of RESPONSE_FIELDS.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final FeedSection feedSection = reader.readFragment(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<FeedSection>() {
          @Override
          public FeedSection read(ResponseReader reader) {
            return feedSectionMapper.map(reader);
          }
        });
        // If readFragment returned null, the SectionDetails constructor rejects it, so a section
        // is never built without its FeedSection.
        return new Section(typename, new SectionDetails(feedSection));
      }
    }
  }
}
