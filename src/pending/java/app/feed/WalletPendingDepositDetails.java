package app.feed;

import dosh.schema.model.authed.type.CustomScalar;
import java.util.Arrays;
import java.util.Collections;

public class WalletPendingDepositDetails {
  static final u.r_2[] FIELDS = new u.r_2[] {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.g("icon", "icon", null, true, Collections.emptyList()),
      u.r_2.g("amount", "amount", null, false, Collections.emptyList()),
      u.r_2.b("timestamp", "timestamp", null, false, CustomScalar.DATETIME, Collections
          .emptyList()),
      u.r_2.h("description", "description", new w.q_2<String, Object>(1)
          .b("dateless", true)
          .a(), false, Collections.emptyList()),
      u.r_2.h("information", "information", null, true, Collections.emptyList()),
      u.r_2.g("pendingTransactionAlert", "pendingTransactionAlert", null, true, Collections.emptyList())
  };

  final String typename;

  final Icon icon;

  final Amount amount;

  final String timestamp;

  final String description;

  final String information;

  final WalletPendingTransactionAlert pendingTransactionAlert;

  private transient volatile String toStringCache;

  private transient volatile int hashCodeCache;

  private transient volatile boolean hashCodeComputed;

  public WalletPendingDepositDetails(String typename, Icon icon, Amount amount, String timestamp,
      String description, String information, WalletPendingTransactionAlert pendingTransactionAlert) {
    this.typename = w.r_2.b(typename, "__typename == null");
    this.icon = icon;
    this.amount = w.r_2.b(amount, "amount == null");
    this.timestamp = w.r_2.b(timestamp, "timestamp == null");
    this.description = w.r_2.b(description, "description == null");
    this.information = information;
    this.pendingTransactionAlert = pendingTransactionAlert;
  }

  public Icon icon() {
    return this.icon;
  }

  public Amount amount() {
    return this.amount;
  }

  public String timestamp() {
    return this.timestamp;
  }

  public String description() {
    return this.description;
  }

  public String information() {
    return this.information;
  }

  public WalletPendingTransactionAlert pendingTransactionAlert() {
    return this.pendingTransactionAlert;
  }

