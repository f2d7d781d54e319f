/*
 * Turns one card descriptor from an Apollo GraphQL response into one of five immutable value
 * types, and can write each one back out. ContentFeedItemMapper tries four type-conditioned
 * fragments in a fixed order on the same ResponseReader and returns the first non-null result. If
 * none matches, it builds a CardDescriptor that holds only __typename. Every variant rejects null
 * fields in its constructor, and its mapper and marshaller address fields by the same fieldDefs
 * indices. Each variant also derives equals, a lazily cached hashCode and a lazily cached toString
 * from those fields. The Icon, AltIcon, TextColor and AltTextColor holders each pair a __typename
 * with one fragment read from the same reader as that typename.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseReader.ObjectReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import dosh.schema.model.authed.type.CustomScalar;
import java.util.Arrays;
import java.util.Collections;

/**
 * Shared type of the five variants built by ContentFeedItemMapper; the only operation they have in
 * common is producing a marshaller that writes the variant's fields through a ResponseWriter.
 */
public interface ContentFeedItemCardDescriptorDetails {
  ResponseFieldMarshaller marshaller();

  /**
   * Keeps one child mapper per variant as instance fields, so they are created once with this
   * mapper and reused for every map call rather than built per response.
   */
  final class ContentFeedItemMapper implements ResponseFieldMapper<ContentFeedItemCardDescriptorDetails> {
    /**
     * Each entry is a fragment field gated by a type condition naming one GraphQL type; map uses
     * entry i for its i-th attempt, so reordering this array without reordering map would pair a
     * condition with the wrong child mapper.
     */
    static final ResponseField[] fieldDefs = {
        ResponseField.forFragment("__typename", "__typename",
            Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"FeedItemPill"})})),
        ResponseField.forFragment("__typename", "__typename",
            Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemCardStringDescriptor"})})),
        ResponseField.forFragment("__typename", "__typename",
            Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ContentFeedIconTextDescriptor"})})),
        ResponseField.forFragment("__typename", "__typename",
            Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ContentFeedExpirationDescriptor"})}))
    };

    final FeedItemPill.FeedItemPillMapper feedItemPillMapper = new FeedItemPill.FeedItemPillMapper();

    final StringDescriptor.StringDescriptorMapper stringDescriptorMapper = new StringDescriptor.StringDescriptorMapper();

    final IconTextDescriptor.IconTextDescriptorMapper iconTextDescriptorMapper =
        new IconTextDescriptor.IconTextDescriptorMapper();

    final ExpirationDescriptor.ExpirationDescriptorMapper expirationDescriptorMapper =
        new ExpirationDescriptor.ExpirationDescriptorMapper();

    /**
     * Fallback mapper; unlike the four above, it is called directly on the reader, with no
     * fragment field or type condition in between.
     */
    final CardDescriptor.CardDescriptorMapper cardDescriptorMapper =
        new CardDescriptor.CardDescriptorMapper();

    // Tries each fragment type in turn and falls back to the plain card descriptor.
    @Override public ContentFeedItemCardDescriptorDetails map(final ResponseReader reader) {
      // Each attempt wraps its child mapper in an ObjectReader, so the child only runs inside
      // readFragment; a null result is taken as "not this type" and the next condition is tried.
      ContentFeedItemCardDescriptorDetails.FeedItemPill feedItemPill = reader.readFragment(fieldDefs[0], new ObjectReader<ContentFeedItemCardDescriptorDetails.FeedItemPill>() {
        @Override public ContentFeedItemCardDescriptorDetails.FeedItemPill read(ResponseReader reader) {
          return feedItemPillMapper.map(reader);
        }
      });
      // Returning here ends the search, so earlier entries take priority: a response that
      // satisfied both the first and a later condition would come back as a FeedItemPill.
      if (feedItemPill != null) return feedItemPill;
      StringDescriptor stringDescriptor = reader.readFragment(fieldDefs[1], new ObjectReader<StringDescriptor>() {
        @Override public StringDescriptor read(ResponseReader reader) {
          return stringDescriptorMapper.map(reader);
        }
      });
      if (stringDescriptor != null) return stringDescriptor;
      IconTextDescriptor iconTextDescriptor = reader.readFragment(fieldDefs[2], new ObjectReader<IconTextDescriptor>() {
        @Override public IconTextDescriptor read(ResponseReader reader) {
          return iconTextDescriptorMapper.map(reader);
        }
      });
      if (iconTextDescriptor != null) return iconTextDescriptor;
      // Last conditional attempt; its variant is the only one whose fields include the custom
      // DATETIME scalar.
      ExpirationDescriptor expirationDescriptor = reader.readFragment(fieldDefs[3], new ObjectReader<ExpirationDescriptor>() {
        @Override public ExpirationDescriptor read(ResponseReader reader) {
          return expirationDescriptorMapper.map(reader);
        }
      });
      if (expirationDescriptor != null) return expirationDescriptor;
      // Reached only when all four attempts returned null; the CardDescriptor produced here
      // carries nothing but __typename, so an unmatched type still maps to a non-null value
      // instead of failing.
      return cardDescriptorMapper.map(reader);
    }
  }

  /**
   * Variant for responses matching the FeedItemPill condition. Inside this interface the simple
   * name FeedItemPill means this nested class, which is why the package-level
   * app.feed.FeedItemPill is written fully qualified below.
   */
  class FeedItemPill implements ContentFeedItemCardDescriptorDetails {
    /**
     * Index 0 is the non-null __typename string; both map and marshal address it by that index.
     */
    static final ResponseField[] fieldDefs = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * GraphQL type name taken from the response; non-null once construction succeeds.
     */
    final String typename;

    /**
     * Holder for the package-level FeedItemPill fragment, reached through getFragments.
     */
    private final ContentFeedItemCardDescriptorDetails.FeedItemPill.FeedItemPillFragments fragments;

    /**
     * Lazily built toString result; null means "not built yet", which works because a built string
     * is never null.
     */
    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    /**
     * Separate flag rather than testing cachedHash against zero, because zero is a legal hash and
     * would otherwise be recomputed on every call.
     */
    private transient volatile boolean hashCalculated;

    /**
     * Both arguments are required; checking them here is what lets equals, hashCode and toString
     * dereference the fields with no null checks.
     */
    public FeedItemPill(String typename,
        ContentFeedItemCardDescriptorDetails.FeedItemPill.FeedItemPillFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ContentFeedItemCardDescriptorDetails.FeedItemPill.FeedItemPillFragments getFragments() {

      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // A new marshaller object is made on each call; it captures this instance's final fields, so
      // it writes the same values however often it runs.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fieldDefs[0], typename);
          // The fragment holder is given the same writer, so its output continues the object that
          // the __typename write started.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      // Identity shortcut; the field comparisons below would reach the same answer more slowly.
      if (o == this) {
        return true;
      }
      // instanceof limits equality to this variant: a StringDescriptor or CardDescriptor with the
      // same __typename is never equal to a FeedItemPill.
      if (o instanceof ContentFeedItemCardDescriptorDetails.FeedItemPill) {
        ContentFeedItemCardDescriptorDetails.FeedItemPill
            that = (ContentFeedItemCardDescriptorDetails.FeedItemPill) o;
        return this.typename.equals(that.typename) &&
            this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // If two threads race here, both compute the same value from final fields, so the duplicate
      // work does not change the result.
      if (!hashCalculated) {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash;
        // the multiplication overflows and wraps in int arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();

        // cachedHash is written before the volatile flag, so a thread that reads hashCalculated as
        // true also sees the stored hash; swapping the two writes could let another thread return
        // the default 0.
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      // Built on first call; concurrent first calls may each build an equal string, and whichever
      // write lands last is kept.
      if (cachedString == null) {
        cachedString = "AsFeedItemPill{" +
            "__typename=" + typename + ", " +
            "fragments=" + fragments +
            "}";
      }
      return cachedString;
    }

    /**
     * Reads __typename first and then the fragment, both from one reader; in this file it is
     * invoked only through ContentFeedItemMapper's first readFragment call.
     */
    public static final class FeedItemPillMapper implements ResponseFieldMapper<ContentFeedItemCardDescriptorDetails.FeedItemPill> {
      final FeedItemPillFragments.FeedItemPillFragmentsMapper feedItemPillFragmentsMapper =
          new FeedItemPillFragments.FeedItemPillFragmentsMapper();

      @Override
      public ContentFeedItemCardDescriptorDetails.FeedItemPill map(final ResponseReader reader) {
        // Any null returned here is rejected by the constructor with the message "__typename ==
        // null".
        String typename = reader.readString(fieldDefs[0]);
        // The fragments mapper works on this same reader, so the fragment's fields come from the
        // same response object as __typename.
        final FeedItemPillFragments fragments = feedItemPillFragmentsMapper.map(reader);
        return new ContentFeedItemCardDescriptorDetails.FeedItemPill(typename, fragments);
      }
    }

    /**
     * Wraps exactly one package-level FeedItemPill fragment; its equals, hashCode and toString
     * depend on that fragment alone.
     */
    public static class FeedItemPillFragments {
      final app.feed.FeedItemPill feedItemPillDetails;

      private transient volatile String cachedString;

      private transient volatile int cachedHash;

      private transient volatile boolean hashCalculated;

      /**
       * The fragment is required, so a null from the fragments mapper fails here and not in a
       * later marshal call.
       */
      public FeedItemPillFragments(app.feed.FeedItemPill feedItemPillDetails) {
        this.feedItemPillDetails =
            Utils.checkNotNull(feedItemPillDetails, "feedItemPillDetails == null");
      }

      public app.feed.FeedItemPill getFeedItemPillDetails() {
        return this.feedItemPillDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Hands the fragment's own marshaller to writeFragment, so the fragment class decides
            // which of its fields are written.
            writer.writeFragment(feedItemPillDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof FeedItemPillFragments) {
          FeedItemPillFragments
              that = (FeedItemPillFragments) o;
          return this.feedItemPillDetails.equals(that.feedItemPillDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCalculated) {
          // With a single field the fold reduces to 1000003 ^ fragmentHash; a fragment hash of 1
          // gives 1000002.
          int h = 1;
          h *= 1000003;
          h ^= feedItemPillDetails.hashCode();
          cachedHash = h;
          hashCalculated = true;
        }
        return cachedHash;
      }

      @Override
      public String toString() {
        // The label does not name the holder class; the enclosing toString supplies that context,
        // as in AsFeedItemPill{__typename=..., fragments=Fragments{...}}.
        if (cachedString == null) {
          cachedString = "Fragments{" +
              "feedItemPillDetails=" + feedItemPillDetails +
              "}";
        }
        return cachedString;
      }

      /**
       * Reads the fragment through a fragment field with an empty condition list, so this read is
       * not gated on __typename a second time.
       */
      public static final class FeedItemPillFragmentsMapper implements ResponseFieldMapper<FeedItemPillFragments> {
        static final ResponseField[] fieldDefs = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final app.feed.FeedItemPill.FeedItemPillMapper feedItemPillDetailsMapper =
            new app.feed.FeedItemPill.FeedItemPillMapper();

        @Override
        public FeedItemPillFragments map(ResponseReader reader) {
          // If readFragment yields null, the constructor on the next line throws with
          // "feedItemPillDetails == null" instead of producing a holder without details.
          app.feed.FeedItemPill feedItemPillDetails = reader.readFragment(fieldDefs[0], new ObjectReader<app.feed.FeedItemPill>() {
            @Override
            public app.feed.FeedItemPill read(ResponseReader reader) {
              return feedItemPillDetailsMapper.map(reader);
            }
          });
          return new FeedItemPillFragments(feedItemPillDetails);
        }
      }
    }
  }

  /**
   * Variant holding plain text: two required strings and no nested objects.
   */
  class StringDescriptor implements ContentFeedItemCardDescriptorDetails {
    /**
     * Index 0 is __typename and index 1 is text; map and marshal both depend on these positions.
     */
    static final ResponseField[] fieldDefs = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("text", "text", null, false, Collections.emptyList())
    };

    final String typename;

    final String text;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    public StringDescriptor(String typename,
        String text) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.text = Utils.checkNotNull(text, "text == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in fieldDefs order, the same order the mapper reads them in.
          writer.writeString(fieldDefs[0], typename);
          writer.writeString(fieldDefs[1], text);
        }
      };
    }

    public String getText() {

      return this.text;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StringDescriptor) {
        StringDescriptor
            that = (StringDescriptor) o;
        // typename is compared first and && short-circuits, so text is compared only when the type
        // names already match.
        return this.typename.equals(that.typename) &&
            this.text.equals(that.text);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        // Two-field trace: with typename hash 65 and text hash 66, the first round gives 999938;
        // 999938 * 1000003 then wraps to -786380154 in int, and XOR with 66 gives -786380092.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.text.hashCode();

        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The label embeds the GraphQL type from this variant's condition, so two variants holding
        // the same __typename still print differently.
        cachedString = "AsContentFeedItemCardStringDescriptor{" +
            "__typename=" + typename + ", " +
            "text=" + text +
            "}";
      }
      return cachedString;
    }

    /**
     * No child mappers are needed, because both values are plain strings read straight from the
     * reader.
     */
    public static final class StringDescriptorMapper implements ResponseFieldMapper<StringDescriptor> {

      @Override
      public StringDescriptor map(ResponseReader reader) {
        final String typename = reader.readString(fieldDefs[0]);
        // Read after __typename; a null text is rejected by the constructor.
        final String text = reader.readString(fieldDefs[1]);
        return new StringDescriptor(typename, text);
      }
    }
  }

  /**
   * Variant pairing text with an Icon and a TextColor, each a nested object with its own mapper
   * and marshaller.
   */
  class IconTextDescriptor implements ContentFeedItemCardDescriptorDetails {
    /**
     * Indices 1 and 3 are object fields whose contents Icon and TextColor handle; indices 0 and 2
     * are strings.
     */
    static final ResponseField[] fieldDefs = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("icon", "icon", null, false, Collections.emptyList()),
        ResponseField.forString("text", "text", null, false, Collections.emptyList()),
        ResponseField.forObject("textColor", "textColor", null, false, Collections.emptyList())
    };

    final String typename;

    final Icon icon;

    final String text;

    final TextColor textColor;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    /**
     * All four values are required; the nested objects are only checked for null here, since their
     * own constructors check their contents.
     */
    public IconTextDescriptor(String typename, Icon icon,
        String text, TextColor textColor) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.icon = Utils.checkNotNull(icon, "icon == null");
      this.text = Utils.checkNotNull(text, "text == null");
      this.textColor = Utils.checkNotNull(textColor, "textColor == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fieldDefs[0], typename);
          // writeObject takes the nested value's marshaller, so Icon decides how its own fields
          // are written under the icon key.
          writer.writeObject(fieldDefs[1], icon.marshaller());
          writer.writeString(fieldDefs[2], text);
          writer.writeObject(fieldDefs[3], textColor.marshaller());
        }
      };
    }

    public Icon getIcon() {

      return this.icon;
    }

    public String getText() {

      return this.text;
    }

    public TextColor getTextColor() {

      return this.textColor;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof IconTextDescriptor) {
        IconTextDescriptor that =
            (IconTextDescriptor) o;
        // Equality delegates to Icon.equals and TextColor.equals, which compare __typename and
        // fragment holders, so separate instances with equal contents compare equal.
        return this.typename.equals(that.typename) &&
            this.icon.equals(that.icon) &&
            this.text.equals(that.text) &&
            this.textColor.equals(that.textColor);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four rounds of multiply-and-XOR in declaration order; swapping two rounds would change the
      // hash even though equals would behave the same.
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.icon.hashCode();
        h *= 1000003;
        h ^= this.text.hashCode();
        h *= 1000003;
        h ^= this.textColor.hashCode();

        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "AsContentFeedIconTextDescriptor{" +
            "__typename=" + typename + ", " +
            "icon=" + icon + ", " +
            "text=" + text + ", " +
            "textColor=" + textColor +
            "}";
      }
      return cachedString;
    }

    public static final class IconTextDescriptorMapper implements ResponseFieldMapper<IconTextDescriptor> {
      final Icon.IconMapper iconMapper =
          new Icon.IconMapper();

      final TextColor.TextColorMapper textColorMapper =
          new TextColor.TextColorMapper();

      @Override
      public IconTextDescriptor map(final ResponseReader reader) {
        final String typename = reader.readString(fieldDefs[0]);
        // readObject passes the nested reader to iconMapper through an ObjectReader; a null Icon
        // from this read is rejected by the constructor.
        final Icon icon = reader.readObject(fieldDefs[1], new ObjectReader<Icon>() {
          @Override
          public Icon read(ResponseReader reader) {
            return iconMapper.map(reader);
          }
        });
        final String text = reader.readString(fieldDefs[2]);
        // Same pattern as the icon read, delegating the textColor object to textColorMapper.
        final TextColor textColor = reader.readObject(fieldDefs[3], new ObjectReader<TextColor>() {
          @Override
          public TextColor read(ResponseReader reader) {
            return textColorMapper.map(reader);
          }
        });
        return new IconTextDescriptor(typename, icon, text, textColor);
      }
    }
  }

  /**
   * Variant with an expiration timestamp. It uses AltIcon and AltTextColor, which are shaped like
   * Icon and TextColor but are distinct classes, so its nested values never equal an
   * IconTextDescriptor's.
   */
  class ExpirationDescriptor implements ContentFeedItemCardDescriptorDetails {
    /**
     * Index 2 is a custom DATETIME scalar; both the reader and the writer cast this entry to
     * CustomTypeField, so it must stay a forCustomType definition at this index.
     */
    static final ResponseField[] fieldDefs = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("icon", "icon", null, false, Collections.emptyList()),
        ResponseField.forCustomType("expiration", "expiration", null, false, CustomScalar.DATETIME, Collections.emptyList()),
        ResponseField.forObject("textColor", "textColor", null, false, Collections.emptyList())
    };

    final String typename;

    final AltIcon icon;

    /**
     * The DATETIME value kept as a String; equality compares the text as given, so two different
     * encodings of the same instant are not equal.
     */
    final String expiration;

    final AltTextColor textColor;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    public ExpirationDescriptor(String typename, AltIcon icon,
        String expiration, AltTextColor textColor) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.icon = Utils.checkNotNull(icon, "icon == null");
      this.expiration = Utils.checkNotNull(expiration, "expiration == null");
      this.textColor = Utils.checkNotNull(textColor, "textColor == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fieldDefs[0], typename);
          writer.writeObject(fieldDefs[1], icon.marshaller());
          // The cast is needed because fieldDefs is typed as plain ResponseField.
          writer.writeCustom((ResponseField.CustomTypeField) fieldDefs[2], expiration);
          writer.writeObject(fieldDefs[3], textColor.marshaller());
        }
      };
    }

    public String getExpiration() {

      return this.expiration;
    }

    public AltIcon getIcon() {

      return this.icon;
    }

    public AltTextColor getTextColor() {

      return this.textColor;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ExpirationDescriptor) {
        ExpirationDescriptor that =
            (ExpirationDescriptor) o;
        return this.typename.equals(that.typename) &&
            this.icon.equals(that.icon) &&
            this.expiration.equals(that.expiration) &&
            this.textColor.equals(that.textColor);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.icon.hashCode();
        h *= 1000003;
        h ^= this.expiration.hashCode();
        h *= 1000003;
        h ^= this.textColor.hashCode();

        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "AsContentFeedExpirationDescriptor{" +
            "__typename=" + typename + ", " +
            "icon=" + icon + ", " +
            "expiration=" + expiration + ", " +
            "textColor=" + textColor +
            "}";
      }
      return cachedString;
    }

    public static final class ExpirationDescriptorMapper implements ResponseFieldMapper<ExpirationDescriptor> {
      final AltIcon.AltIconMapper altIconMapper =
          new AltIcon.AltIconMapper();

      final AltTextColor.AltTextColorMapper altTextColorMapper =
          new AltTextColor.AltTextColorMapper();

      @Override
      public ExpirationDescriptor map(final ResponseReader reader) {
        final String typename = reader.readString(fieldDefs[0]);
        final AltIcon icon = reader.readObject(fieldDefs[1], new ObjectReader<AltIcon>() {
          @Override
          public AltIcon read(ResponseReader reader) {
            return altIconMapper.map(reader);
          }
        });
        // readCustomType is generic, and assigning its result to String inserts a cast, so
        // whatever value the DATETIME scalar produces must be a String or this line throws
        // ClassCastException.
        final String expiration =
            reader.readCustomType((ResponseField.CustomTypeField) fieldDefs[2]);
        final AltTextColor textColor = reader.readObject(fieldDefs[3], new ObjectReader<AltTextColor>() {
          @Override
          public AltTextColor read(ResponseReader reader) {
            return altTextColorMapper.map(reader);
          }
        });
        // Argument order matches the constructor, not the field order above: icon comes before
        // expiration in both.
        return new ExpirationDescriptor(typename, icon, expiration, textColor);
      }
    }
  }

  /**
   * Fallback variant for any type that none of the four conditions matched; it keeps only
   * __typename.
   */
  class CardDescriptor implements ContentFeedItemCardDescriptorDetails {
    static final ResponseField[] fieldDefs = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    public CardDescriptor(String typename) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fieldDefs[0], typename);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CardDescriptor) {
        CardDescriptor that =
            (CardDescriptor) o;
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // One-field case of the fold: a typename "A" hashes to 65, giving 1000003 ^ 65 = 999938.
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();

        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "AsContentFeedItemCardDescriptor{" +
            "__typename=" + typename +
            "}";
      }
      return cachedString;
    }

    public static final class CardDescriptorMapper implements ResponseFieldMapper<CardDescriptor> {

      @Override
      public CardDescriptor map(ResponseReader reader) {
        // Reads only __typename; any other fields present in the response object are not read.
        final String typename = reader.readString(fieldDefs[0]);
        return new CardDescriptor(typename);
      }
    }
  }

  /**
   * Nested object behind IconTextDescriptor.textColor: a __typename plus one ColorFragment held in
   * TextColorFragments.
   */
  class TextColor {
    static final ResponseField[] fieldDefs = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final TextColorFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    public TextColor(String typename, TextColorFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public TextColorFragments getFragments() {

      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fieldDefs[0], typename);
          // The fragment holder writes with the same writer, so the color fields follow __typename
          // in one output object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TextColor) {
        TextColor that =
            (TextColor) o;
        return this.typename.equals(that.typename) &&
            this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();

        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // Printed label matches the class name, unlike AltTextColor, whose label differs.
        cachedString = "TextColor{" +
            "__typename=" + typename + ", " +
            "fragments=" + fragments +
            "}";
      }
      return cachedString;
    }

    public static final class TextColorMapper implements ResponseFieldMapper<TextColor> {
      final TextColorFragments.TextColorFragmentsMapper textColorFragmentsMapper =
          new TextColorFragments.TextColorFragmentsMapper();

      @Override
      public TextColor map(final ResponseReader reader) {
        // Read order matches marshal: __typename first, then the fragment from the same reader.
        String typename = reader.readString(fieldDefs[0]);
        final TextColorFragments fragments = textColorFragmentsMapper.map(reader);
        return new TextColor(typename, fragments);
      }
    }

    /**
     * Holds the one required ColorFragment, under the name dynamicColorDetails.
     */
    public static class TextColorFragments {
      final ColorFragment dynamicColorDetails;

      private transient volatile String cachedString;

      private transient volatile int cachedHash;

      private transient volatile boolean hashCalculated;

      public TextColorFragments(ColorFragment dynamicColorDetails) {
        this.dynamicColorDetails =
            Utils.checkNotNull(dynamicColorDetails, "dynamicColorDetails == null");
      }

      public ColorFragment getDynamicColorDetails() {
        return this.dynamicColorDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(dynamicColorDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof TextColorFragments) {
          TextColorFragments
              that = (TextColorFragments) o;
          return this.dynamicColorDetails.equals(that.dynamicColorDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= dynamicColorDetails.hashCode();
          cachedHash = h;
          hashCalculated = true;
        }
        return cachedHash;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{" +
              "dynamicColorDetails=" + dynamicColorDetails +
              "}";
        }
        return cachedString;
      }

      public static final class TextColorFragmentsMapper implements ResponseFieldMapper<TextColorFragments> {
        /**
         * Fragment field with no conditions, so the ColorFragment mapper runs on the same reader
         * with no further type check.
         */
        static final ResponseField[] fieldDefs = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ColorFragment.ColorFragmentMapper colorFragmentMapper =
            new ColorFragment.ColorFragmentMapper();

        @Override
        public TextColorFragments map(ResponseReader reader) {
          // A null result here makes the constructor fail with "dynamicColorDetails == null".
          ColorFragment dynamicColorDetails = reader.readFragment(fieldDefs[0], new ObjectReader<ColorFragment>() {
            @Override
            public ColorFragment read(ResponseReader reader) {
              return colorFragmentMapper.map(reader);
            }
          });
          return new TextColorFragments(dynamicColorDetails);
        }
      }
    }
  }

  /**
   * Counterpart of TextColor used by ExpirationDescriptor; it has the same fields and behavior,
   * but instanceof in equals keeps the two classes from ever comparing equal.
   */
  class AltTextColor {
    static final ResponseField[] fieldDefs = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final AltTextColorFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    public AltTextColor(String typename, AltTextColorFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public AltTextColorFragments getFragments() {

      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fieldDefs[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AltTextColor) {
        AltTextColor that =
            (AltTextColor) o;
        return this.typename.equals(that.typename) &&
            this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();

        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The printed label is "TextColor1" rather than the class name.
        cachedString = "TextColor1{" +
            "__typename=" + typename + ", " +
            "fragments=" + fragments +
            "}";
      }
      return cachedString;
    }

    public static final class AltTextColorMapper implements ResponseFieldMapper<AltTextColor> {
      final AltTextColorFragments.AltTextColorFragmentsMapper altTextColorFragmentsMapper =
          new AltTextColorFragments.AltTextColorFragmentsMapper();

      @Override
      public AltTextColor map(final ResponseReader reader) {
        // Same two-step read as TextColorMapper: typename, then the fragment holder from the same
        // reader.
        String typename = reader.readString(fieldDefs[0]);
        final AltTextColorFragments fragments = altTextColorFragmentsMapper.map(reader);
        return new AltTextColor(typename, fragments);
      }
    }

    /**
     * Same role as TextColorFragments, reached from AltTextColor.
     */
    public static class AltTextColorFragments {
      final ColorFragment dynamicColorDetails;

      private transient volatile String cachedString;

      private transient volatile int cachedHash;

      private transient volatile boolean hashCalculated;

      public AltTextColorFragments(ColorFragment dynamicColorDetails) {
        this.dynamicColorDetails =
            Utils.checkNotNull(dynamicColorDetails, "dynamicColorDetails == null");
      }

      public ColorFragment getDynamicColorDetails() {
        return this.dynamicColorDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(dynamicColorDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AltTextColorFragments) {
          AltTextColorFragments
              that = (AltTextColorFragments) o;
          return this.dynamicColorDetails.equals(that.dynamicColorDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= dynamicColorDetails.hashCode();
          cachedHash = h;
          hashCalculated = true;
        }
        return cachedHash;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{" +
              "dynamicColorDetails=" + dynamicColorDetails +
              "}";
        }
        return cachedString;
      }

      public static final class AltTextColorFragmentsMapper implements ResponseFieldMapper<AltTextColorFragments> {
        static final ResponseField[] fieldDefs = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * This mapper builds its own ColorFragmentMapper rather than sharing the one in
         * TextColorFragmentsMapper.
         */
        final ColorFragment.ColorFragmentMapper colorFragmentMapper =
            new ColorFragment.ColorFragmentMapper();

        @Override
        public AltTextColorFragments map(ResponseReader reader) {
          // As in the TextColor path, a null fragment is rejected by the holder's constructor.
          ColorFragment dynamicColorDetails = reader.readFragment(fieldDefs[0], new ObjectReader<ColorFragment>() {
            @Override
            public ColorFragment read(ResponseReader reader) {
              return colorFragmentMapper.map(reader);
            }
          });
          return new AltTextColorFragments(dynamicColorDetails);
        }
      }
    }
  }

  /**
   * Nested object behind IconTextDescriptor.icon: a __typename plus one Base64ImageDetails
   * fragment.
   */
  class Icon {
    static final ResponseField[] fieldDefs = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final IconFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    public Icon(String typename, IconFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public IconFragments getFragments() {

      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fieldDefs[0], typename);
          // Delegating with the same writer keeps the image fields in the icon's own object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Icon) {
        Icon that =
            (Icon) o;
        return this.typename.equals(that.typename) &&
            this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();

        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Icon{" +
            "__typename=" + typename + ", " +
            "fragments=" + fragments +
            "}";
      }
      return cachedString;
    }

    public static final class IconMapper implements ResponseFieldMapper<Icon> {
      final IconFragments.IconFragmentsMapper iconFragmentsMapper =
          new IconFragments.IconFragmentsMapper();

      @Override
      public Icon map(final ResponseReader reader) {
        // Typename first, then the fragment holder, matching the marshal order.
        String typename = reader.readString(fieldDefs[0]);
        final IconFragments fragments = iconFragmentsMapper.map(reader);
        return new Icon(typename, fragments);
      }
    }

    /**
     * Holds the one required Base64ImageDetails fragment.
     */
    public static class IconFragments {
      final Base64ImageDetails base64ImageDetails;

      private transient volatile String cachedString;

      private transient volatile int cachedHash;

      private transient volatile boolean hashCalculated;

      public IconFragments(Base64ImageDetails base64ImageDetails) {
        this.base64ImageDetails =
            Utils.checkNotNull(base64ImageDetails, "base64ImageDetails == null");
      }

      public Base64ImageDetails getBase64ImageDetails() {
        return this.base64ImageDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment's marshaller, not this holder, decides which image fields are written.
            writer.writeFragment(base64ImageDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof IconFragments) {
          IconFragments
              that = (IconFragments) o;
          return this.base64ImageDetails.equals(that.base64ImageDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= base64ImageDetails.hashCode();
          cachedHash = h;
          hashCalculated = true;
        }
        return cachedHash;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{" +
              "base64ImageDetails=" + base64ImageDetails +
              "}";
        }
        return cachedString;
      }

      public static final class IconFragmentsMapper implements ResponseFieldMapper<IconFragments> {
        static final ResponseField[] fieldDefs = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final Base64ImageDetails.Base64ImageDetailsMapper base64ImageDetailsMapper =
            new Base64ImageDetails.Base64ImageDetailsMapper();

        @Override
        public IconFragments map(ResponseReader reader) {
          // Reads the Base64ImageDetails fragment with no condition from the reader positioned on
          // the icon object.
          Base64ImageDetails base64ImageDetails = reader.readFragment(fieldDefs[0], new ObjectReader<Base64ImageDetails>() {
            @Override
            public Base64ImageDetails read(ResponseReader reader) {
              return base64ImageDetailsMapper.map(reader);
            }
          });
          return new IconFragments(base64ImageDetails);
        }
      }
    }
  }

  /**
   * Icon counterpart used by ExpirationDescriptor; equal contents in an Icon and an AltIcon still
   * compare unequal because each class's equals checks its own type.
   */
  class AltIcon {
    static final ResponseField[] fieldDefs = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final AltIconFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    public AltIcon(String typename, AltIconFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public AltIconFragments getFragments() {

      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fieldDefs[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AltIcon) {
        AltIcon that =
            (AltIcon) o;
        return this.typename.equals(that.typename) &&
            this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();

        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The printed label is "Icon1" rather than the class name.
        cachedString = "Icon1{" +
            "__typename=" + typename + ", " +
            "fragments=" + fragments +
            "}";
      }
      return cachedString;
    }

    public static final class AltIconMapper implements ResponseFieldMapper<AltIcon> {
      final AltIconFragments.AltIconFragmentsMapper altIconFragmentsMapper =
          new AltIconFragments.AltIconFragmentsMapper();

      @Override
      public AltIcon map(final ResponseReader reader) {
        // Same read sequence as IconMapper, feeding AltIconFragments instead of IconFragments.
        String typename = reader.readString(fieldDefs[0]);
        final AltIconFragments fragments = altIconFragmentsMapper.map(reader);
        return new AltIcon(typename, fragments);
      }
    }

    public static class AltIconFragments {
      /**
       * Same single required fragment as IconFragments, held for AltIcon.
       */
      final Base64ImageDetails base64ImageDetails;

      private transient volatile String cachedString;

      private transient volatile int cachedHash;

      private transient volatile boolean hashCalculated;

      public AltIconFragments(Base64ImageDetails base64ImageDetails) {
        this.base64ImageDetails =
            Utils.checkNotNull(base64ImageDetails, "base64ImageDetails == null");
      }

      public Base64ImageDetails getBase64ImageDetails() {
        return this.base64ImageDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(base64ImageDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AltIconFragments) {
          AltIconFragments
              that = (AltIconFragments) o;
          return this.base64ImageDetails.equals(that.base64ImageDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= base64ImageDetails.hashCode();
          cachedHash = h;
          hashCalculated = true;
        }
        return cachedHash;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{" +
              "base64ImageDetails=" + base64ImageDetails +
              "}";
        }
        return cachedString;
      }

      public static final class AltIconFragmentsMapper implements ResponseFieldMapper<AltIconFragments> {
        static final ResponseField[] fieldDefs = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Each AltIconFragmentsMapper builds its own Base64ImageDetailsMapper instead of sharing
         * the one in IconFragmentsMapper.
         */
        final Base64ImageDetails.Base64ImageDetailsMapper base64ImageDetailsMapper =
            new Base64ImageDetails.Base64ImageDetailsMapper();

        @Override
        public AltIconFragments map(ResponseReader reader) {
          // A null fragment here makes the constructor on the next line fail with
          // "base64ImageDetails == null".
          Base64ImageDetails base64ImageDetails = reader.readFragment(fieldDefs[0], new ObjectReader<Base64ImageDetails>() {
            @Override
            public Base64ImageDetails read(ResponseReader reader) {
              return base64ImageDetailsMapper.map(reader);
            }
          });
          return new AltIconFragments(base64ImageDetails);
        }
      }
    }
  }
}
