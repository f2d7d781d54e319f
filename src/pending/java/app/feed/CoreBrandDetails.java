package app.feed;

import dosh.schema.model.authed.type.CustomType;
import java.util.Collections;

/**
 * Response model of the CoreBrandDetails fragment.
 */
public class CoreBrandDetails {
  /**
   * The marshaller and the Mapper read and write these entries by index, so this order must stay
   * fixed. logo is the only entry with true as the fourth argument, and it is the only field the
   * constructor leaves unchecked.
   */
  static final u.r_2[] FIELDS = new u.r_2[] {
    u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
    u.r_2.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    u.r_2.h("name", "name", null, false, Collections.emptyList()),
    u.r_2.g("logo", "logo", null, true, Collections.emptyList())
  };

  final String typename;

  final String id;

  final String name;

  final Logo logo;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  /**
   * typename, id and name pass through the null check, and equals and hashCode dereference them
   * without guards. logo may be null.
   */
  public CoreBrandDetails(String __typename, String id, String name, Logo logo) {
    this.typename = w.r_2.b(__typename, "__typename == null");
    this.id = w.r_2.b(id, "id == null");
    this.name = w.r_2.b(name, "name == null");
    this.logo = logo;
  }

  public String id() {
    return this.id;
  }

  public String name() {
    return this.name;
  }

  public Logo logo() {
    return this.logo;
  }

  public w.n_2 marshaller() {
    return new w.n_2() {
      @Override
      public void a(w.p_2 writer) {
        writer.f(FIELDS[0], CoreBrandDetails.this.typename);
        // The cast requires FIELDS[1] to be a u.r_2.d, so that entry must keep being built with
        // CustomType.ID.
        writer.g((u.r_2.d) FIELDS[1], CoreBrandDetails.this.id);
        writer.f(FIELDS[2], CoreBrandDetails.this.name);
        // A null logo is written as a null marshaller rather than being skipped.
        writer.a(FIELDS[3], CoreBrandDetails.this.logo != null ? CoreBrandDetails.this.logo.marshaller() : null);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CoreBrandDetails) {
      CoreBrandDetails that = (CoreBrandDetails) o;
      // Two null logos compare equal. The other fields use plain equals because the constructor
      // has checked them.
      return this.typename.equals(that.typename) && this.id.equals(that.id) && this.name.equals(that.name) && (this.logo == null ? that.logo == null : this.logo.equals(that.logo));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is (((1000003 ^ typename) * 1000003 ^ id) * 1000003 ^ name) * 1000003 ^ logo, with
    // int overflow wrapping. A null logo XORs in 0, leaving the last product unchanged.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= (logo == null) ? 0 : logo.hashCode();
      // The value must be written before the flag. Both are volatile, so a reader that sees the
      // flag set also sees the finished hash.
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    if (cachedToString == null) {
      cachedToString = "CoreBrandDetails{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "logo=" + logo
        + "}";
    }
    return cachedToString;
  }

  public static class Logo {
    /**
     * Only FIELDS[0] is used in this class. The ImageDetails fragment uses the FIELDS in
     * Fragments.Mapper.
     */
    static final u.r_2[] FIELDS = new u.r_2[] {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Logo.Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Logo(String __typename,
        Fragments fragments) {
      this.typename = w.r_2.b(__typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(FIELDS[0], Logo.this.typename);
          // fragment fields go into the same response object
          Logo.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Logo) {
        Logo that = (Logo) o;
        return this.typename.equals(that.typename)
                && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Logo{"
                  + "__typename=" + typename + ", "
                  + "fragments=" + fragments
                  + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements w.m_2<Logo> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Logo a(w.o_2 reader) {
        final String __typename = reader.h(FIELDS[0]);
        // The fragment is read from the same reader as __typename, so ImageDetails comes from the
        // logo object itself.
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new Logo(__typename, fragments);
      }
    }

    public static class Fragments {
      final ImageDetails imageDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(ImageDetails imageDetails) {
        this.imageDetails = w.r_2.b(imageDetails, "imageDetails == null");
      }

      public ImageDetails imageDetails() {
        return this.imageDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(Fragments.this.imageDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.imageDetails.equals(that.imageDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= imageDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
                    + "imageDetails=" + imageDetails
                    + "}";
        }
        return cachedToString;
      }

      public static final class Mapper implements w.m_2<Fragments> {
        static final u.r_2[] FIELDS = new u.r_2[] {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
          };

        final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();

        @Override
        public Fragments a(w.o_2 reader) {
          // The result must be non-null, because the constructor checks it and equals and hashCode
          // dereference it.
          final ImageDetails imageDetails = reader.c(FIELDS[0], new w.o_2.c_2<ImageDetails>() {
            @Override
            public ImageDetails a(w.o_2 reader) {
              return imageDetailsFieldMapper.a(reader);
            }
          });
          return new Fragments(imageDetails);
        }
      }
    }
  }

  public static final class Mapper implements w.m_2<CoreBrandDetails> {
    final Logo.Mapper logoFieldMapper = new Logo.Mapper();

    @Override
    public CoreBrandDetails a(w.o_2 reader) {
      final String __typename = reader.h(FIELDS[0]);
      // The cast has the same requirement as in the marshaller: FIELDS[1] must stay the
      // CustomType.ID entry.
      final String id = (String) reader.b((u.r_2.d) FIELDS[1]);
      final String name = reader.h(FIELDS[2]);
      // A null logo from the reader is kept as null and accepted by the constructor.
      final Logo logo = reader.d(FIELDS[3], new w.o_2.c_2<Logo>() {
        @Override
        public Logo a(w.o_2 reader) {
          return logoFieldMapper.a(reader);
        }
      });
      return new CoreBrandDetails(__typename, id, name, logo);
    }
  }
}
