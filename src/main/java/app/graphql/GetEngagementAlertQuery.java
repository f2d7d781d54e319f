/*
 * Defines the GetEngagementAlert GraphQL query and turns its JSON reply into immutable Java value
 * objects. The query takes no variables and asks for one optional engagement alert with a title,
 * subtitle, description, footer, streak and reward. Parsing goes through
 * SimpleOperationResponseParser, which uses the DataMapper from responseFieldMapper; that mapper
 * walks down through EngagementAlertMapper and one mapper per child object. Each child mapper
 * reads __typename and then hands the same reader to a fragments mapper, which fills a shared
 * fragment type from app.feed. Marshallers walk the same tree in reverse, and each FIELDS array
 * must stay in step with the selections in QUERY_DOCUMENT because mappers and marshallers address
 * its entries by index.
 */
package app.graphql;

import app.feed.ContentFeedItemCardDescriptorDetails;
import app.feed.FormattedTextDetails;
import app.feed.StreakFragment;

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

import java.util.Collections;

import okio.ByteString;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Uses Data as both the raw and the wrapped data type, so wrapData has nothing to convert.
 * Variables are the plain Operation.Variables type because the query declares no arguments.
 */
public final class GetEngagementAlertQuery implements Query<GetEngagementAlertQuery.Data, GetEngagementAlertQuery.Data, Operation.Variables> {
  /**
   * Full query text, minified once when the class loads. It carries every fragment definition the
   * selections reach, including those used only inside other fragments, such as base64ImageDetails
   * and dynamicColorDetails. Each one must be defined in the text sent to the server. If a
   * selection changes here, the matching FIELDS arrays, mappers and marshallers must change with
   * it, or parsing and writing stop matching the reply's shape.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetEngagementAlert {\n"
    + "  engagementAlert {\n"
    + "    __typename\n"
    + "    title {\n"
    + "      __typename\n"
    + "      ... formattedTextDetails\n"
    + "    }\n"
    + "    subtitle {\n"
    + "      __typename\n"
    + "      ... formattedTextDetails\n"
    + "    }\n"
    + "    description {\n"
    + "      __typename\n"
    + "      ... formattedTextDetails\n"
    + "    }\n"
    + "    footer {\n"
    + "      __typename\n"
    + "      ... contentFeedItemCardDescriptorDetails\n"
    + "    }\n"
    + "    streak {\n"
    + "      __typename\n"
    + "      ... streakDetails\n"
    + "    }\n"
    + "    reward {\n"
    + "      __typename\n"
    + "      ... formattedTextDetails\n"
    + "    }\n"
    + "  }\n"
    + "}\n"
    + "fragment formattedTextDetails on FormattedString {\n"
    + "  __typename\n"
    + "  plainText\n"
    + "  htmlText\n"
    + "  markdownText\n"
    + "}\n"
    + "fragment contentFeedItemCardDescriptorDetails on ContentFeedItemCardDescriptor {\n"
    + "  __typename\n"
    + "  ... on FeedItemPill {\n"
    + "    ... feedItemPillDetails\n"
    + "  }\n"
    + "  ... on ContentFeedItemCardStringDescriptor {\n"
    + "    text\n"
    + "  }\n"
    + "  ... on ContentFeedIconTextDescriptor {\n"
    + "    icon {\n"
    + "      __typename\n"
    + "      ... base64ImageDetails\n"
    + "    }\n"
    + "    text\n"
    + "    textColor {\n"
    + "      __typename\n"
    + "      ... dynamicColorDetails\n"
    + "    }\n"
    + "  }\n"
    + "  ... on ContentFeedExpirationDescriptor {\n"
    + "    icon {\n"
    + "      __typename\n"
    + "      ... base64ImageDetails\n"
    + "    }\n"
    + "    expiration\n"
    + "    textColor {\n"
    + "      __typename\n"
    + "      ... dynamicColorDetails\n"
    + "    }\n"
    + "  }\n"
    + "}\n"
    + "fragment feedItemPillDetails on FeedItemPill {\n"
    + "  __typename\n"
    + "  text\n"
    + "  style\n"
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
    + "}\n"
    + "fragment streakDetails on Streak {\n"
    + "  __typename\n"
    + "  ... on LinearStreak {\n"
    + "    __typename\n"
    + "    current\n"
    + "    end\n"
    + "  }\n"
    + "}"
  );

  /**
   * Anonymous constant returned by name(); its string matches the name after the query keyword in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetEngagementAlert";
    }
  };

  /**
   * One shared empty variables object, since GetEngagementAlert declares no arguments; request
   * bodies built from this query therefore carry no variable values.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    // Returned as a fixed constant. Nothing here computes it from QUERY_DOCUMENT, so it does not
    // follow edits to the query text on its own.
    return "1c2ad06988606b99fe1165f995667dc3f2bf6c6e4b982d28491039d0a7f6884e";
  }

  @Override
  public String queryDocument() {
    // Returns the minified form built at class load, not the indented source lines.
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new DataMapper on each call. Its field initialisers create an
    // EngagementAlertMapper, which in turn creates one mapper for each of the six child objects,
    // so each call builds that chain once.
    return new Data.DataMapper();
  }

  @Override
  public Data wrapData(Data data) {
    // Identity, because the type the parser produces and the type handed back to callers are the
    // same Data class.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetEngagementAlertQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here. The parser reads the reply and builds Data through
    // responseFieldMapper, using the given adapters for scalar conversion.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<GetEngagementAlertQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a new okio Buffer, which is a BufferedSource, so in-memory bytes take the
    // same parsing path as streamed input.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<GetEngagementAlertQuery.Data> parse(BufferedSource source) throws IOException {
    // Supplies ScalarTypeAdapters.DEFAULT for callers that register no scalar adapters of their
    // own.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<GetEngagementAlertQuery.Data> parse(ByteString byteString) throws IOException {
    // Goes through the ByteString overload above, which adds the Buffer wrapping before parsing.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for automatic persisted queries and true for including the document, so the
    // body carries the full QUERY_DOCUMENT text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    // Same flags as the overload above, with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller set both flags, unlike the two overloads above, which fix them to false and
    // true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Root of the reply. It holds the single top-level engagementAlert field, which may be null
   * because FIELDS marks it optional.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry for the engagementAlert object; the true argument to forObject marks the field
     * optional, so a null value is accepted.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("engagementAlert", "engagementAlert", null, true, Collections.emptyList())
    };

    /**
     * Null when the reply has no alert; this constructor stores it without any check, unlike the
     * required fields of EngagementAlert2.
     */
    final EngagementAlert2 engagementAlert;

