/*
 * Holds a single public String constant, placeholder, whose value is null.
 */
package app.injection;

public final class AppConstants {
  public static final String placeholder = null;
}
