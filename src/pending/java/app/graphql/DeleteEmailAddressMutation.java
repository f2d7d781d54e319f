package app.graphql;

import app.feed.ToastDetails;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Mutation that deletes one saved email address and returns the user's updated address list
 * together with a toast to show.
 */
public final class DeleteEmailAddressMutation implements u.m_2<DeleteEmailAddressMutation.Data, DeleteEmailAddressMutation.Data, DeleteEmailAddressMutation.Variables> {
  public static final String QUERY_DOCUMENT = w.k_2.a(
    "mutation DeleteEmailAddress($emailAddress: String!) {\n"
      + "  deleteEmailAddress(emailAddress: $emailAddress) {\n"
      + "    __typename\n"
      + "    emailAddresses {\n"
      + "      __typename\n"
      + "      email\n"
      + "      preferred\n"
      + "      verified\n"
      + "    }\n"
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

  public static final u.o_2 OPERATION_NAME = new u.o_2() {
    @Override
    public String name() {
      // This must match the operation name declared in QUERY_DOCUMENT.
      return "DeleteEmailAddress";
    }
  };

  private final DeleteEmailAddressMutation.Variables variables;

  public DeleteEmailAddressMutation(String emailAddress) {
    // The check happens here because the Variables constructor stores whatever it is given.
    w.r_2.b(emailAddress, "emailAddress == null");
    variables = new DeleteEmailAddressMutation.Variables(emailAddress);
  }

  @Override public String d() {
    return "400e4a476b88aeccb091531bed334cf83057e1e7552cd30c64c8924e6bb5b102";
  }

  @Override public String b() {
    return QUERY_DOCUMENT;
  }

  /**
   * The response data is returned unchanged as the operation's result.
   */
  @Override public DeleteEmailAddressMutation.Data e(DeleteEmailAddressMutation.Data data) {
    return data;
  }

  @Override public DeleteEmailAddressMutation.Variables f() {
    return variables;
  }

  @Override public w.m_2<Data> a() {
    return new Data.DataMapper();
  }

  @Override
  public okio.ByteString c(boolean autoPersistQueries, boolean withQueryDocument,
      u.t_2 scalarTypeAdapters) {
    return w.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public u.o_2 name() {
    return OPERATION_NAME;
  }

  /**
   * Represents the result of deleting an email address
   */
  public static class DeleteEmailAddress {
    /**
     * The order of these entries fixes the indexes used by the marshaller and the mapper below.
     */
    static final u.r_2[] FIELDS = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.f("emailAddresses", "emailAddresses", null, false, Collections.emptyList()),
      u.r_2.g("toast", "toast", null, false, Collections.emptyList())
    };

    // __typename of ObjectType DeleteEmailAddress
    final String typename;

    // the updated list of email addresses for this user
    final List<EmailAddress> emailAddresses;

    // a toast to show to the user
    final Toast toast;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DeleteEmailAddress(String typename, List<EmailAddress> emailAddresses,
        Toast toast) {
      // Every field passes through w.r_2.b with a "== null" message. The equals, hashCode and
      // toString methods below use the fields without any further null checks.
      this.typename = w.r_2.b(typename, "__typename == null");
      this.emailAddresses = w.r_2.b(emailAddresses, "emailAddresses == null");
      this.toast = w.r_2.b(toast, "toast == null");
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override public void a(w.p_2 writer) {
          writer.f(FIELDS[0], typename);
          // Each email address is written as its own object through that element's marshaller. An
          // empty list writes no items.
          writer.e(FIELDS[1], emailAddresses, new w.p_2.b_2() {
            @Override public void a(List items, w.p_2.a_2 listItemWriter) {
              for (EmailAddress $item : (List<EmailAddress>) items) {
                listItemWriter.d($item.marshaller());
              }
            }
          });
          writer.a(FIELDS[2], toast.marshaller());
        }
      };
    }

    /**
     * the updated list of email addresses for this user
     */
    public List<EmailAddress> getEmailAddresses() {
      return emailAddresses;
    }

    /**
     * a toast to show to the user
     */
    public Toast getToast() {
      return toast;
    }

    @Override
    public String toString() {
      // The string is built once and cached. If the emailAddresses list passed to the constructor
      // is changed afterwards, the cached text and the memoized hash will not follow it.
      if ($toString == null) {
        $toString = "DeleteEmailAddress{"
          + "__typename=" + typename + ", "
          + "emailAddresses=" + emailAddresses + ", "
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
      if (o instanceof DeleteEmailAddress) {
        DeleteEmailAddress that = (DeleteEmailAddress) o;
        // Every field is dereferenced directly, so this relies on none of them being null when the
        // object is constructed.
        return this.typename.equals(that.typename)
         && this.emailAddresses.equals(that.emailAddresses)
         && this.toast.equals(that.toast);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1 and multiplies by 1000003 before each XOR, and int overflow simply wraps.
        // With a single field the result is 1000003 ^ field.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= emailAddresses.hashCode();
        h *= 1000003;
        h ^= toast.hashCode();
        // $hashCode is stored before the volatile flag is set, so a thread that sees
        // $hashCodeMemoized as true also sees the finished hash. Two threads may both compute it,
        // but they get the same value because the fields are final.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DeleteEmailAddressMapper implements w.m_2<DeleteEmailAddress> {
      /**
       * Child mappers are created once per parent mapper and reused for every list item and every
       * call.
       */
      final EmailAddress.EmailAddressMapper emailAddressMapper = new EmailAddress.EmailAddressMapper();

      final Toast.ToastMapper toastMapper = new Toast.ToastMapper();

      @Override
      public DeleteEmailAddress a(w.o_2 reader) {
        // Fields are read in FIELDS order, the same order the marshaller writes them.
        final String typename = reader.h(FIELDS[0]);
        final List<EmailAddress> emailAddresses = reader.f(FIELDS[1], new w.o_2.b_2<EmailAddress>() {
          @Override
          public EmailAddress a(w.o_2.a_2 listItemReader) {
            return listItemReader.b(new w.o_2.c_2<EmailAddress>() {
              @Override
              public EmailAddress a(w.o_2 reader) {
                return emailAddressMapper.a(reader);
              }
            });
          }
        });
        final Toast toast = reader.d(FIELDS[2], new w.o_2.c_2<Toast>() {
          @Override
          public Toast a(w.o_2 reader) {
            return toastMapper.a(reader);
          }
        });
        return new DeleteEmailAddress(typename, emailAddresses, toast);
      }
    }
  }

  /**
   * a saved email address for this user
   */
  public static class EmailAddress {
    static final u.r_2[] FIELDS = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("email", "email", null, false, Collections.emptyList()),
      u.r_2.a("preferred", "preferred", null, false, Collections.emptyList()),
      u.r_2.a("verified", "verified", null, false, Collections.emptyList())
    };

    // __typename of ObjectType EmailAddress
    final String typename;

    // the email address
    final String email;

    // whether user has specified this address is preferred over others
    final boolean preferred;

    // whether user has verified that they are in possession of this address
    final boolean verified;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public EmailAddress(String typename, String email, boolean preferred,
        boolean verified) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.email = w.r_2.b(email, "email == null");
      this.preferred = preferred;
      this.verified = verified;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override public void a(w.p_2 writer) {
          writer.f(FIELDS[0], typename);
          writer.f(FIELDS[1], email);
          writer.d(FIELDS[2], preferred);
          writer.d(FIELDS[3], verified);
        }
      };
    }

