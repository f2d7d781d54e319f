package app.feed;

import java.util.Collections;

/**
 * Immutable holder for a resend-verification alert. All fields are final, which is what lets
 * hashCode and toString cache their first result.
 */
public class ResendVerificationAlertDetails {
  /**
   * Marshaller and mapper both address these entries by position (0 = __typename through 6 =
   * cancelButton), so inserting or reordering here shifts every read and write. bodyAlignment is
   * the only entry declared with true, and it is the one field the constructor stores without
   * w.r_2.b.
   */
  static final u.r_2[] FIELDS = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("title", "title", null, false, Collections.emptyList()),
      u.r_2.h("body", "body", null, false, Collections.emptyList()),
      u.r_2.h("bodyAlignment", "bodyAlignment", null, true, Collections.emptyList()),
      u.r_2.h("email", "email", null, false, Collections.emptyList()),
      u.r_2.h("actionButton", "actionButton", null, false, Collections.emptyList()),
      u.r_2.h("cancelButton", "cancelButton", null, false, Collections.emptyList())
  };

  final String typename;

  final String title;

  final String body;

  final dosh.schema.model.authed.type.TextAlignment2 bodyAlignment;

  final String email;

  final String actionButton;

  final String cancelButton;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  public ResendVerificationAlertDetails(String typename, String title,
      String body, dosh.schema.model.authed.type.TextAlignment2 bodyAlignment,
      String email, String actionButton, String cancelButton) {
    this.typename = w.r_2.b(
        typename, "__typename == null");
    this.title = w.r_2.b(
        title, "title == null");
    this.body = w.r_2.b(
        body, "body == null");
    // Stored as given: null means no alignment, and equals, hashCode and the marshaller each
    // branch on it.
    this.bodyAlignment = bodyAlignment;
    this.email = w.r_2.b(
        email, "email == null");
    this.actionButton = w.r_2.b(
        actionButton, "actionButton == null");
    this.cancelButton = w.r_2.b(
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

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResendVerificationAlertDetails) {
      ResendVerificationAlertDetails that = (ResendVerificationAlertDetails) o;
      // Only bodyAlignment is compared null-aware; the other fields are dereferenced directly, so
      // they must be non-null.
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

  public w.n_2 marshaller() {
    return new w.n_2() {
      @Override
      public void a(w.p_2 writer) {
        writer.f(FIELDS[0], ResendVerificationAlertDetails.this.typename);
        writer.f(FIELDS[1], ResendVerificationAlertDetails.this.title);
        writer.f(FIELDS[2], ResendVerificationAlertDetails.this.body);
        // The enum goes out as its raw value, and a missing alignment is written as null.
        writer.f(FIELDS[3], ResendVerificationAlertDetails.this.bodyAlignment != null ? ResendVerificationAlertDetails.this.bodyAlignment.rawValue() : null);
        writer.f(FIELDS[4], ResendVerificationAlertDetails.this.email);
        writer.f(FIELDS[5], ResendVerificationAlertDetails.this.actionButton);
        writer.f(FIELDS[6], ResendVerificationAlertDetails.this.cancelButton);
      }
    };
  }

  public String getTitle() {
    return this.title;
  }

  @Override
  public int hashCode() {
    // Two threads may both compute this and get the same value, since every input is final. The
    // hash is stored before the volatile flag is set, so a thread that sees the flag also sees the
    // hash. Swapping the two assignments could return 0.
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

  public static final class ResendVerificationAlertDetailsMapper implements w.m_2<ResendVerificationAlertDetails> {
    @Override
    public ResendVerificationAlertDetails a(w.o_2 reader) {
      final String typename = reader.h(FIELDS[0]);
      final String title = reader.h(FIELDS[1]);
      final String body = reader.h(FIELDS[2]);
      final String bodyAlignment = reader.h(FIELDS[3]);
      final String email = reader.h(FIELDS[4]);
      final String actionButton = reader.h(FIELDS[5]);
      final String cancelButton = reader.h(FIELDS[6]);
      // Conversion runs only when a string was read; an absent alignment stays null. Several
      // adjacent parameters are Strings, so a swapped argument still compiles.
      return new ResendVerificationAlertDetails(typename, title, body, bodyAlignment != null ? dosh.schema.model.authed.type.TextAlignment2.safeValueOf(bodyAlignment) : null, email, actionButton, cancelButton);
    }
  }
}
