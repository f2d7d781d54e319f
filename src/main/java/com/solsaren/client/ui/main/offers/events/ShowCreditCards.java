/*
 * Empty marker object with no fields, so only its type carries meaning.
 */
package com.solsaren.client.ui.main.offers.events;

public class ShowCreditCards {
  public ShowCreditCards() {}
}