    /**
     * the email address
     */
    public String getEmail() {
      return email;
    }

    /**
     * whether user has specified this address is preferred over others
     */
    public boolean getPreferred() {
      return preferred;
    }

    /**
     * whether user has verified that they are in possession of this address
     */
    public boolean getVerified() {
      return verified;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "EmailAddress{"
          + "__typename=" + typename + ", "
          + "email=" + email + ", "
          + "preferred=" + preferred + ", "
          + "verified=" + verified
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EmailAddress) {
        EmailAddress that = (EmailAddress) o;
        return this.typename.equals(that.typename)
         && this.email.equals(that.email)
         && this.preferred == that.preferred
         && this.verified == that.verified;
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
        h ^= email.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so each flag changes the hash.
        h ^= Boolean.valueOf(preferred).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(verified).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class EmailAddressMapper implements w.m_2<EmailAddress> {
      @Override
      public EmailAddress a(w.o_2 reader) {
        final String typename = reader.h(FIELDS[0]);
        final String email = reader.h(FIELDS[1]);
        final boolean preferred = reader.e(FIELDS[2]);
        final boolean verified = reader.e(FIELDS[3]);
        return new EmailAddress(typename, email, preferred, verified);
      }
    }
  }

  /**
   * a toast to show to the user
   */
  public static class Toast {
    static final u.r_2[] FIELDS = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    // __typename of ObjectType Toast
    final String typename;

