/*
 * Holds an immutable parsed GraphQL result made of a required account and an optional toast, built
 * from an Apollo ResponseReader by the nested Mapper classes and written back through
 * marshaller(). The top-level Mapper reads __typename and then passes the account and toast
 * objects to Account.Mapper and Toast.Mapper. Each of those reads its own __typename and hands the
 * same reader to a Fragments.Mapper, which reads one fragment through the ConnectedAccountDetails
 * or ToastDetails mapper. Marshalling walks the same tree in the same order. Every level caches
 * its toString and hashCode in transient volatile fields on first use, which relies on all data
 * fields being final.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public class LinkAccountResult {
  // Response fields read by the mapper and written by the marshaller.
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("account", "account", null, false, Collections.emptyList()),
      ResponseField.forObject("toast", "toast", null, true, Collections.emptyList())
  };

  final String __typename;

  final LinkAccountResult.Account account;

  final LinkAccountResult.Toast toast;

  /**
   * Stays null until toString first runs; after that the same string is returned.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a legal hash value and so cannot mark the cache as
   * empty.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * __typename and account must be non-null, and checkNotNull throws with the given message
   * otherwise; toast alone may be null.
   */
  public LinkAccountResult(String __typename, LinkAccountResult.Account account,
      LinkAccountResult.Toast toast) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.account = Utils.checkNotNull(account, "account == null");
    this.toast = toast;
  }

  public LinkAccountResult.Account account() {
    return this.account;
  }

  public LinkAccountResult.Toast toast() {
    return this.toast;
  }

  /**
   * Returns a new marshaller on each call that captures this instance and writes the three fields
   * in FIELDS order.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(LinkAccountResult.FIELDS[0], LinkAccountResult.this.__typename);
        writer.writeObject(LinkAccountResult.FIELDS[1], LinkAccountResult.this.account.marshaller());
        // A null toast is written as a null object, not skipped, so the field is always emitted.
        writer.writeObject(LinkAccountResult.FIELDS[2], LinkAccountResult.this.toast != null ? LinkAccountResult.this.toast.marshaller() : null);
      }
    };
  }

  /**
   * There is no locking, so two threads may each build the string once; both results are equal
   * because the fields never change.
   */
  public String toString() {
    if (this.$toString == null) {
      this.$toString = "LinkAccountResultDetails{__typename=" + this.__typename + ", account=" + this.account + ", toast=" + this.toast + "}";
    }
    return this.$toString;
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LinkAccountResult) {
      LinkAccountResult that = (LinkAccountResult) o;
      // Only toast is compared null-safely, since the constructor already rejected null __typename
      // and account.
      return (this.__typename.equals(that.__typename)) && (this.account.equals(that.account)) && ((this.toast == null) ? (that.toast == null) : this.toast.equals(that.toast));
    }
    return false;
  }
  
  /**
   * Multiplies by 1000003 before each XOR so that field order affects the result, and a null toast
   * adds 0. For example, h starts at 1 and becomes 1000003 before the __typename hash is XORed in;
   * later products wrap in int arithmetic.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.account.hashCode();
      h *= 1000003;
      h ^= (this.toast == null) ? 0 : this.toast.hashCode();
      this.$hashCode = h;
      // The flag is written after $hashCode, so a thread that reads true from the volatile flag
      // also sees the stored hash.
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  /**
   * Holds one child mapper per object field, and these are reused on every map call.
   */
  public static final class Mapper implements ResponseFieldMapper<LinkAccountResult> {
    final LinkAccountResult.Account.Mapper accountFieldMapper = new LinkAccountResult.Account.Mapper();
    final LinkAccountResult.Toast.Mapper toastFieldMapper = new LinkAccountResult.Toast.Mapper();
    
    @Override
    public LinkAccountResult map(ResponseReader reader) {
      // Reads __typename first, then the account and toast objects, with each ObjectReader
      // callback passing the nested reader to its child mapper. The results go straight into the
      // constructor, so a null __typename or account from the reader throws there.
      return new LinkAccountResult(reader.readString(LinkAccountResult.FIELDS[0]), reader.readObject(LinkAccountResult.FIELDS[1], new ResponseReader.ObjectReader<LinkAccountResult.Account>() {
            @Override
            public LinkAccountResult.Account read(ResponseReader reader) {
              return accountFieldMapper.map(reader);
            }
      }

      ), reader.readObject(LinkAccountResult.FIELDS[2], new ResponseReader.ObjectReader<LinkAccountResult.Toast>() {
            @Override
            public LinkAccountResult.Toast read(ResponseReader reader) {
              return toastFieldMapper.map(reader);
            }
      }

      ));
    }
  }

  /**
   * Wraps the account object as its own __typename plus a Fragments holder; the shown code reads
   * and writes only FIELDS[0].
   */
  public static class Account {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };
    
    final String __typename;
    
    private final LinkAccountResult.Account.Fragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;

    public Account(String __typename, LinkAccountResult.Account.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }
    
    public LinkAccountResult.Account.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(LinkAccountResult.Account.FIELDS[0], LinkAccountResult.Account.this.__typename);
          // The fragments marshaller writes into the same writer, so the fragment's fields land at
          // this object's level and not inside a nested object.
          LinkAccountResult.Account.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Account{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
      }
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LinkAccountResult.Account) {
        LinkAccountResult.Account that = (LinkAccountResult.Account) o;
        return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Same scheme as the outer hash, but both fields are required, so neither needs a null check.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LinkAccountResult.Account> {
      final LinkAccountResult.Account.Fragments.Mapper fragmentsFieldMapper = new LinkAccountResult.Account.Fragments.Mapper();
      
      @Override
      public LinkAccountResult.Account map(ResponseReader reader) {
        // The fragments mapper gets the same reader as the account, so the fragment is read from
        // this object's own fields, after __typename.
        return new LinkAccountResult.Account(reader.readString(LinkAccountResult.Account.FIELDS[0]), this.fragmentsFieldMapper.map(reader));
      }
    }

    /**
     * Holds the single fragment on an account, and its equality and hash depend only on
     * connectedAccountDetails.
     */
    public static class Fragments {
      final ConnectedAccountDetails connectedAccountDetails;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(ConnectedAccountDetails connectedAccountDetails) {
        this.connectedAccountDetails = Utils.checkNotNull(connectedAccountDetails, "connectedAccountDetails == null");
      }
      
      public ConnectedAccountDetails connectedAccountDetails() {
        return this.connectedAccountDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Passes the whole write to ConnectedAccountDetails's marshaller as a fragment.
            writer.writeFragment(LinkAccountResult.Account.Fragments.this.connectedAccountDetails.marshaller());
          }
        };
      }

      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{connectedAccountDetails=" + this.connectedAccountDetails + "}";
        }
        return this.$toString;
      }

      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof LinkAccountResult.Account.Fragments) {
          LinkAccountResult.Account.Fragments that = (LinkAccountResult.Account.Fragments) o;
          return this.connectedAccountDetails.equals(that.connectedAccountDetails);
        }
        return false;
      }

      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With one field the hash is 1000003 XOR the fragment's hash, so a fragment hash of 0
          // gives 1000003.
          h ^= this.connectedAccountDetails.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<LinkAccountResult.Account.Fragments> {
        /**
         * Serves only as the field key passed to readFragment.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };
        
        final ConnectedAccountDetails.ConnectedAccountDetailsMapper connectedAccountDetailsFieldMapper = new ConnectedAccountDetails.ConnectedAccountDetailsMapper();

        @Override
        public LinkAccountResult.Account.Fragments map(ResponseReader reader) {
          return new LinkAccountResult.Account.Fragments(
              reader.readFragment(LinkAccountResult.Account.Fragments.Mapper.FIELDS[0], new ResponseReader.ObjectReader<ConnectedAccountDetails>() {
                @Override
                public ConnectedAccountDetails read(ResponseReader reader) {
                  return LinkAccountResult.Account.Fragments.Mapper.this.connectedAccountDetailsFieldMapper.map(reader);
                }
              }
              ));
        }
      }
    }

  }

  /**
   * Has the same shape as Account: a __typename plus a Fragments holder, whose fragment here is
   * ToastDetails.
   */
  public static class Toast {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };
    
    final String __typename;
    
    private final LinkAccountResult.Toast.Fragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;

    public Toast(String __typename, LinkAccountResult.Toast.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both checks mean a Toast, once built, always has a fragment; only the outer result may
      // lack a toast.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public LinkAccountResult.Toast.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(LinkAccountResult.Toast.FIELDS[0], LinkAccountResult.Toast.this.__typename);
          // After __typename, the ToastDetails fragment writes its fields into the same writer.
          LinkAccountResult.Toast.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Toast{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
      }
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LinkAccountResult.Toast) {
        LinkAccountResult.Toast that = (LinkAccountResult.Toast) o;
        // Both fields are non-null by construction, so plain equals calls cannot meet null.
        return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LinkAccountResult.Toast> {
      final LinkAccountResult.Toast.Fragments.Mapper fragmentsFieldMapper = new LinkAccountResult.Toast.Fragments.Mapper();
      
      @Override
      public LinkAccountResult.Toast map(ResponseReader reader) {
        // Reads __typename first, then maps the fragment from the same reader, mirroring
        // Account.Mapper.
        return new LinkAccountResult.Toast(reader.readString(LinkAccountResult.Toast.FIELDS[0]), this.fragmentsFieldMapper.map(reader));
      }
    }

    /**
     * Holds the ToastDetails fragment, and its equality and hash depend on that single object.
     */
    public static class Fragments {
      final ToastDetails toastDetails;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(ToastDetails toastDetails) {
        this.toastDetails = Utils.checkNotNull(toastDetails, "toastDetails == null");
      }

      public ToastDetails toastDetails() {
        return this.toastDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Passes the whole write to ToastDetails's marshaller as a fragment.
            writer.writeFragment(LinkAccountResult.Toast.Fragments.this.toastDetails.marshaller());
          }
        };
      }

      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{toastDetails=" + this.toastDetails + "}";
        }
        return this.$toString;
      }

      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof LinkAccountResult.Toast.Fragments) {
          LinkAccountResult.Toast.Fragments that = (LinkAccountResult.Toast.Fragments) o;
          return this.toastDetails.equals(that.toastDetails);
        }
        return false;
      }

      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // As in the account fragment, the hash is 1000003 XOR toastDetails' hash.
          h ^= this.toastDetails.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<LinkAccountResult.Toast.Fragments> {
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };
        
        /**
         * Created once per Fragments.Mapper and reused for every fragment it reads.
         */
        final ToastDetails.ToastDetailsMapper toastDetailsFieldMapper = new ToastDetails.ToastDetailsMapper();
        
        @Override
        public LinkAccountResult.Toast.Fragments map(ResponseReader reader) {
          // The result of readFragment goes straight to the constructor, which throws if the
          // ToastDetails mapper produced null.
          return new LinkAccountResult.Toast.Fragments(
              reader.readFragment(LinkAccountResult.Toast.Fragments.Mapper.FIELDS[0], new ResponseReader.ObjectReader<ToastDetails>() {
                @Override
                public ToastDetails read(ResponseReader reader) {
                  return toastDetailsFieldMapper.map(reader);
                }
              }));
        }
      }
    }

  }

}
