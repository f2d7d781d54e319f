package app.graphql;

import app.feed.PhoneDetails;
import app.feed.ToastDetails;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Operation for the VerifyNewPhoneNumber mutation. It holds the two required variables, the
 * document text, and mappers that turn the response into Data. The first two type arguments are
 * both Data, so e() can return its input unchanged.
 */
public final class VerifyNewPhoneNumberMutation implements u.m_2<VerifyNewPhoneNumberMutation.Data, VerifyNewPhoneNumberMutation.Data, VerifyNewPhoneNumberMutation.Variables> {
  /**
   * The document defines both fragments it spreads, so renaming phoneDetails or toastDetails in
   * one place but not the other breaks it. Every selected object also asks for __typename, which
   * each mapper reads first.
   */
  public static final String QUERY_DOCUMENT = w.k_2.a(
    "mutation VerifyNewPhoneNumber($token: String!, $code: String!) {\n"
        + "  verifyNewPhoneNumber(token: $token, code: $code) {\n"
        + "    __typename\n"
        + "    phone {\n"
        + "      __typename\n"
        + "      ... phoneDetails\n"
        + "    }\n"
        + "    toast {\n"
        + "      __typename\n"
        + "      ... toastDetails\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment phoneDetails on Phone {\n"
        + "  __typename\n"
        + "  countryCode\n"
        + "  phoneNumber\n"
        + "  displayablePhoneNumber\n"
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
      return "VerifyNewPhoneNumber";
    }
  };

  private final VerifyNewPhoneNumberMutation.Variables variables;

  /**
   * Both values are declared String! in the document. Each goes through w.r_2.b before Variables
   * is built.
   */
  public VerifyNewPhoneNumberMutation(String token, String code) {
    w.r_2.b(token, "token == null");
    w.r_2.b(code, "code == null");
    variables = new VerifyNewPhoneNumberMutation.Variables(token, code);
  }

  @Override
  public w.m_2<VerifyNewPhoneNumberMutation.Data> a() {
    return new VerifyNewPhoneNumberMutation.Data.Mapper();
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public okio.ByteString c(boolean autoPersistQueries,
      boolean withQueryDocument, u.t_2 scalarTypeAdapters) {
    return w.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * A fixed value for this operation that does not vary with token or code.
   */
  @Override
  public String d() {
    return "cb316b08df508a168cb6ca97c45d2274e62ba6b073e0877a638aa4784edd0a56";
  }

  @Override
  public VerifyNewPhoneNumberMutation.Variables f() {
    return variables;
  }

  /**
   * Wrapped and returned data share the Data type, so no conversion happens here.
   */
  @Override
  public VerifyNewPhoneNumberMutation.Data e(VerifyNewPhoneNumberMutation.Data data) {
    return data;
  }

  @Override
  public u.o_2 name() {
    return OPERATION_NAME;
  }

  public static class Data implements u.n_2.b_2 {
    /**
     * Binds the token and code arguments to variables of the same names. These names must match
     * the $token and $code declared in QUERY_DOCUMENT and the keys that Variables writes.
     */
    static final u.r_2[] $responseFields = new u.r_2[] {
      u.r_2.g("verifyNewPhoneNumber", "verifyNewPhoneNumber", new w.q_2<String, Object>(2).b("token", new w.q_2<String, Object>(2).b("kind", "Variable").b("variableName", "token").a()).b("code", new w.q_2<String, Object>(2).b("kind", "Variable").b("variableName", "code").a()).a(), false, Collections.emptyList())
    };

    final VerifyNewPhoneNumberMutation.VerifyNewPhoneNumber verifyNewPhoneNumber;

    /**
     * Caches for toString and hashCode. They are transient so they are not serialized, and
     * volatile so a value computed on one thread is seen by others.
     */
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    /**
     * A separate flag is needed because 0 is a valid hash and cannot mark the cache as empty.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(VerifyNewPhoneNumberMutation.VerifyNewPhoneNumber verifyNewPhoneNumber) {
      this.verifyNewPhoneNumber = w.r_2.b(verifyNewPhoneNumber, "verifyNewPhoneNumber == null");
    }

    public VerifyNewPhoneNumberMutation.VerifyNewPhoneNumber getVerifyNewPhoneNumber() {
      return this.verifyNewPhoneNumber;
    }

    @Override
    public w.n_2 a() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.a($responseFields[0], verifyNewPhoneNumber.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call from final fields and reused afterwards.
      if ($toString == null) {
        $toString = "Data{"
          + "verifyNewPhoneNumber=" + verifyNewPhoneNumber
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VerifyNewPhoneNumberMutation.Data) {
        VerifyNewPhoneNumberMutation.Data that = (VerifyNewPhoneNumberMutation.Data) o;
        return this.verifyNewPhoneNumber.equals(that.verifyNewPhoneNumber);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field is mixed in as h = h * 1000003 ^ fieldHash. With one field whose hash is 5,
        // the result is 1000003 ^ 5 = 1000006.
        h *= 1000003;
        h ^= verifyNewPhoneNumber.hashCode();
        // The hash is stored before the flag is set. A thread that reads the volatile flag as true
        // therefore also sees this value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements w.m_2<VerifyNewPhoneNumberMutation.Data> {
      final VerifyNewPhoneNumberMutation.VerifyNewPhoneNumber.Mapper verifyNewPhoneNumberFieldMapper = new VerifyNewPhoneNumberMutation.VerifyNewPhoneNumber.Mapper();

      @Override
      public VerifyNewPhoneNumberMutation.Data a(w.o_2 reader) {
        final VerifyNewPhoneNumberMutation.VerifyNewPhoneNumber verifyNewPhoneNumber = reader.d($responseFields[0], new w.o_2.c_2<VerifyNewPhoneNumberMutation.VerifyNewPhoneNumber>() {
          @Override
          public VerifyNewPhoneNumberMutation.VerifyNewPhoneNumber a(w.o_2 reader) {
            return verifyNewPhoneNumberFieldMapper.a(reader);
          }
        });
        return new VerifyNewPhoneNumberMutation.Data(verifyNewPhoneNumber);
      }
    }
  }

  public static class VerifyNewPhoneNumber {
    /**
     * This order fixes the index each marshaller and mapper uses: 0 is the typename, 1 the phone,
     * 2 the toast.
     */
    static final u.r_2[] $responseFields = new u.r_2[] {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.g("phone", "phone", null, false, Collections.emptyList()),
      u.r_2.g("toast", "toast", null, false, Collections.emptyList())
    };

    final String __typename;

    final VerifyNewPhoneNumberMutation.Phone2 phone;

    final VerifyNewPhoneNumberMutation.Toast2 toast;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public VerifyNewPhoneNumber(String __typename, VerifyNewPhoneNumberMutation.Phone2 phone,
        VerifyNewPhoneNumberMutation.Toast2 toast) {
      this.__typename = w.r_2.b(__typename, "__typename == null");
      this.phone = w.r_2.b(phone, "phone == null");
      this.toast = w.r_2.b(toast, "toast == null");
    }

    public VerifyNewPhoneNumberMutation.Phone2 getPhone() {
      return this.phone;
    }

    public VerifyNewPhoneNumberMutation.Toast2 getToast() {
      return this.toast;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          // Writes follow the order of $responseFields.
          writer.f($responseFields[0], __typename);
          writer.a($responseFields[1], phone.marshaller());
          writer.a($responseFields[2], toast.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "VerifyNewPhoneNumber{"
          + "__typename=" + __typename + ", "
          + "phone=" + phone + ", "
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
      if (o instanceof VerifyNewPhoneNumberMutation.VerifyNewPhoneNumber) {
        VerifyNewPhoneNumberMutation.VerifyNewPhoneNumber that = (VerifyNewPhoneNumberMutation.VerifyNewPhoneNumber) o;
        return this.__typename.equals(that.__typename)
         && this.phone.equals(that.phone)
         && this.toast.equals(that.toast);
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
        h ^= phone.hashCode();
        h *= 1000003;
        h ^= toast.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements w.m_2<VerifyNewPhoneNumberMutation.VerifyNewPhoneNumber> {
      final VerifyNewPhoneNumberMutation.Phone2.Mapper phoneFieldMapper = new VerifyNewPhoneNumberMutation.Phone2.Mapper();

      final VerifyNewPhoneNumberMutation.Toast2.Mapper toastFieldMapper = new VerifyNewPhoneNumberMutation.Toast2.Mapper();

      @Override
      public VerifyNewPhoneNumberMutation.VerifyNewPhoneNumber a(w.o_2 reader) {
        // The typename is read before the nested objects, in response-field order.
        final String __typename = reader.h($responseFields[0]);
        final VerifyNewPhoneNumberMutation.Phone2 phone = reader.d($responseFields[1], new w.o_2.c_2<VerifyNewPhoneNumberMutation.Phone2>() {
          @Override
          public VerifyNewPhoneNumberMutation.Phone2 a(w.o_2 reader) {
            return phoneFieldMapper.a(reader);
          }
        });
        final VerifyNewPhoneNumberMutation.Toast2 toast = reader.d($responseFields[2], new w.o_2.c_2<VerifyNewPhoneNumberMutation.Toast2>() {
          @Override
          public VerifyNewPhoneNumberMutation.Toast2 a(w.o_2 reader) {
            return toastFieldMapper.a(reader);
          }
        });
        return new VerifyNewPhoneNumberMutation.VerifyNewPhoneNumber(__typename, phone, toast);
      }
    }
  }

  /**
   * The selected phone, holding its __typename plus the phoneDetails fragment.
   */
  public static class Phone2 {
    static final u.r_2[] $responseFields = new u.r_2[] {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final VerifyNewPhoneNumberMutation.Phone2.Fragments fragments;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public Phone2(String __typename,
        VerifyNewPhoneNumberMutation.Phone2.Fragments fragments) {
      this.__typename = w.r_2.b(__typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public VerifyNewPhoneNumberMutation.Phone2.Fragments getFragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f($responseFields[0], __typename);
          // Given the Phone's own writer, so the fragment's fields land in this object beside
          // __typename rather than under a field of their own.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label uses the GraphQL type name Phone, not the class name.
        $toString = "Phone{"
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
      if (o instanceof VerifyNewPhoneNumberMutation.Phone2) {
        VerifyNewPhoneNumberMutation.Phone2 that = (VerifyNewPhoneNumberMutation.Phone2) o;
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

    public static final class Mapper implements w.m_2<VerifyNewPhoneNumberMutation.Phone2> {
      final VerifyNewPhoneNumberMutation.Phone2.Fragments.Mapper fragmentsFieldMapper = new VerifyNewPhoneNumberMutation.Phone2.Fragments.Mapper();

      @Override
      public VerifyNewPhoneNumberMutation.Phone2 a(w.o_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        // the fragment is read from the same object as the typename
        final VerifyNewPhoneNumberMutation.Phone2.Fragments fragments = fragmentsFieldMapper.a(reader);
        return new VerifyNewPhoneNumberMutation.Phone2(__typename, fragments);
      }
    }

    /**
     * Wraps the fragments spread on Phone; phoneDetails is the one selected.
     */
    public static class Fragments {
      final PhoneDetails phoneDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PhoneDetails phoneDetails) {
        this.phoneDetails = w.r_2.b(phoneDetails, "phoneDetails == null");
      }

      public PhoneDetails getPhoneDetails() {
        return this.phoneDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            // Writes the fragment into the enclosing writer with no field key of its own.
            writer.c(phoneDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "phoneDetails=" + phoneDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof VerifyNewPhoneNumberMutation.Phone2.Fragments) {
          VerifyNewPhoneNumberMutation.Phone2.Fragments that = (VerifyNewPhoneNumberMutation.Phone2.Fragments) o;
          return this.phoneDetails.equals(that.phoneDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= phoneDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements w.m_2<VerifyNewPhoneNumberMutation.Phone2.Fragments> {
        static final u.r_2[] $responseFields = new u.r_2[] {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final PhoneDetails.Mapper phoneDetailsFieldMapper = new PhoneDetails.Mapper();

        @Override
        public VerifyNewPhoneNumberMutation.Phone2.Fragments a(w.o_2 reader) {
          // The fragment is read from the reader of the enclosing Phone, the same object that
          // supplied its __typename.
          final PhoneDetails phoneDetails = reader.c($responseFields[0], new w.o_2.c_2<PhoneDetails>() {
            @Override
            public PhoneDetails a(w.o_2 reader) {
              return phoneDetailsFieldMapper.a(reader);
            }
          });
          return new VerifyNewPhoneNumberMutation.Phone2.Fragments(phoneDetails);
        }
      }
    }
  }

  /**
   * Same layout as Phone2, for the toast and its toastDetails fragment.
   */
  public static class Toast2 {
    static final u.r_2[] $responseFields = new u.r_2[] {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final VerifyNewPhoneNumberMutation.Toast2.Fragments fragments;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public Toast2(String __typename,
        VerifyNewPhoneNumberMutation.Toast2.Fragments fragments) {
      this.__typename = w.r_2.b(__typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public VerifyNewPhoneNumberMutation.Toast2.Fragments getFragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f($responseFields[0], __typename);
          // Uses the Toast's own writer, so the fragment's fields sit beside __typename.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Labelled with the GraphQL type name Toast.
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
      if (o instanceof VerifyNewPhoneNumberMutation.Toast2) {
        VerifyNewPhoneNumberMutation.Toast2 that = (VerifyNewPhoneNumberMutation.Toast2) o;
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

    public static final class Mapper implements w.m_2<VerifyNewPhoneNumberMutation.Toast2> {
      final VerifyNewPhoneNumberMutation.Toast2.Fragments.Mapper fragmentsFieldMapper = new VerifyNewPhoneNumberMutation.Toast2.Fragments.Mapper();

      @Override
      public VerifyNewPhoneNumberMutation.Toast2 a(w.o_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        // the fragment is read from the same object as the typename
        final VerifyNewPhoneNumberMutation.Toast2.Fragments fragments = fragmentsFieldMapper.a(reader);
        return new VerifyNewPhoneNumberMutation.Toast2(__typename, fragments);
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
        if (o instanceof VerifyNewPhoneNumberMutation.Toast2.Fragments) {
          VerifyNewPhoneNumberMutation.Toast2.Fragments that = (VerifyNewPhoneNumberMutation.Toast2.Fragments) o;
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

      public static final class Mapper implements w.m_2<VerifyNewPhoneNumberMutation.Toast2.Fragments> {
        static final u.r_2[] $responseFields = new u.r_2[] {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final ToastDetails.Mapper toastDetailsFieldMapper = new ToastDetails.Mapper();

        @Override
        public VerifyNewPhoneNumberMutation.Toast2.Fragments a(w.o_2 reader) {
          final ToastDetails toastDetails = reader.c($responseFields[0], new w.o_2.c_2<ToastDetails>() {
            @Override
            public ToastDetails a(w.o_2 reader) {
              return toastDetailsFieldMapper.a(reader);
            }
          });
          return new VerifyNewPhoneNumberMutation.Toast2.Fragments(toastDetails);
        }
      }
    }
  }

  /**
   * Holds the values sent for $token and $code.
   */
  public static final class Variables extends u.n_2.c_2 {
    private final String token;

    private final String code;

    /**
     * LinkedHashMap keeps insertion order, so c() lists token before code, the same order b()
     * writes them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Has no check of its own; the outer constructor passes both values through w.r_2.b before
     * calling this.
     */
    Variables(String token, String code) {
      this.token = token;
      this.code = code;
      this.valueMap.put("token", token);
      this.valueMap.put("code", code);
    }

    @Override
    public w.f_2 b() {
      return new w.f_2() {
        @Override
        public void a(w.g_2 writer) throws IOException {
          // Names written here must match the variable names in QUERY_DOCUMENT.
          writer.f("token", token);
          writer.f("code", code);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view. The map is filled once in the constructor and never changed
      // afterwards.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