    final Toast.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Toast(String typename, Toast.Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override public void a(w.p_2 writer) {
          writer.f(FIELDS[0], typename);
          // Fragment fields are written into the toast's own writer, matching how the mapper reads
          // them from the toast object instead of from a child field.
          fragments.marshaller().a(writer);
        }
      };
    }

    public Toast.Fragments getFragments() {
      return fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Toast{"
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
      if (o instanceof Toast) {
        Toast that = (Toast) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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

    public static final class ToastMapper implements w.m_2<Toast> {
      final Toast.Fragments.FragmentsMapper fragmentsMapper = new Toast.Fragments.FragmentsMapper();

      @Override
      public Toast a(w.o_2 reader) {
        final String typename = reader.h(FIELDS[0]);
        // The toastDetails fragment is spread directly inside toast, so its fields sit beside
        // __typename in the same object. The fragment mapper therefore reads from this same reader
        // rather than from a nested one.
        final Toast.Fragments fragments = fragmentsMapper.a(reader);
        return new Toast(typename, fragments);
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
        return toastDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override public void a(w.p_2 writer) {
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

      public static final class FragmentsMapper implements w.m_2<Toast.Fragments> {
        static final u.r_2[] FIELDS = {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final ToastDetails.ToastDetailsMapper toastDetailsMapper = new ToastDetails.ToastDetailsMapper();

        @Override
        public Toast.Fragments a(w.o_2 reader) {
          // The fragment is read through a field entry keyed on __typename rather than through a
          // named child field.
          final ToastDetails toastDetails = reader.c(FIELDS[0], new w.o_2.c_2<ToastDetails>() {
            @Override
            public ToastDetails a(w.o_2 reader) {
              return toastDetailsMapper.a(reader);
            }
          });
          return new Fragments(toastDetails);
        }
      }
    }
  }

  public static class Data implements u.n_2.b_2 {
    static final u.r_2[] FIELDS = {
      u.r_2.g("deleteEmailAddress", "deleteEmailAddress", new w.q_2<String, Object>(1)
        .b("emailAddress", new w.q_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "emailAddress")
        .a())
      .a(), false, Collections.emptyList())
    };

    final DeleteEmailAddress deleteEmailAddress;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(DeleteEmailAddress deleteEmailAddress) {
      this.deleteEmailAddress = w.r_2.b(deleteEmailAddress, "deleteEmailAddress == null");
    }

    @Override
    public w.n_2 a() {
      return new w.n_2() {
        @Override public void a(w.p_2 writer) {
          writer.a(FIELDS[0], deleteEmailAddress.marshaller());
        }
      };
    }

    public DeleteEmailAddress getDeleteEmailAddress() {
      return deleteEmailAddress;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteEmailAddress=" + deleteEmailAddress
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.deleteEmailAddress.equals(that.deleteEmailAddress);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= deleteEmailAddress.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements w.m_2<Data> {
      final DeleteEmailAddress.DeleteEmailAddressMapper deleteEmailAddressMapper = new DeleteEmailAddress.DeleteEmailAddressMapper();

      @Override
      public Data a(w.o_2 reader) {
        final DeleteEmailAddress deleteEmailAddress = reader.d(FIELDS[0], new w.o_2.c_2<DeleteEmailAddress>() {
          @Override
          public DeleteEmailAddress a(w.o_2 reader) {
            return deleteEmailAddressMapper.a(reader);
          }
        });
        return new Data(deleteEmailAddress);
      }
    }
  }

  /**
   * Holds the single emailAddress variable, which is used both for writing the request and as a
   * name-to-value map.
   */
  public static final class Variables extends u.n_2.c_2 {
    private final String emailAddress;

    /**
     * LinkedHashMap keeps variables in insertion order. Marking the map transient keeps it out of
     * Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String emailAddress) {
      this.emailAddress = emailAddress;
      // This key must equal the variable name in QUERY_DOCUMENT and in the argument map in
      // Data.FIELDS.
      this.valueMap.put("emailAddress", emailAddress);
    }

    @Override
    public w.f_2 b() {
      return new w.f_2() {
        @Override
        public void a(w.g_2 writer) throws IOException {
          writer.f("emailAddress", emailAddress);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view, and the backing map stays owned by this instance.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
