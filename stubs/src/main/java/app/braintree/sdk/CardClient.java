package app.braintree.sdk;

import java.util.UUID;

/**
 * Stand-in for the Braintree SDK's card client. It tokenizes the card it is given on this device:
 * with validation on, the number must be 12 to 19 digits passing the Luhn check and the expiry
 * must read MM/YY or MM/YYYY; the CVV, when given, must be 3 or 4 digits. The nonce is a fresh
 * random token that carries, as the payment service's vault would know them, the card's type and
 * last four digits ("tokencc_Visa_1111_..."); a CVV alone gives "tokencvv_...".
 */
public class CardClient {
  private final BraintreeClient braintreeClient;

  public CardClient(BraintreeClient braintreeClient) {
    this.braintreeClient = braintreeClient;
  }

  public void tokenize(CardRequest card, CardTokenizeCallback callback) {
    String problem = check(card);
    if (braintreeClient.isCancelled()) {
      return;
    }
    if (problem != null) {
      callback.onResult(null, new IllegalArgumentException(problem));
    } else {
      String number = card.getNumber() == null ? "" : card.getNumber().replaceAll("[\\s-]", "");
      String random = UUID.randomUUID().toString().replace("-", "");
      callback.onResult(new CardNonce(number.length() < 4 ? "tokencvv_" + random
          : "tokencc_" + cardType(number) + "_" + number.substring(number.length() - 4) + "_" + random), null);
    }
  }

  private static String check(CardRequest card) {
    String cvv = card.getCvv();
    if (cvv != null && !cvv.isEmpty() && !cvv.matches("\\d{3,4}")) {
      return "Credit card verification number is invalid";
    }
    if (!card.getValidate()) {
      return null;
    }
    String number = card.getNumber() == null ? "" : card.getNumber().replaceAll("[\\s-]", "");
    if (!number.matches("\\d{12,19}") || !luhn(number)) {
      return "Credit card number is invalid";
    }
    String expiration = card.getExpirationDate() == null ? "" : card.getExpirationDate().trim();
    if (!expiration.matches("(0[1-9]|1[0-2])/(\\d{2}|\\d{4})")) {
      return "Expiration date is invalid";
    }
    return null;
  }

  private static String cardType(String number) {
    if (number.startsWith("4")) {
      return "Visa";
    }
    if (number.matches("(5[1-5]|2[2-7]).*")) {
      return "MasterCard";
    }
    if (number.matches("3[47].*")) {
      return "AmEx";
    }
    return number.matches("(6011|65).*") ? "Discover" : "Unknown";
  }

  private static boolean luhn(String number) {
    int sum = 0;
    boolean twice = false;
    for (int i = number.length() - 1; i >= 0; i--) {
      int digit = number.charAt(i) - '0';
      if (twice) {
        digit *= 2;
        if (digit > 9) {
          digit -= 9;
        }
      }
      sum += digit;
      twice = !twice;
    }
    return sum % 10 == 0;
  }
}
