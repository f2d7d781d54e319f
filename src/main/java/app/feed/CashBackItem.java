/*
 * Parses the amplified part of a cash back. CashBackItemMapper checks the response object's
 * __typename against four type conditions in a fixed order and builds the first branch that
 * matches, falling back to AsCashBackItem with only the type name. The time range, countdown,
 * plain amplified and promotion branches each read a required cashBack object through
 * CashBack.CashBackMapper, plus their own extra fields: start and end, end, nothing, or promoType.
 * CashBack in turn reads its payload as a CashBackOption fragment, so data flows from item to
 * CashBack to option. Every marshaller writes its fields back in the same order its mapper reads
 * them.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import dosh.schema.model.authed.type.CashbackType;
import java.util.Arrays;
import java.util.Collections;

/**
 * An amplified cash back: one of the CashBackAmplified types, each carrying the cash back option it
 * raises to and, by type, its time range, countdown end or promotion kind.
 */
public interface CashBackItem {
  /**
   * The four inline fragments match one to one with the branch classes below and with
   * CashBackItemMapper.FIELDS. Each asks for cashBack with the CashBackFixedWithoutModifierDetails
   * fragment, which CashBack reads as a CashBackOption.
   */
  String FRAGMENT_DEFINITION = "fragment CashBackItem on CashBackAmplifiedItem {\n"
      + "  __typename\n"
      + "  ... on CashBackAmplifiedTimeRange { cashBack { __typename ...CashBackFixedWithoutModifierDetails } start end }\n"
      + "  ... on CashBackAmplifiedCountdown { cashBack { __typename ...CashBackFixedWithoutModifierDetails } end }\n"
      + "  ... on CashBackAmplified { cashBack { __typename ...CashBackFixedWithoutModifierDetails } }\n"
      + "  ... on CashBackAmplifiedPromotion { cashBack { __typename ...CashBackFixedWithoutModifierDetails } promoType }\n"
      + "}";

  /**
   * Shared by all five branch classes, so a parsed item can be written back without checking its
   * concrete type.
   */
  ResponseFieldMarshaller marshaller();

  final class CashBackItemMapper implements ResponseFieldMapper<CashBackItem> {
    /**
     * All four entries use the same response name and differ only in their type condition; the
     * index order here is the order map tries them.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"CashBackAmplifiedTimeRange"})})),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"CashBackAmplifiedCountdown"})})),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"CashBackAmplified"})})),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"CashBackAmplifiedPromotion"})}))
    };

    /**
     * One mapper per branch, created with this mapper and reused for every map call; each of the
     * four typed branch mappers holds its own CashBack.CashBackMapper.
     */
    final AsCashBackAmplifiedTimeRange.AsCashBackAmplifiedTimeRangeMapper timeRangeMapper = new AsCashBackAmplifiedTimeRange.AsCashBackAmplifiedTimeRangeMapper();
    final AsCashBackAmplifiedCountdown.AsCashBackAmplifiedCountdownMapper countdownMapper = new AsCashBackAmplifiedCountdown.AsCashBackAmplifiedCountdownMapper();
    final AsCashBackAmplified.AsCashBackAmplifiedMapper amplifiedMapper = new AsCashBackAmplified.AsCashBackAmplifiedMapper();
    final AsCashBackAmplifiedPromotion.AsCashBackAmplifiedPromotionMapper promotionMapper = new AsCashBackAmplifiedPromotion.AsCashBackAmplifiedPromotionMapper();
    final AsCashBackItem.AsCashBackItemMapper otherMapper = new AsCashBackItem.AsCashBackItemMapper();

