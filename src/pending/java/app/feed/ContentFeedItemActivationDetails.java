package app.feed;

import dosh.schema.model.authed.type.CustomScalar;
import java.util.Collections;
import java.util.List;
import u.r_2;
import w.m_2;
import w.n_2;
import w.o_2;
import w.p_2;

/**
 * Immutable value object for one feed item, read from a response by Mapper and written back by
 * marshaller(). The fields table, the constructor arguments, marshaller(), equals(), hashCode()
 * and Mapper all follow the same twelve-field order, so a field added or moved has to change in
 * every one of them.
 */
public class ContentFeedItemActivationDetails {
  /**
   * Each entry is looked up by its index (fields[0] to fields[11]) in marshaller() and Mapper, so
   * reordering entries silently swaps which value goes with which name. The fourth argument is
   * false exactly for the six fields the constructor passes through w.r_2.b, and true for the six
   * it stores as given. Entry 6 is the only one whose first two names differ ("description" and
   * "descriptor"). Entries 1 and 10 are the only ones built with r_2.b and a CustomScalar, and
   * both are cast to r_2.d where they are used.
   */
  static final r_2[] fields = {
      r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      r_2.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
      r_2.g("activationDetails", "activationDetails", null, false, Collections.emptyList()),
      r_2.f("analytics", "analytics", null, true, Collections.emptyList()),
      r_2.g("logo", "logo", null, false, Collections.emptyList()),
      r_2.h("title", "title", null, false, Collections.emptyList()),
      r_2.h("description", "descriptor", null, true, Collections.emptyList()),
      r_2.f("descriptors", "descriptors", null, true, Collections.emptyList()),
      r_2.g("cashBack", "cashBack", null, false, Collections.emptyList()),
      r_2.g("urlAction", "urlAction", null, true, Collections.emptyList()),
      r_2.b("expiration", "expiration", null, true, CustomScalar.DATETIME, Collections.emptyList()),
      r_2.f("textItems", "textItems", null, true, Collections.emptyList())
  };

  final String typename;

  final String id;

  final ActivationDetails activationDetails;

  final List<Analytic2> analytics;

  final Logo logo;

  final String title;

  final String description;

  final List<Descriptor2> descriptors;

  final CashBack2 cashBack;

  final UrlAction2 urlAction;

  final String expiration;

  final List<String> textItems;

  /**
   * The three memo fields cache toString() and hashCode(). They are transient so they are not
   * serialized, and volatile so a value cached by one thread is fully visible to others.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * typename, id, activationDetails, logo, title and cashBack go through w.r_2.b with a "== null"
   * message. equals() and hashCode() dereference these six without a null test. The other six may
   * be null.
   */
  public ContentFeedItemActivationDetails(String typename, String id,
      ActivationDetails activationDetails, List<Analytic2> analytics,
      Logo logo, String title, String description,
      List<Descriptor2> descriptors, CashBack2 cashBack,
      UrlAction2 urlAction, String expiration,
      List<String> textItems) {
    this.typename = w.r_2.b(typename, "__typename == null");
    this.id = w.r_2.b(id, "id == null");
    this.activationDetails = w.r_2.b(activationDetails, "activationDetails == null");
    // The list is stored by reference as passed. Callers must not change analytics, descriptors or
    // textItems afterwards: toString() and hashCode() keep their first result, and equals() would
    // then disagree with the cached hash.
    this.analytics = analytics;
    this.logo = w.r_2.b(logo, "logo == null");
    this.title = w.r_2.b(title, "title == null");
    this.description = description;
    this.descriptors = descriptors;
    this.cashBack = w.r_2.b(cashBack, "cashBack == null");
    this.urlAction = urlAction;
    this.expiration = expiration;
    this.textItems = textItems;
  }

  public String getId() {
    return this.id;
  }

