package decoder;

/**
 * Stand-in for the runtime of the string-hiding tool the code was built with (not available).
 * It decodes nothing: each hidden string is given back as the decimal digits of its number, so the
 * code runs on and the hidden text stays hidden. Values that need a real text (the Cognito pool
 * ids, region and app id) come out as those digits; the sign-in stand-in accepts any such value.
 */
public final class StringDecoder {
  private StringDecoder() {
  }

  public static String decode(long encoded) {
    return Long.toString(encoded);
  }
}
