/*
 * Marks a dispatched action; its type may be any Serializable value.
 */
package redux.api;

import java.io.Serializable;

public interface Action extends Serializable {
    Serializable getType();
}
