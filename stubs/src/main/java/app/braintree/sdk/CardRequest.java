package app.braintree.sdk;

/**
 * Stand-in for the Braintree SDK's card to tokenize: the card data the app sets.
 */
public class CardRequest {
  private String number;
  private String expirationDate;
  private String cvv;
  private String postalCode;
  private boolean validate;

  public void setNumber(String number) {
    this.number = number;
  }

  public void setExpirationDate(String expirationDate) {
    this.expirationDate = expirationDate;
  }

  public void setCvv(String cvv) {
    this.cvv = cvv;
  }

  public void setPostalCode(String postalCode) {
    this.postalCode = postalCode;
  }

  public boolean getValidate() {
    return validate;
  }

  public void setValidate(boolean validate) {
    this.validate = validate;
  }

  String getNumber() {
    return number;
  }

  String getExpirationDate() {
    return expirationDate;
  }

  String getCvv() {
    return cvv;
  }

  String getPostalCode() {
    return postalCode;
  }
}
