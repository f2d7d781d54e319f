package app.feed;

import java.util.Collections;

public class CardTypeDetails {

  /**
   * marshaller and Mapper look up each entry by index, so the order must stay as it is: __typename
   * at 0, name at 1, icon at 2.
   */
  static final u.r_2[] $responseFields = {
    u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
    u.r_2.h("name", "name", null, false, Collections.emptyList()),
    u.r_2.g("icon", "icon", null, false, Collections.emptyList())
  };

  final String typename;

  final String name;

  final Icon icon;

  private transient volatile String toStringCache;

  private transient volatile int hashCodeCache;

  private transient volatile boolean hashCodeComputed;

  /**
   * All three arguments go through the same call, each with a message naming its field. equals,
   * hashCode, toString and marshaller then use them with no null check.
   */
  public CardTypeDetails(String typename, String name, Icon icon) {
    this.typename = w.r_2.b(typename, "__typename == null");
    this.name = w.r_2.b(name, "name == null");
    this.icon = w.r_2.b(icon, "icon == null");
  }

  public String getName() {
    return this.name;
  }

  public Icon getIcon() {
    return this.icon;
  }

  public w.n_2 marshaller() {
    return new w.n_2() {
      @Override
      public void a(w.p_2 writer) {
        // The writes follow the index order of $responseFields, which is also the order Mapper
        // reads them in.
        writer.f($responseFields[0], typename);
        writer.f($responseFields[1], name);
        writer.a($responseFields[2], icon.marshaller());
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CardTypeDetails) {
      CardTypeDetails that = (CardTypeDetails) o;
      // typename is part of equality, so a different __typename makes two objects unequal even
      // when name and icon match.
      return typename.equals(that.typename) && name.equals(that.name) && icon.equals(that.icon);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The cache holds only if the hash codes of typename, name and icon never change after the
    // first call. Two threads may both compute the value, and both get the same result.
    if (!hashCodeComputed) {
      int h = 1;
      // Each field multiplies the running value by 1000003 and then XORs in its hash, with int
      // overflow wrapping. For one field x the result is 1000003 ^ x.
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= icon.hashCode();
      hashCodeCache = h;
      // This is set after hashCodeCache and both are volatile, so a thread that reads true also
      // sees the stored hash. If the two writes were swapped, a reader could see true and return
      // 0.
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  @Override
  public String toString() {
    // Concurrent first calls may each build the same string, and whichever write lands last is
    // kept.
    if (toStringCache == null) {
      StringBuilder builder = new StringBuilder("CardTypeDetails{");
      builder.append("__typename=").append(typename).append(", ");
      builder.append("name=").append(name).append(", ");
      builder.append("icon=").append(icon).append("}");
      toStringCache = builder.toString();
    }
    return toStringCache;
  }

  public static final class Mapper implements w.m_2<CardTypeDetails> {
    /**
     * It is created once per Mapper and reused for every icon this Mapper reads.
     */
    final Icon.Mapper iconFieldMapper = new Icon.Mapper();

    @Override
    public CardTypeDetails a(w.o_2 reader) {
      final String __typename = reader.h($responseFields[0]);
      final String name = reader.h($responseFields[1]);
      final Icon icon = reader.d($responseFields[2], new w.o_2.c_2<Icon>() {
        @Override
        public Icon a(w.o_2 reader) {
          return iconFieldMapper.a(reader);
        }
      });
      return new CardTypeDetails(__typename, name, icon);
    }
  }

  public static class Icon {

    static final u.r_2[] $responseFields = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final IconFragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Icon(String typename, IconFragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public IconFragments getFragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f($responseFields[0], typename);
          // The fragment fields go into the same writer, not a nested object, which matches how
          // Mapper reads them from the same response object.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Icon) {
        Icon that = (Icon) o;
        return typename.equals(that.typename) && fragments.equals(that.fragments);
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
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder("Icon{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("fragments=").append(fragments).append("}");
        toStringCache = builder.toString();
      }
      return toStringCache;
    }

    public static final class Mapper implements w.m_2<Icon> {
      final IconFragments.Mapper iconFragmentsFieldMapper = new IconFragments.Mapper();

      @Override
      public Icon a(w.o_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        // Fragment fields are read from the same response object
        final IconFragments fragments = iconFragmentsFieldMapper.a(reader);
        return new Icon(__typename, fragments);
      }
    }

    public static class IconFragments {

      final ImageDetails imageDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public IconFragments(ImageDetails imageDetails) {
        this.imageDetails = w.r_2.b(imageDetails, "imageDetails == null");
      }

      public ImageDetails getImageDetails() {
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
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof IconFragments) {
          IconFragments that = (IconFragments) o;
          return imageDetails.equals(that.imageDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          // With a single field the result is 1000003 ^ imageDetails.hashCode().
          h *= 1000003;
          h ^= imageDetails.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          StringBuilder builder = new StringBuilder("Fragments{");
          builder.append("imageDetails=").append(imageDetails).append("}");
          toStringCache = builder.toString();
        }
        return toStringCache;
      }

      public static final class Mapper implements w.m_2<IconFragments> {
        static final u.r_2[] $responseFields = {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();

        @Override
        public IconFragments a(w.o_2 reader) {
          // Entry 0 here comes from this Mapper's own array, not from Icon.$responseFields.
          final ImageDetails imageDetails = reader.c($responseFields[0], new w.o_2.c_2<ImageDetails>() {
            @Override
            public ImageDetails a(w.o_2 reader) {
              return imageDetailsFieldMapper.a(reader);
            }
          });

          return new IconFragments(imageDetails);
        }
      }
    }
  }
}
