package app.feed;

import dosh.schema.model.authed.type.CustomType;
import dosh.schema.model.authed.type.JobStatus;
import dosh.schema.model.authed.type.RewardType;
import java.util.Arrays;
import java.util.Collections;

public class DeepLinkRouter {

  static final u.r_2[] responseFields = {
    u.r_2.h("__typename", "__typename", null, false, Collections.<u.r_2.c_2>emptyList()),
    u.r_2.g("icon", "icon", null, true, Collections.<u.r_2.c_2>emptyList()),
    u.r_2.g("amount", "amount", null, false, Collections.<u.r_2.c_2>emptyList()),
    u.r_2.h("description", "description", new w.q_2<>(1).b("dateless", true).a(), false, Collections.<u.r_2.c_2>emptyList()),
    u.r_2.b("timestamp", "timestamp", null, false, CustomType.DATETIME, Collections.<u.r_2.c_2>emptyList()),
    u.r_2.a("isCashback", "isCashback", null, false, Collections.<u.r_2.c_2>emptyList()),
    u.r_2.h("status", "status", null, false, Collections.<u.r_2.c_2>emptyList()),
    u.r_2.h("type", "type", null, false, Collections.<u.r_2.c_2>emptyList()),
    u.r_2.g("alert", "alert", null, true, Collections.<u.r_2.c_2>emptyList())
  };

  final String typename;

  final Icon icon;

  final Amount amount;

  final String description;

  final String timestamp;

  final boolean isCashback;

  final JobStatus status;

  final RewardType type;

  final Alert2 alert;

  private transient volatile String toStringCache;

  private transient volatile int hashCodeCache;

  private transient volatile boolean hashCodeComputed;

  public DeepLinkRouter(String typename, Icon icon, Amount amount, String description, String timestamp, boolean isCashback, JobStatus status, RewardType type, Alert2 alert) {
    this.typename = w.r_2.b(typename, "__typename == null");
    this.icon = icon;
    this.amount = w.r_2.b(amount, "amount == null");
    this.description = w.r_2.b(description, "description == null");
    this.timestamp = w.r_2.b(timestamp, "timestamp == null");
    this.isCashback = isCashback;
    this.status = w.r_2.b(status, "status == null");
    this.type = w.r_2.b(type, "type == null");
    this.alert = alert;
  }

  public Icon icon() {
    return this.icon;
  }

  public Amount amount() {
    return this.amount;
  }

  public String description() {
    return this.description;
  }

  public String timestamp() {
    return this.timestamp;
  }

  public boolean isCashback() {
    return this.isCashback;
  }

  public JobStatus status() {
    return this.status;
  }

  public RewardType type() {
    return this.type;
  }

  public Alert2 alert() {
    return this.alert;
  }