    @Override
    public CashBackItem map(ResponseReader reader) {
      // Tried first. For __typename CashBackAmplifiedCountdown this condition fails and the read
      // yields null. The countdown read below then matches and returns an
      // AsCashBackAmplifiedCountdown holding cashBack and end.
      final AsCashBackAmplifiedTimeRange timeRange = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AsCashBackAmplifiedTimeRange>() {
        @Override
        public AsCashBackAmplifiedTimeRange read(ResponseReader reader) {
          return timeRangeMapper.map(reader);
        }
      });
      if (timeRange != null) {
        return timeRange;
      }
      // Only reached when the time range condition did not match; a non-null result returns before
      // the plain amplified and promotion checks run.
      final AsCashBackAmplifiedCountdown countdown = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<AsCashBackAmplifiedCountdown>() {
        @Override
        public AsCashBackAmplifiedCountdown read(ResponseReader reader) {
          return countdownMapper.map(reader);
        }
      });
      if (countdown != null) {
        return countdown;
      }
      // Checked after the two more specific branches; an object only reaches here when neither the
      // time range nor the countdown condition matched.
      final AsCashBackAmplified amplified = reader.readFragment(FIELDS[2], new ResponseReader.ObjectReader<AsCashBackAmplified>() {
        @Override
        public AsCashBackAmplified read(ResponseReader reader) {
          return amplifiedMapper.map(reader);
        }
      });
      if (amplified != null) {
        return amplified;
      }
      // Last typed check; the promotion branch is tried only after the three other conditions
      // yielded null.
      final AsCashBackAmplifiedPromotion promotion = reader.readFragment(FIELDS[3], new ResponseReader.ObjectReader<AsCashBackAmplifiedPromotion>() {
        @Override
        public AsCashBackAmplifiedPromotion read(ResponseReader reader) {
          return promotionMapper.map(reader);
        }
      });
      if (promotion != null) {
        return promotion;
      }
      // No condition matched, so only __typename is kept, and cashBack and any other fields are
      // not read.
      return otherMapper.map(reader);
    }
  }

  /** The cash back option an amplified item raises to. */
  class CashBack {
    /**
     * FIELDS[0] reads the nested object's own __typename; FIELDS[1] re-reads that same object as
     * the CashBackOption fragment.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    public CashBack(String typename, Fragments fragments) {
      // Both values are required, so a CashBack always has a type name and an option for its
      // marshaller to write.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Used by the branch marshallers through writeObject, so the type name and the option's fields
     * land inside the cashBack object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeFragment(fragments.cashBackFixedWithoutModifierDetails.marshaller());
        }
      };
    }

    public static class Fragments {
      /**
       * Holds the CashBackOption value under the fragment's name; the constructor rejects null, so
       * every CashBack carries an option.
       */
      final CashBackOption cashBackFixedWithoutModifierDetails;

      public Fragments(CashBackOption cashBackFixedWithoutModifierDetails) {
        this.cashBackFixedWithoutModifierDetails = Utils.checkNotNull(cashBackFixedWithoutModifierDetails, "cashBackFixedWithoutModifierDetails == null");
      }

      public CashBackOption getCashBackFixedWithoutModifierDetails() {
        return this.cashBackFixedWithoutModifierDetails;
      }
    }

    public static final class CashBackMapper implements ResponseFieldMapper<CashBack> {
      /**
       * The option mapper is created once per CashBackMapper and reused. Each branch mapper owns a
       * separate CashBackMapper, so there is no sharing between branches.
       */
      final CashBackOption.CashBackOptionMapper optionMapper = new CashBackOption.CashBackOptionMapper();

      @Override
      public CashBack map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final CashBackOption option = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<CashBackOption>() {
          @Override
          public CashBackOption read(ResponseReader reader) {
            return optionMapper.map(reader);
          }
        });
        // A null option from readFragment is caught by the Fragments constructor rather than
        // stored.
        return new CashBack(typename, new Fragments(option));
      }
    }
  }

  /**
   * Time range branch. All four fields are required, and start and end are kept as the raw strings
   * from the response, not parsed into times.
   */
  class AsCashBackAmplifiedTimeRange implements CashBackItem {
    /**
     * The mapper and the marshaller both use these indices by position, so the array order fixes
     * which field each index names.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("cashBack", "cashBack", null, false, Collections.emptyList()),
        ResponseField.forString("start", "start", null, false, Collections.emptyList()),
        ResponseField.forString("end", "end", null, false, Collections.emptyList())
    };

    final String typename;
    final CashBack cashBack;
    final String start;
    final String end;

    public AsCashBackAmplifiedTimeRange(String typename, CashBack cashBack, String start, String end) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.cashBack = Utils.checkNotNull(cashBack, "cashBack == null");
      this.start = Utils.checkNotNull(start, "start == null");
      this.end = Utils.checkNotNull(end, "end == null");
    }

    public CashBack getCashBack() {
      return this.cashBack;
    }

    public String getStart() {
      return this.start;
    }

    public String getEnd() {
      return this.end;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // cashBack is written as a nested object using CashBack's own marshaller, mirroring
          // readObject in the mapper.
          writer.writeObject(FIELDS[1], cashBack.marshaller());
          writer.writeString(FIELDS[2], start);
          writer.writeString(FIELDS[3], end);
        }
      };
    }

    public static final class AsCashBackAmplifiedTimeRangeMapper implements ResponseFieldMapper<AsCashBackAmplifiedTimeRange> {
      final CashBack.CashBackMapper cashBackMapper = new CashBack.CashBackMapper();

      @Override
      public AsCashBackAmplifiedTimeRange map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readObject hands the nested cashBack object to CashBackMapper; a null result is rejected
        // by the constructor, since cashBack is required.
        final CashBack cashBack = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<CashBack>() {
          @Override
          public CashBack read(ResponseReader reader) {
            return cashBackMapper.map(reader);
          }
        });
        // start and end are read after cashBack, and a null for either is rejected by the
        // constructor's checkNotNull.
        return new AsCashBackAmplifiedTimeRange(typename, cashBack, reader.readString(FIELDS[2]), reader.readString(FIELDS[3]));
      }
    }
  }

  /**
   * Countdown branch: the same shape as the time range branch minus start, keeping only the
   * required end string.
   */
  class AsCashBackAmplifiedCountdown implements CashBackItem {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("cashBack", "cashBack", null, false, Collections.emptyList()),
        ResponseField.forString("end", "end", null, false, Collections.emptyList())
    };

    final String typename;
    final CashBack cashBack;
    final String end;

    /**
     * All three values must be non-null; checkNotNull throws, naming the field, on the first null.
     */
    public AsCashBackAmplifiedCountdown(String typename, CashBack cashBack, String end) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.cashBack = Utils.checkNotNull(cashBack, "cashBack == null");
      this.end = Utils.checkNotNull(end, "end == null");
    }

    public CashBack getCashBack() {
      return this.cashBack;
    }

    public String getEnd() {
      return this.end;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], cashBack.marshaller());
          writer.writeString(FIELDS[2], end);
        }
      };
    }

    public static final class AsCashBackAmplifiedCountdownMapper implements ResponseFieldMapper<AsCashBackAmplifiedCountdown> {
      final CashBack.CashBackMapper cashBackMapper = new CashBack.CashBackMapper();

      @Override
      public AsCashBackAmplifiedCountdown map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final CashBack cashBack = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<CashBack>() {
          @Override
          public CashBack read(ResponseReader reader) {
            return cashBackMapper.map(reader);
          }
        });
        return new AsCashBackAmplifiedCountdown(typename, cashBack, reader.readString(FIELDS[2]));
      }
    }
  }

  /**
   * Plain amplified branch, carrying only the type name and the required cashBack object.
   */
  class AsCashBackAmplified implements CashBackItem {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("cashBack", "cashBack", null, false, Collections.emptyList())
    };

    final String typename;
    final CashBack cashBack;

    public AsCashBackAmplified(String typename, CashBack cashBack) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.cashBack = Utils.checkNotNull(cashBack, "cashBack == null");
    }

    public CashBack getCashBack() {
      return this.cashBack;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], cashBack.marshaller());
        }
      };
    }

    public static final class AsCashBackAmplifiedMapper implements ResponseFieldMapper<AsCashBackAmplified> {
      final CashBack.CashBackMapper cashBackMapper = new CashBack.CashBackMapper();

      @Override
      public AsCashBackAmplified map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final CashBack cashBack = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<CashBack>() {
          @Override
          public CashBack read(ResponseReader reader) {
            return cashBackMapper.map(reader);
          }
        });
        return new AsCashBackAmplified(typename, cashBack);
      }
    }
  }

  /**
   * Promotion branch: adds a required promoType, kept as a CashbackType enum value.
   */
  class AsCashBackAmplifiedPromotion implements CashBackItem {
    /**
     * promoType is declared as an enum field, but the mapper reads it as a string and the
     * marshaller writes its rawValue string.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("cashBack", "cashBack", null, false, Collections.emptyList()),
        ResponseField.forEnum("promoType", "promoType", null, false, Collections.emptyList())
    };

    final String typename;
    final CashBack cashBack;
    final CashbackType promoType;

    public AsCashBackAmplifiedPromotion(String typename, CashBack cashBack, CashbackType promoType) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.cashBack = Utils.checkNotNull(cashBack, "cashBack == null");
      this.promoType = Utils.checkNotNull(promoType, "promoType == null");
    }

    public CashBack getCashBack() {
      return this.cashBack;
    }

    public CashbackType getPromoType() {
      return this.promoType;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], cashBack.marshaller());
          // The enum is written back in its raw string form, the same form the mapper reads before
          // converting with CashbackType.safeValueOf.
          writer.writeString(FIELDS[2], promoType.rawValue());
        }
      };
    }

    public static final class AsCashBackAmplifiedPromotionMapper implements ResponseFieldMapper<AsCashBackAmplifiedPromotion> {
      final CashBack.CashBackMapper cashBackMapper = new CashBack.CashBackMapper();

      @Override
      public AsCashBackAmplifiedPromotion map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final CashBack cashBack = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<CashBack>() {
          @Override
          public CashBack read(ResponseReader reader) {
            return cashBackMapper.map(reader);
          }
        });
        // Read as text and converted only when present. When the response has no promoType, the
        // null reaches the constructor, whose checkNotNull rejects it.
        final String promoType = reader.readString(FIELDS[2]);
        return new AsCashBackAmplifiedPromotion(typename, cashBack, promoType != null ? CashbackType.safeValueOf(promoType) : null);
      }
    }
  }

  /** Any other amplified type: only its type name is read. */
  class AsCashBackItem implements CashBackItem {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    public AsCashBackItem(String typename) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    /**
     * Writes back only __typename, so a round trip through this branch drops every other field the
     * response had.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
        }
      };
    }

    /**
     * Builds the fallback from __typename alone; a null type name fails the constructor's check.
     */
    public static final class AsCashBackItemMapper implements ResponseFieldMapper<AsCashBackItem> {
      @Override
      public AsCashBackItem map(ResponseReader reader) {
        return new AsCashBackItem(reader.readString(FIELDS[0]));
      }
    }
  }
}
