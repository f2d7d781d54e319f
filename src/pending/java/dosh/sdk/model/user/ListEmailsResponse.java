/*
 * Is itself an ArrayList of UserEmail and adds no members.
 */
package dosh.sdk.model.user;

import java.util.ArrayList;

public class ListEmailsResponse extends ArrayList<UserEmail> {
}
