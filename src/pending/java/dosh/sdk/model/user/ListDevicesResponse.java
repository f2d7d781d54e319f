/*
 * Is itself an ArrayList of Device and adds no members.
 */
package dosh.sdk.model.user;

import java.util.ArrayList;

public class ListDevicesResponse extends ArrayList<Device> {

}
