/*
 * Reads one content feed section out of an Apollo GraphQL response into immutable Java objects,
 * and writes such objects back out through a response writer. ResultMapper tests the section's
 * __typename against two type conditions and hands the same reader to the standard, timed or
 * common-field mapper. Each section mapper reads its FIELDS entries in order and passes nested
 * objects to one small mapper per nested type. It then hands every value to a constructor that
 * rejects missing required references. Each nested wrapper reads its own __typename and then lets
 * a fragment mapper read the remaining fields from the same object, so its marshaller writes both
 * back into one flat object. A FIELDS array, its mapper and its marshaller all address fields by
 * the same positions, so the three must be changed together.
 */
package app.feed;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import dosh.schema.model.authed.type.CustomScalar;
import dosh.schema.model.authed.type.Orientation;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The contentFeedSectionDetails fragment on ContentFeedSection: one section of a content feed with
 * its layout, texts, button, separator, content and colours. Standard and timed sections add their
 * own fields; ResultMapper picks the variant by the section's type name.
 */
public interface FeedSection extends GraphqlFragment {
  /**
   * Every variant returns a marshaller that writes its fields in the same order its mapper reads
   * them. A caller holding only a FeedSection can therefore write any of the three variants back
   * out without knowing which concrete class it has.
   */
  @Override
  ResponseFieldMarshaller marshaller();

  /**
   * Chooses the concrete section class for one response object. All three possible results
   * implement FeedSection, so a caller gets whichever was built and can use instanceof to reach
   * the standard-only or timed-only fields.
   */
  final class ResultMapper implements ResponseFieldMapper<FeedSection> {
    /**
     * Two fragment entries that both use the __typename key and differ only in the single type
     * name each condition requires. map() refers to them by position, so index 0 must stay the
     * standard condition and index 1 the timed one.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedSectionStandard"}))),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedSectionTimed"})))
    };

    /**
     * The sub-mappers are created once with the ResultMapper and reused for every section it maps.
     * They are final fields, so one ResultMapper always delegates to the same instances.
     */
    final AsContentFeedSectionStandard.Mapper standardMapper = new AsContentFeedSectionStandard.Mapper();

    final AsContentFeedSectionTimed.Mapper timedMapper = new AsContentFeedSectionTimed.Mapper();

    /**
     * Used for any __typename that matches neither condition. A section type this code has no
     * class for still yields an object with the common fields, provided those fields that are
     * required are present in the response.
     */
    final ContentFeedSection.Mapper sectionMapper = new ContentFeedSection.Mapper();

