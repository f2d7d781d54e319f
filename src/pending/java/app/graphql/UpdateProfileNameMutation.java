package app.graphql;

import app.feed.ToastDetails;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each instance holds one fixed pair of names. The request text and field tables are static and
 * shared by all instances.
 */
public final class UpdateProfileNameMutation implements u.m_2<UpdateProfileNameMutation.Data, UpdateProfileNameMutation.Data, UpdateProfileNameMutation.Variables> {
  /**
   * The selection set must stay in step with the $fields tables, marshallers and Mappers below. A
   * field added in one place and not the others is never read or written.
   */
  public static final String QUERY_DOCUMENT = w.k_2.a(
    "mutation UpdateProfileName($firstName: String!, $lastName: String!) {\n"
        + "  updateProfileName(firstName: $firstName, lastName: $lastName) {\n"
        + "    __typename\n"
        + "    firstName\n"
        + "    lastName\n"
        + "    toast {\n"
        + "      __typename\n"
        + "      ... toastDetails\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment toastDetails on Toast {\n"
        + "  __typename\n"
        + "  message\n"
        + "  duration\n"
        + "}"
  );

  /**
   * Must match the operation name declared in QUERY_DOCUMENT.
   */
  public static final u.o_2 OPERATION_NAME = new u.o_2() {
    @Override
    public String name() {
      return "UpdateProfileName";
    }
  };

  private final UpdateProfileNameMutation.Variables variables;

  /**
   * Both names go through w.r_2.b here because the Variables constructor does no checks of its
   * own.
   */
  public UpdateProfileNameMutation(String firstName, String lastName) {
    w.r_2.b(firstName, "firstName == null");
    w.r_2.b(lastName, "lastName == null");
    variables = new UpdateProfileNameMutation.Variables(firstName, lastName);
  }

