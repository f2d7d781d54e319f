/*
 * Holds one filter bar selector option read from a GraphQL response and writes it back out. The
 * nested mapper reads the five FIELDS entries from a ResponseReader in array order and passes them
 * to the constructor, which rejects a null for any of the four strings. marshaller() emits the
 * same entries by the same indexes, so FIELDS, the mapper and the marshaller must change together.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

/**
 * One option of a filter bar selector: its id, the selector it belongs to, its title and whether
 * it is selected.
 */
public class ContentFeedItemFilterBarSelectorOptionDetails {
  /**
   * Query text for this fragment; its fields appear in the same order as the FIELDS entries.
   */
  public static final String FRAGMENT_DEFINITION = "fragment contentFeedItemFilterBarSelectorOptionDetails on ContentFeedItemFilterBarSelectorOption {\n"
      + "  __typename\n"
      + "  id\n"
      + "  selectorId\n"
      + "  title\n"
      + "  isSelected\n"
      + "}";

  /**
   * Each entry gives the response key, the schema field name, no arguments, and false for
   * optional, so every field here is required; the mapper and the marshaller address entries by
   * position, 0 to 4.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("selectorId", "selectorId", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isSelected", "isSelected", null, false, Collections.emptyList())
  };

  final String typename;

  final String id;

  final String selectorId;

  final String title;

  final boolean isSelected;

  public ContentFeedItemFilterBarSelectorOptionDetails(String typename, String id, String selectorId,
      String title, boolean isSelected) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.selectorId = Utils.checkNotNull(selectorId, "selectorId == null");
    this.title = Utils.checkNotNull(title, "title == null");
    // Stored as a primitive, so the flag has no null state once built.
    this.isSelected = isSelected;
  }

  public String getId() {
    return this.id;
  }

  public String getSelectorId() {
    return this.selectorId;
  }

  public String getTitle() {
    return this.title;
  }

  public boolean isSelected() {
    return this.isSelected;
  }

  /**
   * A new marshaller is built on each call; it reads this instance's final fields, so it always
   * writes the values given at construction.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeString(FIELDS[1], id);
        writer.writeString(FIELDS[2], selectorId);
        writer.writeString(FIELDS[3], title);
        writer.writeBoolean(FIELDS[4], isSelected);
      }
    };
  }

  @Override
  public String toString() {
    return "ContentFeedItemFilterBarSelectorOptionDetails{__typename=" + typename + ", id=" + id
        + ", selectorId=" + selectorId + ", title=" + title + ", isSelected=" + isSelected + "}";
  }

  public static final class ContentFeedItemFilterBarSelectorOptionDetailsMapper implements ResponseFieldMapper<ContentFeedItemFilterBarSelectorOptionDetails> {
    @Override
    public ContentFeedItemFilterBarSelectorOptionDetails map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final String id = reader.readString(FIELDS[1]);
      final String selectorId = reader.readString(FIELDS[2]);
      final String title = reader.readString(FIELDS[3]);
      // readBoolean yields a boxed Boolean that is unboxed when passed to the constructor's
      // boolean parameter, so a null value in the response throws NullPointerException here rather
      // than becoming false.
      final Boolean isSelected = reader.readBoolean(FIELDS[4]);
      return new ContentFeedItemFilterBarSelectorOptionDetails(typename, id, selectorId, title, isSelected);
    }
  }
}