    /**
     * Caches the toString result after the first call. Transient keeps it out of Java
     * serialization, and volatile makes a written value visible to other threads.
     */
    private transient volatile String $toString;

    /**
     * Holds the cached hash; it is only read once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * Set after $hashCode is stored, so a thread that reads true through this volatile flag also
     * sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(final EngagementAlert2 engagementAlert) {
      this.engagementAlert = engagementAlert;
    }

    public EngagementAlert2 getEngagementAlert() {
      return engagementAlert;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // Writes a null field when no alert is held. Otherwise it passes the alert's own
          // marshaller, which writes the alert's nested objects in turn.
          writer.writeObject(FIELDS[0], engagementAlert != null ? engagementAlert.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both see null and build the string. Both build it from the same final
      // field, so whichever write lands last leaves the same text.
      if ($toString == null) {
        $toString = "Data{"
          + "engagementAlert=" + engagementAlert
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equality follows the alert value alone, and two instances that both lack an alert compare
      // equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.engagementAlert == null) ? (that.engagementAlert == null) : this.engagementAlert.equals(that.engagementAlert));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once. For a Data with no alert the result is 1 * 1000003 XOR 0, which is 1000003.
      if (!$hashCodeMemoized) {
        int $h = 1;
        $h *= 1000003;
        // A missing alert adds 0, the same as an alert whose hashCode is 0.
        $h ^= ((engagementAlert == null) ? 0 : engagementAlert.hashCode());
        $hashCode = $h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry mapper handed to the response parser. Its single EngagementAlertMapper is reused on
     * every map call.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final EngagementAlert2.EngagementAlertMapper engagementAlertMapper = new EngagementAlert2.EngagementAlertMapper();

      @Override
      public Data map(final ResponseReader reader) {
        // The nested reader maps the engagementAlert object, receiving a reader scoped to that
        // object rather than to the root.
        final EngagementAlert2 engagementAlert = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<EngagementAlert2>() {
          @Override
          public EngagementAlert2 read(final ResponseReader reader) {
            return engagementAlertMapper.map(reader);
          }
        });
        // A null alert passes straight through, because the Data constructor does not check it.
        return new Data(engagementAlert);
      }
    }
  }

  /**
   * One engagement alert: a __typename plus six child objects. Only footer may be absent.
   */
  public static class EngagementAlert2 {
    /**
     * Order matters. The marshaller and EngagementAlertMapper address these entries by index 0 to
     * 6, so inserting a field shifts every later index. Only the footer entry passes true for
     * optional.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("title", "title", null, false, Collections.emptyList()),
      ResponseField.forObject("subtitle", "subtitle", null, false, Collections.emptyList()),
      ResponseField.forObject("description", "description", null, false, Collections.emptyList()),
      ResponseField.forObject("footer", "footer", null, true, Collections.emptyList()),
      ResponseField.forObject("streak", "streak", null, false, Collections.emptyList()),
      ResponseField.forObject("reward", "reward", null, false, Collections.emptyList())
    };

    /**
     * Concrete type name the server reports for the alert object; it is required.
     */
    final String typename;

