/*
 * Models one GraphQL response object made of a title, a list of cards and four nested objects, and
 * converts it both ways between the response and immutable Java values. Reading starts at
 * EducationalAlertDetailsMapper, which reads FIELDS in index order and hands each nested object to
 * the mapper for its type. Writing starts at marshaller(), which walks the same FIELDS indexes and
 * delegates each nested value to that value's own marshaller. Each of the five nested types pairs
 * a required __typename string with a Fragments holder around one details object, and both parts
 * are read and written at the same object level. Every value class caches its hashCode and
 * toString after the first call.
 */
package app.feed;

import java.util.Collections;
import java.util.List;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

/**
 * Three members (__typename, cards and primaryAction) are required and the constructor rejects
 * them as null. The other four may be null, so equals, hashCode and the marshaller test them for
 * null before use, and toString prints them as "null".
 */
public class EducationalAlertDetails {
  /**
   * Entries are used by position: 0 __typename, 1 title, 2 cards, 3 navBarLeftAction, 4
   * navBarRightAction, 5 primaryAction, 6 additionalInfo. The marshaller and the mapper both index
   * this array, so inserting or reordering an entry shifts every later field on both the write and
   * the read path. The fourth argument is false for exactly the three fields the constructor
   * passes through Utils.checkNotNull: __typename, cards and primaryAction.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.emptyList()),
    ResponseField.forList("cards", "cards", null, false, Collections.emptyList()),
    ResponseField.forObject("navBarLeftAction", "navBarLeftAction", null, true, Collections.emptyList()),
    ResponseField.forObject("navBarRightAction", "navBarRightAction", null, true, Collections.emptyList()),
    ResponseField.forObject("primaryAction", "primaryAction", null, false, Collections.emptyList()),
    ResponseField.forObject("additionalInfo", "additionalInfo", null, true, Collections.emptyList())
  };

  /**
   * Never null after construction. It is written back as FIELDS[0] and takes part in equals,
   * hashCode and toString.
   */
  final String typename;

  /**
   * Optional. FIELDS[1] is marked nullable, so a null title read by the mapper is stored
   * unchanged.
   */
  final String title;

  /**
   * May be empty but never null. Element order is the order the marshaller writes and the order
   * List.equals compares, so two lists holding the same cards in a different order are not equal.
   */
  final List<Card2> cards;

  final NavBarLeftAction navBarLeftAction;

  final NavBarRightAction navBarRightAction;

  final PrimaryAction primaryAction;

  final AdditionalInfo additionalInfo;

  /**
   * Stays null until toString first runs. The transient modifier keeps it out of Java
   * serialization, and volatile makes a stored string visible to other threads.
   */
  private transient volatile String cachedToString;

  /**
   * Meaningful only once hashCodeComputed is true; before that it holds the int default of 0.
   */
  private transient volatile int cachedHashCode;