    @Override
    public FeedSection map(ResponseReader reader) {
      // readFragment compares the response's __typename with the type condition of FIELDS[0]. When
      // they do not match, the reader returns null without calling the object reader, and that
      // null is what the check below relies on.
      final AsContentFeedSectionStandard standard = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AsContentFeedSectionStandard>() {
        @Override
        public AsContentFeedSectionStandard read(ResponseReader reader) {
          return standardMapper.map(reader);
        }
      });
      // The first non-null result is returned at once, so the timed check is skipped for a
      // standard section. For example, a __typename of ContentFeedSectionStandard returns here,
      // while ContentFeedSectionTimed gives null at the first check and is returned at the second.
      if (standard != null) {
        return standard;
      }
      final AsContentFeedSectionTimed timed = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<AsContentFeedSectionTimed>() {
        @Override
        public AsContentFeedSectionTimed read(ResponseReader reader) {
          return timedMapper.map(reader);
        }
      });
      if (timed != null) {
        return timed;
      }
      // Reached only when both conditions gave null. The reader is then passed straight to the
      // common-field mapper, with no type check, so every other __typename ends up here.
      return sectionMapper.map(reader);
    }
  }

  /**
   * A section of another kind: the fields every content feed section has.
   */
  public static class ContentFeedSection implements FeedSection {
    /**
     * Eighteen entries. The fourth argument of each factory is the optional flag: false marks
     * __typename, id, layout, canFallbackToInterface, content, shouldAutoScroll, showsExpiredItems
     * and backgroundColor as required, and true marks the rest. The mapper and marshaller use
     * these by index, so inserting a field shifts every later index in both.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("layout", "layout", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("fallbackLayout", "fallbackLayout", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("button", "button", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("canFallbackToInterface", "canFallbackToInterface", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("separator", "separator", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("content", "content", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("analytics", "analytics", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("shouldAutoScroll", "shouldAutoScroll", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("showsExpiredItems", "showsExpiredItems", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("backgroundColor", "backgroundColor", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("titleColor", "titleColor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("secondaryTextColor", "secondaryTextColor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("disclaimer", "disclaimer", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("disablePageControl", "disablePageControl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Kept for equals, hashCode and marshalling, but it has no getter and toString leaves it out.
     */
    final String typename;

    /**
     * Read through the ID custom scalar into a String. It is required, and the constructor rejects
     * null.
     */
    final String id;

    /**
     * Holds whichever Layout variant Layout.Mapper produced: basic, grid or the bare-typename
     * form. It is required and is never null after construction.
     */
    final Layout layout;

    /**
     * Optional and wraps only the basic layout fragment, unlike layout, which can be any of the
     * three Layout variants.
     */
    final FallbackLayout fallbackLayout;

    final String title;

    final String description;

    final Button button;

    /**
     * Primitive because the field is required. A null from the response fails during unboxing in
     * the mapper before it can reach this field.
     */
    final boolean canFallbackToInterface;

    final Separator separator;

    /**
     * Required; the constructor checks it, so content() never returns null.
     */
    final Content content;

    /**
     * Optional list that may be null. The constructor stores the reference it is given without
     * copying it, so the list passed in is the one analytics() returns.
     */
    final List<Analytic> analytics;

    final boolean shouldAutoScroll;

    final boolean showsExpiredItems;

    /**
     * The only required colour. The title and secondary text colours beside it may be null.
     */
    final BackgroundColor backgroundColor;

    final TitleColor titleColor;

    final SecondaryTextColor secondaryTextColor;

    final String disclaimer;

    /**
     * Boxed because the field is optional, so null (no value in the response) stays distinct from
     * false.
     */
    final Boolean disablePageControl;

    /**
     * Only the reference-typed required fields are checked, in declaration order. For example, a
     * null content fails with the message "content == null" after id and layout have passed.
     * Optional references and primitives are stored as given.
     */
    public ContentFeedSection(String typename, String id, Layout layout, FallbackLayout fallbackLayout, String title, String description, Button button, boolean canFallbackToInterface, Separator separator, Content content, List<Analytic> analytics, boolean shouldAutoScroll, boolean showsExpiredItems, BackgroundColor backgroundColor, TitleColor titleColor, SecondaryTextColor secondaryTextColor, String disclaimer, Boolean disablePageControl) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.layout = Utils.checkNotNull(layout, "layout == null");
      this.fallbackLayout = fallbackLayout;
      this.title = title;
      this.description = description;
      this.button = button;
      this.canFallbackToInterface = canFallbackToInterface;
      this.separator = separator;
      this.content = Utils.checkNotNull(content, "content == null");
      this.analytics = analytics;
      this.shouldAutoScroll = shouldAutoScroll;
      this.showsExpiredItems = showsExpiredItems;
      this.backgroundColor = Utils.checkNotNull(backgroundColor, "backgroundColor == null");
      this.titleColor = titleColor;
      this.secondaryTextColor = secondaryTextColor;
      this.disclaimer = disclaimer;
      this.disablePageControl = disablePageControl;
    }

    public String id() {
      return id;
    }

    public Layout layout() {
      return layout;
    }

    public FallbackLayout fallbackLayout() {
      return fallbackLayout;
    }

    public String title() {
      return title;
    }

    public String description() {
      return description;
    }

    public Button button() {
      return button;
    }

    public boolean canFallbackToInterface() {
      return canFallbackToInterface;
    }

    public Separator separator() {
      return separator;
    }

    public Content content() {
      return content;
    }

    public List<Analytic> analytics() {
      return analytics;
    }

    public boolean shouldAutoScroll() {
      return shouldAutoScroll;
    }

    public boolean showsExpiredItems() {
      return showsExpiredItems;
    }

    public BackgroundColor backgroundColor() {
      return backgroundColor;
    }

    public TitleColor titleColor() {
      return titleColor;
    }

    public SecondaryTextColor secondaryTextColor() {
      return secondaryTextColor;
    }

    public String disclaimer() {
      return disclaimer;
    }

    public Boolean disablePageControl() {
      return disablePageControl;
    }

    /**
     * Each call returns a new marshaller that reads this object's final fields. Its indices must
     * match FIELDS entry for entry; for example, FIELDS[13] is backgroundColor in this class but
     * pill in the standard variant.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The cast holds because FIELDS[1] was built with forCustomType, which gives a
          // CustomTypeField carrying the ID scalar.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          // Nested objects are written through their own marshallers, and an absent optional
          // object is passed as null. The null test on layout never takes its null branch, because
          // the constructor rejects a null layout.
          writer.writeObject(FIELDS[2], layout != null ? layout.marshaller() : null);
          writer.writeObject(FIELDS[3], fallbackLayout != null ? fallbackLayout.marshaller() : null);
          writer.writeString(FIELDS[4], title);
          writer.writeString(FIELDS[5], description);
          writer.writeObject(FIELDS[6], button != null ? button.marshaller() : null);
          writer.writeBoolean(FIELDS[7], canFallbackToInterface);
          writer.writeObject(FIELDS[8], separator != null ? separator.marshaller() : null);
          writer.writeObject(FIELDS[9], content != null ? content.marshaller() : null);
          // Each list element is written through its own marshaller. The raw List and the cast to
          // Analytic depend on analytics holding only Analytic items, which the constructor's
          // parameter type enforces.
          writer.writeList(FIELDS[10], analytics, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Analytic) item).marshaller());
              }
            }
          });
          writer.writeBoolean(FIELDS[11], shouldAutoScroll);
          writer.writeBoolean(FIELDS[12], showsExpiredItems);
          writer.writeObject(FIELDS[13], backgroundColor != null ? backgroundColor.marshaller() : null);
          writer.writeObject(FIELDS[14], titleColor != null ? titleColor.marshaller() : null);
          writer.writeObject(FIELDS[15], secondaryTextColor != null ? secondaryTextColor.marshaller() : null);
          writer.writeString(FIELDS[16], disclaimer);
          // May be null and is passed as such, unlike the three primitive booleans written above.
          writer.writeBoolean(FIELDS[17], disablePageControl);
        }
      };
    }

    /**
     * Compares every field, __typename included, so two sections that differ only in typename are
     * unequal even though their toString output is identical. typename is dereferenced directly
     * because the constructor guarantees it is non-null, and the other references use
     * null-tolerant comparisons.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContentFeedSection) {
        ContentFeedSection that = (ContentFeedSection) o;
        return typename.equals(that.typename) && (id == null ? that.id == null : id.equals(that.id)) && (layout == null ? that.layout == null : layout.equals(that.layout)) && (fallbackLayout == null ? that.fallbackLayout == null : fallbackLayout.equals(that.fallbackLayout)) && (title == null ? that.title == null : title.equals(that.title)) && (description == null ? that.description == null : description.equals(that.description)) && (button == null ? that.button == null : button.equals(that.button)) && canFallbackToInterface == that.canFallbackToInterface && (separator == null ? that.separator == null : separator.equals(that.separator)) && (content == null ? that.content == null : content.equals(that.content)) && (analytics == null ? that.analytics == null : analytics.equals(that.analytics)) && shouldAutoScroll == that.shouldAutoScroll && showsExpiredItems == that.showsExpiredItems && (backgroundColor == null ? that.backgroundColor == null : backgroundColor.equals(that.backgroundColor)) && (titleColor == null ? that.titleColor == null : titleColor.equals(that.titleColor)) && (secondaryTextColor == null ? that.secondaryTextColor == null : secondaryTextColor.equals(that.secondaryTextColor)) && (disclaimer == null ? that.disclaimer == null : disclaimer.equals(that.disclaimer)) && (disablePageControl == null ? that.disablePageControl == null : disablePageControl.equals(that.disablePageControl));
      }
      return false;
    }

    /**
     * Starts from the typename hash, then for each later field in declaration order multiplies by
     * 1000003 and XORs in that field's hash, using 0 for null. Overflow wraps silently in int
     * arithmetic. One step as an example: h = 3 gives 3 * 1000003 = 3000009, and XOR with a field
     * hash of 1 gives 3000008. Booleans add Boolean's hash, 1231 for true and 1237 for false.
     */
    @Override
    public int hashCode() {
      int h = typename.hashCode();
      h = h * 1000003 ^ (id == null ? 0 : id.hashCode());
      h = h * 1000003 ^ (layout == null ? 0 : layout.hashCode());
      h = h * 1000003 ^ (fallbackLayout == null ? 0 : fallbackLayout.hashCode());
      h = h * 1000003 ^ (title == null ? 0 : title.hashCode());
      h = h * 1000003 ^ (description == null ? 0 : description.hashCode());
      h = h * 1000003 ^ (button == null ? 0 : button.hashCode());
      h = h * 1000003 ^ Boolean.valueOf(canFallbackToInterface).hashCode();
      h = h * 1000003 ^ (separator == null ? 0 : separator.hashCode());
      h = h * 1000003 ^ (content == null ? 0 : content.hashCode());
      h = h * 1000003 ^ (analytics == null ? 0 : analytics.hashCode());
      h = h * 1000003 ^ Boolean.valueOf(shouldAutoScroll).hashCode();
      h = h * 1000003 ^ Boolean.valueOf(showsExpiredItems).hashCode();
      h = h * 1000003 ^ (backgroundColor == null ? 0 : backgroundColor.hashCode());
      h = h * 1000003 ^ (titleColor == null ? 0 : titleColor.hashCode());
      h = h * 1000003 ^ (secondaryTextColor == null ? 0 : secondaryTextColor.hashCode());
      h = h * 1000003 ^ (disclaimer == null ? 0 : disclaimer.hashCode());
      h = h * 1000003 ^ (disablePageControl == null ? 0 : disablePageControl.hashCode());
      return h;
    }

    /**
     * Lists every field except typename. Nested wrappers such as Button or Content define no
     * toString here, so they print in Object's default class-and-hash form.
     */
    @Override
    public String toString() {
      return "ContentFeedSection{" + "id=" + id + ", " + "layout=" + layout + ", " + "fallbackLayout=" + fallbackLayout + ", " + "title=" + title + ", " + "description=" + description + ", " + "button=" + button + ", " + "canFallbackToInterface=" + canFallbackToInterface + ", " + "separator=" + separator + ", " + "content=" + content + ", " + "analytics=" + analytics + ", " + "shouldAutoScroll=" + shouldAutoScroll + ", " + "showsExpiredItems=" + showsExpiredItems + ", " + "backgroundColor=" + backgroundColor + ", " + "titleColor=" + titleColor + ", " + "secondaryTextColor=" + secondaryTextColor + ", " + "disclaimer=" + disclaimer + ", " + "disablePageControl=" + disablePageControl + "}";
    }

    /**
     * Builds one mapper per nested object type when it is constructed and reuses them for every
     * section. It reads fields strictly in FIELDS order and builds the section only after all
     * reads are done.
     */
    public static final class Mapper implements ResponseFieldMapper<ContentFeedSection> {
      final Layout.Mapper layoutMapper = new Layout.Mapper();

      final FallbackLayout.Mapper fallbackLayoutMapper = new FallbackLayout.Mapper();

      final Button.Mapper buttonMapper = new Button.Mapper();

      final Separator.Mapper separatorMapper = new Separator.Mapper();

      final Content.Mapper contentMapper = new Content.Mapper();

      final Analytic.Mapper analyticsMapper = new Analytic.Mapper();

      final BackgroundColor.Mapper backgroundColorMapper = new BackgroundColor.Mapper();

      final TitleColor.Mapper titleColorMapper = new TitleColor.Mapper();

      final SecondaryTextColor.Mapper secondaryTextColorMapper = new SecondaryTextColor.Mapper();

      @Override
      public ContentFeedSection map(ResponseReader reader) {
        // The string, custom and object reads here return null for an absent value. A missing
        // required reference is not reported until the constructor call at the end of this method.
        final String typename = reader.readString(FIELDS[0]);
        // The cast holds because FIELDS[1] was built with forCustomType.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        // The nested reader passed to the object reader is scoped to the layout object.
        // Layout.Mapper then runs its own type-condition choice on that object.
        final Layout layout = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Layout>() {
          @Override
          public Layout read(ResponseReader reader) {
            return layoutMapper.map(reader);
          }
        });
        final FallbackLayout fallbackLayout = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<FallbackLayout>() {
          @Override
          public FallbackLayout read(ResponseReader reader) {
            return fallbackLayoutMapper.map(reader);
          }
        });
        final String title = reader.readString(FIELDS[4]);
        final String description = reader.readString(FIELDS[5]);
        final Button button = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<Button>() {
          @Override
          public Button read(ResponseReader reader) {
            return buttonMapper.map(reader);
          }
        });
        // readBoolean returns a Boolean, and assigning it to a primitive throws
        // NullPointerException when the response had null. A missing required flag therefore fails
        // here rather than at the constructor.
        final boolean canFallbackToInterface = reader.readBoolean(FIELDS[7]);
        final Separator separator = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<Separator>() {
          @Override
          public Separator read(ResponseReader reader) {
            return separatorMapper.map(reader);
          }
        });
        final Content content = reader.readObject(FIELDS[9], new ResponseReader.ObjectReader<Content>() {
          @Override
          public Content read(ResponseReader reader) {
            return contentMapper.map(reader);
          }
        });
        // Each list element is read as an object through the item reader and mapped with the one
        // shared Analytic mapper. An absent list comes back null.
        final List<Analytic> analytics = reader.readList(FIELDS[10], new ResponseReader.ListReader<Analytic>() {
          @Override
          public Analytic read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic>() {
              @Override
              public Analytic read(ResponseReader reader) {
                return analyticsMapper.map(reader);
              }
            });
          }
        });
        final boolean shouldAutoScroll = reader.readBoolean(FIELDS[11]);
        final boolean showsExpiredItems = reader.readBoolean(FIELDS[12]);
        final BackgroundColor backgroundColor = reader.readObject(FIELDS[13], new ResponseReader.ObjectReader<BackgroundColor>() {
          @Override
          public BackgroundColor read(ResponseReader reader) {
            return backgroundColorMapper.map(reader);
          }
        });
        final TitleColor titleColor = reader.readObject(FIELDS[14], new ResponseReader.ObjectReader<TitleColor>() {
          @Override
          public TitleColor read(ResponseReader reader) {
            return titleColorMapper.map(reader);
          }
        });
        final SecondaryTextColor secondaryTextColor = reader.readObject(FIELDS[15], new ResponseReader.ObjectReader<SecondaryTextColor>() {
          @Override
          public SecondaryTextColor read(ResponseReader reader) {
            return secondaryTextColorMapper.map(reader);
          }
        });
        final String disclaimer = reader.readString(FIELDS[16]);
        // Kept boxed so that a null from the response is preserved instead of being unboxed.
        final Boolean disablePageControl = reader.readBoolean(FIELDS[17]);
        // The argument order must match the constructor's parameter order. Neighbouring fields of
        // the same type, such as title and description or shouldAutoScroll and showsExpiredItems,
        // would still compile if swapped.
        return new ContentFeedSection(typename, id, layout, fallbackLayout, title, description, button, canFallbackToInterface, separator, content, analytics, shouldAutoScroll, showsExpiredItems, backgroundColor, titleColor, secondaryTextColor, disclaimer, disablePageControl);
      }
    }
  }
  /**
   * A ContentFeedSectionStandard: the common fields plus its pill, title icons and title action.
   */
  public static class AsContentFeedSectionStandard implements FeedSection {
    /**
     * Twenty-two entries: the eighteen common ones, with pill, titleIconBase64,
     * titleLeftIconBase64 and titleAction inserted at indices 13 to 16. This moves backgroundColor
     * to 17 and every later field along by four, and the marshaller and mapper below use the
     * shifted indices.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("layout", "layout", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("fallbackLayout", "fallbackLayout", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("button", "button", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("canFallbackToInterface", "canFallbackToInterface", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("separator", "separator", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("content", "content", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("analytics", "analytics", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("shouldAutoScroll", "shouldAutoScroll", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("showsExpiredItems", "showsExpiredItems", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pill", "pill", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("titleIconBase64", "titleIconBase64", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("titleLeftIconBase64", "titleLeftIconBase64", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("titleAction", "titleAction", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("backgroundColor", "backgroundColor", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("titleColor", "titleColor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("secondaryTextColor", "secondaryTextColor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("disclaimer", "disclaimer", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("disablePageControl", "disablePageControl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String id;

    final Layout layout;

    final FallbackLayout fallbackLayout;

    final String title;

    final String description;

    final Button button;

    final boolean canFallbackToInterface;

    final Separator separator;

    final Content content;

    final List<Analytic> analytics;

    final boolean shouldAutoScroll;

    final boolean showsExpiredItems;

    /**
     * Optional, like the other three objects that only this variant has; null when the response
     * has none.
     */
    final Pill pill;

    /**
     * Separate type from titleLeftIconBase64, so the two never compare equal to each other, even
     * though both wrap the same base64 image fragment type.
     */
    final TitleIconBase64 titleIconBase64;

    final TitleLeftIconBase64 titleLeftIconBase64;

    final TitleAction titleAction;

    final BackgroundColor backgroundColor;

    final TitleColor titleColor;

    final SecondaryTextColor secondaryTextColor;

    final String disclaimer;

    final Boolean disablePageControl;

    /**
     * Follows the same null rules as the common section. The four objects added by this variant
     * are all optional and are stored without checks.
     */
    public AsContentFeedSectionStandard(String typename, String id, Layout layout, FallbackLayout fallbackLayout, String title, String description, Button button, boolean canFallbackToInterface, Separator separator, Content content, List<Analytic> analytics, boolean shouldAutoScroll, boolean showsExpiredItems, Pill pill, TitleIconBase64 titleIconBase64, TitleLeftIconBase64 titleLeftIconBase64, TitleAction titleAction, BackgroundColor backgroundColor, TitleColor titleColor, SecondaryTextColor secondaryTextColor, String disclaimer, Boolean disablePageControl) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.layout = Utils.checkNotNull(layout, "layout == null");
      this.fallbackLayout = fallbackLayout;
      this.title = title;
      this.description = description;
      this.button = button;
      this.canFallbackToInterface = canFallbackToInterface;
      this.separator = separator;
      this.content = Utils.checkNotNull(content, "content == null");
      this.analytics = analytics;
      this.shouldAutoScroll = shouldAutoScroll;
      this.showsExpiredItems = showsExpiredItems;
      this.pill = pill;
      this.titleIconBase64 = titleIconBase64;
      this.titleLeftIconBase64 = titleLeftIconBase64;
      this.titleAction = titleAction;
      this.backgroundColor = Utils.checkNotNull(backgroundColor, "backgroundColor == null");
      this.titleColor = titleColor;
      this.secondaryTextColor = secondaryTextColor;
      this.disclaimer = disclaimer;
      this.disablePageControl = disablePageControl;
    }

    public String id() {
      return id;
    }

    public Layout layout() {
      return layout;
    }

    public FallbackLayout fallbackLayout() {
      return fallbackLayout;
    }

    public String title() {
      return title;
    }

    public String description() {
      return description;
    }

    public Button button() {
      return button;
    }

    public boolean canFallbackToInterface() {
      return canFallbackToInterface;
    }

    public Separator separator() {
      return separator;
    }

    public Content content() {
      return content;
    }

    public List<Analytic> analytics() {
      return analytics;
    }

    public boolean shouldAutoScroll() {
      return shouldAutoScroll;
    }

    public boolean showsExpiredItems() {
      return showsExpiredItems;
    }

    public Pill pill() {
      return pill;
    }

    public TitleIconBase64 titleIconBase64() {
      return titleIconBase64;
    }

    public TitleLeftIconBase64 titleLeftIconBase64() {
      return titleLeftIconBase64;
    }

    public TitleAction titleAction() {
      return titleAction;
    }

    public BackgroundColor backgroundColor() {
      return backgroundColor;
    }

    public TitleColor titleColor() {
      return titleColor;
    }

    public SecondaryTextColor secondaryTextColor() {
      return secondaryTextColor;
    }

    public String disclaimer() {
      return disclaimer;
    }

    public Boolean disablePageControl() {
      return disablePageControl;
    }

    /**
     * Writes the four standard-only objects between showsExpiredItems and backgroundColor,
     * matching their positions 13 to 16 in FIELDS.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeObject(FIELDS[2], layout != null ? layout.marshaller() : null);
          writer.writeObject(FIELDS[3], fallbackLayout != null ? fallbackLayout.marshaller() : null);
          writer.writeString(FIELDS[4], title);
          writer.writeString(FIELDS[5], description);
          writer.writeObject(FIELDS[6], button != null ? button.marshaller() : null);
          writer.writeBoolean(FIELDS[7], canFallbackToInterface);
          writer.writeObject(FIELDS[8], separator != null ? separator.marshaller() : null);
          writer.writeObject(FIELDS[9], content != null ? content.marshaller() : null);
          writer.writeList(FIELDS[10], analytics, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Analytic) item).marshaller());
              }
            }
          });
          writer.writeBoolean(FIELDS[11], shouldAutoScroll);
          writer.writeBoolean(FIELDS[12], showsExpiredItems);
          // Each standard-only object is written as null when absent, since all four are optional.
          writer.writeObject(FIELDS[13], pill != null ? pill.marshaller() : null);
          writer.writeObject(FIELDS[14], titleIconBase64 != null ? titleIconBase64.marshaller() : null);
          writer.writeObject(FIELDS[15], titleLeftIconBase64 != null ? titleLeftIconBase64.marshaller() : null);
          writer.writeObject(FIELDS[16], titleAction != null ? titleAction.marshaller() : null);
          // Index 17 here, not 13 as in the common section; copying a marshaller line between the
          // variants without adjusting the index would write the wrong field.
          writer.writeObject(FIELDS[17], backgroundColor != null ? backgroundColor.marshaller() : null);
          writer.writeObject(FIELDS[18], titleColor != null ? titleColor.marshaller() : null);
          writer.writeObject(FIELDS[19], secondaryTextColor != null ? secondaryTextColor.marshaller() : null);
          writer.writeString(FIELDS[20], disclaimer);
          writer.writeBoolean(FIELDS[21], disablePageControl);
        }
      };
    }

    /**
     * Only another AsContentFeedSectionStandard can be equal. The class implements FeedSection but
     * is unrelated to ContentFeedSection, so a common section with identical shared fields fails
     * the instanceof test.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsContentFeedSectionStandard) {
        AsContentFeedSectionStandard that = (AsContentFeedSectionStandard) o;
        return typename.equals(that.typename) && (id == null ? that.id == null : id.equals(that.id)) && (layout == null ? that.layout == null : layout.equals(that.layout)) && (fallbackLayout == null ? that.fallbackLayout == null : fallbackLayout.equals(that.fallbackLayout)) && (title == null ? that.title == null : title.equals(that.title)) && (description == null ? that.description == null : description.equals(that.description)) && (button == null ? that.button == null : button.equals(that.button)) && canFallbackToInterface == that.canFallbackToInterface && (separator == null ? that.separator == null : separator.equals(that.separator)) && (content == null ? that.content == null : content.equals(that.content)) && (analytics == null ? that.analytics == null : analytics.equals(that.analytics)) && shouldAutoScroll == that.shouldAutoScroll && showsExpiredItems == that.showsExpiredItems && (pill == null ? that.pill == null : pill.equals(that.pill)) && (titleIconBase64 == null ? that.titleIconBase64 == null : titleIconBase64.equals(that.titleIconBase64)) && (titleLeftIconBase64 == null ? that.titleLeftIconBase64 == null : titleLeftIconBase64.equals(that.titleLeftIconBase64)) && (titleAction == null ? that.titleAction == null : titleAction.equals(that.titleAction)) && (backgroundColor == null ? that.backgroundColor == null : backgroundColor.equals(that.backgroundColor)) && (titleColor == null ? that.titleColor == null : titleColor.equals(that.titleColor)) && (secondaryTextColor == null ? that.secondaryTextColor == null : secondaryTextColor.equals(that.secondaryTextColor)) && (disclaimer == null ? that.disclaimer == null : disclaimer.equals(that.disclaimer)) && (disablePageControl == null ? that.disablePageControl == null : disablePageControl.equals(that.disablePageControl));
      }
      return false;
    }

    /**
     * Uses the same multiply-by-1000003-and-XOR chain as the common section. The four
     * standard-only hashes are mixed in at their declaration positions, between showsExpiredItems
     * and backgroundColor.
     */
    @Override
    public int hashCode() {
      int h = typename.hashCode();
      h = h * 1000003 ^ (id == null ? 0 : id.hashCode());
      h = h * 1000003 ^ (layout == null ? 0 : layout.hashCode());
      h = h * 1000003 ^ (fallbackLayout == null ? 0 : fallbackLayout.hashCode());
      h = h * 1000003 ^ (title == null ? 0 : title.hashCode());
      h = h * 1000003 ^ (description == null ? 0 : description.hashCode());
      h = h * 1000003 ^ (button == null ? 0 : button.hashCode());
      h = h * 1000003 ^ Boolean.valueOf(canFallbackToInterface).hashCode();
      h = h * 1000003 ^ (separator == null ? 0 : separator.hashCode());
      h = h * 1000003 ^ (content == null ? 0 : content.hashCode());
      h = h * 1000003 ^ (analytics == null ? 0 : analytics.hashCode());
      h = h * 1000003 ^ Boolean.valueOf(shouldAutoScroll).hashCode();
      h = h * 1000003 ^ Boolean.valueOf(showsExpiredItems).hashCode();
      h = h * 1000003 ^ (pill == null ? 0 : pill.hashCode());
      h = h * 1000003 ^ (titleIconBase64 == null ? 0 : titleIconBase64.hashCode());
      h = h * 1000003 ^ (titleLeftIconBase64 == null ? 0 : titleLeftIconBase64.hashCode());
      h = h * 1000003 ^ (titleAction == null ? 0 : titleAction.hashCode());
      h = h * 1000003 ^ (backgroundColor == null ? 0 : backgroundColor.hashCode());
      h = h * 1000003 ^ (titleColor == null ? 0 : titleColor.hashCode());
      h = h * 1000003 ^ (secondaryTextColor == null ? 0 : secondaryTextColor.hashCode());
      h = h * 1000003 ^ (disclaimer == null ? 0 : disclaimer.hashCode());
      h = h * 1000003 ^ (disablePageControl == null ? 0 : disablePageControl.hashCode());
      return h;
    }

    /**
     * Leaves out typename like the other variants. The four standard-only objects print in
     * Object's default form because their wrapper classes define no toString.
     */
    @Override
    public String toString() {
      return "AsContentFeedSectionStandard{" + "id=" + id + ", " + "layout=" + layout + ", " + "fallbackLayout=" + fallbackLayout + ", " + "title=" + title + ", " + "description=" + description + ", " + "button=" + button + ", " + "canFallbackToInterface=" + canFallbackToInterface + ", " + "separator=" + separator + ", " + "content=" + content + ", " + "analytics=" + analytics + ", " + "shouldAutoScroll=" + shouldAutoScroll + ", " + "showsExpiredItems=" + showsExpiredItems + ", " + "pill=" + pill + ", " + "titleIconBase64=" + titleIconBase64 + ", " + "titleLeftIconBase64=" + titleLeftIconBase64 + ", " + "titleAction=" + titleAction + ", " + "backgroundColor=" + backgroundColor + ", " + "titleColor=" + titleColor + ", " + "secondaryTextColor=" + secondaryTextColor + ", " + "disclaimer=" + disclaimer + ", " + "disablePageControl=" + disablePageControl + "}";
    }

    /**
     * Holds thirteen sub-mappers, four of them for the standard-only objects. They are created
     * once per Mapper instance and reused.
     */
    public static final class Mapper implements ResponseFieldMapper<AsContentFeedSectionStandard> {
      final Layout.Mapper layoutMapper = new Layout.Mapper();

      final FallbackLayout.Mapper fallbackLayoutMapper = new FallbackLayout.Mapper();

      final Button.Mapper buttonMapper = new Button.Mapper();

      final Separator.Mapper separatorMapper = new Separator.Mapper();

      final Content.Mapper contentMapper = new Content.Mapper();

      final Analytic.Mapper analyticsMapper = new Analytic.Mapper();

      final Pill.Mapper pillMapper = new Pill.Mapper();

      final TitleIconBase64.Mapper titleIconBase64Mapper = new TitleIconBase64.Mapper();

      final TitleLeftIconBase64.Mapper titleLeftIconBase64Mapper = new TitleLeftIconBase64.Mapper();

      final TitleAction.Mapper titleActionMapper = new TitleAction.Mapper();

      final BackgroundColor.Mapper backgroundColorMapper = new BackgroundColor.Mapper();

      final TitleColor.Mapper titleColorMapper = new TitleColor.Mapper();

      final SecondaryTextColor.Mapper secondaryTextColorMapper = new SecondaryTextColor.Mapper();

      @Override
      public AsContentFeedSectionStandard map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Layout layout = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Layout>() {
          @Override
          public Layout read(ResponseReader reader) {
            return layoutMapper.map(reader);
          }
        });
        final FallbackLayout fallbackLayout = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<FallbackLayout>() {
          @Override
          public FallbackLayout read(ResponseReader reader) {
            return fallbackLayoutMapper.map(reader);
          }
        });
        final String title = reader.readString(FIELDS[4]);
        final String description = reader.readString(FIELDS[5]);
        final Button button = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<Button>() {
          @Override
          public Button read(ResponseReader reader) {
            return buttonMapper.map(reader);
          }
        });
        final boolean canFallbackToInterface = reader.readBoolean(FIELDS[7]);
        final Separator separator = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<Separator>() {
          @Override
          public Separator read(ResponseReader reader) {
            return separatorMapper.map(reader);
          }
        });
        final Content content = reader.readObject(FIELDS[9], new ResponseReader.ObjectReader<Content>() {
          @Override
          public Content read(ResponseReader reader) {
            return contentMapper.map(reader);
          }
        });
        final List<Analytic> analytics = reader.readList(FIELDS[10], new ResponseReader.ListReader<Analytic>() {
          @Override
          public Analytic read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic>() {
              @Override
              public Analytic read(ResponseReader reader) {
                return analyticsMapper.map(reader);
              }
            });
          }
        });
        final boolean shouldAutoScroll = reader.readBoolean(FIELDS[11]);
        final boolean showsExpiredItems = reader.readBoolean(FIELDS[12]);
        // Standard-only reads begin at index 13, and every read after them uses indices shifted by
        // four from the common section.
        final Pill pill = reader.readObject(FIELDS[13], new ResponseReader.ObjectReader<Pill>() {
          @Override
          public Pill read(ResponseReader reader) {
            return pillMapper.map(reader);
          }
        });
        // TitleIconBase64 and TitleLeftIconBase64 each have their own mapper. Both mappers
        // delegate to the same base64 image details mapper type, so the data read is shaped alike
        // and only the wrapper class differs.
        final TitleIconBase64 titleIconBase64 = reader.readObject(FIELDS[14], new ResponseReader.ObjectReader<TitleIconBase64>() {
          @Override
          public TitleIconBase64 read(ResponseReader reader) {
            return titleIconBase64Mapper.map(reader);
          }
        });
        final TitleLeftIconBase64 titleLeftIconBase64 = reader.readObject(FIELDS[15], new ResponseReader.ObjectReader<TitleLeftIconBase64>() {
          @Override
          public TitleLeftIconBase64 read(ResponseReader reader) {
            return titleLeftIconBase64Mapper.map(reader);
          }
        });
        // titleAction wraps the URL action fragment, whereas button wraps the URL action button
        // fragment; the two use different mapper types.
        final TitleAction titleAction = reader.readObject(FIELDS[16], new ResponseReader.ObjectReader<TitleAction>() {
          @Override
          public TitleAction read(ResponseReader reader) {
            return titleActionMapper.map(reader);
          }
        });
        final BackgroundColor backgroundColor = reader.readObject(FIELDS[17], new ResponseReader.ObjectReader<BackgroundColor>() {
          @Override
          public BackgroundColor read(ResponseReader reader) {
            return backgroundColorMapper.map(reader);
          }
        });
        final TitleColor titleColor = reader.readObject(FIELDS[18], new ResponseReader.ObjectReader<TitleColor>() {
          @Override
          public TitleColor read(ResponseReader reader) {
            return titleColorMapper.map(reader);
          }
        });
        final SecondaryTextColor secondaryTextColor = reader.readObject(FIELDS[19], new ResponseReader.ObjectReader<SecondaryTextColor>() {
          @Override
          public SecondaryTextColor read(ResponseReader reader) {
            return secondaryTextColorMapper.map(reader);
          }
        });
        final String disclaimer = reader.readString(FIELDS[20]);
        final Boolean disablePageControl = reader.readBoolean(FIELDS[21]);
        // Twenty-two arguments in constructor order. The four standard-only objects come right
        // after showsExpiredItems, as in FIELDS.
        return new AsContentFeedSectionStandard(typename, id, layout, fallbackLayout, title, description, button, canFallbackToInterface, separator, content, analytics, shouldAutoScroll, showsExpiredItems, pill, titleIconBase64, titleLeftIconBase64, titleAction, backgroundColor, titleColor, secondaryTextColor, disclaimer, disablePageControl);
      }
    }
  }
  /**
   * A ContentFeedSectionTimed: the common fields plus the time it expires.
   */
  public static class AsContentFeedSectionTimed implements FeedSection {
    /**
     * Nineteen entries: the common eighteen with expiration inserted at index 13, which moves
     * backgroundColor to 14 and the later fields along by one. expiration is declared as a
     * required plain string, not as a custom scalar.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("layout", "layout", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("fallbackLayout", "fallbackLayout", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("button", "button", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("canFallbackToInterface", "canFallbackToInterface", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("separator", "separator", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("content", "content", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("analytics", "analytics", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("shouldAutoScroll", "shouldAutoScroll", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("showsExpiredItems", "showsExpiredItems", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("expiration", "expiration", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("backgroundColor", "backgroundColor", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("titleColor", "titleColor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("secondaryTextColor", "secondaryTextColor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("disclaimer", "disclaimer", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("disablePageControl", "disablePageControl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String id;

    final Layout layout;

    final FallbackLayout fallbackLayout;

    final String title;

    final String description;

    final Button button;

    final boolean canFallbackToInterface;

    final Separator separator;

    final Content content;

    final List<Analytic> analytics;

    final boolean shouldAutoScroll;

    final boolean showsExpiredItems;

    /**
     * Kept as the raw string from the response; it is never parsed into a time value.
     */
    final String expiration;

    final BackgroundColor backgroundColor;

    final TitleColor titleColor;

    final SecondaryTextColor secondaryTextColor;

    final String disclaimer;

    final Boolean disablePageControl;

    /**
     * The parameter list is the common one with expiration placed between showsExpiredItems and
     * backgroundColor.
     */
    public AsContentFeedSectionTimed(String typename, String id, Layout layout, FallbackLayout fallbackLayout, String title, String description, Button button, boolean canFallbackToInterface, Separator separator, Content content, List<Analytic> analytics, boolean shouldAutoScroll, boolean showsExpiredItems, String expiration, BackgroundColor backgroundColor, TitleColor titleColor, SecondaryTextColor secondaryTextColor, String disclaimer, Boolean disablePageControl) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.layout = Utils.checkNotNull(layout, "layout == null");
      this.fallbackLayout = fallbackLayout;
      this.title = title;
      this.description = description;
      this.button = button;
      this.canFallbackToInterface = canFallbackToInterface;
      this.separator = separator;
      this.content = Utils.checkNotNull(content, "content == null");
      this.analytics = analytics;
      this.shouldAutoScroll = shouldAutoScroll;
      this.showsExpiredItems = showsExpiredItems;
      // expiration is the one required field this variant adds, so a timed section whose response
      // has no expiration fails here with "expiration == null".
      this.expiration = Utils.checkNotNull(expiration, "expiration == null");
      this.backgroundColor = Utils.checkNotNull(backgroundColor, "backgroundColor == null");
      this.titleColor = titleColor;
      this.secondaryTextColor = secondaryTextColor;
      this.disclaimer = disclaimer;
      this.disablePageControl = disablePageControl;
    }

    public String id() {
      return id;
    }

    public Layout layout() {
      return layout;
    }

    public FallbackLayout fallbackLayout() {
      return fallbackLayout;
    }

    public String title() {
      return title;
    }

    public String description() {
      return description;
    }

    public Button button() {
      return button;
    }

    public boolean canFallbackToInterface() {
      return canFallbackToInterface;
    }

    public Separator separator() {
      return separator;
    }

    public Content content() {
      return content;
    }

    public List<Analytic> analytics() {
      return analytics;
    }

    public boolean shouldAutoScroll() {
      return shouldAutoScroll;
    }

    public boolean showsExpiredItems() {
      return showsExpiredItems;
    }

    public String expiration() {
      return expiration;
    }

    public BackgroundColor backgroundColor() {
      return backgroundColor;
    }

    public TitleColor titleColor() {
      return titleColor;
    }

    public SecondaryTextColor secondaryTextColor() {
      return secondaryTextColor;
    }

    public String disclaimer() {
      return disclaimer;
    }

    public Boolean disablePageControl() {
      return disablePageControl;
    }

    /**
     * Writes expiration as a plain string at index 13, and the colour objects and later fields
     * follow at indices 14 to 18.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeObject(FIELDS[2], layout != null ? layout.marshaller() : null);
          writer.writeObject(FIELDS[3], fallbackLayout != null ? fallbackLayout.marshaller() : null);
          writer.writeString(FIELDS[4], title);
          writer.writeString(FIELDS[5], description);
          writer.writeObject(FIELDS[6], button != null ? button.marshaller() : null);
          writer.writeBoolean(FIELDS[7], canFallbackToInterface);
          writer.writeObject(FIELDS[8], separator != null ? separator.marshaller() : null);
          writer.writeObject(FIELDS[9], content != null ? content.marshaller() : null);
          writer.writeList(FIELDS[10], analytics, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Analytic) item).marshaller());
              }
            }
          });
          writer.writeBoolean(FIELDS[11], shouldAutoScroll);
          writer.writeBoolean(FIELDS[12], showsExpiredItems);
          writer.writeString(FIELDS[13], expiration);
          writer.writeObject(FIELDS[14], backgroundColor != null ? backgroundColor.marshaller() : null);
          writer.writeObject(FIELDS[15], titleColor != null ? titleColor.marshaller() : null);
          writer.writeObject(FIELDS[16], secondaryTextColor != null ? secondaryTextColor.marshaller() : null);
          writer.writeString(FIELDS[17], disclaimer);
          writer.writeBoolean(FIELDS[18], disablePageControl);
        }
      };
    }

    /**
     * Only another AsContentFeedSectionTimed can be equal, and expiration takes part in the
     * comparison. Two timed sections that differ only in their expiration strings are therefore
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsContentFeedSectionTimed) {
        AsContentFeedSectionTimed that = (AsContentFeedSectionTimed) o;
        return typename.equals(that.typename) && (id == null ? that.id == null : id.equals(that.id)) && (layout == null ? that.layout == null : layout.equals(that.layout)) && (fallbackLayout == null ? that.fallbackLayout == null : fallbackLayout.equals(that.fallbackLayout)) && (title == null ? that.title == null : title.equals(that.title)) && (description == null ? that.description == null : description.equals(that.description)) && (button == null ? that.button == null : button.equals(that.button)) && canFallbackToInterface == that.canFallbackToInterface && (separator == null ? that.separator == null : separator.equals(that.separator)) && (content == null ? that.content == null : content.equals(that.content)) && (analytics == null ? that.analytics == null : analytics.equals(that.analytics)) && shouldAutoScroll == that.shouldAutoScroll && showsExpiredItems == that.showsExpiredItems && (expiration == null ? that.expiration == null : expiration.equals(that.expiration)) && (backgroundColor == null ? that.backgroundColor == null : backgroundColor.equals(that.backgroundColor)) && (titleColor == null ? that.titleColor == null : titleColor.equals(that.titleColor)) && (secondaryTextColor == null ? that.secondaryTextColor == null : secondaryTextColor.equals(that.secondaryTextColor)) && (disclaimer == null ? that.disclaimer == null : disclaimer.equals(that.disclaimer)) && (disablePageControl == null ? that.disablePageControl == null : disablePageControl.equals(that.disablePageControl));
      }
      return false;
    }

    /**
     * Mixes expiration's hash in between showsExpiredItems and backgroundColor, in declaration
     * order, using the same multiply-and-XOR step as the other variants.
     */
    @Override
    public int hashCode() {
      int h = typename.hashCode();
      h = h * 1000003 ^ (id == null ? 0 : id.hashCode());
      h = h * 1000003 ^ (layout == null ? 0 : layout.hashCode());
      h = h * 1000003 ^ (fallbackLayout == null ? 0 : fallbackLayout.hashCode());
      h = h * 1000003 ^ (title == null ? 0 : title.hashCode());
      h = h * 1000003 ^ (description == null ? 0 : description.hashCode());
      h = h * 1000003 ^ (button == null ? 0 : button.hashCode());
      h = h * 1000003 ^ Boolean.valueOf(canFallbackToInterface).hashCode();
      h = h * 1000003 ^ (separator == null ? 0 : separator.hashCode());
      h = h * 1000003 ^ (content == null ? 0 : content.hashCode());
      h = h * 1000003 ^ (analytics == null ? 0 : analytics.hashCode());
      h = h * 1000003 ^ Boolean.valueOf(shouldAutoScroll).hashCode();
      h = h * 1000003 ^ Boolean.valueOf(showsExpiredItems).hashCode();
      h = h * 1000003 ^ (expiration == null ? 0 : expiration.hashCode());
      h = h * 1000003 ^ (backgroundColor == null ? 0 : backgroundColor.hashCode());
      h = h * 1000003 ^ (titleColor == null ? 0 : titleColor.hashCode());
      h = h * 1000003 ^ (secondaryTextColor == null ? 0 : secondaryTextColor.hashCode());
      h = h * 1000003 ^ (disclaimer == null ? 0 : disclaimer.hashCode());
      h = h * 1000003 ^ (disablePageControl == null ? 0 : disablePageControl.hashCode());
      return h;
    }

    @Override
    public String toString() {
      return "AsContentFeedSectionTimed{" + "id=" + id + ", " + "layout=" + layout + ", " + "fallbackLayout=" + fallbackLayout + ", " + "title=" + title + ", " + "description=" + description + ", " + "button=" + button + ", " + "canFallbackToInterface=" + canFallbackToInterface + ", " + "separator=" + separator + ", " + "content=" + content + ", " + "analytics=" + analytics + ", " + "shouldAutoScroll=" + shouldAutoScroll + ", " + "showsExpiredItems=" + showsExpiredItems + ", " + "expiration=" + expiration + ", " + "backgroundColor=" + backgroundColor + ", " + "titleColor=" + titleColor + ", " + "secondaryTextColor=" + secondaryTextColor + ", " + "disclaimer=" + disclaimer + ", " + "disablePageControl=" + disablePageControl + "}";
    }

    /**
     * Nine sub-mappers, the same set as the common section; expiration is a scalar read directly,
     * so it needs no mapper of its own.
     */
    public static final class Mapper implements ResponseFieldMapper<AsContentFeedSectionTimed> {
      final Layout.Mapper layoutMapper = new Layout.Mapper();

      final FallbackLayout.Mapper fallbackLayoutMapper = new FallbackLayout.Mapper();

      final Button.Mapper buttonMapper = new Button.Mapper();

      final Separator.Mapper separatorMapper = new Separator.Mapper();

      final Content.Mapper contentMapper = new Content.Mapper();

      final Analytic.Mapper analyticsMapper = new Analytic.Mapper();

      final BackgroundColor.Mapper backgroundColorMapper = new BackgroundColor.Mapper();

      final TitleColor.Mapper titleColorMapper = new TitleColor.Mapper();

      final SecondaryTextColor.Mapper secondaryTextColorMapper = new SecondaryTextColor.Mapper();

      @Override
      public AsContentFeedSectionTimed map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Layout layout = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Layout>() {
          @Override
          public Layout read(ResponseReader reader) {
            return layoutMapper.map(reader);
          }
        });
        final FallbackLayout fallbackLayout = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<FallbackLayout>() {
          @Override
          public FallbackLayout read(ResponseReader reader) {
            return fallbackLayoutMapper.map(reader);
          }
        });
        final String title = reader.readString(FIELDS[4]);
        final String description = reader.readString(FIELDS[5]);
        final Button button = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<Button>() {
          @Override
          public Button read(ResponseReader reader) {
            return buttonMapper.map(reader);
          }
        });
        final boolean canFallbackToInterface = reader.readBoolean(FIELDS[7]);
        final Separator separator = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<Separator>() {
          @Override
          public Separator read(ResponseReader reader) {
            return separatorMapper.map(reader);
          }
        });
        final Content content = reader.readObject(FIELDS[9], new ResponseReader.ObjectReader<Content>() {
          @Override
          public Content read(ResponseReader reader) {
            return contentMapper.map(reader);
          }
        });
        final List<Analytic> analytics = reader.readList(FIELDS[10], new ResponseReader.ListReader<Analytic>() {
          @Override
          public Analytic read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic>() {
              @Override
              public Analytic read(ResponseReader reader) {
                return analyticsMapper.map(reader);
              }
            });
          }
        });
        final boolean shouldAutoScroll = reader.readBoolean(FIELDS[11]);
        final boolean showsExpiredItems = reader.readBoolean(FIELDS[12]);
        // Read as a plain string. A null here is passed on and rejected by the constructor.
        final String expiration = reader.readString(FIELDS[13]);
        final BackgroundColor backgroundColor = reader.readObject(FIELDS[14], new ResponseReader.ObjectReader<BackgroundColor>() {
          @Override
          public BackgroundColor read(ResponseReader reader) {
            return backgroundColorMapper.map(reader);
          }
        });
        final TitleColor titleColor = reader.readObject(FIELDS[15], new ResponseReader.ObjectReader<TitleColor>() {
          @Override
          public TitleColor read(ResponseReader reader) {
            return titleColorMapper.map(reader);
          }
        });
        final SecondaryTextColor secondaryTextColor = reader.readObject(FIELDS[16], new ResponseReader.ObjectReader<SecondaryTextColor>() {
          @Override
          public SecondaryTextColor read(ResponseReader reader) {
            return secondaryTextColorMapper.map(reader);
          }
        });
        final String disclaimer = reader.readString(FIELDS[17]);
        final Boolean disablePageControl = reader.readBoolean(FIELDS[18]);
        // expiration goes in as the fourteenth argument, right after showsExpiredItems, matching
        // the constructor.
        return new AsContentFeedSectionTimed(typename, id, layout, fallbackLayout, title, description, button, canFallbackToInterface, separator, content, analytics, shouldAutoScroll, showsExpiredItems, expiration, backgroundColor, titleColor, secondaryTextColor, disclaimer, disablePageControl);
      }
    }
  }

  /** The fallbackLayout object; its fields are those of the contentFeedSectionLayoutBasicDetails fragment. */
  public static class FallbackLayout {
    /**
     * Lists only __typename. The other fields belong to the fragment and are read by its mapper
     * from the same object.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * Holder for the fragment; the constructor requires it to be non-null.
     */
    final Fragments fragments;

    /**
     * Both arguments must be non-null, so a FallbackLayout always has a fragment to marshal and
     * compare.
     */
    public FallbackLayout(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return fragments;
    }

    /**
     * Writes __typename and then lets the fragment's marshaller write its fields into the same
     * writer. Both therefore end up in one response object, not in a nested one.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.contentFeedSectionLayoutBasicDetails.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Has no identity shortcut and compares only typename and the fragment. A null or foreign
     * object fails instanceof and gives false.
     */
    @Override
    public boolean equals(Object o) {
      return o instanceof FallbackLayout && typename.equals(((FallbackLayout) o).typename)
          && fragments.contentFeedSectionLayoutBasicDetails.equals(((FallbackLayout) o).fragments.contentFeedSectionLayoutBasicDetails);
    }

    @Override
    public int hashCode() {
      // Multiplication binds tighter than XOR, so this is (typename hash * 1000003) ^ fragment
      // hash, with the multiplication wrapping on overflow.
      return typename.hashCode() * 1000003 ^ fragments.contentFeedSectionLayoutBasicDetails.hashCode();
    }

    /**
     * Holds the single fragment this wrapper carries. Its constructor refuses null, so the
     * marshaller, equals and hashCode can use the fragment without null tests.
     */
    public static class Fragments {
      final ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails;

      public Fragments(ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails) {
        this.contentFeedSectionLayoutBasicDetails = Utils.checkNotNull(contentFeedSectionLayoutBasicDetails, "contentFeedSectionLayoutBasicDetails == null");
      }

      public ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails() {
        return contentFeedSectionLayoutBasicDetails;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<FallbackLayout> {
      /**
       * The same details mapper type that AsContentFeedSectionLayoutBasic uses, so a fallback
       * layout and a basic layout carry data of the same shape.
       */
      final ContentFeedSectionLayoutBasicDetails.ContentFeedSectionLayoutBasicDetailsMapper detailsMapper = new ContentFeedSectionLayoutBasicDetails.ContentFeedSectionLayoutBasicDetailsMapper();

      @Override
      public FallbackLayout map(ResponseReader reader) {
        // The same reader is passed first for __typename and then to the fragment mapper, which
        // reads its fields from the same object level. Java evaluates the arguments left to right,
        // so typename is read before the fragment.
        return new FallbackLayout(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
      }
    }
  }


  /** The button object; its fields are those of the urlActionButtonDetails fragment. */
  public static class Button {
    /**
     * Only __typename is declared here; the button's other fields come from the URL action button
     * fragment.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Fragments fragments;

    /**
     * Rejects a null typename or holder; the holder's own constructor in turn rejects a null
     * fragment.
     */
    public Button(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return fragments;
    }

    /**
     * Writes typename and then the fragment's fields into the same writer, so the button is
     * written as one flat object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.urlActionButtonDetails.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Two buttons are equal when their typenames match and their URL action button fragments are
     * equal by that fragment's own equals.
     */
    @Override
    public boolean equals(Object o) {
      return o instanceof Button && typename.equals(((Button) o).typename)
          && fragments.urlActionButtonDetails.equals(((Button) o).fragments.urlActionButtonDetails);
    }

    @Override
    public int hashCode() {
      // (typename hash * 1000003) ^ fragment hash, the same two-part combination as every other
      // wrapper.
      return typename.hashCode() * 1000003 ^ fragments.urlActionButtonDetails.hashCode();
    }

    public static class Fragments {
      final UrlActionButtonDetails urlActionButtonDetails;

      public Fragments(UrlActionButtonDetails urlActionButtonDetails) {
        this.urlActionButtonDetails = Utils.checkNotNull(urlActionButtonDetails, "urlActionButtonDetails == null");
      }

      public UrlActionButtonDetails urlActionButtonDetails() {
        return urlActionButtonDetails;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Button> {
      /**
       * One fragment mapper per Button.Mapper, reused for each button read.
       */
      final UrlActionButtonDetails.UrlActionButtonMapper detailsMapper = new UrlActionButtonDetails.UrlActionButtonMapper();

      @Override
      public Button map(ResponseReader reader) {
        // Reads typename first, then passes the same reader to the fragment mapper for the
        // remaining fields at the same level.
        return new Button(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
      }
    }
  }


  /** The separator object; its fields are those of the separatorItemDetails fragment. */
  public static class Separator {
    /**
     * Only __typename is declared; the separator's other fields come from the separator item
     * fragment.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Fragments fragments;

    public Separator(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return fragments;
    }

    /**
     * Writes typename and then delegates to the separator item fragment's marshaller on the same
     * writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.separatorItemDetails.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Compares typename and the separator item fragment. There is no identity check first, so
     * comparing an object with itself still evaluates both comparisons.
     */
    @Override
    public boolean equals(Object o) {
      return o instanceof Separator && typename.equals(((Separator) o).typename)
          && fragments.separatorItemDetails.equals(((Separator) o).fragments.separatorItemDetails);
    }

    @Override
    public int hashCode() {
      return typename.hashCode() * 1000003 ^ fragments.separatorItemDetails.hashCode();
    }

    public static class Fragments {
      final SeparatorItemDetails separatorItemDetails;

      public Fragments(SeparatorItemDetails separatorItemDetails) {
        this.separatorItemDetails = Utils.checkNotNull(separatorItemDetails, "separatorItemDetails == null");
      }

      public SeparatorItemDetails separatorItemDetails() {
        return separatorItemDetails;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Separator> {
      final SeparatorItemDetails.SeparatorItemDetailsMapper detailsMapper = new SeparatorItemDetails.SeparatorItemDetailsMapper();

      @Override
      public Separator map(ResponseReader reader) {
        // The separator is optional in every section variant, but once its object exists this
        // mapper always builds a fragment holder for it.
        return new Separator(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
      }
    }
  }


  /** The content object; its fields are those of the contentFeedSectionContentDetails fragment. */
  public static class Content {
    /**
     * Only __typename is declared; the content's fields are read through the paginated items
     * mapper of the feed item fragments.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Fragments fragments;

    /**
     * Content is required in every section, and both this constructor and the section constructors
     * reject null.
     */
    public Content(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return fragments;
    }

    /**
     * Writes typename and then the feed item fragment's fields into the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.contentFeedSectionContentDetails.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      // Equality depends on typename and on the feed item fragment's own equals.
      return o instanceof Content && typename.equals(((Content) o).typename)
          && fragments.contentFeedSectionContentDetails.equals(((Content) o).fragments.contentFeedSectionContentDetails);
    }

    @Override
    public int hashCode() {
      return typename.hashCode() * 1000003 ^ fragments.contentFeedSectionContentDetails.hashCode();
    }

    public static class Fragments {
      /**
       * Named contentFeedSectionContentDetails but typed ContentFeedItemFragments; the getter and
       * marshaller both use this field.
       */
      final ContentFeedItemFragments contentFeedSectionContentDetails;

      public Fragments(ContentFeedItemFragments contentFeedSectionContentDetails) {
        this.contentFeedSectionContentDetails = Utils.checkNotNull(contentFeedSectionContentDetails, "contentFeedSectionContentDetails == null");
      }

      public ContentFeedItemFragments contentFeedSectionContentDetails() {
        return contentFeedSectionContentDetails;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Content> {
      /**
       * Uses the paginated items mapper of ContentFeedItemFragments, which reads the content
       * fields from the same object.
       */
      final ContentFeedItemFragments.PaginatedItemsMapper detailsMapper = new ContentFeedItemFragments.PaginatedItemsMapper();

      @Override
      public Content map(ResponseReader reader) {
        // Reads typename first and then hands the same reader to the paginated items mapper.
        return new Content(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
      }
    }
  }


  /** The analytics object; its fields are those of the analyticPropertyDetails fragment. */
  public static class Analytic {
    /**
     * Only __typename is declared; each analytics entry's other fields come from the analytic
     * property fragment.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Fragments fragments;

    /**
     * Each list element becomes one Analytic, and both its typename and its fragment must be
     * non-null.
     */
    public Analytic(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return fragments;
    }

    /**
     * The section marshallers call this once per list element, and each call writes typename and
     * then the fragment's fields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.analyticPropertyDetails.marshaller().marshal(writer);
        }
      };
    }

    /**
     * List equality in the sections compares elements in order with this method. Two analytics
     * lists are therefore equal only when they have the same length and equal entries at each
     * position.
     */
    @Override
    public boolean equals(Object o) {
      return o instanceof Analytic && typename.equals(((Analytic) o).typename)
          && fragments.analyticPropertyDetails.equals(((Analytic) o).fragments.analyticPropertyDetails);
    }

    @Override
    public int hashCode() {
      // Element hashes feed the list's hash, and so the hash of the enclosing section.
      return typename.hashCode() * 1000003 ^ fragments.analyticPropertyDetails.hashCode();
    }

    public static class Fragments {
      final AnalyticPropertyDetails analyticPropertyDetails;

      public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
        this.analyticPropertyDetails = Utils.checkNotNull(analyticPropertyDetails, "analyticPropertyDetails == null");
      }

      public AnalyticPropertyDetails analyticPropertyDetails() {
        return analyticPropertyDetails;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Analytic> {
      /**
       * One fragment mapper per Analytic.Mapper, shared by every element of the list.
       */
      final AnalyticPropertyDetails.Mapper detailsMapper = new AnalyticPropertyDetails.Mapper();

      @Override
      public Analytic map(ResponseReader reader) {
        // Called once per list element with a reader scoped to that element.
        return new Analytic(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
      }
    }
  }


  /** The backgroundColor object; its fields are those of the dynamicColorDetails fragment. */
  public static class BackgroundColor {
    /**
     * Only __typename is declared; the colour values come from the dynamic colour fragment.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Fragments fragments;

    /**
     * backgroundColor is required in every section, and this constructor also requires both of its
     * own parts.
     */
    public BackgroundColor(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return fragments;
    }

    /**
     * Writes typename and then the colour fragment's fields into the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.dynamicColorDetails.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Compares typename and colour fragment. A TitleColor holding equal data is not equal, because
     * instanceof checks for BackgroundColor.
     */
    @Override
    public boolean equals(Object o) {
      return o instanceof BackgroundColor && typename.equals(((BackgroundColor) o).typename)
          && fragments.dynamicColorDetails.equals(((BackgroundColor) o).fragments.dynamicColorDetails);
    }

    @Override
    public int hashCode() {
      // Uses the same formula as TitleColor and SecondaryTextColor, so equal data in the three
      // colour types yields equal hashes even though the objects are not equal.
      return typename.hashCode() * 1000003 ^ fragments.dynamicColorDetails.hashCode();
    }

    public static class Fragments {
      final ColorFragment dynamicColorDetails;

      public Fragments(ColorFragment dynamicColorDetails) {
        this.dynamicColorDetails = Utils.checkNotNull(dynamicColorDetails, "dynamicColorDetails == null");
      }

      public ColorFragment dynamicColorDetails() {
        return dynamicColorDetails;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<BackgroundColor> {
      /**
       * Shares the ColorFragment mapper type with the other two colour wrappers.
       */
      final ColorFragment.ColorFragmentMapper detailsMapper = new ColorFragment.ColorFragmentMapper();

      @Override
      public BackgroundColor map(ResponseReader reader) {
        // Reads typename, then the colour fields from the same object level.
        return new BackgroundColor(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
      }
    }
  }


  /** The titleColor object; its fields are those of the dynamicColorDetails fragment. */
  public static class TitleColor {
    /**
     * Only __typename is declared; the colour values come from the dynamic colour fragment.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Fragments fragments;

    /**
     * Optional in the sections, but once present both of its parts must be non-null.
     */
    public TitleColor(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return fragments;
    }

    /**
     * Writes typename and then the colour fragment's fields, in the same way as BackgroundColor.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.dynamicColorDetails.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Only another TitleColor can be equal, even when a BackgroundColor carries the same typename
     * and colour.
     */
    @Override
    public boolean equals(Object o) {
      return o instanceof TitleColor && typename.equals(((TitleColor) o).typename)
          && fragments.dynamicColorDetails.equals(((TitleColor) o).fragments.dynamicColorDetails);
    }

    @Override
    public int hashCode() {
      return typename.hashCode() * 1000003 ^ fragments.dynamicColorDetails.hashCode();
    }

    public static class Fragments {
      final ColorFragment dynamicColorDetails;

      public Fragments(ColorFragment dynamicColorDetails) {
        this.dynamicColorDetails = Utils.checkNotNull(dynamicColorDetails, "dynamicColorDetails == null");
      }

      public ColorFragment dynamicColorDetails() {
        return dynamicColorDetails;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<TitleColor> {
      /**
       * Its own ColorFragment mapper instance, separate from the ones held by the background and
       * secondary colour mappers.
       */
      final ColorFragment.ColorFragmentMapper detailsMapper = new ColorFragment.ColorFragmentMapper();

      @Override
      public TitleColor map(ResponseReader reader) {
        // Reads typename first and then hands the same reader to the colour fragment mapper.
        return new TitleColor(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
      }
    }
  }


  /** The secondaryTextColor object; its fields are those of the dynamicColorDetails fragment. */
  public static class SecondaryTextColor {
    /**
     * Only __typename is declared; the colour values come from the dynamic colour fragment.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Fragments fragments;

    /**
     * Optional in the sections; when present, both its typename and its colour fragment must be
     * non-null.
     */
    public SecondaryTextColor(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return fragments;
    }

    /**
     * Writes typename and then the colour fragment's fields into the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.dynamicColorDetails.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Only another SecondaryTextColor can be equal; the exact wrapper class takes part in equality
     * through instanceof.
     */
    @Override
    public boolean equals(Object o) {
      return o instanceof SecondaryTextColor && typename.equals(((SecondaryTextColor) o).typename)
          && fragments.dynamicColorDetails.equals(((SecondaryTextColor) o).fragments.dynamicColorDetails);
    }

    @Override
    public int hashCode() {
      return typename.hashCode() * 1000003 ^ fragments.dynamicColorDetails.hashCode();
    }

    public static class Fragments {
      final ColorFragment dynamicColorDetails;

      public Fragments(ColorFragment dynamicColorDetails) {
        this.dynamicColorDetails = Utils.checkNotNull(dynamicColorDetails, "dynamicColorDetails == null");
      }

      public ColorFragment dynamicColorDetails() {
        return dynamicColorDetails;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SecondaryTextColor> {
      final ColorFragment.ColorFragmentMapper detailsMapper = new ColorFragment.ColorFragmentMapper();

      @Override
      public SecondaryTextColor map(ResponseReader reader) {
        // Reads typename first and then the colour fragment fields from the same object.
        return new SecondaryTextColor(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
      }
    }
  }


  /** The pill object; its fields are those of the contentFeedSectionPillDetails fragment. */
  public static class Pill {
    /**
     * Only __typename is declared; the pill's fields come from the section pill fragment. Only the
     * standard variant reads a pill.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Fragments fragments;

    /**
     * Both parts are required once a pill object exists, although the pill itself is optional in
     * the standard section.
     */
    public Pill(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return fragments;
    }

    /**
     * Writes typename and then the pill fragment's fields into the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.contentFeedSectionPillDetails.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Compares typename and pill fragment, with no identity shortcut.
     */
    @Override
    public boolean equals(Object o) {
      return o instanceof Pill && typename.equals(((Pill) o).typename)
          && fragments.contentFeedSectionPillDetails.equals(((Pill) o).fragments.contentFeedSectionPillDetails);
    }

    @Override
    public int hashCode() {
      return typename.hashCode() * 1000003 ^ fragments.contentFeedSectionPillDetails.hashCode();
    }

    public static class Fragments {
      final ContentFeedSectionPillDetails contentFeedSectionPillDetails;

      public Fragments(ContentFeedSectionPillDetails contentFeedSectionPillDetails) {
        this.contentFeedSectionPillDetails = Utils.checkNotNull(contentFeedSectionPillDetails, "contentFeedSectionPillDetails == null");
      }

      public ContentFeedSectionPillDetails contentFeedSectionPillDetails() {
        return contentFeedSectionPillDetails;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Pill> {
      /**
       * One pill fragment mapper, reused for every pill read by this Mapper.
       */
      final ContentFeedSectionPillDetails.Mapper detailsMapper = new ContentFeedSectionPillDetails.Mapper();

      @Override
      public Pill map(ResponseReader reader) {
        // Reads typename, then passes the same reader to the pill fragment mapper.
        return new Pill(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
      }
    }
  }


  /** The titleIconBase64 object; its fields are those of the base64ImageDetails fragment. */
  public static class TitleIconBase64 {
    /**
     * Only __typename is declared; the image fields come from the base64 image fragment.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Fragments fragments;

    /**
     * Both parts must be non-null once the icon object exists.
     */
    public TitleIconBase64(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return fragments;
    }

    /**
     * Writes typename and then the image fragment's fields into the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.base64ImageDetails.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Only another TitleIconBase64 can be equal. A TitleLeftIconBase64 with the same image data
     * fails the instanceof test.
     */
    @Override
    public boolean equals(Object o) {
      return o instanceof TitleIconBase64 && typename.equals(((TitleIconBase64) o).typename)
          && fragments.base64ImageDetails.equals(((TitleIconBase64) o).fragments.base64ImageDetails);
    }

    @Override
    public int hashCode() {
      // Has the same formula as TitleLeftIconBase64, so the two icon types give equal hashes for
      // equal data even though they never compare equal.
      return typename.hashCode() * 1000003 ^ fragments.base64ImageDetails.hashCode();
    }

    public static class Fragments {
      final Base64ImageDetails base64ImageDetails;

      public Fragments(Base64ImageDetails base64ImageDetails) {
        this.base64ImageDetails = Utils.checkNotNull(base64ImageDetails, "base64ImageDetails == null");
      }

      public Base64ImageDetails base64ImageDetails() {
        return base64ImageDetails;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<TitleIconBase64> {
      final Base64ImageDetails.Base64ImageDetailsMapper detailsMapper = new Base64ImageDetails.Base64ImageDetailsMapper();

      @Override
      public TitleIconBase64 map(ResponseReader reader) {
        // Reads typename and then the image fields from the same object level.
        return new TitleIconBase64(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
      }
    }
  }


  /** The titleLeftIconBase64 object; its fields are those of the base64ImageDetails fragment. */
  public static class TitleLeftIconBase64 {
    /**
     * Only __typename is declared; the image fields come from the base64 image fragment.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Fragments fragments;

    /**
     * Both parts must be non-null once the left icon object exists.
     */
    public TitleLeftIconBase64(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return fragments;
    }

    /**
     * Writes typename and then the image fragment's fields into the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.base64ImageDetails.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Only another TitleLeftIconBase64 can be equal.
     */
    @Override
    public boolean equals(Object o) {
      return o instanceof TitleLeftIconBase64 && typename.equals(((TitleLeftIconBase64) o).typename)
          && fragments.base64ImageDetails.equals(((TitleLeftIconBase64) o).fragments.base64ImageDetails);
    }

    @Override
    public int hashCode() {
      return typename.hashCode() * 1000003 ^ fragments.base64ImageDetails.hashCode();
    }

    public static class Fragments {
      final Base64ImageDetails base64ImageDetails;

      public Fragments(Base64ImageDetails base64ImageDetails) {
        this.base64ImageDetails = Utils.checkNotNull(base64ImageDetails, "base64ImageDetails == null");
      }

      public Base64ImageDetails base64ImageDetails() {
        return base64ImageDetails;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<TitleLeftIconBase64> {
      final Base64ImageDetails.Base64ImageDetailsMapper detailsMapper = new Base64ImageDetails.Base64ImageDetailsMapper();

      @Override
      public TitleLeftIconBase64 map(ResponseReader reader) {
        // Reads typename, then passes the same reader to its own base64 image details mapper.
        return new TitleLeftIconBase64(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
      }
    }
  }


  /** The titleAction object; its fields are those of the urlActionDetails fragment. */
  public static class TitleAction {
    /**
     * Only __typename is declared; the action fields come from the URL action fragment.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Fragments fragments;

    /**
     * Both parts must be non-null once the title action object exists.
     */
    public TitleAction(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return fragments;
    }

    /**
     * Writes typename and then the URL action fragment's fields into the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.urlActionDetails.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Compares typename and URL action fragment, with no identity shortcut.
     */
    @Override
    public boolean equals(Object o) {
      return o instanceof TitleAction && typename.equals(((TitleAction) o).typename)
          && fragments.urlActionDetails.equals(((TitleAction) o).fragments.urlActionDetails);
    }

    @Override
    public int hashCode() {
      return typename.hashCode() * 1000003 ^ fragments.urlActionDetails.hashCode();
    }

    public static class Fragments {
      final UrlActionDetails urlActionDetails;

      public Fragments(UrlActionDetails urlActionDetails) {
        this.urlActionDetails = Utils.checkNotNull(urlActionDetails, "urlActionDetails == null");
      }

      public UrlActionDetails urlActionDetails() {
        return urlActionDetails;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<TitleAction> {
      final UrlActionDetails.UrlActionDetailsMapper detailsMapper = new UrlActionDetails.UrlActionDetailsMapper();

      @Override
      public TitleAction map(ResponseReader reader) {
        // Reads typename, then hands the same reader to the URL action details mapper.
        return new TitleAction(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
      }
    }
  }


  /**
   * The layout union: a basic layout, a grid, or another kind read by its type name only.
   */
  public interface Layout {
    /**
     * Each of the three layout variants returns a marshaller that writes its own fields, so a
     * section can write its layout without knowing which variant it holds.
     */
    ResponseFieldMarshaller marshaller();

    /**
     * Uses the same first-match choice as the section ResultMapper: the basic condition first,
     * then the grid condition, then the bare-typename fallback.
     */
    final class Mapper implements ResponseFieldMapper<Layout> {
      /**
       * Index 0 is the basic-layout condition and index 1 the grid condition; map() refers to both
       * by position.
       */
      static final ResponseField[] FIELDS = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedSectionLayoutBasic"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedSectionLayoutGrid"})))
      };

      final AsContentFeedSectionLayoutBasic.Mapper basicMapper = new AsContentFeedSectionLayoutBasic.Mapper();

      final AsContentFeedSectionLayoutGrid.Mapper gridMapper = new AsContentFeedSectionLayoutGrid.Mapper();

      /**
       * Used when __typename matches neither condition. It keeps only the type name, so any extra
       * fields of an unrecognised layout are not read.
       */
      final AsContentFeedSectionLayout.Mapper otherMapper = new AsContentFeedSectionLayout.Mapper();

      @Override
      public Layout map(ResponseReader reader) {
        // The reader returns null when __typename is not ContentFeedSectionLayoutBasic, and the
        // object reader is then not called.
        final AsContentFeedSectionLayoutBasic basic = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AsContentFeedSectionLayoutBasic>() {
          @Override
          public AsContentFeedSectionLayoutBasic read(ResponseReader reader) {
            return basicMapper.map(reader);
          }
        });
        // A basic layout returns here, so the grid condition is only tested for other type names.
        if (basic != null) {
          return basic;
        }
        // Tested only after the basic check has given null; a ContentFeedSectionLayoutGrid
        // typename is returned just below.
        final AsContentFeedSectionLayoutGrid grid = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<AsContentFeedSectionLayoutGrid>() {
          @Override
          public AsContentFeedSectionLayoutGrid read(ResponseReader reader) {
            return gridMapper.map(reader);
          }
        });
        if (grid != null) {
          return grid;
        }
        // Any other typename is read here as a bare AsContentFeedSectionLayout, with no type
        // check.
        return otherMapper.map(reader);
      }
    }
  }


  /** The basic layout object; its fields are those of the contentFeedSectionLayoutBasicDetails fragment. */
  public static class AsContentFeedSectionLayoutBasic implements Layout {
    /**
     * Only __typename is declared; the layout fields come from the basic layout fragment, the same
     * fragment FallbackLayout carries.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Fragments fragments;

    /**
     * Both parts must be non-null, so a basic layout always carries its fragment.
     */
    public AsContentFeedSectionLayoutBasic(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return fragments;
    }

    /**
     * Writes typename and then the basic layout fragment's fields into the same writer, as one
     * flat object.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.contentFeedSectionLayoutBasicDetails.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Not equal to a FallbackLayout holding the same fragment, because instanceof checks for this
     * class.
     */
    @Override
    public boolean equals(Object o) {
      return o instanceof AsContentFeedSectionLayoutBasic && typename.equals(((AsContentFeedSectionLayoutBasic) o).typename)
          && fragments.contentFeedSectionLayoutBasicDetails.equals(((AsContentFeedSectionLayoutBasic) o).fragments.contentFeedSectionLayoutBasicDetails);
    }

    @Override
    public int hashCode() {
      return typename.hashCode() * 1000003 ^ fragments.contentFeedSectionLayoutBasicDetails.hashCode();
    }

    public static class Fragments {
      final ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails;

      public Fragments(ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails) {
        this.contentFeedSectionLayoutBasicDetails = Utils.checkNotNull(contentFeedSectionLayoutBasicDetails, "contentFeedSectionLayoutBasicDetails == null");
      }

      public ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails() {
        return contentFeedSectionLayoutBasicDetails;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedSectionLayoutBasic> {
      final ContentFeedSectionLayoutBasicDetails.ContentFeedSectionLayoutBasicDetailsMapper detailsMapper = new ContentFeedSectionLayoutBasicDetails.ContentFeedSectionLayoutBasicDetailsMapper();

      @Override
      public AsContentFeedSectionLayoutBasic map(ResponseReader reader) {
        // Reads typename, then passes the same reader to the basic layout details mapper.
        return new AsContentFeedSectionLayoutBasic(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
      }
    }
  }

  /**
   * A grid layout: its direction and how many rows or columns it has.
   */
  public static class AsContentFeedSectionLayoutGrid implements Layout {
    /**
     * direction is declared as a required string and turned into an Orientation by the mapper.
     * numRowsOrColumns is a required int.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("direction", "direction", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("numRowsOrColumns", "numRowsOrColumns", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Orientation direction;

    /**
     * Stored exactly as read; no range check is made, so zero or negative values pass through
     * unchanged.
     */
    final int numRowsOrColumns;

    /**
     * Checks typename and direction for null; numRowsOrColumns is a primitive and needs no check.
     */
    public AsContentFeedSectionLayoutGrid(String typename, Orientation direction, int numRowsOrColumns) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.direction = Utils.checkNotNull(direction, "direction == null");
      this.numRowsOrColumns = numRowsOrColumns;
    }

    public Orientation direction() {
      return direction;
    }

    public int numRowsOrColumns() {
      return numRowsOrColumns;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The Orientation is written back through rawValue(). The null branch is never taken,
          // because the constructor rejects a null direction.
          writer.writeString(FIELDS[1], direction != null ? direction.rawValue() : null);
          writer.writeInt(FIELDS[2], numRowsOrColumns);
        }
      };
    }

    /**
     * Compares typename, direction and numRowsOrColumns, starting with an identity shortcut.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsContentFeedSectionLayoutGrid) {
        AsContentFeedSectionLayoutGrid that = (AsContentFeedSectionLayoutGrid) o;
        return typename.equals(that.typename) && (direction == null ? that.direction == null : direction.equals(that.direction)) && numRowsOrColumns == that.numRowsOrColumns;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR chain as the sections, but the int numRowsOrColumns is XORed in as
      // it is. For example, if the running value after multiplying were 12 and numRowsOrColumns
      // were 3, the result would be 12 ^ 3 = 15.
      int h = typename.hashCode();
      h = h * 1000003 ^ (direction == null ? 0 : direction.hashCode());
      h = h * 1000003 ^ numRowsOrColumns;
      return h;
    }

    @Override
    public String toString() {
      // Shows direction and numRowsOrColumns but not typename.
      return "AsContentFeedSectionLayoutGrid{" + "direction=" + direction + ", " + "numRowsOrColumns=" + numRowsOrColumns + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedSectionLayoutGrid> {
      @Override
      public AsContentFeedSectionLayoutGrid map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // direction arrives as a string and is converted before it is stored.
        final String directionRaw = reader.readString(FIELDS[1]);
        // A null raw value yields null, which the constructor then rejects with "direction ==
        // null". A non-null string is passed to Orientation.safeValueOf.
        final Orientation direction = directionRaw != null ? Orientation.safeValueOf(directionRaw) : null;
        // readInt returns an Integer, and unboxing a null into the primitive throws
        // NullPointerException here.
        final int numRowsOrColumns = reader.readInt(FIELDS[2]);
        return new AsContentFeedSectionLayoutGrid(typename, direction, numRowsOrColumns);
      }
    }
  }
  /**
   * A layout of another kind, of which only the type name is read.
   */
  public static class AsContentFeedSectionLayout implements Layout {
    /**
     * Declares only __typename; an unrecognised layout keeps nothing else from the response.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * The type name is the only state, and it must be non-null.
     */
    public AsContentFeedSectionLayout(String typename) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    /**
     * Writes only __typename, so marshalling an unrecognised layout produces an object with that
     * one field.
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
     * Two such layouts are equal exactly when their typenames are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsContentFeedSectionLayout) {
        AsContentFeedSectionLayout that = (AsContentFeedSectionLayout) o;
        return typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Returns the typename hash itself, with no multiplier, since typename is the only field.
      return typename.hashCode();
    }

    @Override
    public String toString() {
      // Prints no fields, so every instance shows as AsContentFeedSectionLayout{} even though
      // equals tells different typenames apart.
      return "AsContentFeedSectionLayout{" + "" + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedSectionLayout> {
      @Override
      public AsContentFeedSectionLayout map(ResponseReader reader) {
        // Reads only __typename and builds the layout from it; a null typename is rejected by the
        // constructor.
        final String typename = reader.readString(FIELDS[0]);
        return new AsContentFeedSectionLayout(typename);
      }
    }
  }}