    final Title title;

    final Subtitle subtitle;

    final Description description;

    /**
     * Nullable footer; every other object field is required and checked in the constructor.
     */
    final Footer footer;

    final Streak streak;

    final Reward reward;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public EngagementAlert2(final String typename, final Title title, final Subtitle subtitle,
        final Description description, final Footer footer, final Streak streak, final Reward reward) {
      // Each required argument goes through checkNotNull with a message naming the field. A reply
      // missing any of them therefore fails while the alert is being built, instead of producing a
      // partial alert.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
      this.description = Utils.checkNotNull(description, "description == null");
      // Stored without a check because FIELDS[4] allows null.
      this.footer = footer;
      this.streak = Utils.checkNotNull(streak, "streak == null");
      this.reward = Utils.checkNotNull(reward, "reward == null");
    }

    public Description getDescription() {
      return description;
    }

    public Footer getFooter() {
      return footer;
    }

    /**
     * Writes fields in FIELDS order; each child's marshaller writes its own __typename and
     * fragment fields inside its object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], title.marshaller());
          writer.writeObject(FIELDS[2], subtitle.marshaller());
          writer.writeObject(FIELDS[3], description.marshaller());
          // The footer is the only child that can be absent, so it is the only one guarded against
          // null here.
          writer.writeObject(FIELDS[4], footer != null ? footer.marshaller() : null);
          writer.writeObject(FIELDS[5], streak.marshaller());
          writer.writeObject(FIELDS[6], reward.marshaller());
        }
      };
    }

    public Reward getReward() {
      return reward;
    }

    public Streak getStreak() {
      return streak;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label reads EngagementAlert, without the 2 that the class name carries.
        $toString = "EngagementAlert{"
          + "__typename=" + typename + ", "
          + "title=" + title + ", "
          + "subtitle=" + subtitle + ", "
          + "description=" + description + ", "
          + "footer=" + footer + ", "
          + "streak=" + streak + ", "
          + "reward=" + reward
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EngagementAlert2) {
        EngagementAlert2 that = (EngagementAlert2) o;
        // Compares all seven fields. The footer uses a null-safe test; the others can call equals
        // directly because the constructor rejected null.
        return this.typename.equals(that.typename)
         && this.title.equals(that.title)
         && this.subtitle.equals(that.subtitle)
         && this.description.equals(that.description)
         && ((this.footer == null) ? (that.footer == null) : this.footer.equals(that.footer))
         && this.streak.equals(that.streak)
         && this.reward.equals(that.reward);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the seven fields in FIELDS order. Each step multiplies the running value by 1000003,
      // letting int overflow wrap, then XORs in the next field's hash, so the same values placed
      // in different fields usually give different results.
      if (!$hashCodeMemoized) {
        int $h = 1;
        $h *= 1000003;
        $h ^= typename.hashCode();
        $h *= 1000003;
        $h ^= title.hashCode();
        $h *= 1000003;
        $h ^= subtitle.hashCode();
        $h *= 1000003;
        $h ^= description.hashCode();
        $h *= 1000003;
        // A missing footer contributes 0 at this step.
        $h ^= ((footer == null) ? 0 : footer.hashCode());
        $h *= 1000003;
        $h ^= streak.hashCode();
        $h *= 1000003;
        $h ^= reward.hashCode();
        $hashCode = $h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Subtitle getSubtitle() {
      return subtitle;
    }

    public Title getTitle() {
      return title;
    }

    /**
     * Maps one alert object by calling a separate mapper for each object field. The six child
     * mappers are created together with this mapper and reused on every call.
     */
    public static final class EngagementAlertMapper implements ResponseFieldMapper<EngagementAlert2> {
      final Title.TitleMapper titleMapper = new Title.TitleMapper();

