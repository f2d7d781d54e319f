/*
 * Represents a person's name as an immutable GraphQL input with an optional title and required
 * first and last names, written nested inside BillingAddress and PaymentCardInput through
 * marshaller(). Builder starts the title as absent, and build() throws if either name is null.
 * Java field names differ from the wire keys: firstName and lastName are written as "first" and
 * "last".
 */
package dosh.schema.model.authed.type;

import java.io.IOException;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

public final class PersonName implements InputType {
  private final Input<String> title;

  /**
   * First name
   */
  private final String firstName;

  /**
   * Last name
   */
  private final String lastName;

  private transient volatile int hashValue;

  private transient volatile boolean hashComputed;

  PersonName(Input<String> title, String firstName, String lastName) {
    this.title = title;
    this.firstName = firstName;
    this.lastName = lastName;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent title is left out; a title set through the builder is written even when its
        // value is null.
        if (title.defined) {
          writer.writeString("title", title.value);
        }
        writer.writeString("first", firstName);
        writer.writeString("last", lastName);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PersonName) {
      PersonName that = (PersonName) o;
      return this.title.equals(that.title)
       && this.firstName.equals(that.firstName)
       && this.lastName.equals(that.lastName);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= firstName.hashCode();
      h *= 1000003;
      h ^= lastName.hashCode();
      hashValue = h;
      hashComputed = true;
    }
    return hashValue;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Absent until title() is called, which keeps the title key out of the output.
     */
    private Input<String> title = Input.absent();

    private String firstName;

    private String lastName;

    Builder() {
    }

    public Builder title(String title) {
      // fromNullable marks the input as defined even for null, so title(null) sends an explicit
      // null rather than omitting the key.
      this.title = Input.fromNullable(title);
      return this;
    }

    /**
     * First name
     */
    public Builder firstName(String firstName) {
      this.firstName = firstName;
      return this;
    }

    /**
     * Last name
     */
    public Builder lastName(String lastName) {
      this.lastName = lastName;
      return this;
    }

    public PersonName build() {
      // The messages use the wire names first and last, not the Java names.
      Utils.checkNotNull(firstName, "first == null");
      Utils.checkNotNull(lastName, "last == null");
      return new PersonName(title, firstName, lastName);
    }
  }
}
