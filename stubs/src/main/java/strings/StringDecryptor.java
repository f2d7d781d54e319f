package strings;

/**
 * Stand-in for the runtime of the string-hiding tool the code was built with (not available).
 * It decrypts nothing: each hidden string is given back as the decimal digits of its number, so the
 * code runs on and the hidden text (here the analytics SDK's key) stays hidden.
 */
public final class StringDecryptor {
  private StringDecryptor() {
  }

  public static String decrypt(long encrypted) {
    return Long.toString(encrypted);
  }
}
