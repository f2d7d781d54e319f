/*
 * A list of cards: an ArrayList of Card under its own type name, adding nothing else.
 */
package dosh.sdk.model.card;

import java.util.ArrayList;

public class GetCardsResponse extends ArrayList<Card> {

}
