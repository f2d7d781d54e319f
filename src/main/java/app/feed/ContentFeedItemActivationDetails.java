/*
 * Holds one content feed item's activation data as an immutable value and converts it to and from
 * an Apollo GraphQL response. Mapper.map reads the twelve entries of the fields table from a
 * ResponseReader, hands nested objects to the nested Mapper classes, and passes the results to the
 * constructor. marshaller() walks the same table in the same order to write the values back into a
 * ResponseWriter. Six wrappers (UrlAction2, Logo, Descriptor2, CashBack2, Analytic2,
 * ActivationDetails) each pair a __typename with a Fragments object holding exactly one details
 * value, which is read and written as a fragment on the same response object. Every value class
 * caches its toString and hashCode in transient volatile fields after first use.
 */
package app.feed;

import com.apollographql.apollo.api.internal.Utils;
import dosh.schema.model.authed.type.CustomScalar;
import java.util.Collections;
import java.util.List;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Instances come either from Mapper.map or from the public constructor. There are no setters, and
 * all twelve data fields are final. typename has no getter, so code outside the package reaches it
 * only through toString, equals, hashCode and marshaller().
 */
public class ContentFeedItemActivationDetails {
  /**
   * Each entry is looked up by its index (fields[0] to fields[11]) in marshaller() and Mapper, so
   * reordering entries silently swaps which value goes with which name. The fourth argument is
   * false exactly for the six fields the constructor passes through Utils.checkNotNull, and true for the six
   * it stores as given. Entry 6 is the only one whose first two names differ ("description" and
   * "descriptor"). Entries 1 and 10 are the only ones built with ResponseField.forCustomType and a CustomScalar, and
   * both are cast to ResponseField.CustomTypeField where they are used.
   */
  static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
      ResponseField.forObject("activationDetails", "activationDetails", null, false, Collections.emptyList()),
      ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()),
      ResponseField.forObject("logo", "logo", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forString("description", "descriptor", null, true, Collections.emptyList()),
      ResponseField.forList("descriptors", "descriptors", null, true, Collections.emptyList()),
      ResponseField.forObject("cashBack", "cashBack", null, false, Collections.emptyList()),
      ResponseField.forObject("urlAction", "urlAction", null, true, Collections.emptyList()),
      ResponseField.forCustomType("expiration", "expiration", null, true, CustomScalar.DATETIME, Collections.emptyList()),
      ResponseField.forList("textItems", "textItems", null, true, Collections.emptyList())
  };

  /**
   * Written and read under fields[0]. It is required, so equals and hashCode call its methods
   * directly.
   */
  final String typename;

  /**
   * Holds the CustomScalar.ID value as a String. Mapper casts whatever the reader returns for
   * fields[1] to String before storing it here.
   */
  final String id;

  final ActivationDetails activationDetails;

  /**
   * May be null. When present, each element is an Analytic2 read from one list entry, and the list
   * reference is kept exactly as passed in.
   */
  final List<Analytic2> analytics;

  final Logo logo;

  final String title;

  final String description;

  final List<Descriptor2> descriptors;

  final CashBack2 cashBack;

  /**
   * urlAction is the one nested object field that may be null, so marshal checks it before calling
   * marshaller().
   */
  final UrlAction2 urlAction;

  /**
   * Holds the CustomScalar.DATETIME value as whatever String the reader produced. Nothing in this
   * class parses or checks its format.
   */
  final String expiration;

  final List<String> textItems;

  /**
   * Stays null until the first toString call, then keeps the built string for the life of the
   * object. Being transient, it is left out of Java serialization.
   */
  private transient volatile String $toString;

  /**
   * Only meaningful once $hashCodeMemoized is true. Before that it holds the default 0, which
   * could also be a real hash, so a separate flag marks whether it has been computed.
   */
  private transient volatile int $hashCode;

  /**
   * Written after $hashCode. A thread that reads true through this volatile therefore also sees
   * the stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * typename, id, activationDetails, logo, title and cashBack go through Utils.checkNotNull with a "== null"
   * message. equals() and hashCode() dereference these six without a null test. The other six may
   * be null.
   */
  public ContentFeedItemActivationDetails(String typename, String id,
      ActivationDetails activationDetails, List<Analytic2> analytics,
      Logo logo, String title, String description,
      List<Descriptor2> descriptors, CashBack2 cashBack,
      UrlAction2 urlAction, String expiration,
      List<String> textItems) {
    // The checks run in parameter order, so the first null decides the message. For example, if
    // both typename and id are null, the thrown message is "__typename == null" and id is never
    // checked.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.activationDetails = Utils.checkNotNull(activationDetails, "activationDetails == null");
    // The six optional values, analytics included, are stored as given with no copy. After
    // toString or hashCode has run, a caller must not change a list it passed in, or the cached
    // string and hash stop matching the contents.
    this.analytics = analytics;
    this.logo = Utils.checkNotNull(logo, "logo == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.description = description;
    this.descriptors = descriptors;
    this.cashBack = Utils.checkNotNull(cashBack, "cashBack == null");
    this.urlAction = urlAction;
    this.expiration = expiration;
    this.textItems = textItems;
  }

  /**
   * The getters hand back the field references exactly as stored. None exists for typename.
   */
  public String getId() {
    return this.id;
  }

  public ActivationDetails getActivationDetails() {
    return this.activationDetails;
  }

  /**
   * Returns the stored list itself, possibly null. A caller that changes it changes this object's
   * state.
   */
  public List<Analytic2> getAnalytics() {
    return this.analytics;
  }

  public Logo getLogo() {
    return this.logo;
  }

  public String getTitle() {
    return this.title;
  }

  public String getDescription() {
    return this.description;
  }

  public List<Descriptor2> getDescriptors() {
    return this.descriptors;
  }

  public CashBack2 getCashBack() {
    return this.cashBack;
  }

  public UrlAction2 getUrlAction() {
    return this.urlAction;
  }

  public String getExpiration() {
    return this.expiration;
  }

  public List<String> getTextItems() {
    return this.textItems;
  }

  /**
   * Each call builds a new anonymous ResponseFieldMarshaller that reads this object's final fields
   * only when marshal runs. Writes follow fields[0] to fields[11] in order, so the index in each
   * call must name the entry for the value being written.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], typename);
        // The cast holds because fields[1] was built with forCustomType. Pointing this call at a
        // forString entry would throw ClassCastException.
        writer.writeCustom((ResponseField.CustomTypeField) fields[1], id);
        // No null guard is needed, because the constructor rejected null for activationDetails,
        // logo and cashBack. Each one's own marshaller writes its nested __typename and fragment.
        writer.writeObject(fields[2], activationDetails.marshaller());
        // analytics may be null here. For a present list, the ListWriter turns each element into a
        // nested object through Analytic2.marshaller().
        writer.writeList(fields[3], analytics, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // Unchecked cast of the raw items list. It holds because the list passed in is the
            // List<Analytic2> field.
            for (Analytic2 $item : (List<Analytic2>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        writer.writeObject(fields[4], logo.marshaller());
        writer.writeString(fields[5], title);
        // description is written through fields[6], the same entry the Mapper reads it from, so
        // the key written and the key read stay the same.
        writer.writeString(fields[6], description);
        writer.writeList(fields[7], descriptors, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Descriptor2 $item : (List<Descriptor2>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        writer.writeObject(fields[8], cashBack.marshaller());
        // urlAction is optional. A null value writes a null object instead of calling marshaller()
        // on null.
        writer.writeObject(fields[9], urlAction != null ? urlAction.marshaller() : null);
        // expiration may be null and takes the same custom-type path as id, through the DATETIME
        // entry.
        writer.writeCustom((ResponseField.CustomTypeField) fields[10], expiration);
        writer.writeList(fields[11], textItems, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // textItems holds plain strings, so each element is written with writeString rather
            // than through a nested marshaller.
            for (String $item : (List<String>) items) {
              listItemWriter.writeString($item);
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    // The string is built once. Two threads racing here may both build it, but they produce the
    // same text from the same fields, and the volatile write publishes the result. Nested values
    // print through their own cached toString, for example urlAction=UrlAction{__typename=...,
    // fragments=Fragments{...}}, or urlAction=null when absent.
    if ($toString == null) {
      $toString = "ContentFeedItemActivationDetails{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "activationDetails=" + activationDetails + ", "
        + "analytics=" + analytics + ", "
        + "logo=" + logo + ", "
        + "title=" + title + ", "
        + "description=" + description + ", "
        + "descriptors=" + descriptors + ", "
        + "cashBack=" + cashBack + ", "
        + "urlAction=" + urlAction + ", "
        + "expiration=" + expiration + ", "
        + "textItems=" + textItems
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    // Identity short-cut that skips all field comparisons.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to false.
    if (o instanceof ContentFeedItemActivationDetails) {
      ContentFeedItemActivationDetails that = (ContentFeedItemActivationDetails) o;
      // The six required fields are compared with equals directly, because the constructor
      // rejected null for them. Each optional field treats two nulls as equal and null against
      // non-null as unequal. Lists compare element by element through the nested types' equals,
      // and the && chain stops at the first difference.
      return ((this.typename.equals(that.typename)))
       && ((this.id.equals(that.id)))
       && ((this.activationDetails.equals(that.activationDetails)))
       && ((this.analytics == null) ? (that.analytics == null) : this.analytics.equals(that.analytics))
       && ((this.logo.equals(that.logo)))
       && ((this.title.equals(that.title)))
       && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
       && ((this.descriptors == null) ? (that.descriptors == null) : this.descriptors.equals(that.descriptors))
       && ((this.cashBack.equals(that.cashBack)))
       && ((this.urlAction == null) ? (that.urlAction == null) : this.urlAction.equals(that.urlAction))
       && ((this.expiration == null) ? (that.expiration == null) : this.expiration.equals(that.expiration))
       && ((this.textItems == null) ? (that.textItems == null) : this.textItems.equals(that.textItems));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once, from the same twelve fields that equals compares, in the same order, so equal
    // objects get equal hashes.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Starting at 1 and multiplying before each XOR makes each field's position count. The first
      // step gives 1 * 1000003 = 1000003, which is then XORed with typename's hash. If that hash
      // were 0, the next multiply would give 1000006000009, which wraps to -721379959 in int
      // arithmetic.
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= activationDetails.hashCode();
      h *= 1000003;
      // A null optional field XORs in 0 and leaves h unchanged at that step. The multiplication
      // still runs, so later fields keep their positions in the sequence.
      h ^= (analytics == null) ? 0 : analytics.hashCode();
      h *= 1000003;
      h ^= logo.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (descriptors == null) ? 0 : descriptors.hashCode();
      h *= 1000003;
      h ^= cashBack.hashCode();
      h *= 1000003;
      h ^= (urlAction == null) ? 0 : urlAction.hashCode();
      h *= 1000003;
      h ^= (expiration == null) ? 0 : expiration.hashCode();
      h *= 1000003;
      h ^= (textItems == null) ? 0 : textItems.hashCode();
      // The value is stored first and the flag second. Reversing the two would let another thread
      // see the flag set and return the default 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds a ContentFeedItemActivationDetails from one response object. An instance keeps one
   * child mapper per nested type and reuses it on every map call. It holds no other state between
   * calls.
   */
  public static final class Mapper implements ResponseFieldMapper<ContentFeedItemActivationDetails> {
    final ActivationDetails.Mapper activationDetailsFieldMapper = new ActivationDetails.Mapper();

    final Analytic2.Mapper analytic2FieldMapper = new Analytic2.Mapper();

    final Logo.Mapper logoFieldMapper = new Logo.Mapper();

    final Descriptor2.Mapper descriptor2FieldMapper = new Descriptor2.Mapper();

    final CashBack2.Mapper cashBack2FieldMapper = new CashBack2.Mapper();

    final UrlAction2.Mapper urlAction2FieldMapper = new UrlAction2.Mapper();

    @Override
    public ContentFeedItemActivationDetails map(ResponseReader reader) {
      // fields[0] through fields[11] are read in the same order marshal writes them.
      final String typename = reader.readString(fields[0]);
      // The reader's handling of CustomScalar.ID decides what object comes back. The cast assumes
      // a String and throws ClassCastException for anything else.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
      // The ObjectReader passes the nested object's reader to ActivationDetails.Mapper, which
      // reads that object's __typename and then its fragment.
      final ActivationDetails activationDetails = reader.readObject(fields[2], new ResponseReader.ObjectReader<ActivationDetails>() {
        @Override
        public ActivationDetails read(ResponseReader reader) {
          return activationDetailsFieldMapper.map(reader);
        }
      });
      // Each list entry gets its own ObjectReader calling the shared analytic2FieldMapper, so one
      // Mapper instance serves every element.
      final List<Analytic2> analytics = reader.readList(fields[3], new ResponseReader.ListReader<Analytic2>() {
        @Override
        public Analytic2 read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic2>() {
            @Override
            public Analytic2 read(ResponseReader reader) {
              return analytic2FieldMapper.map(reader);
            }
          });
        }
      });
      final Logo logo = reader.readObject(fields[4], new ResponseReader.ObjectReader<Logo>() {
        @Override
        public Logo read(ResponseReader reader) {
          return logoFieldMapper.map(reader);
        }
      });
      final String title = reader.readString(fields[5]);
      // fields[6] has description as its first name, which ResponseField takes as the response
      // name, and descriptor as its second, the schema field name. The value is read under
      // description.
      final String description = reader.readString(fields[6]);
      final List<Descriptor2> descriptors = reader.readList(fields[7], new ResponseReader.ListReader<Descriptor2>() {
        @Override
        public Descriptor2 read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Descriptor2>() {
            @Override
            public Descriptor2 read(ResponseReader reader) {
              return descriptor2FieldMapper.map(reader);
            }
          });
        }
      });
      final CashBack2 cashBack = reader.readObject(fields[8], new ResponseReader.ObjectReader<CashBack2>() {
        @Override
        public CashBack2 read(ResponseReader reader) {
          return cashBack2FieldMapper.map(reader);
        }
      });
      // urlAction is optional, so a null here reaches the constructor without a check.
      final UrlAction2 urlAction = reader.readObject(fields[9], new ResponseReader.ObjectReader<UrlAction2>() {
        @Override
        public UrlAction2 read(ResponseReader reader) {
          return urlAction2FieldMapper.map(reader);
        }
      });
      // The same cast as for id, here for the DATETIME custom type. A null value casts to null
      // without error.
      final String expiration = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[10]);
      // List entries are read as plain strings, with no nested mapper involved.
      final List<String> textItems = reader.readList(fields[11], new ResponseReader.ListReader<String>() {
        @Override
        public String read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readString();
        }
      });
      // If a required value comes back null, the constructor's Utils.checkNotNull check is reached here. A
      // missing required field therefore fails at construction, not while reading.
      return new ContentFeedItemActivationDetails(typename, id, activationDetails, analytics, logo, title, description, descriptors, cashBack, urlAction, expiration, textItems);
    }
  }

  /**
   * Wraps the urlAction object as a required __typename plus a UrlActionFragments holding the
   * details, both null-checked. Logo, Descriptor2, CashBack2, Analytic2 and ActivationDetails
   * repeat this shape, each with its own fragment type.
   */
  public static class UrlAction2 {
    /**
     * The two entries are identical. marshal and Mapper both index only fields[0].
     */
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Private and reached through getFragments, while typename stays package-private with no
     * getter.
     */
    private final UrlActionFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UrlAction2(String typename, UrlActionFragments fragments) {
      // Both values are required. A null from the reader or from the fragments mapper throws here
      // and ends the enclosing map call.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public UrlActionFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename first, then lets the fragments marshaller add the details to the same
     * writer rather than under a field of their own.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label is UrlAction, without the 2, so output text does not match the class name.
        $toString = "UrlAction{"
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
      if (o instanceof UrlAction2) {
        UrlAction2 that = (UrlAction2) o;
        return ((this.typename.equals(that.typename)))
         && ((this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Follows the outer hashCode with two inputs, h = (1000003 ^ typename.hashCode()) * 1000003
      // ^ fragments.hashCode(), in wrapping int arithmetic.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename from the current object. It then hands the same reader, not a nested one,
     * to the fragments mapper, because the details sit on that same object.
     */
    public static final class Mapper implements ResponseFieldMapper<UrlAction2> {
      final UrlActionFragments.Mapper urlActionFragmentsFieldMapper = new UrlActionFragments.Mapper();

      @Override
      public UrlAction2 map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // The fragments mapper gets the reader unchanged and decides through readFragment whether
        // it builds a UrlActionDetails.
        final UrlActionFragments fragments = urlActionFragmentsFieldMapper.map(reader);
        return new UrlAction2(typename, fragments);
      }
    }

    /**
     * Holds the single UrlActionDetails value for a UrlAction2. It has no __typename and no fields
     * array of its own, so all reading and writing goes through the fragment calls.
     */
    public static class UrlActionFragments {
      final UrlActionDetails urlActionDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Required. A null coming back from the fragment read fails here rather than later in equals
       * or hashCode.
       */
      public UrlActionFragments(UrlActionDetails urlActionDetails) {
        this.urlActionDetails = Utils.checkNotNull(urlActionDetails, "urlActionDetails == null");
      }

      public UrlActionDetails getUrlActionDetails() {
        return this.urlActionDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // No field entry is passed here, unlike the outer marshallers. The details are written
            // through writer.writeFragment straight into the enclosing writer.
            writer.writeFragment(urlActionDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "urlActionDetails=" + urlActionDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof UrlActionFragments) {
          UrlActionFragments that = (UrlActionFragments) o;
          return ((this.urlActionDetails.equals(that.urlActionDetails)));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // With one input the result is 1000003 ^ urlActionDetails.hashCode(). For example, a
          // details hash of 0 yields 1000003.
          int h = 1;
          h *= 1000003;
          h ^= urlActionDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<UrlActionFragments> {
        /**
         * Created once per Mapper and reused. Its map receives the reader that readFragment
         * supplies.
         */
        final UrlActionDetails.UrlActionDetailsMapper urlActionDetailsFieldMapper = new UrlActionDetails.UrlActionDetailsMapper();

        /**
         * This has its own table with a single ResponseField.forFragment entry, separate from the enclosing fields
         * array. It supplies the __typename key used by reader.readFragment below.
         */
        static final ResponseField[] $fields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public UrlActionFragments map(ResponseReader reader) {
          // The details come from reader.readFragment keyed on $fields[0]. Their result goes straight to the
          // constructor, which rejects null.
          final UrlActionDetails urlActionDetails = reader.readFragment($fields[0],
            new ResponseReader.ObjectReader<UrlActionDetails>() {
            @Override
            public UrlActionDetails read(ResponseReader reader) {
              return urlActionDetailsFieldMapper.map(reader);
            }
          });
          return new UrlActionFragments(urlActionDetails);
        }
      }
    }
  }

  /**
   * Wraps the required logo object as a required __typename plus a LogoFragments holding one
   * ImageDetails. Reading and writing take the same two-step path as UrlAction2.
   */
  public static class Logo {
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final LogoFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Logo.Mapper passes whatever the reader and the fragments mapper returned, so a null from
     * either throws here.
     */
    public Logo(String typename, LogoFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public LogoFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // fields[0] here is Logo's own table, not the outer one. The outer fields[4] entry has
          // already opened the object this writes into.
          writer.writeString(fields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Prints as Logo{__typename=..., fragments=Fragments{imageDetails=...}}, where the inner
        // part comes from LogoFragments.toString.
        $toString = "Logo{"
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
      if (o instanceof Logo) {
        Logo that = (Logo) o;
        return ((this.typename.equals(that.typename)))
         && ((this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Logo> {
      final LogoFragments.Mapper logoFragmentsFieldMapper = new LogoFragments.Mapper();

      @Override
      public Logo map(ResponseReader reader) {
        // The same reader yields both the __typename and the fragment, because both belong to the
        // logo object.
        final String typename = reader.readString(fields[0]);
        final LogoFragments fragments = logoFragmentsFieldMapper.map(reader);
        return new Logo(typename, fragments);
      }
    }

    /**
     * Its marshaller writes through writer.writeFragment with no field entry, and its Mapper reads through
     * reader.readFragment on the local $fields[0], as in UrlActionFragments.
     */
    public static class LogoFragments {
      /**
       * Required, so equals and hashCode call its methods without a null test.
       */
      final ImageDetails imageDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public LogoFragments(ImageDetails imageDetails) {
        this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
      }

      public ImageDetails getImageDetails() {
        return this.imageDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(imageDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "imageDetails=" + imageDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof LogoFragments) {
          LogoFragments that = (LogoFragments) o;
          return ((this.imageDetails.equals(that.imageDetails)));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // For a single input the hash is 1000003 ^ imageDetails.hashCode(), the same formula as
          // in UrlActionFragments.
          h ^= imageDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<LogoFragments> {
        final ImageDetails.ImageDetailsMapper imageDetailsFieldMapper = new ImageDetails.ImageDetailsMapper();

        static final ResponseField[] $fields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public LogoFragments map(ResponseReader reader) {
          final ImageDetails imageDetails = reader.readFragment($fields[0],
            new ResponseReader.ObjectReader<ImageDetails>() {
            @Override
            public ImageDetails read(ResponseReader reader) {
              return imageDetailsFieldMapper.map(reader);
            }
          });
          // The constructor rejects a null ImageDetails, so a failed fragment read ends
          // LogoFragments.Mapper.map with an exception.
          return new LogoFragments(imageDetails);
        }
      }
    }
  }

  /**
   * Wraps one element of the outer descriptors list as a required __typename plus a
   * DescriptorFragments. Each element gets its own Descriptor2 from the outer Mapper's shared
   * descriptor2FieldMapper.
   */
  public static class Descriptor2 {
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final DescriptorFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Descriptor2(String typename, DescriptorFragments fragments) {
      // Both values must be non-null. A null throws while the outer descriptors list is being
      // read.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public DescriptorFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label is Descriptor, without the 2.
        $toString = "Descriptor{"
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
      if (o instanceof Descriptor2) {
        Descriptor2 that = (Descriptor2) o;
        return ((this.typename.equals(that.typename)))
         && ((this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Same two-step read as UrlAction2.Mapper, with DescriptorFragments.Mapper as the second step.
     */
    public static final class Mapper implements ResponseFieldMapper<Descriptor2> {
      final DescriptorFragments.Mapper descriptorFragmentsFieldMapper = new DescriptorFragments.Mapper();

      @Override
      public Descriptor2 map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final DescriptorFragments fragments = descriptorFragmentsFieldMapper.map(reader);
        return new Descriptor2(typename, fragments);
      }
    }

    /**
     * It wraps one required ContentFeedItemCardDescriptorDetails. Its write and read go through
     * writer.writeFragment and reader.readFragment without a field of its own.
     */
    public static class DescriptorFragments {
      final ContentFeedItemCardDescriptorDetails contentFeedItemCardDescriptorDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public DescriptorFragments(
          ContentFeedItemCardDescriptorDetails contentFeedItemCardDescriptorDetails) {
        this.contentFeedItemCardDescriptorDetails = Utils.checkNotNull(contentFeedItemCardDescriptorDetails, "contentFeedItemCardDescriptorDetails == null");
      }

      public ContentFeedItemCardDescriptorDetails getContentFeedItemCardDescriptorDetails() {
        return this.contentFeedItemCardDescriptorDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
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
        if (o instanceof DescriptorFragments) {
          DescriptorFragments that = (DescriptorFragments) o;
          return ((this.contentFeedItemCardDescriptorDetails.equals(that.contentFeedItemCardDescriptorDetails)));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= contentFeedItemCardDescriptorDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<DescriptorFragments> {
        /**
         * The field's type is ContentFeedItemCardDescriptorDetails.ContentFeedItemMapper, and only
         * its map method is called here.
         */
        final ContentFeedItemCardDescriptorDetails.ContentFeedItemMapper contentFeedItemCardDescriptorDetailsFieldMapper = new ContentFeedItemCardDescriptorDetails.ContentFeedItemMapper();

        static final ResponseField[] $fields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public DescriptorFragments map(ResponseReader reader) {
          final ContentFeedItemCardDescriptorDetails contentFeedItemCardDescriptorDetails = reader.readFragment($fields[0],
            new ResponseReader.ObjectReader<ContentFeedItemCardDescriptorDetails>() {
            @Override
            public ContentFeedItemCardDescriptorDetails read(ResponseReader reader) {
              return contentFeedItemCardDescriptorDetailsFieldMapper.map(reader);
            }
          });
          // A null from readFragment throws in this constructor and propagates out of this map
          // call.
          return new DescriptorFragments(contentFeedItemCardDescriptorDetails);
        }
      }
    }
  }

  /**
   * Wraps the required cashBack object as a required __typename plus a CashBackFragments holding
   * one CashBackRepresentableDetails2.
   */
  public static class CashBack2 {
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final CashBackFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CashBack2(String typename, CashBackFragments fragments) {
      // Both checks must pass. Otherwise cashBack cannot be built and the outer constructor never
      // runs.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public CashBackFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label is CashBack, without the 2.
        $toString = "CashBack{"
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
      if (o instanceof CashBack2) {
        CashBack2 that = (CashBack2) o;
        return ((this.typename.equals(that.typename)))
         && ((this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CashBack2> {
      final CashBackFragments.Mapper cashBackFragmentsFieldMapper = new CashBackFragments.Mapper();

      @Override
      public CashBack2 map(ResponseReader reader) {
        // Reads __typename, then passes the same reader to CashBackFragments.Mapper for the
        // fragment on this object.
        final String typename = reader.readString(fields[0]);
        final CashBackFragments fragments = cashBackFragmentsFieldMapper.map(reader);
        return new CashBack2(typename, fragments);
      }
    }

    /**
     * Holds one required CashBackRepresentableDetails2, which is written and read only as a
     * fragment on the CashBack2 object.
     */
    public static class CashBackFragments {
      final CashBackRepresentableDetails2 cashBackRepresentableDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public CashBackFragments(
          CashBackRepresentableDetails2 cashBackRepresentableDetails) {
        this.cashBackRepresentableDetails = Utils.checkNotNull(cashBackRepresentableDetails, "cashBackRepresentableDetails == null");
      }

      public CashBackRepresentableDetails2 getCashBackRepresentableDetails() {
        return this.cashBackRepresentableDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(cashBackRepresentableDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cashBackRepresentableDetails=" + cashBackRepresentableDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CashBackFragments) {
          CashBackFragments that = (CashBackFragments) o;
          return ((this.cashBackRepresentableDetails.equals(that.cashBackRepresentableDetails)));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cashBackRepresentableDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<CashBackFragments> {
        /**
         * Created once per CashBackFragments.Mapper and reused on each map call.
         */
        final CashBackRepresentableDetails2.CashBackRepresentableDetailsMapper cashBackRepresentableDetailsFieldMapper = new CashBackRepresentableDetails2.CashBackRepresentableDetailsMapper();

        static final ResponseField[] $fields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public CashBackFragments map(ResponseReader reader) {
          final CashBackRepresentableDetails2 cashBackRepresentableDetails = reader.readFragment($fields[0],
            new ResponseReader.ObjectReader<CashBackRepresentableDetails2>() {
            @Override
            public CashBackRepresentableDetails2 read(ResponseReader reader) {
              return cashBackRepresentableDetailsFieldMapper.map(reader);
            }
          });
          // A null from the fragment read throws here and propagates out of this map call.
          return new CashBackFragments(cashBackRepresentableDetails);
        }
      }
    }
  }

  /**
   * Wraps one element of the outer analytics list as a required __typename plus an
   * AnalyticFragments holding one AnalyticPropertyDetails.
   */
  public static class Analytic2 {
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final AnalyticFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Analytic2(String typename, AnalyticFragments fragments) {
      // Both values are required, so one element lacking either one throws while the outer
      // analytics list is being read.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public AnalyticFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label is Analytic, without the 2.
        $toString = "Analytic{"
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
      if (o instanceof Analytic2) {
        Analytic2 that = (Analytic2) o;
        return ((this.typename.equals(that.typename)))
         && ((this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Analytic2> {
      final AnalyticFragments.Mapper analyticFragmentsFieldMapper = new AnalyticFragments.Mapper();

      @Override
      public Analytic2 map(ResponseReader reader) {
        // Works on the element reader supplied while the outer analytics list is being read,
        // taking __typename and then the fragment from it.
        final String typename = reader.readString(fields[0]);
        final AnalyticFragments fragments = analyticFragmentsFieldMapper.map(reader);
        return new Analytic2(typename, fragments);
      }
    }

    /**
     * Holds the required AnalyticPropertyDetails for one Analytic2 and has no __typename of its
     * own.
     */
    public static class AnalyticFragments {
      final AnalyticPropertyDetails analyticPropertyDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public AnalyticFragments(
          AnalyticPropertyDetails analyticPropertyDetails) {
        this.analyticPropertyDetails = Utils.checkNotNull(analyticPropertyDetails, "analyticPropertyDetails == null");
      }

      public AnalyticPropertyDetails getAnalyticPropertyDetails() {
        return this.analyticPropertyDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(analyticPropertyDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "analyticPropertyDetails=" + analyticPropertyDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AnalyticFragments) {
          AnalyticFragments that = (AnalyticFragments) o;
          return ((this.analyticPropertyDetails.equals(that.analyticPropertyDetails)));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= analyticPropertyDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<AnalyticFragments> {
        /**
         * Its type is AnalyticPropertyDetails.Mapper. It is created once per
         * AnalyticFragments.Mapper and shared across the elements that use that instance.
         */
        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

        static final ResponseField[] $fields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public AnalyticFragments map(ResponseReader reader) {
          final AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment($fields[0],
            new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
            @Override
            public AnalyticPropertyDetails read(ResponseReader reader) {
              return analyticPropertyDetailsFieldMapper.map(reader);
            }
          });
          return new AnalyticFragments(analyticPropertyDetails);
        }
      }
    }
  }

  /**
   * Wraps the required activationDetails object as a required __typename plus an
   * ActivationDetailsFragments holding one OfferItemActivationDetails2.
   */
  public static class ActivationDetails {
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final ActivationDetailsFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ActivationDetails(String typename, ActivationDetailsFragments fragments) {
      // Both values are required. A failure here stops the outer Mapper before it reads any later
      // field, because activationDetails is read third.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ActivationDetailsFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label matches the class name, ActivationDetails, unlike the labels of the other
        // wrappers.
        $toString = "ActivationDetails{"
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
      if (o instanceof ActivationDetails) {
        ActivationDetails that = (ActivationDetails) o;
        return ((this.typename.equals(that.typename)))
         && ((this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ActivationDetails> {
      final ActivationDetailsFragments.Mapper activationDetailsFragmentsFieldMapper = new ActivationDetailsFragments.Mapper();

      @Override
      public ActivationDetails map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final ActivationDetailsFragments fragments = activationDetailsFragmentsFieldMapper.map(reader);
        return new ActivationDetails(typename, fragments);
      }
    }

    /**
     * Holds one required OfferItemActivationDetails2, which is written through writeFragment and
     * read through readFragment.
     */
    public static class ActivationDetailsFragments {
      final OfferItemActivationDetails2 offerItemActivationDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public ActivationDetailsFragments(
          OfferItemActivationDetails2 offerItemActivationDetails) {
        this.offerItemActivationDetails = Utils.checkNotNull(offerItemActivationDetails, "offerItemActivationDetails == null");
      }

      public OfferItemActivationDetails2 getOfferItemActivationDetails() {
        return this.offerItemActivationDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(offerItemActivationDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "offerItemActivationDetails=" + offerItemActivationDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ActivationDetailsFragments) {
          ActivationDetailsFragments that = (ActivationDetailsFragments) o;
          return ((this.offerItemActivationDetails.equals(that.offerItemActivationDetails)));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= offerItemActivationDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<ActivationDetailsFragments> {
        final OfferItemActivationDetails2.Mapper offerItemActivationDetailsFieldMapper = new OfferItemActivationDetails2.Mapper();

        static final ResponseField[] $fields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public ActivationDetails.ActivationDetailsFragments map(ResponseReader reader) {
          final OfferItemActivationDetails2 offerItemActivationDetails = reader.readFragment($fields[0],
            new ResponseReader.ObjectReader<OfferItemActivationDetails2>() {
            @Override
            public OfferItemActivationDetails2 read(ResponseReader reader) {
              return offerItemActivationDetailsFieldMapper.map(reader);
            }
          });
          // A null offerItemActivationDetails makes this constructor throw, and the exception
          // propagates out of this map call.
          return new ActivationDetailsFragments(offerItemActivationDetails);
        }
      }
    }
  }
}