  public ActivationDetails getActivationDetails() {
    return this.activationDetails;
  }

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
   * Writes the fields in table order. The required object fields call marshaller() directly
   * because the constructor rules out null for them.
   */
  public n_2 marshaller() {
    return new n_2() {
      @Override
      public void a(p_2 writer) {
        writer.f(fields[0], typename);
        // This cast relies on fields[1] being the entry built with CustomScalar.ID. Moving a plain
        // entry to this index would make the cast fail at runtime. The same holds for fields[10]
        // below.
        writer.g((r_2.d) fields[1], id);
        writer.a(fields[2], activationDetails.marshaller());
        // Each list element is written through its own marshaller(), in list order.
        writer.e(fields[3], analytics, new p_2.b_2() {
          @Override
          public void a(List items, p_2.a_2 listItemWriter) {
            for (Analytic2 $item : (List<Analytic2>) items) {
              listItemWriter.d($item.marshaller());
            }
          }
        });
        writer.a(fields[4], logo.marshaller());
        writer.f(fields[5], title);
        writer.f(fields[6], description);
        writer.e(fields[7], descriptors, new p_2.b_2() {
          @Override
          public void a(List items, p_2.a_2 listItemWriter) {
            for (Descriptor2 $item : (List<Descriptor2>) items) {
              listItemWriter.d($item.marshaller());
            }
          }
        });
        writer.a(fields[8], cashBack.marshaller());
        // urlAction is optional, so it is tested before its marshaller is taken. Without the test
        // a null urlAction would throw NullPointerException here.
        writer.a(fields[9], urlAction != null ? urlAction.marshaller() : null);
        writer.g((r_2.d) fields[10], expiration);
        writer.e(fields[11], textItems, new p_2.b_2() {
          @Override
          public void a(List items, p_2.a_2 listItemWriter) {
            for (String $item : (List<String>) items) {
              listItemWriter.b($item);
            }
          }
        });
      }
    };
  }