  public w.n_2 marshaller() {
    return new w.n_2() {
      @Override
      public void a(w.p_2 writer) {
        writer.f(FIELDS[0], WalletPendingDepositDetails.this.typename);
        writer.a(FIELDS[1], WalletPendingDepositDetails.this.icon != null ? WalletPendingDepositDetails.this.icon.marshaller() : null);
        writer.a(FIELDS[2], WalletPendingDepositDetails.this.amount.marshaller());
        writer.g((u.r_2.d) FIELDS[3], WalletPendingDepositDetails.this.timestamp);
        writer.f(FIELDS[4], WalletPendingDepositDetails.this.description);
        writer.f(FIELDS[5], WalletPendingDepositDetails.this.information);
        writer.a(FIELDS[6], WalletPendingDepositDetails.this.pendingTransactionAlert != null ? WalletPendingDepositDetails.this.pendingTransactionAlert.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    if (this.toStringCache == null) {
      this.toStringCache = "WalletPendingDepositDetails{"
        + "__typename=" + this.typename + ", "
        + "icon=" + this.icon + ", "
        + "amount=" + this.amount + ", "
        + "timestamp=" + this.timestamp + ", "
        + "description=" + this.description + ", "
        + "information=" + this.information + ", "
        + "pendingTransactionAlert=" + this.pendingTransactionAlert
      + "}";
    }
    return this.toStringCache;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WalletPendingDepositDetails) {
      WalletPendingDepositDetails that = (WalletPendingDepositDetails) o;
      return this.typename.equals(that.typename)
       && (this.icon == null ? that.icon == null : this.icon.equals(that.icon))
       && this.amount.equals(that.amount)
       && this.timestamp.equals(that.timestamp)
       && this.description.equals(that.description)
       && (this.information == null ? that.information == null : this.information.equals(that.information))
       && (this.pendingTransactionAlert == null ? that.pendingTransactionAlert == null : this.pendingTransactionAlert.equals(that.pendingTransactionAlert));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= (this.icon == null) ? 0 : this.icon.hashCode();
      h *= 1000003;
      h ^= this.amount.hashCode();
      h *= 1000003;
      h ^= this.timestamp.hashCode();
      h *= 1000003;
      h ^= this.description.hashCode();
      h *= 1000003;
      h ^= (this.information == null) ? 0 : this.information.hashCode();
      h *= 1000003;
      h ^= (this.pendingTransactionAlert == null) ? 0 : this.pendingTransactionAlert.hashCode();
      this.hashCodeCache = h;
      this.hashCodeComputed = true;
    }
    return this.hashCodeCache;
  }

  public static class Icon {
    static final u.r_2[] FIELDS = new u.r_2[] {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Icon(String typename, Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(FIELDS[0], Icon.this.typename);
          Icon.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Icon{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
        + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Icon) {
        Icon that = (Icon) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    public static class Fragments {
      final ImageDetails imageDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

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
      public String toString() {
        if (this.toStringCache == null) {
          this.toStringCache = "Fragments{"
            + "imageDetails=" + this.imageDetails
          + "}";
        }
        return this.toStringCache;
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
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.imageDetails.hashCode();
          this.hashCodeCache = h;
          this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
      }

      public static final class Mapper implements w.m_2<Fragments> {
        final static u.r_2[] FIELDS = new u.r_2[] {
            u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();

        @Override
        public Fragments a(w.o_2 reader) {
          final ImageDetails imageDetails = reader.c(FIELDS[0], new w.o_2.c_2<ImageDetails>() {
            @Override
            public ImageDetails a(w.o_2 reader) {
              return Mapper.this.imageDetailsFieldMapper.a(reader);
            }
          });
          return new Fragments(imageDetails);
        }
      }
    }

    public static final class Mapper implements w.m_2<Icon> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Icon a(w.o_2 reader) {
        final String typename = reader.h(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new Icon(typename, fragments);
      }
    }
  }

  public static class Amount {
    static final u.r_2[] FIELDS = new u.r_2[] {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Amount(String typename, Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(FIELDS[0], Amount.this.typename);
          Amount.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Amount{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
        + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Amount) {
        Amount that = (Amount) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    public static class Fragments {
      final MoneyDetails2 moneyDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(MoneyDetails2 moneyDetails) {
        this.moneyDetails = w.r_2.b(moneyDetails, "moneyDetails == null");
      }

      public MoneyDetails2 moneyDetails() {
        return this.moneyDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(Fragments.this.moneyDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.toStringCache == null) {
          this.toStringCache = "Fragments{"
            + "moneyDetails=" + this.moneyDetails
          + "}";
        }
        return this.toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.moneyDetails.equals(that.moneyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.moneyDetails.hashCode();
          this.hashCodeCache = h;
          this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
      }

      public static final class Mapper implements w.m_2<Fragments> {
        final static u.r_2[] FIELDS = new u.r_2[] {
            u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final MoneyDetails2.Mapper moneyDetailsFieldMapper = new MoneyDetails2.Mapper();

        @Override
        public Fragments a(w.o_2 reader) {
          final MoneyDetails2 moneyDetails = reader.c(FIELDS[0], new w.o_2.c_2<MoneyDetails2>() {
            @Override
            public MoneyDetails2 a(w.o_2 reader) {
              return Mapper.this.moneyDetailsFieldMapper.a(reader);
            }
          });
          return new Fragments(moneyDetails);
        }
      }
    }

    public static final class Mapper implements w.m_2<Amount> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Amount a(w.o_2 reader) {
        final String typename = reader.h(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new Amount(typename, fragments);
      }
    }
  }

  public interface WalletPendingTransactionAlert {
    w.n_2 marshaller();

    final class Mapper implements w.m_2<WalletPendingTransactionAlert> {
      static final u.r_2[] FIELDS = new u.r_2[] {
          u.r_2.d("__typename", "__typename", Arrays.asList(new u.r_2.c_2[] {
        u.r_2.c_2.b(new String[] {})
          })),
          u.r_2.d("__typename", "__typename", Arrays.asList(new u.r_2.c_2[] {
        u.r_2.c_2.b(new String[] {})
          }))
      };

      final AsBasicAlert.Mapper asBasicAlertFieldMapper = new AsBasicAlert.Mapper();

      final AsURLActionButtonAlert.Mapper asURLActionButtonAlertFieldMapper = new AsURLActionButtonAlert.Mapper();

      final AsWalletPendingTransactionAlert.Mapper asWalletPendingTransactionAlertFieldMapper = new AsWalletPendingTransactionAlert.Mapper();

      // Tries each concrete alert type in turn and falls back to the plain alert.
      @Override
      public WalletPendingTransactionAlert a(w.o_2 reader) {
        final AsBasicAlert asBasicAlert = reader.c(FIELDS[0], new w.o_2.c_2<AsBasicAlert>() {
          @Override
          public AsBasicAlert a(w.o_2 reader) {
            return asBasicAlertFieldMapper.a(reader);
          }
        });
        if (asBasicAlert != null) {
          return asBasicAlert;
        }
        final AsURLActionButtonAlert asURLActionButtonAlert = reader.c(FIELDS[1], new w.o_2.c_2<AsURLActionButtonAlert>() {
          @Override
          public AsURLActionButtonAlert a(w.o_2 reader) {
            return asURLActionButtonAlertFieldMapper.a(reader);
          }
        });
        if (asURLActionButtonAlert != null) {
          return asURLActionButtonAlert;
        }
        return asWalletPendingTransactionAlertFieldMapper.a(reader);
      }
    }
  }

  public static class AsBasicAlert implements WalletPendingTransactionAlert {
    static final u.r_2[] FIELDS = new u.r_2[] {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public AsBasicAlert(String typename, Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    @Override
    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(FIELDS[0], AsBasicAlert.this.typename);
          AsBasicAlert.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "AsBasicAlert{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
        + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsBasicAlert) {
        AsBasicAlert that = (AsBasicAlert) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    public static class Fragments {
      final BasicAlertDetails basicAlertDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(BasicAlertDetails basicAlertDetails) {
        this.basicAlertDetails = w.r_2.b(basicAlertDetails, "basicAlertDetails == null");
      }

      public BasicAlertDetails basicAlertDetails() {
        return this.basicAlertDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(Fragments.this.basicAlertDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.toStringCache == null) {
          this.toStringCache = "Fragments{"
            + "basicAlertDetails=" + this.basicAlertDetails
          + "}";
        }
        return this.toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.basicAlertDetails.equals(that.basicAlertDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.basicAlertDetails.hashCode();
          this.hashCodeCache = h;
          this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
      }

      public static final class Mapper implements w.m_2<Fragments> {
        final static u.r_2[] FIELDS = new u.r_2[] {
            u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final BasicAlertDetails.Mapper basicAlertDetailsFieldMapper = new BasicAlertDetails.Mapper();

        @Override
        public Fragments a(w.o_2 reader) {
          final BasicAlertDetails basicAlertDetails = reader.c(FIELDS[0], new w.o_2.c_2<BasicAlertDetails>() {
            @Override
            public BasicAlertDetails a(w.o_2 reader) {
              return Mapper.this.basicAlertDetailsFieldMapper.a(reader);
            }
          });
          return new Fragments(basicAlertDetails);
        }
      }
    }

    public static final class Mapper implements w.m_2<AsBasicAlert> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsBasicAlert a(w.o_2 reader) {
        final String typename = reader.h(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new AsBasicAlert(typename, fragments);
      }
    }
  }

  public static class AsURLActionButtonAlert implements WalletPendingTransactionAlert {
    static final u.r_2[] FIELDS = new u.r_2[] {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public AsURLActionButtonAlert(String typename, Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    @Override
    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(FIELDS[0], AsURLActionButtonAlert.this.typename);
          AsURLActionButtonAlert.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "AsURLActionButtonAlert{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
        + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsURLActionButtonAlert) {
        AsURLActionButtonAlert that = (AsURLActionButtonAlert) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    public static class Fragments {
      final UrlAlertDetails urlAlertDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(UrlAlertDetails urlAlertDetails) {
        this.urlAlertDetails = w.r_2.b(urlAlertDetails, "urlAlertDetails == null");
      }

      public UrlAlertDetails urlAlertDetails() {
        return this.urlAlertDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(Fragments.this.urlAlertDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.toStringCache == null) {
          this.toStringCache = "Fragments{"
            + "urlAlertDetails=" + this.urlAlertDetails
          + "}";
        }
        return this.toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.urlAlertDetails.equals(that.urlAlertDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.urlAlertDetails.hashCode();
          this.hashCodeCache = h;
          this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
      }

      public static final class Mapper implements w.m_2<Fragments> {
        final static u.r_2[] FIELDS = new u.r_2[] {
            u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final UrlAlertDetails.Mapper urlAlertDetailsFieldMapper = new UrlAlertDetails.Mapper();

        @Override
        public Fragments a(w.o_2 reader) {
          final UrlAlertDetails urlAlertDetails = reader.c(FIELDS[0], new w.o_2.c_2<UrlAlertDetails>() {
            @Override
            public UrlAlertDetails a(w.o_2 reader) {
              return Mapper.this.urlAlertDetailsFieldMapper.a(reader);
            }
          });
          return new Fragments(urlAlertDetails);
        }
      }
    }

    public static final class Mapper implements w.m_2<AsURLActionButtonAlert> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsURLActionButtonAlert a(w.o_2 reader) {
        final String typename = reader.h(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new AsURLActionButtonAlert(typename, fragments);
      }
    }
  }

  public static class AsWalletPendingTransactionAlert implements WalletPendingTransactionAlert {
    static final u.r_2[] FIELDS = new u.r_2[] {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public AsWalletPendingTransactionAlert(String typename) {
      this.typename = w.r_2.b(typename, "__typename == null");
    }

    @Override
    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(FIELDS[0], AsWalletPendingTransactionAlert.this.typename);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "AsWalletPendingTransactionAlert{"
          + "__typename=" + this.typename
        + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsWalletPendingTransactionAlert) {
        AsWalletPendingTransactionAlert that = (AsWalletPendingTransactionAlert) o;
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    public static final class Mapper implements w.m_2<AsWalletPendingTransactionAlert> {
      @Override
      public AsWalletPendingTransactionAlert a(w.o_2 reader) {
        final String typename = reader.h(FIELDS[0]);
        return new AsWalletPendingTransactionAlert(typename);
      }
    }
  }

  public static final class Mapper implements w.m_2<WalletPendingDepositDetails> {
    final Icon.Mapper iconFieldMapper = new Icon.Mapper();

    final Amount.Mapper amountFieldMapper = new Amount.Mapper();

    final WalletPendingTransactionAlert.Mapper walletPendingTransactionAlertFieldMapper = new WalletPendingTransactionAlert.Mapper();

    @Override
    public WalletPendingDepositDetails a(w.o_2 reader) {
      final String typename = reader.h(FIELDS[0]);
      final Icon icon = reader.d(FIELDS[1], new w.o_2.c_2<Icon>() {
        @Override
        public Icon a(w.o_2 reader) {
          return iconFieldMapper.a(reader);
        }
      });
      final Amount amount = reader.d(FIELDS[2], new w.o_2.c_2<Amount>() {
        @Override
        public Amount a(w.o_2 reader) {
          return amountFieldMapper.a(reader);
        }
      });
      final String timestamp = (String) reader.b((u.r_2.d) FIELDS[3]);
      final String description = reader.h(FIELDS[4]);
      final String information = reader.h(FIELDS[5]);
      final WalletPendingTransactionAlert pendingTransactionAlert = reader.d(FIELDS[6], new w.o_2.c_2<WalletPendingTransactionAlert>() {
        @Override
        public WalletPendingTransactionAlert a(w.o_2 reader) {
          return walletPendingTransactionAlertFieldMapper.a(reader);
        }
      });
      return new WalletPendingDepositDetails(typename, icon, amount, timestamp, description, information, pendingTransactionAlert);
    }
  }
}