  // Operation identifier
  @Override
  public String d() {
    return "7ec4abe5e1f01080dab592a135c1b2c2b8b96fa89697bb259f92d451c88124ef";
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateProfileNameMutation.Data e(UpdateProfileNameMutation.Data data) {
    return data;
  }

  @Override
  public UpdateProfileNameMutation.Variables f() {
    return variables;
  }

  @Override
  public w.m_2<UpdateProfileNameMutation.Data> a() {
    return new Data.Mapper();
  }

  // Request body
  @Override
  public okio.ByteString c(boolean firstFlag, boolean secondFlag, u.t_2 adapters) {
    return w.h_2.a(this, firstFlag, secondFlag, adapters);
  }

  @Override
  public u.o_2 name() {
    return OPERATION_NAME;
  }

  /**
   * The map keys and the names written in b() must be the same, and must match $firstName and
   * $lastName in QUERY_DOCUMENT.
   */
  public static final class Variables extends u.n_2.c_2 {
    private final String firstName;

    private final String lastName;

    /**
     * LinkedHashMap keeps insertion order, so c() lists firstName before lastName. Being
     * transient, the map is excluded from Java serialization; only the two String fields are
     * serialized.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String firstName, String lastName) {
      this.firstName = firstName;
      this.lastName = lastName;
      this.valueMap.put("firstName", firstName);
      this.valueMap.put("lastName", lastName);
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public w.f_2 b() {
      return new w.f_2() {
        @Override
        public void a(w.g_2 writer) throws IOException {
          writer.f("firstName", firstName);
          writer.f("lastName", lastName);
        }
      };
    }
  }

  public static class Data implements u.n_2.b_2 {
    /**
     * Each variableName entry names a key in Variables. Renaming a variable means changing both
     * places.
     */
    static final u.r_2[] $fields = {u.r_2.g("updateProfileName", "updateProfileName", new w.q_2<>(2)
      .b("firstName", new w.q_2<>(2)
        .b("kind", "Variable")
        .b("variableName", "firstName")
      .a())
      .b("lastName", new w.q_2<>(2)
        .b("kind", "Variable")
        .b("variableName", "lastName")
      .a())
    .a(), false, Collections.emptyList())};

    final UpdateProfileNameMutation.UpdateProfileName updateProfileName;

    /**
     * These caches are filled lazily. That is sound only because every field is final and set in
     * the constructor.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdateProfileNameMutation.UpdateProfileName updateProfileName) {
      this.updateProfileName = w.r_2.b(updateProfileName, "updateProfileName == null");
    }

    public UpdateProfileNameMutation.UpdateProfileName getUpdateProfileName() {
      return this.updateProfileName;
    }

    @Override
    public w.n_2 a() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.a($fields[0], updateProfileName.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateProfileName=" + updateProfileName
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateProfileNameMutation.Data) {
        UpdateProfileNameMutation.Data that = (UpdateProfileNameMutation.Data) o;
        // updateProfileName is dereferenced without a null check, so equals relies on it never
        // being null.
        return this.updateProfileName.equals(that.updateProfileName);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With one field the result is h = 1000003 ^ updateProfileName.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= updateProfileName.hashCode();
        // The hash is stored before the flag is set. Because the flag is volatile, a thread that
        // sees it as true also sees the stored hash. Threads that race both compute the same
        // value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements w.m_2<UpdateProfileNameMutation.Data> {
      final UpdateProfileNameMutation.UpdateProfileName.Mapper updateProfileNameFieldMapper = new UpdateProfileNameMutation.UpdateProfileName.Mapper();

      @Override
      public UpdateProfileNameMutation.Data a(w.o_2 reader) {
        // updateProfileNameFieldMapper is created once per Mapper and reused for every read.
        final UpdateProfileNameMutation.UpdateProfileName updateProfileName = reader.d($fields[0], new w.o_2.c_2<UpdateProfileNameMutation.UpdateProfileName>() {
          @Override
          public UpdateProfileNameMutation.UpdateProfileName a(w.o_2 reader) {
            return updateProfileNameFieldMapper.a(reader);
          }
        });
        return new UpdateProfileNameMutation.Data(updateProfileName);
      }
    }
  }

  public static class UpdateProfileName {
    /**
     * The array order is the index order that marshaller and Mapper rely on: 0 is __typename, 1 is
     * firstName, 2 is lastName, 3 is toast. Reordering it means changing every index below.
     */
    static final u.r_2[] $fields = {u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.h("firstName", "firstName", null, false, Collections.emptyList()), u.r_2.h("lastName", "lastName", null, false, Collections.emptyList()), u.r_2.g("toast", "toast", null, false, Collections.emptyList())};

    final String __typename;

    final String firstName;

    final String lastName;

    final UpdateProfileNameMutation.Toast2 toast;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * equals and hashCode dereference all four fields without null checks.
     */
    public UpdateProfileName(String __typename, String firstName,
        String lastName, UpdateProfileNameMutation.Toast2 toast) {
      this.__typename = w.r_2.b(__typename, "__typename == null");
      this.firstName = w.r_2.b(firstName, "firstName == null");
      this.lastName = w.r_2.b(lastName, "lastName == null");
      this.toast = w.r_2.b(toast, "toast == null");
    }

    public String getFirstName() {
      return this.firstName;
    }

    public String getLastName() {
      return this.lastName;
    }

    public UpdateProfileNameMutation.Toast2 getToast() {
      return this.toast;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f($fields[0], __typename);
          writer.f($fields[1], firstName);
          writer.f($fields[2], lastName);
          writer.a($fields[3], toast.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateProfileName{"
          + "__typename=" + __typename + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
          + "toast=" + toast
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateProfileNameMutation.UpdateProfileName) {
        UpdateProfileNameMutation.UpdateProfileName that = (UpdateProfileNameMutation.UpdateProfileName) o;
        return this.__typename.equals(that.__typename)
         && this.firstName.equals(that.firstName)
         && this.lastName.equals(that.lastName)
         && this.toast.equals(that.toast);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and then XORs the next field, in declaration order. Int
        // overflow wraps, as Java defines it. Changing the field order changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= firstName.hashCode();
        h *= 1000003;
        h ^= lastName.hashCode();
        h *= 1000003;
        h ^= toast.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements w.m_2<UpdateProfileNameMutation.UpdateProfileName> {
      final UpdateProfileNameMutation.Toast2.Mapper toast2FieldMapper = new UpdateProfileNameMutation.Toast2.Mapper();

      @Override
      public UpdateProfileNameMutation.UpdateProfileName a(w.o_2 reader) {
        // Fields are read in $fields index order, the same order marshaller writes them.
        final String __typename = reader.h($fields[0]);
        final String firstName = reader.h($fields[1]);
        final String lastName = reader.h($fields[2]);
        final UpdateProfileNameMutation.Toast2 toast = reader.d($fields[3], new w.o_2.c_2<UpdateProfileNameMutation.Toast2>() {
          @Override
          public UpdateProfileNameMutation.Toast2 a(w.o_2 reader) {
            return toast2FieldMapper.a(reader);
          }
        });
        return new UpdateProfileNameMutation.UpdateProfileName(__typename, firstName, lastName, toast);
      }
    }
  }

  /**
   * Holds the toastDetails fragment spread. In the selection the fragment's fields sit beside
   * __typename, not under a nested key.
   */
  public static class Toast2 {
    static final u.r_2[] $fields = {u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())};

    final String __typename;

    private final UpdateProfileNameMutation.Toast2.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Toast2(String __typename, UpdateProfileNameMutation.Toast2.Fragments fragments) {
      this.__typename = w.r_2.b(__typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public UpdateProfileNameMutation.Toast2.Fragments getFragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f($fields[0], __typename);
          // The fragment's fields are written through the same writer, so they are flattened into
          // this object's level.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Toast{"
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
      if (o instanceof UpdateProfileNameMutation.Toast2) {
        UpdateProfileNameMutation.Toast2 that = (UpdateProfileNameMutation.Toast2) o;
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

    public static final class Mapper implements w.m_2<UpdateProfileNameMutation.Toast2> {
      final UpdateProfileNameMutation.Toast2.Fragments.Mapper fragmentsFieldMapper = new UpdateProfileNameMutation.Toast2.Fragments.Mapper();

      @Override
      public UpdateProfileNameMutation.Toast2 a(w.o_2 reader) {
        final String __typename = reader.h($fields[0]);
        // The fragment is built from the same reader as __typename, not from a nested object.
        final UpdateProfileNameMutation.Toast2.Fragments fragments = fragmentsFieldMapper.a(reader);
        return new UpdateProfileNameMutation.Toast2(__typename, fragments);
      }
    }

    public static class Fragments {
      final ToastDetails toastDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ToastDetails toastDetails) {
        this.toastDetails = w.r_2.b(toastDetails, "toastDetails == null");
      }

      public ToastDetails getToastDetails() {
        return this.toastDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(toastDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "toastDetails=" + toastDetails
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
          return this.toastDetails.equals(that.toastDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= toastDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements w.m_2<Fragments> {
        static final u.r_2[] $fields = {u.r_2.d("__typename", "__typename", Collections.emptyList())};

        /**
         * Created once and reused for every read by this Mapper.
         */
        final ToastDetails.Mapper toastDetailsFieldMapper = new ToastDetails.Mapper();

        @Override
        public Fragments a(w.o_2 reader) {
          final ToastDetails toastDetails = reader.c($fields[0], new w.o_2.c_2<ToastDetails>() {
            @Override
            public ToastDetails a(w.o_2 reader) {
              return toastDetailsFieldMapper.a(reader);
            }
          });
          return new Fragments(toastDetails);
        }
      }
    }
  }
}