      final Subtitle.SubtitleMapper subtitleMapper = new Subtitle.SubtitleMapper();

      final Description.DescriptionMapper descriptionMapper = new Description.DescriptionMapper();

      final Footer.FooterMapper footerMapper = new Footer.FooterMapper();

      final Streak.StreakMapper streakMapper = new Streak.StreakMapper();

      final Reward.RewardMapper rewardMapper = new Reward.RewardMapper();

      @Override
      public EngagementAlert2 map(final ResponseReader reader) {
        // Reads the type name first, using the FIELDS[0] descriptor.
        final String __typename = reader.readString(FIELDS[0]);
        // Each readObject gives its nested mapper a reader positioned on that child object, so
        // each child is read from its own JSON object.
        final Title title = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Title>() {
          @Override
          public Title read(final ResponseReader reader) {
            return titleMapper.map(reader);
          }
        });
        final Subtitle subtitle = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Subtitle>() {
          @Override
          public Subtitle read(final ResponseReader reader) {
            return subtitleMapper.map(reader);
          }
        });
        final Description description = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Description>() {
          @Override
          public Description read(final ResponseReader reader) {
            return descriptionMapper.map(reader);
          }
        });
        // The footer may come back null here; the other five results are checked when the
        // constructor runs below.
        final Footer footer = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Footer>() {
          @Override
          public Footer read(final ResponseReader reader) {
            return footerMapper.map(reader);
          }
        });
        final Streak streak = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Streak>() {
          @Override
          public Streak read(final ResponseReader reader) {
            return streakMapper.map(reader);
          }
        });
        final Reward reward = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<Reward>() {
          @Override
          public Reward read(final ResponseReader reader) {
            return rewardMapper.map(reader);
          }
        });
        // Construction is the point where a missing required child is caught.
        return new EngagementAlert2(__typename, title, subtitle, description, footer, streak, reward);
      }
    }
  }

  /**
   * Title text: its __typename plus the formattedTextDetails fragment, whose document selection
   * covers plain, HTML and markdown text.
   */
  public static class Title {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * Required concrete type name, read from the title object before the fragment.
     */
    final String typename;

    /**
     * Fragment wrapper filled from the same title object as typename, not from a nested field.
     */
    private final TitleFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Title(final String typename, final TitleFragments fragments) {
      // Both arguments are required; a null for either fails with the named message.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public TitleFragments getFragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment marshaller writes into this same writer rather than a nested object, so
          // the formatted-text fields sit beside __typename, as the spread in QUERY_DOCUMENT
          // places them.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Built at most once per thread race. Concurrent builders produce equal text from the same
      // final fields.
      if ($toString == null) {
        $toString = "Title{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Title) {
        Title that = (Title) o;
        // Both fields are non-null after construction, so equals is called on them without null
        // checks.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For typename hash t and fragments hash f, the result is ((1000003 ^ t) * 1000003) ^ f in
        // wrapping int arithmetic.
        int $h = 1;
        $h *= 1000003;
        $h ^= typename.hashCode();
        $h *= 1000003;
        $h ^= fragments.hashCode();
        $hashCode = $h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Maps a title object. It reads __typename, then hands the same reader to the fragments
     * mapper, so the fragment fields come from the title object itself.
     */
    public static final class TitleMapper implements ResponseFieldMapper<Title> {
      final TitleFragments.TitleFragmentsMapper fragmentsMapper = new TitleFragments.TitleFragmentsMapper();

      @Override
      public Title map(final ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Called with the current reader rather than through readObject, since the fragment's
        // fields are inline in the title object.
        final TitleFragments fragments = fragmentsMapper.map(reader);
        return new Title(__typename, fragments);
      }
    }

    /**
     * Holds the one fragment spread that a title selects.
     */
    public static class TitleFragments {
      final FormattedTextDetails formattedTextDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public TitleFragments(final FormattedTextDetails formattedTextDetails) {
        // A null fragment fails here with the named message, so getFormattedTextDetails never
        // returns null.
        this.formattedTextDetails = Utils.checkNotNull(formattedTextDetails, "formattedTextDetails == null");
      }

      public FormattedTextDetails getFormattedTextDetails() {
        return formattedTextDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(final ResponseWriter writer) {
            // writeFragment lets the fragment's own marshaller add its fields to the enclosing
            // object.
            writer.writeFragment(formattedTextDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          // Prints as Fragments, the label each fragment wrapper in this class uses, so a Title
          // prints as Title{...fragments=Fragments{...}}.
          $toString = "Fragments{"
            + "formattedTextDetails=" + formattedTextDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof TitleFragments) {
          TitleFragments that = (TitleFragments) o;
          return this.formattedTextDetails.equals(that.formattedTextDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int $h = 1;
          $h *= 1000003;
          // One field, so the result is 1000003 XOR the fragment's hash.
          $h ^= formattedTextDetails.hashCode();
          $hashCode = $h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the formattedTextDetails spread through readFragment with a descriptor whose
       * condition list is empty.
       */
      public static final class TitleFragmentsMapper implements ResponseFieldMapper<TitleFragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once with this fragments mapper and reused for every title it maps.
         */
        final FormattedTextDetails.FormattedTextDetailsMapper formattedTextDetailsMapper = new FormattedTextDetails.FormattedTextDetailsMapper();

        @Override
        public TitleFragments map(final ResponseReader reader) {
          final FormattedTextDetails formattedTextDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<FormattedTextDetails>() {
            @Override
            public FormattedTextDetails read(final ResponseReader reader) {
              return formattedTextDetailsMapper.map(reader);
            }
          });
          // If the fragment read yields null, the constructor rejects it.
          return new TitleFragments(formattedTextDetails);
        }
      }
    }
  }

  /**
   * Subtitle text, shaped like Title: a required __typename and the formattedTextDetails fragment
   * read from the same object.
   */
  public static class Subtitle {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Holds the fragment read from the subtitle object itself, not from a child field.
     */
    private final SubtitleFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Subtitle(final String typename, final SubtitleFragments fragments) {
      // Rejects a null type name or fragment wrapper with the named message.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public SubtitleFragments getFragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Appends the fragment's fields to the same subtitle object after __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Subtitle{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Subtitle) {
        Subtitle that = (Subtitle) o;
        // Both values are non-null after construction, so no null checks are needed.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int $h = 1;
        $h *= 1000003;
        // Same two-step fold as Title: multiply by 1000003, XOR the type name hash, multiply
        // again, XOR the fragment hash.
        $h ^= typename.hashCode();
        $h *= 1000003;
        $h ^= fragments.hashCode();
        $hashCode = $h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename and then the fragment from one subtitle object, passing the same reader
     * along.
     */
    public static final class SubtitleMapper implements ResponseFieldMapper<Subtitle> {
      final SubtitleFragments.SubtitleFragmentsMapper fragmentsMapper = new SubtitleFragments.SubtitleFragmentsMapper();

      @Override
      public Subtitle map(final ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final SubtitleFragments fragments = fragmentsMapper.map(reader);
        return new Subtitle(__typename, fragments);
      }
    }

    /**
     * Wraps the formattedTextDetails spread selected for the subtitle.
     */
    public static class SubtitleFragments {
      final FormattedTextDetails formattedTextDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public SubtitleFragments(final FormattedTextDetails formattedTextDetails) {
        this.formattedTextDetails = Utils.checkNotNull(formattedTextDetails, "formattedTextDetails == null");
      }

      public FormattedTextDetails getFormattedTextDetails() {
        return formattedTextDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(final ResponseWriter writer) {
            // Writes the fragment's fields flat into the enclosing subtitle object.
            writer.writeFragment(formattedTextDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "formattedTextDetails=" + formattedTextDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof SubtitleFragments) {
          SubtitleFragments that = (SubtitleFragments) o;
          return this.formattedTextDetails.equals(that.formattedTextDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int $h = 1;
          $h *= 1000003;
          $h ^= formattedTextDetails.hashCode();
          $hashCode = $h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Fragment descriptor with no conditions, read from the subtitle object's own fields.
       */
      public static final class SubtitleFragmentsMapper implements ResponseFieldMapper<SubtitleFragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final FormattedTextDetails.FormattedTextDetailsMapper formattedTextDetailsMapper = new FormattedTextDetails.FormattedTextDetailsMapper();

        @Override
        public SubtitleFragments map(final ResponseReader reader) {
          final FormattedTextDetails formattedTextDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<FormattedTextDetails>() {
            @Override
            public FormattedTextDetails read(final ResponseReader reader) {
              return formattedTextDetailsMapper.map(reader);
            }
          });
          // The constructor rejects a null fragment result.
          return new SubtitleFragments(formattedTextDetails);
        }
      }
    }
  }

  /**
   * Description text, shaped like Title and Subtitle, built from the same formattedTextDetails
   * fragment.
   */
  public static class Description {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final DescriptionFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Description(final String typename, final DescriptionFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Both arguments are required; a reply without a type name fails here.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public DescriptionFragments getFragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment fields land beside __typename in the same description object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Description{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Description) {
        Description that = (Description) o;
        // Compares the type name and the fragment wrapper; both are known to be non-null.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached after the first call, with the flag set only after the hash is stored.
      if (!$hashCodeMemoized) {
        int $h = 1;
        $h *= 1000003;
        $h ^= typename.hashCode();
        $h *= 1000003;
        $h ^= fragments.hashCode();
        $hashCode = $h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Maps one description object by reading its type name and then handing the same reader to its
     * fragments mapper.
     */
    public static final class DescriptionMapper implements ResponseFieldMapper<Description> {
      final DescriptionFragments.DescriptionFragmentsMapper fragmentsMapper = new DescriptionFragments.DescriptionFragmentsMapper();

      @Override
      public Description map(final ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // No readObject here: the fragment's fields sit inline in the description object.
        final DescriptionFragments fragments = fragmentsMapper.map(reader);
        return new Description(__typename, fragments);
      }
    }

    /**
     * Holds the formattedTextDetails spread selected under description.
     */
    public static class DescriptionFragments {
      final FormattedTextDetails formattedTextDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public DescriptionFragments(final FormattedTextDetails formattedTextDetails) {
        this.formattedTextDetails = Utils.checkNotNull(formattedTextDetails, "formattedTextDetails == null");
      }

      public FormattedTextDetails getFormattedTextDetails() {
        return formattedTextDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(final ResponseWriter writer) {
            // Delegates to the fragment's marshaller so its fields join the enclosing object.
            writer.writeFragment(formattedTextDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "formattedTextDetails=" + formattedTextDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof DescriptionFragments) {
          DescriptionFragments that = (DescriptionFragments) o;
          return this.formattedTextDetails.equals(that.formattedTextDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int $h = 1;
          $h *= 1000003;
          $h ^= formattedTextDetails.hashCode();
          $hashCode = $h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class DescriptionFragmentsMapper implements ResponseFieldMapper<DescriptionFragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * One mapper, created with the fragments mapper and reused for every description.
         */
        final FormattedTextDetails.FormattedTextDetailsMapper formattedTextDetailsMapper = new FormattedTextDetails.FormattedTextDetailsMapper();

        @Override
        public DescriptionFragments map(final ResponseReader reader) {
          final FormattedTextDetails formattedTextDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<FormattedTextDetails>() {
            @Override
            public FormattedTextDetails read(final ResponseReader reader) {
              return formattedTextDetailsMapper.map(reader);
            }
          });
          // A null fragment result fails in this constructor.
          return new DescriptionFragments(formattedTextDetails);
        }
      }
    }
  }

  /**
   * The alert's footer descriptor. It is the only child object that may be null, though when
   * present its type name and fragment are required.
   */
  public static class Footer {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final FooterFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Footer(final String typename, final FooterFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // The null checks apply only when a footer object is present; an absent footer never reaches
      // this constructor from EngagementAlertMapper.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public FooterFragments getFragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Writes __typename and then the card-descriptor fragment's fields into the same footer
          // object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Footer{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Footer) {
        Footer that = (Footer) o;
        // Compares the type name and fragment wrapper; both are non-null by construction.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int $h = 1;
        // Same fold as the other child objects, so two footers with equal type names and fragments
        // hash alike.
        $h *= 1000003;
        $h ^= typename.hashCode();
        $h *= 1000003;
        $h ^= fragments.hashCode();
        $hashCode = $h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Maps a present footer object from its type name plus the card-descriptor fragment, both read
     * from the same reader.
     */
    public static final class FooterMapper implements ResponseFieldMapper<Footer> {
      final FooterFragments.FooterFragmentsMapper fragmentsMapper = new FooterFragments.FooterFragmentsMapper();

      @Override
      public Footer map(final ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final FooterFragments fragments = fragmentsMapper.map(reader);
        return new Footer(__typename, fragments);
      }
    }

    /**
     * Holds the card-descriptor fragment. The document gives it several type-specific branches,
     * all read through ContentFeedItemCardDescriptorDetails.
     */
    public static class FooterFragments {
      final ContentFeedItemCardDescriptorDetails contentFeedItemCardDescriptorDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public FooterFragments(final ContentFeedItemCardDescriptorDetails contentFeedItemCardDescriptorDetails) {
        // Rejects a null descriptor fragment with the named message.
        this.contentFeedItemCardDescriptorDetails = Utils.checkNotNull(contentFeedItemCardDescriptorDetails, "contentFeedItemCardDescriptorDetails == null");
      }

      public ContentFeedItemCardDescriptorDetails getContentFeedItemCardDescriptorDetails() {
        return contentFeedItemCardDescriptorDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(final ResponseWriter writer) {
            // The descriptor's marshaller adds whatever fields its own branch holds to the footer
            // object.
            writer.writeFragment(contentFeedItemCardDescriptorDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "contentFeedItemCardDescriptorDetails=" + contentFeedItemCardDescriptorDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof FooterFragments) {
          FooterFragments that = (FooterFragments) o;
          // Equality rests entirely on the descriptor fragment's own equals.
          return this.contentFeedItemCardDescriptorDetails.equals(that.contentFeedItemCardDescriptorDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int $h = 1;
          $h *= 1000003;
          $h ^= contentFeedItemCardDescriptorDetails.hashCode();
          $hashCode = $h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FooterFragmentsMapper implements ResponseFieldMapper<FooterFragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once with this fragments mapper and reused for every footer.
         */
        final ContentFeedItemCardDescriptorDetails.ContentFeedItemMapper contentFeedItemCardDescriptorDetailsMapper = new ContentFeedItemCardDescriptorDetails.ContentFeedItemMapper();

        @Override
        public FooterFragments map(final ResponseReader reader) {
          // The fragment is read with no type condition here. Picking the branch that matches the
          // footer's concrete type is left to ContentFeedItemCardDescriptorDetails's mapper.
          final ContentFeedItemCardDescriptorDetails contentFeedItemCardDescriptorDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedItemCardDescriptorDetails>() {
            @Override
            public ContentFeedItemCardDescriptorDetails read(final ResponseReader reader) {
              return contentFeedItemCardDescriptorDetailsMapper.map(reader);
            }
          });
          // A null fragment result fails in the constructor.
          return new FooterFragments(contentFeedItemCardDescriptorDetails);
        }
      }
    }
  }

  /**
   * Streak object: a required type name plus the streakDetails fragment, whose document selection
   * asks for current and end only when the streak is a LinearStreak.
   */
  public static class Streak {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Holds the streak fragment read from the streak object itself.
     */
    private final StreakFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Streak(final String typename, final StreakFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Both values are required; a missing streak fragment fails with the named message.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public StreakFragments getFragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Appends the streak fragment's fields after __typename in the same object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Streak{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Streak) {
        Streak that = (Streak) o;
        // Compares the type name and fragment wrapper, both non-null by construction.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-and-XOR fold over the type name and fragments as the other child
      // objects.
      if (!$hashCodeMemoized) {
        int $h = 1;
        $h *= 1000003;
        $h ^= typename.hashCode();
        $h *= 1000003;
        $h ^= fragments.hashCode();
        $hashCode = $h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Maps a streak object by reading __typename, then passing the same reader to the fragments
     * mapper.
     */
    public static final class StreakMapper implements ResponseFieldMapper<Streak> {
      final StreakFragments.StreakFragmentsMapper fragmentsMapper = new StreakFragments.StreakFragmentsMapper();

      @Override
      public Streak map(final ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final StreakFragments fragments = fragmentsMapper.map(reader);
        return new Streak(__typename, fragments);
      }
    }

    public static class StreakFragments {
      /**
       * Named streakDetails after the fragment in QUERY_DOCUMENT; its Java type is StreakFragment.
       */
      final StreakFragment streakDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public StreakFragments(final StreakFragment streakDetails) {
        // A null fragment is rejected, so getStreakDetails always returns a value.
        this.streakDetails = Utils.checkNotNull(streakDetails, "streakDetails == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(final ResponseWriter writer) {
            // The streak fragment's marshaller writes its fields into the enclosing streak object.
            writer.writeFragment(streakDetails.marshaller());
          }
        };
      }

      public StreakFragment getStreakDetails() {
        return streakDetails;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "streakDetails=" + streakDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof StreakFragments) {
          StreakFragments that = (StreakFragments) o;
          // Equality is delegated wholly to StreakFragment.
          return this.streakDetails.equals(that.streakDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int $h = 1;
          $h *= 1000003;
          $h ^= streakDetails.hashCode();
          $hashCode = $h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the streakDetails spread from the streak object through a fragment descriptor whose
       * condition list is empty.
       */
      public static final class StreakFragmentsMapper implements ResponseFieldMapper<StreakFragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once with this fragments mapper and reused for every streak.
         */
        final StreakFragment.StreakFragmentMapper streakDetailsMapper = new StreakFragment.StreakFragmentMapper();

        @Override
        public StreakFragments map(final ResponseReader reader) {
          final StreakFragment streakDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<StreakFragment>() {
            @Override
            public StreakFragment read(final ResponseReader reader) {
              return streakDetailsMapper.map(reader);
            }
          });
          // The constructor rejects a null fragment result.
          return new StreakFragments(streakDetails);
        }
      }
    }
  }

  /**
   * Reward text, shaped like Title and read through the same formattedTextDetails fragment.
   */
  public static class Reward {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final RewardFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Reward(final String typename, final RewardFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Both arguments are required; a reward without a type name or fragment fails here.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public RewardFragments getFragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment fields land beside __typename in the same reward object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Reward{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Reward) {
        Reward that = (Reward) o;
        // Both fields are non-null by construction, so no null-safe comparisons are needed.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same cached two-field fold as Title, with the flag written after the hash.
        int $h = 1;
        $h *= 1000003;
        $h ^= typename.hashCode();
        $h *= 1000003;
        $h ^= fragments.hashCode();
        $hashCode = $h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Maps a reward object by reading its type name, then the fragment through the same reader.
     */
    public static final class RewardMapper implements ResponseFieldMapper<Reward> {
      final RewardFragments.RewardFragmentsMapper fragmentsMapper = new RewardFragments.RewardFragmentsMapper();

      @Override
      public Reward map(final ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final RewardFragments fragments = fragmentsMapper.map(reader);
        return new Reward(__typename, fragments);
      }
    }

    /**
     * Holds the formattedTextDetails spread selected under reward.
     */
    public static class RewardFragments {
      final FormattedTextDetails formattedTextDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public RewardFragments(final FormattedTextDetails formattedTextDetails) {
        this.formattedTextDetails = Utils.checkNotNull(formattedTextDetails, "formattedTextDetails == null");
      }

      public FormattedTextDetails getFormattedTextDetails() {
        return formattedTextDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(final ResponseWriter writer) {
            // Writes the fragment's fields flat into the reward object.
            writer.writeFragment(formattedTextDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "formattedTextDetails=" + formattedTextDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof RewardFragments) {
          RewardFragments that = (RewardFragments) o;
          return this.formattedTextDetails.equals(that.formattedTextDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int $h = 1;
          $h *= 1000003;
          $h ^= formattedTextDetails.hashCode();
          $hashCode = $h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class RewardFragmentsMapper implements ResponseFieldMapper<RewardFragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once with this fragments mapper and reused for every reward it maps.
         */
        final FormattedTextDetails.FormattedTextDetailsMapper formattedTextDetailsMapper = new FormattedTextDetails.FormattedTextDetailsMapper();

        @Override
        public RewardFragments map(final ResponseReader reader) {
          final FormattedTextDetails formattedTextDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<FormattedTextDetails>() {
            @Override
            public FormattedTextDetails read(final ResponseReader reader) {
              return formattedTextDetailsMapper.map(reader);
            }
          });
          // A null fragment result fails in the constructor, which ends the mapping of the whole
          // alert.
          return new RewardFragments(formattedTextDetails);
        }
      }
    }
  }
}
