/*
 * A final HashMap from String keys to arbitrary Object values.
 */
package app.common;

import java.util.HashMap;

public final class AttributeMap extends HashMap<String, Object> {
}