  /**
   * Built at most once per instance. Two threads may race and both build it, but the fields it
   * reads are final and give the same text. The label uses "__typename", not the Java field name.
   */
  @Override
  public String toString() {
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

  /**
   * Nullable fields use a null-aware comparison, so two nulls count as equal. Required fields call
   * equals() directly because the constructor keeps them non-null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof also accepts instances of subclasses, since the class is not final.
    if (o instanceof ContentFeedItemActivationDetails) {
      ContentFeedItemActivationDetails that = (ContentFeedItemActivationDetails) o;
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

  /**
   * Each field in turn is multiplied in by 1000003 and then XORed. A null field contributes 0,
   * which matches equals() treating two nulls as equal. Changing the field order changes every
   * hash value.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // int multiplication wraps on overflow. For example, if typename hashed to 0, h would be
      // 1000003 after this step, and the next multiply gives 1000006000009, which wraps to
      // -721379959.
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= activationDetails.hashCode();
      h *= 1000003;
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
      // The hash must be stored before the flag is set. In the other order, a thread that sees the
      // flag as true could read $hashCode while it is still 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds an instance from a reader. The fields are read in table order, and each one uses the
   * same index that marshaller() writes it under.
   */
  public static final class Mapper implements m_2<ContentFeedItemActivationDetails> {
    /**
     * The nested mappers are created once per Mapper and reused for every read, including every
     * element of the lists.
     */
    final ActivationDetails.Mapper activationDetailsFieldMapper = new ActivationDetails.Mapper();

    final Analytic2.Mapper analytic2FieldMapper = new Analytic2.Mapper();

    final Logo.Mapper logoFieldMapper = new Logo.Mapper();

    final Descriptor2.Mapper descriptor2FieldMapper = new Descriptor2.Mapper();

    final CashBack2.Mapper cashBack2FieldMapper = new CashBack2.Mapper();

    final UrlAction2.Mapper urlAction2FieldMapper = new UrlAction2.Mapper();

    @Override
    public ContentFeedItemActivationDetails a(o_2 reader) {
      final String typename = reader.h(fields[0]);
      // The cast on fields[1] and fields[10] depends on these entries being the CustomScalar ones,
      // as in marshaller().
      final String id = (String) reader.b((r_2.d) fields[1]);
      final ActivationDetails activationDetails = reader.d(fields[2], new o_2.c_2<ActivationDetails>() {
        @Override
        public ActivationDetails a(o_2 reader) {
          return activationDetailsFieldMapper.a(reader);
        }
      });
      final List<Analytic2> analytics = reader.f(fields[3], new o_2.b_2<Analytic2>() {
        @Override
        public Analytic2 a(o_2.a_2 listItemReader) {
          return listItemReader.b(new o_2.c_2<Analytic2>() {
            @Override
            public Analytic2 a(o_2 reader) {
              return analytic2FieldMapper.a(reader);
            }
          });
        }
      });
      final Logo logo = reader.d(fields[4], new o_2.c_2<Logo>() {
        @Override
        public Logo a(o_2 reader) {
          return logoFieldMapper.a(reader);
        }
      });
      final String title = reader.h(fields[5]);
      // Read through fields[6], the entry whose two names differ. A different entry here would
      // leave description reading another key.
      final String description = reader.h(fields[6]);
      final List<Descriptor2> descriptors = reader.f(fields[7], new o_2.b_2<Descriptor2>() {
        @Override
        public Descriptor2 a(o_2.a_2 listItemReader) {
          return listItemReader.b(new o_2.c_2<Descriptor2>() {
            @Override
            public Descriptor2 a(o_2 reader) {
              return descriptor2FieldMapper.a(reader);
            }
          });
        }
      });
      final CashBack2 cashBack = reader.d(fields[8], new o_2.c_2<CashBack2>() {
        @Override
        public CashBack2 a(o_2 reader) {
          return cashBack2FieldMapper.a(reader);
        }
      });
      final UrlAction2 urlAction = reader.d(fields[9], new o_2.c_2<UrlAction2>() {
        @Override
        public UrlAction2 a(o_2 reader) {
          return urlAction2FieldMapper.a(reader);
        }
      });
      final String expiration = (String) reader.b((r_2.d) fields[10]);
      final List<String> textItems = reader.f(fields[11], new o_2.b_2<String>() {
        @Override
        public String a(o_2.a_2 listItemReader) {
          return listItemReader.c();
        }
      });
      // If a required value comes back null, the constructor's w.r_2.b check is reached here. A
      // missing required field therefore fails at construction, not while reading.
      return new ContentFeedItemActivationDetails(typename, id, activationDetails, analytics, logo, title, description, descriptors, cashBack, urlAction, expiration, textItems);
    }
  }

  /**
   * A wrapper holding a __typename and one fragment. Logo, Descriptor2, CashBack2, Analytic2 and
   * ActivationDetails repeat this shape, with the same rules for memoization, equals and hash
   * order.
   */
  public static class UrlAction2 {
    static final r_2[] fields = {
        r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final UrlActionFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Neither argument may be null: equals() and hashCode() use both without a null test.
     */
    public UrlAction2(String typename, UrlActionFragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public UrlActionFragments getFragments() {
      return this.fragments;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.f(fields[0], typename);
          // The fragment writes into the same writer as __typename, not under its own field. This
          // mirrors Mapper, which reads the fragment from the same reader.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      // The label is "UrlAction", not the Java class name UrlAction2.
      if ($toString == null) {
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
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        // Store the hash before the flag, for the same visibility reason as in the outer class.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * __typename is read first from fields[0]. The fragment is then mapped from the same reader,
     * so both come from the same object level.
     */
    public static final class Mapper implements m_2<UrlAction2> {
      final UrlActionFragments.Mapper urlActionFragmentsFieldMapper = new UrlActionFragments.Mapper();

      @Override
      public UrlAction2 a(o_2 reader) {
        final String typename = reader.h(fields[0]);
        // The same reader is handed on unchanged. The fragment's data therefore shares this
        // object's fields and is not nested under a key.
        final UrlActionFragments fragments = urlActionFragmentsFieldMapper.a(reader);
        return new UrlAction2(typename, fragments);
      }
    }

    /**
     * Holds the single details object this wrapper contributes. It is required, so equals() and
     * hashCode() use it without a null test.
     */
    public static class UrlActionFragments {
      final UrlActionDetails urlActionDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public UrlActionFragments(UrlActionDetails urlActionDetails) {
        this.urlActionDetails = w.r_2.b(urlActionDetails, "urlActionDetails == null");
      }

      public UrlActionDetails getUrlActionDetails() {
        return this.urlActionDetails;
      }

      public n_2 marshaller() {
        return new n_2() {
          @Override
          public void a(p_2 writer) {
            // No field entry is passed here, unlike the outer marshallers. The details are written
            // through writer.c straight into the enclosing writer.
            writer.c(urlActionDetails.marshaller());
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
          // With one field, the hash is 1000003 XOR the details hash. For example, a details hash
          // of 5 gives 1000003 ^ 5 = 1000006.
          int h = 1;
          h *= 1000003;
          h ^= urlActionDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements m_2<UrlActionFragments> {
        final UrlActionDetails.Mapper urlActionDetailsFieldMapper = new UrlActionDetails.Mapper();

        /**
         * This has its own table with a single r_2.d entry, separate from the enclosing fields
         * array. It supplies the __typename key used by reader.c below.
         */
        static final r_2[] $fields = {
            r_2.d("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public UrlActionFragments a(o_2 reader) {
          // The details come from reader.c keyed on $fields[0]. Their result goes straight to the
          // constructor, which rejects null.
          final UrlActionDetails urlActionDetails = reader.c($fields[0],
            new o_2.c_2<UrlActionDetails>() {
            @Override
            public UrlActionDetails a(o_2 reader) {
              return urlActionDetailsFieldMapper.a(reader);
            }
          });
          return new UrlActionFragments(urlActionDetails);
        }
      }
    }
  }

  /**
   * This is the same shape as UrlAction2, with a LogoFragments holding one required ImageDetails.
   * The label is "Logo".
   */
  public static class Logo {
    static final r_2[] fields = {
        r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final LogoFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Logo(String typename, LogoFragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public LogoFragments getFragments() {
      return this.fragments;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.f(fields[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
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

    public static final class Mapper implements m_2<Logo> {
      final LogoFragments.Mapper logoFragmentsFieldMapper = new LogoFragments.Mapper();

      @Override
      public Logo a(o_2 reader) {
        final String typename = reader.h(fields[0]);
        final LogoFragments fragments = logoFragmentsFieldMapper.a(reader);
        return new Logo(typename, fragments);
      }
    }

    /**
     * Its marshaller writes through writer.c with no field entry, and its Mapper reads through
     * reader.c on the local $fields[0], as in UrlActionFragments.
     */
    public static class LogoFragments {
      final ImageDetails imageDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public LogoFragments(ImageDetails imageDetails) {
        this.imageDetails = w.r_2.b(imageDetails, "imageDetails == null");
      }

      public ImageDetails getImageDetails() {
        return this.imageDetails;
      }

      public n_2 marshaller() {
        return new n_2() {
          @Override
          public void a(p_2 writer) {
            writer.c(imageDetails.marshaller());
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
          h ^= imageDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements m_2<LogoFragments> {
        final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();

        static final r_2[] $fields = {
            r_2.d("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public LogoFragments a(o_2 reader) {
          final ImageDetails imageDetails = reader.c($fields[0],
            new o_2.c_2<ImageDetails>() {
            @Override
            public ImageDetails a(o_2 reader) {
              return imageDetailsFieldMapper.a(reader);
            }
          });
          return new LogoFragments(imageDetails);
        }
      }
    }
  }

  /**
   * This is the same shape as UrlAction2. It is used as the element type of the optional
   * descriptors list, and its label is "Descriptor".
   */
  public static class Descriptor2 {
    static final r_2[] fields = {
        r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final DescriptorFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Descriptor2(String typename, DescriptorFragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public DescriptorFragments getFragments() {
      return this.fragments;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.f(fields[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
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

    public static final class Mapper implements m_2<Descriptor2> {
      final DescriptorFragments.Mapper descriptorFragmentsFieldMapper = new DescriptorFragments.Mapper();

      @Override
      public Descriptor2 a(o_2 reader) {
        final String typename = reader.h(fields[0]);
        final DescriptorFragments fragments = descriptorFragmentsFieldMapper.a(reader);
        return new Descriptor2(typename, fragments);
      }
    }

    /**
     * It wraps one required ContentFeedItemCardDescriptorDetails. Its write and read go through
     * writer.c and reader.c without a field of its own.
     */
    public static class DescriptorFragments {
      final ContentFeedItemCardDescriptorDetails contentFeedItemCardDescriptorDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public DescriptorFragments(
          ContentFeedItemCardDescriptorDetails contentFeedItemCardDescriptorDetails) {
        this.contentFeedItemCardDescriptorDetails = w.r_2.b(contentFeedItemCardDescriptorDetails, "contentFeedItemCardDescriptorDetails == null");
      }

      public ContentFeedItemCardDescriptorDetails getContentFeedItemCardDescriptorDetails() {
        return this.contentFeedItemCardDescriptorDetails;
      }

      public n_2 marshaller() {
        return new n_2() {
          @Override
          public void a(p_2 writer) {
            writer.c(contentFeedItemCardDescriptorDetails.marshaller());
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

      public static final class Mapper implements m_2<DescriptorFragments> {
        final ContentFeedItemCardDescriptorDetails.Mapper contentFeedItemCardDescriptorDetailsFieldMapper = new ContentFeedItemCardDescriptorDetails.Mapper();

        static final r_2[] $fields = {
            r_2.d("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public DescriptorFragments a(o_2 reader) {
          final ContentFeedItemCardDescriptorDetails contentFeedItemCardDescriptorDetails = reader.c($fields[0],
            new o_2.c_2<ContentFeedItemCardDescriptorDetails>() {
            @Override
            public ContentFeedItemCardDescriptorDetails a(o_2 reader) {
              return contentFeedItemCardDescriptorDetailsFieldMapper.a(reader);
            }
          });
          return new DescriptorFragments(contentFeedItemCardDescriptorDetails);
        }
      }
    }
  }

  /**
   * This is the same shape as UrlAction2, backing the required cashBack field. Its label is
   * "CashBack".
   */
  public static class CashBack2 {
    static final r_2[] fields = {
        r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final CashBackFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CashBack2(String typename, CashBackFragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public CashBackFragments getFragments() {
      return this.fragments;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.f(fields[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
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

    public static final class Mapper implements m_2<CashBack2> {
      final CashBackFragments.Mapper cashBackFragmentsFieldMapper = new CashBackFragments.Mapper();

      @Override
      public CashBack2 a(o_2 reader) {
        final String typename = reader.h(fields[0]);
        final CashBackFragments fragments = cashBackFragmentsFieldMapper.a(reader);
        return new CashBack2(typename, fragments);
      }
    }

    /**
     * It wraps one required CashBackRepresentableDetails2, read and written inline like the other
     * fragment holders.
     */
    public static class CashBackFragments {
      final CashBackRepresentableDetails2 cashBackRepresentableDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public CashBackFragments(
          CashBackRepresentableDetails2 cashBackRepresentableDetails) {
        this.cashBackRepresentableDetails = w.r_2.b(cashBackRepresentableDetails, "cashBackRepresentableDetails == null");
      }

      public CashBackRepresentableDetails2 getCashBackRepresentableDetails() {
        return this.cashBackRepresentableDetails;
      }

      public n_2 marshaller() {
        return new n_2() {
          @Override
          public void a(p_2 writer) {
            writer.c(cashBackRepresentableDetails.marshaller());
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

      public static final class Mapper implements m_2<CashBackFragments> {
        final CashBackRepresentableDetails2.Mapper cashBackRepresentableDetailsFieldMapper = new CashBackRepresentableDetails2.Mapper();

        static final r_2[] $fields = {
            r_2.d("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public CashBackFragments a(o_2 reader) {
          final CashBackRepresentableDetails2 cashBackRepresentableDetails = reader.c($fields[0],
            new o_2.c_2<CashBackRepresentableDetails2>() {
            @Override
            public CashBackRepresentableDetails2 a(o_2 reader) {
              return cashBackRepresentableDetailsFieldMapper.a(reader);
            }
          });
          return new CashBackFragments(cashBackRepresentableDetails);
        }
      }
    }
  }

  /**
   * This is the same shape as UrlAction2. It is used as the element type of the optional analytics
   * list, and its label is "Analytic".
   */
  public static class Analytic2 {
    static final r_2[] fields = {
        r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final AnalyticFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Analytic2(String typename, AnalyticFragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public AnalyticFragments getFragments() {
      return this.fragments;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.f(fields[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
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

    public static final class Mapper implements m_2<Analytic2> {
      final AnalyticFragments.Mapper analyticFragmentsFieldMapper = new AnalyticFragments.Mapper();

      @Override
      public Analytic2 a(o_2 reader) {
        final String typename = reader.h(fields[0]);
        final AnalyticFragments fragments = analyticFragmentsFieldMapper.a(reader);
        return new Analytic2(typename, fragments);
      }
    }

    /**
     * It wraps one required AnalyticPropertyDetails, read and written inline like the other
     * fragment holders.
     */
    public static class AnalyticFragments {
      final AnalyticPropertyDetails analyticPropertyDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public AnalyticFragments(
          AnalyticPropertyDetails analyticPropertyDetails) {
        this.analyticPropertyDetails = w.r_2.b(analyticPropertyDetails, "analyticPropertyDetails == null");
      }

      public AnalyticPropertyDetails getAnalyticPropertyDetails() {
        return this.analyticPropertyDetails;
      }

      public n_2 marshaller() {
        return new n_2() {
          @Override
          public void a(p_2 writer) {
            writer.c(analyticPropertyDetails.marshaller());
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

      public static final class Mapper implements m_2<AnalyticFragments> {
        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

        static final r_2[] $fields = {
            r_2.d("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public AnalyticFragments a(o_2 reader) {
          final AnalyticPropertyDetails analyticPropertyDetails = reader.c($fields[0],
            new o_2.c_2<AnalyticPropertyDetails>() {
            @Override
            public AnalyticPropertyDetails a(o_2 reader) {
              return analyticPropertyDetailsFieldMapper.a(reader);
            }
          });
          return new AnalyticFragments(analyticPropertyDetails);
        }
      }
    }
  }

  /**
   * This is the same shape as UrlAction2, backing the required activationDetails field. Its label
   * matches the class name.
   */
  public static class ActivationDetails {
    static final r_2[] fields = {
        r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final ActivationDetailsFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ActivationDetails(String typename, ActivationDetailsFragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public ActivationDetailsFragments getFragments() {
      return this.fragments;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.f(fields[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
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

    public static final class Mapper implements m_2<ActivationDetails> {
      final ActivationDetailsFragments.Mapper activationDetailsFragmentsFieldMapper = new ActivationDetailsFragments.Mapper();

      @Override
      public ActivationDetails a(o_2 reader) {
        final String typename = reader.h(fields[0]);
        final ActivationDetailsFragments fragments = activationDetailsFragmentsFieldMapper.a(reader);
        return new ActivationDetails(typename, fragments);
      }
    }

    /**
     * It wraps one required OfferItemActivationDetails2, read and written inline like the other
     * fragment holders.
     */
    public static class ActivationDetailsFragments {
      final OfferItemActivationDetails2 offerItemActivationDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public ActivationDetailsFragments(
          OfferItemActivationDetails2 offerItemActivationDetails) {
        this.offerItemActivationDetails = w.r_2.b(offerItemActivationDetails, "offerItemActivationDetails == null");
      }

      public OfferItemActivationDetails2 getOfferItemActivationDetails() {
        return this.offerItemActivationDetails;
      }

      public n_2 marshaller() {
        return new n_2() {
          @Override
          public void a(p_2 writer) {
            writer.c(offerItemActivationDetails.marshaller());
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

      public static final class Mapper implements m_2<ActivationDetailsFragments> {
        final OfferItemActivationDetails2.Mapper offerItemActivationDetailsFieldMapper = new OfferItemActivationDetails2.Mapper();

        static final r_2[] $fields = {
            r_2.d("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public ActivationDetails.ActivationDetailsFragments a(o_2 reader) {
          final OfferItemActivationDetails2 offerItemActivationDetails = reader.c($fields[0],
            new o_2.c_2<OfferItemActivationDetails2>() {
            @Override
            public OfferItemActivationDetails2 a(o_2 reader) {
              return offerItemActivationDetailsFieldMapper.a(reader);
            }
          });
          return new ActivationDetailsFragments(offerItemActivationDetails);
        }
      }
    }
  }
}