  public w.n_2 marshaller() {
    return new w.n_2() {
      @Override
      public void a(w.p_2 writer) {
        writer.f(responseFields[0], DeepLinkRouter.this.typename);
        writer.a(responseFields[1], DeepLinkRouter.this.icon != null ? DeepLinkRouter.this.icon.marshaller() : null);
        writer.a(responseFields[2], DeepLinkRouter.this.amount.marshaller());
        writer.f(responseFields[3], DeepLinkRouter.this.description);
        writer.g((u.r_2.d) responseFields[4], DeepLinkRouter.this.timestamp);
        writer.d(responseFields[5], Boolean.valueOf(DeepLinkRouter.this.isCashback));
        writer.f(responseFields[6], DeepLinkRouter.this.status.rawValue());
        writer.f(responseFields[7], DeepLinkRouter.this.type.rawValue());
        writer.a(responseFields[8], DeepLinkRouter.this.alert != null ? DeepLinkRouter.this.alert.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    if (this.toStringCache == null) {
      this.toStringCache = "WalletTransactionDetails{" +
        "__typename=" + this.typename + ", " +
        "icon=" + this.icon + ", " +
        "amount=" + this.amount + ", " +
        "description=" + this.description + ", " +
        "timestamp=" + this.timestamp + ", " +
        "isCashback=" + this.isCashback + ", " +
        "status=" + this.status + ", " +
        "type=" + this.type + ", " +
        "alert=" + this.alert +
      "}";
    }

    return this.toStringCache;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeepLinkRouter) {
      DeepLinkRouter that = (DeepLinkRouter) o;
      return this.typename.equals(that.typename) &&
       ((this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon)) &&
       this.amount.equals(that.amount) &&
       this.description.equals(that.description) &&
       this.timestamp.equals(that.timestamp) &&
       this.isCashback == that.isCashback &&
       this.status.equals(that.status) &&
       this.type.equals(that.type) &&
       ((this.alert == null) ? (that.alert == null) : this.alert.equals(that.alert));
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
      h ^= this.description.hashCode();
      h *= 1000003;
      h ^= this.timestamp.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(this.isCashback).hashCode();
      h *= 1000003;
      h ^= this.status.hashCode();
      h *= 1000003;
      h ^= this.type.hashCode();
      h *= 1000003;
      h ^= (this.alert == null) ? 0 : this.alert.hashCode();
      this.hashCodeCache = h;
      this.hashCodeComputed = true;
    }
    return this.hashCodeCache;
  }

  public static final class WalletTransactionDetailsMapper implements w.m_2<DeepLinkRouter> {
    final Icon.IconMapper iconMapper = new Icon.IconMapper();

    final Amount.AmountMapper amountMapper = new Amount.AmountMapper();

    final Alert2.AlertMapper alertMapper = new Alert2.AlertMapper();

    @Override
    public DeepLinkRouter a(w.o_2 reader) {
      final String __typename = reader.h(responseFields[0]);
      final Icon icon = reader.d(responseFields[1], new w.o_2.c_2<Icon>() {
        @Override
        public Icon a(w.o_2 reader) {
          return iconMapper.a(reader);
        }
      });
      final Amount amount = reader.d(responseFields[2], new w.o_2.c_2<Amount>() {
        @Override
        public Amount a(w.o_2 reader) {
          return amountMapper.a(reader);
        }
      });
      final String description = reader.h(responseFields[3]);
      final String timestamp = (String) reader.b((u.r_2.d) responseFields[4]);
      final boolean isCashback = reader.e(responseFields[5]).booleanValue();
      final String statusStr = reader.h(responseFields[6]);
      final JobStatus status = statusStr != null ? JobStatus.safeValueOf(statusStr) : null;
      final String typeStr = reader.h(responseFields[7]);
      final RewardType type = typeStr != null ? RewardType.safeValueOf(typeStr) : null;
      final Alert2 alert = reader.d(responseFields[8], new w.o_2.c_2<Alert2>() {
        @Override
        public Alert2 a(w.o_2 reader) {
          return alertMapper.a(reader);
        }
      });
      return new DeepLinkRouter(__typename, icon, amount, description, timestamp, isCashback, status, type, alert);
    }
  }

  public static class Icon {
    static final u.r_2[] responseFields = {
      u.r_2.h("__typename", "__typename", null, false, Collections.<u.r_2.c_2>emptyList()),
      u.r_2.h("__typename", "__typename", null, false, Collections.<u.r_2.c_2>emptyList())
    };

    final String typename;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    private final IconFragments fragments;

    public Icon(String typename, IconFragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public IconFragments fragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(responseFields[0], Icon.this.typename);
          Icon.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Icon{" +
          "__typename=" + this.typename + ", " +
          "fragments=" + this.fragments +
        "}";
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
        return this.typename.equals(that.typename) &&
         this.fragments.equals(that.fragments);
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

    public static final class IconMapper implements w.m_2<Icon> {
      final IconFragments.IconFragmentsMapper fragmentsMapper = new IconFragments.IconFragmentsMapper();

      @Override
      public Icon a(w.o_2 reader) {
        final String __typename = reader.h(responseFields[0]);
        final IconFragments fragments = fragmentsMapper.a(reader);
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

      public ImageDetails imageDetails() {
        return this.imageDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(IconFragments.this.imageDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.toStringCache == null) {
          this.toStringCache = "Fragments{" +
            "imageDetails=" + this.imageDetails +
          "}";
        }

        return this.toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof IconFragments) {
          IconFragments that = (IconFragments) o;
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

      public static final class IconFragmentsMapper implements w.m_2<IconFragments> {
        static final u.r_2[] responseFields = {
          u.r_2.d("__typename", "__typename", Collections.<u.r_2.c_2>emptyList())
        };

        final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

        @Override
        public IconFragments a(w.o_2 reader) {
          final ImageDetails imageDetails = reader.c(responseFields[0], new w.o_2.c_2<ImageDetails>() {
            @Override
            public ImageDetails a(w.o_2 reader) {
              return imageDetailsMapper.a(reader);
            }
          });
          return new IconFragments(imageDetails);
        }
      }
    }
  }

  public static class Amount {
    static final u.r_2[] responseFields = {
      u.r_2.h("__typename", "__typename", null, false, Collections.<u.r_2.c_2>emptyList()),
      u.r_2.h("__typename", "__typename", null, false, Collections.<u.r_2.c_2>emptyList())
    };

    final String typename;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    private final AmountFragments fragments;

    public Amount(String typename, AmountFragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public AmountFragments fragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(responseFields[0], Amount.this.typename);
          Amount.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Amount{" +
          "__typename=" + this.typename + ", " +
          "fragments=" + this.fragments +
        "}";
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
        return this.typename.equals(that.typename) &&
         this.fragments.equals(that.fragments);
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

    public static final class AmountMapper implements w.m_2<Amount> {
      final AmountFragments.AmountFragmentsMapper fragmentsMapper = new AmountFragments.AmountFragmentsMapper();

      @Override
      public Amount a(w.o_2 reader) {
        final String __typename = reader.h(responseFields[0]);
        final AmountFragments fragments = fragmentsMapper.a(reader);
        return new Amount(__typename, fragments);
      }
    }

    public static class AmountFragments {
      final MoneyDetails2 moneyDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public AmountFragments(MoneyDetails2 moneyDetails) {
        this.moneyDetails = w.r_2.b(moneyDetails, "moneyDetails == null");
      }

      public MoneyDetails2 moneyDetails() {
        return this.moneyDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(AmountFragments.this.moneyDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.toStringCache == null) {
          this.toStringCache = "Fragments{" +
            "moneyDetails=" + this.moneyDetails +
          "}";
        }

        return this.toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AmountFragments) {
          AmountFragments that = (AmountFragments) o;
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

      public static final class AmountFragmentsMapper implements w.m_2<AmountFragments> {
        static final u.r_2[] responseFields = {
          u.r_2.d("__typename", "__typename", Collections.<u.r_2.c_2>emptyList())
        };

        final MoneyDetails2.MoneyDetailsMapper moneyDetailsMapper = new MoneyDetails2.MoneyDetailsMapper();

        @Override
        public AmountFragments a(w.o_2 reader) {
          final MoneyDetails2 moneyDetails = reader.c(responseFields[0], new w.o_2.c_2<MoneyDetails2>() {
            @Override
            public MoneyDetails2 a(w.o_2 reader) {
              return moneyDetailsMapper.a(reader);
            }
          });
          return new AmountFragments(moneyDetails);
        }
      }
    }
  }

  public interface Alert2 {
    w.n_2 marshaller();

    final class AlertMapper implements w.m_2<Alert2> {
      static final u.r_2[] responseFields = {
        u.r_2.d("__typename", "__typename", Arrays.<u.r_2.c_2>asList(u.r_2.c_2.b(new String[] {}))),
        u.r_2.d("__typename", "__typename", Arrays.<u.r_2.c_2>asList(u.r_2.c_2.b(new String[] {})))
      };

      final BasicAlert2.BasicAlertMapper basicAlertMapper = new BasicAlert2.BasicAlertMapper();

      final UrlActionButtonAlert.UrlActionButtonAlertMapper urlActionButtonAlertMapper = new UrlActionButtonAlert.UrlActionButtonAlertMapper();

      final WalletClearedAlert.WalletClearedAlertMapper walletClearedAlertMapper = new WalletClearedAlert.WalletClearedAlertMapper();

      // Tries each alert fragment in turn and falls back to the cleared-transaction alert.
      @Override
      public Alert2 a(w.o_2 reader) {
        final BasicAlert2 basicAlert = reader.c(responseFields[0], new w.o_2.c_2<BasicAlert2>() {
          @Override
          public BasicAlert2 a(w.o_2 reader) {
            return basicAlertMapper.a(reader);
          }
        });
        if (basicAlert != null) return basicAlert;
        final UrlActionButtonAlert urlActionButtonAlert = reader.c(responseFields[1], new w.o_2.c_2<UrlActionButtonAlert>() {
          @Override
          public UrlActionButtonAlert a(w.o_2 reader) {
            return urlActionButtonAlertMapper.a(reader);
          }
        });
        if (urlActionButtonAlert != null) return urlActionButtonAlert;
        return walletClearedAlertMapper.a(reader);
      }
    }
  }

  public static class BasicAlert2 implements Alert2 {
    static final u.r_2[] responseFields = {
      u.r_2.h("__typename", "__typename", null, false, Collections.<u.r_2.c_2>emptyList()),
      u.r_2.h("__typename", "__typename", null, false, Collections.<u.r_2.c_2>emptyList())
    };

    final String typename;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    private final BasicAlertFragments fragments;

    public BasicAlert2(String typename, BasicAlertFragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public BasicAlertFragments fragments() {
      return this.fragments;
    }

    @Override
    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(responseFields[0], BasicAlert2.this.typename);
          BasicAlert2.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "AsBasicAlert{" +
          "__typename=" + this.typename + ", " +
          "fragments=" + this.fragments +
        "}";
      }

      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BasicAlert2) {
        BasicAlert2 that = (BasicAlert2) o;
        return this.typename.equals(that.typename) &&
         this.fragments.equals(that.fragments);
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

    public static final class BasicAlertMapper implements w.m_2<BasicAlert2> {
      final BasicAlertFragments.BasicAlertFragmentsMapper fragmentsMapper = new BasicAlertFragments.BasicAlertFragmentsMapper();

      @Override
      public BasicAlert2 a(w.o_2 reader) {
        final String __typename = reader.h(responseFields[0]);
        final BasicAlertFragments fragments = fragmentsMapper.a(reader);
        return new BasicAlert2(__typename, fragments);
      }
    }

    public static class BasicAlertFragments {
      final BasicAlertDetails basicAlertDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public BasicAlertFragments(BasicAlertDetails basicAlertDetails) {
        this.basicAlertDetails = w.r_2.b(basicAlertDetails, "basicAlertDetails == null");
      }

      public BasicAlertDetails basicAlertDetails() {
        return this.basicAlertDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(BasicAlertFragments.this.basicAlertDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.toStringCache == null) {
          this.toStringCache = "Fragments{" +
            "basicAlertDetails=" + this.basicAlertDetails +
          "}";
        }

        return this.toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof BasicAlertFragments) {
          BasicAlertFragments that = (BasicAlertFragments) o;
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

      public static final class BasicAlertFragmentsMapper implements w.m_2<BasicAlertFragments> {
        static final u.r_2[] responseFields = {
          u.r_2.d("__typename", "__typename", Collections.<u.r_2.c_2>emptyList())
        };

        final BasicAlertDetails.Mapper basicAlertDetailsMapper = new BasicAlertDetails.Mapper();

        @Override
        public BasicAlertFragments a(w.o_2 reader) {
          final BasicAlertDetails basicAlertDetails = reader.c(responseFields[0], new w.o_2.c_2<BasicAlertDetails>() {
            @Override
            public BasicAlertDetails a(w.o_2 reader) {
              return basicAlertDetailsMapper.a(reader);
            }
          });
          return new BasicAlertFragments(basicAlertDetails);
        }
      }
    }
  }

  public static class UrlActionButtonAlert implements Alert2 {
    static final u.r_2[] responseFields = {
      u.r_2.h("__typename", "__typename", null, false, Collections.<u.r_2.c_2>emptyList()),
      u.r_2.h("__typename", "__typename", null, false, Collections.<u.r_2.c_2>emptyList())
    };

    final String typename;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    private final UrlActionButtonAlertFragments fragments;

    public UrlActionButtonAlert(String typename, UrlActionButtonAlertFragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public UrlActionButtonAlertFragments fragments() {
      return this.fragments;
    }

    @Override
    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(responseFields[0], UrlActionButtonAlert.this.typename);
          UrlActionButtonAlert.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "AsURLActionButtonAlert{" +
          "__typename=" + this.typename + ", " +
          "fragments=" + this.fragments +
        "}";
      }

      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UrlActionButtonAlert) {
        UrlActionButtonAlert that = (UrlActionButtonAlert) o;
        return this.typename.equals(that.typename) &&
         this.fragments.equals(that.fragments);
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

    public static final class UrlActionButtonAlertMapper implements w.m_2<UrlActionButtonAlert> {
      final UrlActionButtonAlertFragments.UrlActionButtonAlertFragmentsMapper fragmentsMapper = new UrlActionButtonAlertFragments.UrlActionButtonAlertFragmentsMapper();

      @Override
      public UrlActionButtonAlert a(w.o_2 reader) {
        final String __typename = reader.h(responseFields[0]);
        final UrlActionButtonAlertFragments fragments = fragmentsMapper.a(reader);
        return new UrlActionButtonAlert(__typename, fragments);
      }
    }

    public static class UrlActionButtonAlertFragments {
      final UrlAlertDetails urlAlertDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public UrlActionButtonAlertFragments(UrlAlertDetails urlAlertDetails) {
        this.urlAlertDetails = w.r_2.b(urlAlertDetails, "urlAlertDetails == null");
      }

      public UrlAlertDetails urlAlertDetails() {
        return this.urlAlertDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(UrlActionButtonAlertFragments.this.urlAlertDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.toStringCache == null) {
          this.toStringCache = "Fragments{" +
            "urlAlertDetails=" + this.urlAlertDetails +
          "}";
        }

        return this.toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof UrlActionButtonAlertFragments) {
          UrlActionButtonAlertFragments that = (UrlActionButtonAlertFragments) o;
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

      public static final class UrlActionButtonAlertFragmentsMapper implements w.m_2<UrlActionButtonAlertFragments> {
        static final u.r_2[] responseFields = {
          u.r_2.d("__typename", "__typename", Collections.<u.r_2.c_2>emptyList())
        };

        final UrlAlertDetails.URLAlertDetailsMapper urlAlertDetailsMapper = new UrlAlertDetails.URLAlertDetailsMapper();

        @Override
        public UrlActionButtonAlertFragments a(w.o_2 reader) {
          final UrlAlertDetails urlAlertDetails = reader.c(responseFields[0], new w.o_2.c_2<UrlAlertDetails>() {
            @Override
            public UrlAlertDetails a(w.o_2 reader) {
              return urlAlertDetailsMapper.a(reader);
            }
          });
          return new UrlActionButtonAlertFragments(urlAlertDetails);
        }
      }
    }
  }

  public static class WalletClearedAlert implements Alert2 {
    static final u.r_2[] responseFields = {
      u.r_2.h("__typename", "__typename", null, false, Collections.<u.r_2.c_2>emptyList())
    };

    final String typename;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public WalletClearedAlert(String typename) {
      this.typename = w.r_2.b(typename, "__typename == null");
    }

    @Override
    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(responseFields[0], WalletClearedAlert.this.typename);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "AsWalletClearedTransactionAlertResult{" +
          "__typename=" + this.typename +
        "}";
      }

      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WalletClearedAlert) {
        WalletClearedAlert that = (WalletClearedAlert) o;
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

    public static final class WalletClearedAlertMapper implements w.m_2<WalletClearedAlert> {
      @Override
      public WalletClearedAlert a(w.o_2 reader) {
        final String __typename = reader.h(responseFields[0]);
        return new WalletClearedAlert(__typename);
      }
    }
  }
}