  /**
   * A separate flag is needed because 0 is a legal hash value, so cachedHashCode == 0 cannot mean
   * "not computed yet".
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * The mapper calls this constructor directly with what it read, so a response that lacks
   * __typename, cards or primaryAction fails here. Utils.checkNotNull throws with the message
   * given, which names the field. Title and the three optional objects are stored as given, null
   * included.
   */
  public EducationalAlertDetails(String typename, String title,
      List<Card2> cards, NavBarLeftAction navBarLeftAction,
      NavBarRightAction navBarRightAction, PrimaryAction primaryAction,
      AdditionalInfo additionalInfo) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.title = title;
    this.cards = Utils.checkNotNull(cards, "cards == null");
    this.navBarLeftAction = navBarLeftAction;
    this.navBarRightAction = navBarRightAction;
    this.primaryAction = Utils.checkNotNull(primaryAction, "primaryAction == null");
    this.additionalInfo = additionalInfo;
  }

  public String title() {
    return this.title;
  }

  public List<Card2> cards() {
    return this.cards;
  }

  public NavBarLeftAction navBarLeftAction() {
    return this.navBarLeftAction;
  }

  public NavBarRightAction navBarRightAction() {
    return this.navBarRightAction;
  }

  public PrimaryAction primaryAction() {
    return this.primaryAction;
  }

  public AdditionalInfo additionalInfo() {
    return this.additionalInfo;
  }

  /**
   * Returns a new marshaller on each call and writes nothing until marshal is invoked with a
   * writer. Fields are read at that moment and written in FIELDS order, 0 through 6.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], EducationalAlertDetails.this.typename);
        writer.writeString(FIELDS[1], EducationalAlertDetails.this.title);
        // The writer hands the cards list back as a raw List. Each element then writes itself as
        // an object through its own marshaller, so every element must be non-null.
        writer.writeList(FIELDS[2], EducationalAlertDetails.this.cards, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // The unchecked cast holds because the list passed to writeList is this.cards, which
            // is typed List<Card2>.
            for (Card2 card : (List<Card2>)items) {
              listItemWriter.writeObject(card.marshaller());
            }
          }
        });
        // For optional objects the writer receives null in place of a marshaller, which avoids
        // calling marshaller() on a null reference.
        writer.writeObject(FIELDS[3], EducationalAlertDetails.this.navBarLeftAction != null ? EducationalAlertDetails.this.navBarLeftAction.marshaller() : null);
        writer.writeObject(FIELDS[4], EducationalAlertDetails.this.navBarRightAction != null ? EducationalAlertDetails.this.navBarRightAction.marshaller() : null);
        // No null test is needed here because the constructor already rejected a null
        // primaryAction.
        writer.writeObject(FIELDS[5], EducationalAlertDetails.this.primaryAction.marshaller());
        writer.writeObject(FIELDS[6], EducationalAlertDetails.this.additionalInfo != null ? EducationalAlertDetails.this.additionalInfo.marshaller() : null);
      }
    };
  }

  /**
   * Required fields are compared with equals directly, since the constructor guarantees they are
   * non-null. Optional fields count two nulls as equal and a null against a non-null as different.
   * A null o fails instanceof and returns false. The cached string and hash fields are left out of
   * the comparison.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EducationalAlertDetails) {
      EducationalAlertDetails that = (EducationalAlertDetails) o;
      return (this.typename.equals(that.typename))
       && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
       && (this.cards.equals(that.cards))
       && ((this.navBarLeftAction == null) ? (that.navBarLeftAction == null) : this.navBarLeftAction.equals(that.navBarLeftAction))
       && ((this.navBarRightAction == null) ? (that.navBarRightAction == null) : this.navBarRightAction.equals(that.navBarRightAction))
       && (this.primaryAction.equals(that.primaryAction))
       && ((this.additionalInfo == null) ? (that.additionalInfo == null) : this.additionalInfo.equals(that.additionalInfo));
    }
    return false;
  }

  /**
   * The hash is computed once from the seven fields and then returned from cachedHashCode. It
   * stays consistent with equals because it mixes in exactly the fields that equals compares.
   */
  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      // Each step multiplies by 1000003 and then XORs in the next field, so swapping two field
      // values usually changes the result, and int overflow simply wraps. For example, 1 * 1000003
      // = 1000003, and a typename hashing to 65 gives 1000003 ^ 65 = 999938.
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      // An absent optional field contributes 0, so a null title and a title whose hash is 0 mix in
      // the same way.
      h ^= (this.title == null) ? 0 : this.title.hashCode();
      h *= 1000003;
      h ^= this.cards.hashCode();
      h *= 1000003;
      h ^= (this.navBarLeftAction == null) ? 0 : this.navBarLeftAction.hashCode();
      h *= 1000003;
      h ^= (this.navBarRightAction == null) ? 0 : this.navBarRightAction.hashCode();
      h *= 1000003;
      h ^= this.primaryAction.hashCode();
      h *= 1000003;
      h ^= (this.additionalInfo == null) ? 0 : this.additionalInfo.hashCode();
      // The hash is stored before the flag is set. Both fields are volatile, so a thread that sees
      // hashCodeComputed as true also sees the stored hash. Threads racing on the first call may
      // each compute and store it.
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  /**
   * The text is built on the first call and then reused, so it shows the nested values as they
   * were at that moment. String concatenation renders each absent optional field as "null".
   */
  @Override
  public String toString() {
    if (cachedToString == null) {
      cachedToString = "EducationalAlertDetails{"
        + "__typename=" + typename + ", "
        + "title=" + title + ", "
        + "cards=" + cards + ", "
        + "navBarLeftAction=" + navBarLeftAction + ", "
        + "navBarRightAction=" + navBarRightAction + ", "
        + "primaryAction=" + primaryAction + ", "
        + "additionalInfo=" + additionalInfo
      + "}";
    }
    return cachedToString;
  }

  /**
   * One mapper per nested type is created with this mapper and reused on every map call. Those
   * nested mappers keep no per-call fields, which lets repeated reads share them.
   */
  public static final class EducationalAlertDetailsMapper implements ResponseFieldMapper<EducationalAlertDetails> {
    final Card2.CardMapper cardMapper = new Card2.CardMapper();

    final NavBarLeftAction.NavBarLeftActionMapper navBarLeftActionMapper = new NavBarLeftAction.NavBarLeftActionMapper();

    final NavBarRightAction.NavBarRightActionMapper navBarRightActionMapper = new NavBarRightAction.NavBarRightActionMapper();

    final PrimaryAction.PrimaryActionMapper primaryActionMapper = new PrimaryAction.PrimaryActionMapper();

    final AdditionalInfo.AdditionalInfoMapper additionalInfoMapper = new AdditionalInfo.AdditionalInfoMapper();

    /**
     * Fields are read in FIELDS order and handed straight to the constructor. A null read for
     * __typename, cards or primaryAction therefore reaches the constructor's Utils.checkNotNull checks.
     */
    @Override
    public EducationalAlertDetails map(final ResponseReader reader) {
      final String __typename = reader.readString(FIELDS[0]);
      final String title = reader.readString(FIELDS[1]);
      // readList calls this ListReader once for each element in the response list. Each element is
      // read as an object and mapped by the shared cardMapper, and the results keep the response
      // order.
      final List<Card2> cards = reader.readList(FIELDS[2], new ResponseReader.ListReader<Card2>() {
        @Override
        public Card2 read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Card2>() {
            @Override
            public Card2 read(ResponseReader reader) {
              return cardMapper.map(reader);
            }
          });
        }
      });
      // Whatever readObject returns, null included, is passed to the constructor. FIELDS[3] is
      // marked nullable and the constructor accepts null here.
      final NavBarLeftAction navBarLeftAction = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<NavBarLeftAction>() {
        @Override
        public NavBarLeftAction read(ResponseReader reader) {
          return navBarLeftActionMapper.map(reader);
        }
      });
      // Read exactly like the left action, through its own mapper. A null result is allowed.
      final NavBarRightAction navBarRightAction = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<NavBarRightAction>() {
        @Override
        public NavBarRightAction read(ResponseReader reader) {
          return navBarRightActionMapper.map(reader);
        }
      });
      // This is the only nested object the constructor requires, so a null read here makes
      // construction throw with "primaryAction == null".
      final PrimaryAction primaryAction = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<PrimaryAction>() {
        @Override
        public PrimaryAction read(ResponseReader reader) {
          return primaryActionMapper.map(reader);
        }
      });
      // The last optional field. Null passes through unchanged.
      final AdditionalInfo additionalInfo = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<AdditionalInfo>() {
        @Override
        public AdditionalInfo read(ResponseReader reader) {
          return additionalInfoMapper.map(reader);
        }
      });
      // Arguments are passed in the constructor's parameter order, which matches FIELDS indexes 0
      // through 6.
      return new EducationalAlertDetails(__typename, title, cards, navBarLeftAction, navBarRightAction, primaryAction, additionalInfo);
    }
  }

  /**
   * A single card entry: a required __typename plus a required fragments holder that carries the
   * card's details.
   */
  public static class Card2 {
    /**
     * Index 0 is the __typename field that both the marshaller and CardMapper use.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Reachable only through fragments(). Equality and hashing treat it as one unit, so two cards
     * are equal only when their wrapped details are equal.
     */
    private final CardFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required, and a null either way throws with a message that names the
     * field.
     */
    public Card2(String typename, CardFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public CardFragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the fragments marshaller write into the same writer. The
     * fragment's fields therefore land in the same object as __typename rather than under a field
     * of their own.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Card2.this.typename);
          Card2.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Both fields are non-null by construction, so they are compared with plain equals and need no
     * null guards.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Card2) {
        Card2 that = (Card2) o;
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    /**
     * Uses the same multiply-and-XOR scheme over two fields. With a typename hashing to 65, h is
     * 999938 after the first XOR. The next multiply by 1000003 gives 999940999814, which wraps to
     * -786380154 before the fragments hash is XORed in.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * The cached text starts with "Card{" and embeds the fragments holder's own toString output.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Card{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return cachedToString;
    }

    /**
     * Reads __typename and then passes the same reader, not a nested one, to the fragments mapper.
     * This mirrors the marshaller, which writes both parts at one level.
     */
    public static final class CardMapper implements ResponseFieldMapper<Card2> {
      final CardFragments.CardFragmentsMapper fragmentsMapper = new CardFragments.CardFragmentsMapper();

      @Override
      public Card2 map(ResponseReader reader) {
        // This is the same FIELDS[0] entry that the marshaller writes.
        final String __typename = reader.readString(FIELDS[0]);
        final CardFragments fragments = fragmentsMapper.map(reader);
        return new Card2(__typename, fragments);
      }
    }

    /**
     * A single-member wrapper around the card's details object, which is required.
     */
    public static class CardFragments {
      final EducationalAlertCardDetails educationalAlertCardDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public CardFragments(EducationalAlertCardDetails educationalAlertCardDetails) {
        this.educationalAlertCardDetails = Utils.checkNotNull(educationalAlertCardDetails, "educationalAlertCardDetails == null");
      }

      public EducationalAlertCardDetails educationalAlertCardDetails() {
        return this.educationalAlertCardDetails;
      }

      /**
       * The details object's marshaller is written as a fragment into the writer that the
       * enclosing card is using.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(CardFragments.this.educationalAlertCardDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CardFragments) {
          CardFragments that = (CardFragments) o;
          // Equality rests entirely on the wrapped details object.
          return (this.educationalAlertCardDetails.equals(that.educationalAlertCardDetails));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With a single field, the hash is 1000003 XOR the details hash; for example, a details
        // hash of 0 gives 1000003.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.educationalAlertCardDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "educationalAlertCardDetails=" + educationalAlertCardDetails
          + "}";
        }
        return cachedToString;
      }

      public static final class CardFragmentsMapper implements ResponseFieldMapper<CardFragments> {
        /**
         * This one-entry array is separate from Card2.FIELDS. Its index 0 is the field passed to
         * reader.readFragment together with the details mapper.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per fragments mapper and reused for every card read through it.
         */
        final EducationalAlertCardDetails.EducationalAlertCardMapper educationalAlertCardDetailsMapper = new EducationalAlertCardDetails.EducationalAlertCardMapper();

        @Override
        public CardFragments map(final ResponseReader reader) {
          // The result of readFragment goes straight to the constructor, so a null here throws
          // "educationalAlertCardDetails == null".
          final EducationalAlertCardDetails educationalAlertCardDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<EducationalAlertCardDetails>() {
            @Override
            public EducationalAlertCardDetails read(ResponseReader reader) {
              return educationalAlertCardDetailsMapper.map(reader);
            }
          });
          return new CardFragments(educationalAlertCardDetails);
        }
      }
    }
  }

  /**
   * Has the same shape as Card2, with a fragments holder that wraps a URL action button's details.
   * As a whole it is optional in the parent object.
   */
  public static class NavBarLeftAction {
    /**
     * Only index 0, the __typename field, is read by the mapper and written by the marshaller.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final NavBarLeftActionFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Even though the parent may hold no left action at all, an instance that does exist must have
     * both parts.
     */
    public NavBarLeftAction(String typename, NavBarLeftActionFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public NavBarLeftActionFragments fragments() {
      return this.fragments;
    }

    /**
     * The fragments holder writes its button details into the same writer, right after __typename.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], NavBarLeftAction.this.typename);
          NavBarLeftAction.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Compares the two required fields directly; a null or different-class argument gives false.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NavBarLeftAction) {
        NavBarLeftAction that = (NavBarLeftAction) o;
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    /**
     * Two fields are mixed in order, typename first, each step as 1000003 * h ^ fieldHash with int
     * wraparound.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Cached after the first call. The text embeds the holder's "Fragments{...}" text.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "NavBarLeftAction{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return cachedToString;
    }

    /**
     * Reuses one fragments mapper for every left action it reads.
     */
    public static final class NavBarLeftActionMapper implements ResponseFieldMapper<NavBarLeftAction> {
      final NavBarLeftActionFragments.NavBarLeftActionFragmentsMapper fragmentsMapper = new NavBarLeftActionFragments.NavBarLeftActionFragmentsMapper();

      @Override
      public NavBarLeftAction map(ResponseReader reader) {
        // The reader is shared with the fragments mapper called next, so both parts come from the
        // same response object.
        final String __typename = reader.readString(FIELDS[0]);
        final NavBarLeftActionFragments fragments = fragmentsMapper.map(reader);
        return new NavBarLeftAction(__typename, fragments);
      }
    }

    /**
     * Wraps the button details that are required for a left action.
     */
    public static class NavBarLeftActionFragments {
      final UrlActionButtonDetails urlActionButtonDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      /**
       * Throws with "urlActionButtonDetails == null" when the fragment read produced nothing.
       */
      public NavBarLeftActionFragments(UrlActionButtonDetails urlActionButtonDetails) {
        this.urlActionButtonDetails = Utils.checkNotNull(urlActionButtonDetails, "urlActionButtonDetails == null");
      }

      /**
       * The fragment is written through the writer that the enclosing action passed in.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(NavBarLeftActionFragments.this.urlActionButtonDetails.marshaller());
          }
        };
      }

      public UrlActionButtonDetails urlActionButtonDetails() {
        return this.urlActionButtonDetails;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof NavBarLeftActionFragments) {
          NavBarLeftActionFragments that = (NavBarLeftActionFragments) o;
          return (this.urlActionButtonDetails.equals(that.urlActionButtonDetails));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // The hash depends only on the wrapped button details: 1000003 XOR their hash.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.urlActionButtonDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "urlActionButtonDetails=" + urlActionButtonDetails
          + "}";
        }
        return cachedToString;
      }

      public static final class NavBarLeftActionFragmentsMapper implements ResponseFieldMapper<NavBarLeftActionFragments> {
        /**
         * This single-entry array is the field descriptor passed to readFragment in map. It is
         * separate from the enclosing NavBarLeftAction.FIELDS.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final UrlActionButtonDetails.UrlActionButtonMapper urlActionButtonDetailsMapper = new UrlActionButtonDetails.UrlActionButtonMapper();

        @Override
        public NavBarLeftActionFragments map(final ResponseReader reader) {
          // The nested reader is handed to the shared button mapper, and its result must be
          // non-null for the constructor to accept it.
          final UrlActionButtonDetails urlActionButtonDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>() {
            @Override
            public UrlActionButtonDetails read(ResponseReader reader) {
              return urlActionButtonDetailsMapper.map(reader);
            }
          });
          return new NavBarLeftActionFragments(urlActionButtonDetails);
        }
      }
    }
  }

  /**
   * Identical in structure to NavBarLeftAction, but it fills the parent's FIELDS[4] slot, which is
   * also optional.
   */
  public static class NavBarRightAction {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final NavBarRightActionFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both parts are required, and null for either throws with a message that names it.
     */
    public NavBarRightAction(String typename,
        NavBarRightActionFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public NavBarRightActionFragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename first, then the button fragment, into the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], NavBarRightAction.this.typename);
          NavBarRightAction.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NavBarRightAction) {
        NavBarRightAction that = (NavBarRightAction) o;
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash over typename and fragments is computed once and reused; see the parent for a
      // worked example of the steps.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "NavBarRightAction{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return cachedToString;
    }

    /**
     * Reads __typename and the fragment from one reader through a single reused fragments mapper.
     */
    public static final class NavBarRightActionMapper implements ResponseFieldMapper<NavBarRightAction> {
      final NavBarRightActionFragments.NavBarRightActionFragmentsMapper fragmentsMapper = new NavBarRightActionFragments.NavBarRightActionFragmentsMapper();

      @Override
      public NavBarRightAction map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final NavBarRightActionFragments fragments = fragmentsMapper.map(reader);
        return new NavBarRightAction(__typename, fragments);
      }
    }

    /**
     * Wraps the required button details for the right action.
     */
    public static class NavBarRightActionFragments {
      final UrlActionButtonDetails urlActionButtonDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public NavBarRightActionFragments(UrlActionButtonDetails urlActionButtonDetails) {
        this.urlActionButtonDetails = Utils.checkNotNull(urlActionButtonDetails, "urlActionButtonDetails == null");
      }

      /**
       * Delegates to the button details' marshaller as a fragment write.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(NavBarRightActionFragments.this.urlActionButtonDetails.marshaller());
          }
        };
      }

      public UrlActionButtonDetails urlActionButtonDetails() {
        return this.urlActionButtonDetails;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof NavBarRightActionFragments) {
          NavBarRightActionFragments that = (NavBarRightActionFragments) o;
          return (this.urlActionButtonDetails.equals(that.urlActionButtonDetails));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.urlActionButtonDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "urlActionButtonDetails=" + urlActionButtonDetails
          + "}";
        }
        return cachedToString;
      }

      /**
       * A single fragment descriptor, kept separate from NavBarRightAction.FIELDS.
       */
      public static final class NavBarRightActionFragmentsMapper implements ResponseFieldMapper<NavBarRightActionFragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final UrlActionButtonDetails.UrlActionButtonMapper urlActionButtonDetailsMapper = new UrlActionButtonDetails.UrlActionButtonMapper();

        @Override
        public NavBarRightActionFragments map(final ResponseReader reader) {
          // A null result from the button mapper fails the constructor's check that follows.
          final UrlActionButtonDetails urlActionButtonDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>() {
            @Override
            public UrlActionButtonDetails read(ResponseReader reader) {
              return urlActionButtonDetailsMapper.map(reader);
            }
          });
          return new NavBarRightActionFragments(urlActionButtonDetails);
        }
      }
    }
  }

  /**
   * The nested type the parent requires. Its fragments wrap button details, exactly as the two nav
   * bar actions do.
   */
  public static class PrimaryAction {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final PrimaryActionFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * A null typename or fragments throws, which also makes the parent's mapper fail for this
     * required slot.
     */
    public PrimaryAction(String typename, PrimaryActionFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public PrimaryActionFragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then the button fragment at the same object level.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], PrimaryAction.this.typename);
          PrimaryAction.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Both fields are guaranteed non-null, so they are compared without null guards.
      if (o instanceof PrimaryAction) {
        PrimaryAction that = (PrimaryAction) o;
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached like the other value classes, and the parent's hashCode includes this value without
      // a null guard.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PrimaryAction{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return cachedToString;
    }

    /**
     * One fragments mapper is created per PrimaryActionMapper and reused across reads.
     */
    public static final class PrimaryActionMapper implements ResponseFieldMapper<PrimaryAction> {
      final PrimaryActionFragments.PrimaryActionFragmentsMapper fragmentsMapper = new PrimaryActionFragments.PrimaryActionFragmentsMapper();

      @Override
      public PrimaryAction map(ResponseReader reader) {
        // __typename is read from the same reader that the fragments mapper uses next.
        final String __typename = reader.readString(FIELDS[0]);
        final PrimaryActionFragments fragments = fragmentsMapper.map(reader);
        return new PrimaryAction(__typename, fragments);
      }
    }

    /**
     * Holds the required button details for the primary action.
     */
    public static class PrimaryActionFragments {
      final UrlActionButtonDetails urlActionButtonDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public PrimaryActionFragments(UrlActionButtonDetails urlActionButtonDetails) {
        this.urlActionButtonDetails = Utils.checkNotNull(urlActionButtonDetails, "urlActionButtonDetails == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The details marshaller is written as a fragment through the enclosing writer.
            writer.writeFragment(PrimaryActionFragments.this.urlActionButtonDetails.marshaller());
          }
        };
      }

      public UrlActionButtonDetails urlActionButtonDetails() {
        return this.urlActionButtonDetails;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PrimaryActionFragments) {
          PrimaryActionFragments that = (PrimaryActionFragments) o;
          return (this.urlActionButtonDetails.equals(that.urlActionButtonDetails));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // The hash is 1000003 XOR the button details' hash, computed once.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.urlActionButtonDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "urlActionButtonDetails=" + urlActionButtonDetails
          + "}";
        }
        return cachedToString;
      }

      /**
       * A single fragment descriptor, kept separate from PrimaryAction.FIELDS.
       */
      public static final class PrimaryActionFragmentsMapper implements ResponseFieldMapper<PrimaryActionFragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final UrlActionButtonDetails.UrlActionButtonMapper urlActionButtonDetailsMapper = new UrlActionButtonDetails.UrlActionButtonMapper();

        @Override
        public PrimaryActionFragments map(final ResponseReader reader) {
          // A null result here throws "urlActionButtonDetails == null" in the constructor.
          final UrlActionButtonDetails urlActionButtonDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>() {
            @Override
            public UrlActionButtonDetails read(ResponseReader reader) {
              return urlActionButtonDetailsMapper.map(reader);
            }
          });
          return new PrimaryActionFragments(urlActionButtonDetails);
        }
      }
    }
  }

  /**
   * The parent's last optional slot. Unlike the action types, its fragments hold formatted text
   * details rather than button details.
   */
  public static class AdditionalInfo {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final AdditionalInfoFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both parts are required whenever an AdditionalInfo exists at all.
     */
    public AdditionalInfo(String typename,
        AdditionalInfoFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public AdditionalInfoFragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the formatted text fragment, into one writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], AdditionalInfo.this.typename);
          AdditionalInfo.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AdditionalInfo) {
        AdditionalInfo that = (AdditionalInfo) o;
        // Equal only when both the typename and the wrapped formatted text details match.
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two fields are mixed by multiply-and-XOR with int wraparound, and the result is cached
      // after the first call.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AdditionalInfo{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return cachedToString;
    }

    /**
     * Reuses one fragments mapper for every additional info object it reads.
     */
    public static final class AdditionalInfoMapper implements ResponseFieldMapper<AdditionalInfo> {
      final AdditionalInfoFragments.AdditionalInfoFragmentsMapper fragmentsMapper = new AdditionalInfoFragments.AdditionalInfoFragmentsMapper();

      @Override
      public AdditionalInfo map(ResponseReader reader) {
        // The reader is shared with the fragments mapper called next, so both parts come from the
        // same response object.
        final String __typename = reader.readString(FIELDS[0]);
        final AdditionalInfoFragments fragments = fragmentsMapper.map(reader);
        return new AdditionalInfo(__typename, fragments);
      }
    }

    /**
     * Wraps the formatted text details, which are required.
     */
    public static class AdditionalInfoFragments {
      final FormattedTextDetails formattedTextDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      /**
       * Throws with "formattedTextDetails == null" when the fragment read produced nothing.
       */
      public AdditionalInfoFragments(FormattedTextDetails formattedTextDetails) {
        this.formattedTextDetails = Utils.checkNotNull(formattedTextDetails, "formattedTextDetails == null");
      }

      public FormattedTextDetails formattedTextDetails() {
        return this.formattedTextDetails;
      }

      /**
       * The formatted text's own marshaller is written as a fragment into the enclosing writer.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(AdditionalInfoFragments.this.formattedTextDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AdditionalInfoFragments) {
          AdditionalInfoFragments that = (AdditionalInfoFragments) o;
          return (this.formattedTextDetails.equals(that.formattedTextDetails));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // For example, a formatted text hash of 0 gives a hash of 1000003.
          h ^= this.formattedTextDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "formattedTextDetails=" + formattedTextDetails
          + "}";
        }
        return cachedToString;
      }

      /**
       * A single fragment descriptor, kept separate from AdditionalInfo.FIELDS.
       */
      public static final class AdditionalInfoFragmentsMapper implements ResponseFieldMapper<AdditionalInfoFragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final FormattedTextDetails.FormattedTextDetailsMapper formattedTextDetailsMapper = new FormattedTextDetails.FormattedTextDetailsMapper();

        @Override
        public AdditionalInfoFragments map(final ResponseReader reader) {
          // The nested reader goes to the shared formatted text mapper, which is created once per
          // fragments mapper.
          final FormattedTextDetails formattedTextDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<FormattedTextDetails>() {
            @Override
            public FormattedTextDetails read(ResponseReader reader) {
              return formattedTextDetailsMapper.map(reader);
            }
          });
          // The constructor's null check is the only validation applied to the fragment read.
          return new AdditionalInfoFragments(formattedTextDetails);
        }
      }
    }
  }
}
