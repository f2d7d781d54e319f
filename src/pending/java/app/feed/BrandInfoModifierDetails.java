package app.feed;

import java.util.Collections;

public class BrandInfoModifierDetails {
  static final u.r_2[] FIELDS = new u.r_2[] {
    u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
    u.r_2.g("background", "background", null, false, Collections.emptyList())
  };

  final String __typename;

  final Background background;

  /**
   * These caches are transient, so after Java deserialization they start at null, 0 and false and
   * are rebuilt on first use. Caching once relies on every field being final.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public BrandInfoModifierDetails(String __typename, Background background) {
    this.__typename = w.r_2.b(__typename, "__typename == null");
    this.background = w.r_2.b(background, "background == null");
  }

  public Background background() {
    return this.background;
  }

  public w.n_2 marshaller() {
    return new w.n_2() {
      @Override
      public void a(w.p_2 writer) {
        writer.f(FIELDS[0], __typename);
        writer.a(FIELDS[1], background.marshaller());
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "BrandInfoModifierDetails{"
        + "__typename=" + __typename + ", "
        + "background=" + background
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Using instanceof lets an instance of a subclass with equal fields compare equal.
    if (o instanceof BrandInfoModifierDetails) {
      BrandInfoModifierDetails that = (BrandInfoModifierDetails) o;
      return this.__typename.equals(that.__typename)
       && this.background.equals(that.background);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003 and then XORs in the next field, so field order changes
      // the result. Overflow wraps as plain int arithmetic.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= background.hashCode();
      $hashCode = h;
      // The flag is set after $hashCode, and both are volatile, so a thread that sees true also
      // sees the stored hash. Racing threads may each compute it, always to the same value.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static class Background {
    static final u.r_2[] FIELDS = new u.r_2[] {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Background(String __typename, Fragments fragments) {
      this.__typename = w.r_2.b(__typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(FIELDS[0], __typename);
          // The fragment fields are written into this same writer, beside __typename, while the
          // outer marshaller puts background under a field of its own.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Background{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Background) {
        Background that = (Background) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments {
      final ImageDetails imageDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.imageDetails.equals(that.imageDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          // As a worked number, an imageDetails hash of 0 gives 1000003.
          h *= 1000003;
          h ^= imageDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements w.m_2<Fragments> {
        static final u.r_2[] FIELDS = new u.r_2[] {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final ImageDetails.ImageDetailsMapper imageDetailsFieldMapper = new ImageDetails.ImageDetailsMapper();

        @Override
        public Fragments a(w.o_2 reader) {
          // FIELDS here is FragmentsMapper's own single-entry array, not the enclosing one.
          ImageDetails imageDetails = reader.c(FIELDS[0], new w.o_2.c_2<ImageDetails>() {
            @Override
            public ImageDetails a(w.o_2 reader) {
              return imageDetailsFieldMapper.a(reader);
            }
          });
          return new Fragments(imageDetails);
        }
      }
    }

    public static final class BackgroundMapper implements w.m_2<Background> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Background a(w.o_2 reader) {
        // Inside Background, FIELDS resolves to Background.FIELDS rather than the outer array, so
        // this is that array's first entry.
        final String __typename = reader.h(FIELDS[0]);
        // This matches the marshaller: fragments are read from this same reader rather than from a
        // nested field, so they see the Background object's own level.
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new Background(__typename, fragments);
      }
    }
  }

  public static final class BrandInfoModifierDetailsMapper implements w.m_2<BrandInfoModifierDetails> {
    final Background.BackgroundMapper backgroundFieldMapper = new Background.BackgroundMapper();

    @Override
    public BrandInfoModifierDetails a(w.o_2 reader) {
      // Here FIELDS is the outer class's array, and FIELDS[1] below is "background".
      final String __typename = reader.h(FIELDS[0]);
      final Background background = reader.d(FIELDS[1], new w.o_2.c_2<Background>() {
        @Override
        public Background a(w.o_2 reader) {
          return backgroundFieldMapper.a(reader);
        }
      });
      return new BrandInfoModifierDetails(__typename, background);
    }
  }
}
