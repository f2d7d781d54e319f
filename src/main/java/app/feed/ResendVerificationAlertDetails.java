/*
 * Models a resend-verification alert as an immutable value and converts it to and from an Apollo
 * GraphQL response. ResendVerificationAlertDetailsMapper reads seven strings in FIELDS order,
 * turns the alignment string into a TextAlignment2, and passes them to the constructor, which runs
 * Utils.checkNotNull on every field except bodyAlignment. marshaller() writes the same seven
 * entries back, turning bodyAlignment into its raw string. hashCode and toString are computed once
 * and cached in transient volatile fields.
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
 * All fields except bodyAlignment are non-null after construction, so equals, hashCode and marshal
 * dereference them without checks.
 */
public class ResendVerificationAlertDetails {
  /**
   * Marshaller and mapper both address these entries by position (0 = __typename through 6 =
   * cancelButton), so inserting or reordering here shifts every read and write. bodyAlignment is
   * the only entry declared with true, and it is the one field the constructor stores without
   * Utils.checkNotNull.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forString("body", "body", null, false, Collections.emptyList()),
      ResponseField.forString("bodyAlignment", "bodyAlignment", null, true, Collections.emptyList()),
      ResponseField.forString("email", "email", null, false, Collections.emptyList()),
      ResponseField.forString("actionButton", "actionButton", null, false, Collections.emptyList()),
      ResponseField.forString("cancelButton", "cancelButton", null, false, Collections.emptyList())
  };

  final String typename;

  final String title;

  final String body;

  /**
   * Kept as a TextAlignment2 but carried on the wire as a string: marshal writes rawValue() and
   * the mapper converts the read string back.
   */
  final dosh.schema.model.authed.type.TextAlignment2 bodyAlignment;

  final String email;

  final String actionButton;

  final String cancelButton;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  /**
   * Checks run in parameter order, so with both title and email null the reported message is
   * "title == null". bodyAlignment is stored unchecked.
   */
  public ResendVerificationAlertDetails(String typename, String title,
      String body, dosh.schema.model.authed.type.TextAlignment2 bodyAlignment,
      String email, String actionButton, String cancelButton) {
    this.typename = Utils.checkNotNull(
        typename, "__typename == null");
    this.title = Utils.checkNotNull(
        title, "title == null");
    this.body = Utils.checkNotNull(
        body, "body == null");
    this.bodyAlignment = bodyAlignment;
    this.email = Utils.checkNotNull(
        email, "email == null");
    this.actionButton = Utils.checkNotNull(
        actionButton, "actionButton == null");
    this.cancelButton = Utils.checkNotNull(
        cancelButton, "cancelButton == null");
  }

  public String getActionButton() {
    return this.actionButton;
  }

  public String getBody() {
    return this.body;
  }

  public dosh.schema.model.authed.type.TextAlignment2 getBodyAlignment() {
    return this.bodyAlignment;
  }

  public String getCancelButton() {
    return this.cancelButton;
  }

  public String getEmail() {
    return this.email;
  }

  /**
   * Compares all seven fields, bodyAlignment null-safely.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResendVerificationAlertDetails) {
      ResendVerificationAlertDetails that = (ResendVerificationAlertDetails) o;
      return this.typename.equals(that.typename)
       && this.title.equals(that.title)
       && this.body.equals(that.body)
       && (this.bodyAlignment == null ? that.bodyAlignment == null : this.bodyAlignment.equals(that.bodyAlignment))
       && this.email.equals(that.email)
       && this.actionButton.equals(that.actionButton)
       && this.cancelButton.equals(that.cancelButton);
    }
    return false;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], ResendVerificationAlertDetails.this.typename);
        writer.writeString(FIELDS[1], ResendVerificationAlertDetails.this.title);
        writer.writeString(FIELDS[2], ResendVerificationAlertDetails.this.body);
        // A null alignment is written as a null string rather than calling rawValue().
        writer.writeString(FIELDS[3], ResendVerificationAlertDetails.this.bodyAlignment != null ? ResendVerificationAlertDetails.this.bodyAlignment.rawValue() : null);
        writer.writeString(FIELDS[4], ResendVerificationAlertDetails.this.email);
        writer.writeString(FIELDS[5], ResendVerificationAlertDetails.this.actionButton);
        writer.writeString(FIELDS[6], ResendVerificationAlertDetails.this.cancelButton);
      }
    };
  }

  public String getTitle() {
    return this.title;
  }

  /**
   * Starts at 1, then for each field multiplies by 1000003 and XORs in its hash, with int
   * wraparound; a null bodyAlignment contributes 0. The hash is stored before the volatile flag is
   * set, so a reader that sees the flag also sees the hash.
   */
  @Override
  public int hashCode() {
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= this.body.hashCode();
      h *= 1000003;
      h ^= (this.bodyAlignment == null) ? 0 : this.bodyAlignment.hashCode();
      h *= 1000003;
      h ^= this.email.hashCode();
      h *= 1000003;
      h ^= this.actionButton.hashCode();
      h *= 1000003;
      h ^= this.cancelButton.hashCode();
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    }
    return this.cachedHashCode;
  }

  /**
   * Built once and reused; a null bodyAlignment prints as "null".
   */
  @Override
  public String toString() {
    if (this.cachedToString == null) {
      this.cachedToString = "ResendVerificationAlertDetails{"
        + "__typename=" + this.typename + ", "
        + "title=" + this.title + ", "
        + "body=" + this.body + ", "
        + "bodyAlignment=" + this.bodyAlignment + ", "
        + "email=" + this.email + ", "
        + "actionButton=" + this.actionButton + ", "
        + "cancelButton=" + this.cancelButton
        + "}";
    }
    return this.cachedToString;
  }

  /**
   * Keeps no state; any required string that reads back null makes the constructor throw with that
   * field's message.
   */
  public static final class ResendVerificationAlertDetailsMapper implements ResponseFieldMapper<ResendVerificationAlertDetails> {
    @Override
    public ResendVerificationAlertDetails map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final String title = reader.readString(FIELDS[1]);
      final String body = reader.readString(FIELDS[2]);
      final String bodyAlignment = reader.readString(FIELDS[3]);
      final String email = reader.readString(FIELDS[4]);
      final String actionButton = reader.readString(FIELDS[5]);
      final String cancelButton = reader.readString(FIELDS[6]);
      // The alignment string is converted only when present; otherwise null goes to the
      // constructor, which allows it.
      return new ResendVerificationAlertDetails(typename, title, body, bodyAlignment != null ? dosh.schema.model.authed.type.TextAlignment2.safeValueOf(bodyAlignment) : null, email, actionButton, cancelButton);
    }
  }
}
