/*
 * Accepts an action for processing and returns an Action.
 */
package redux.api;

public interface Dispatcher {
    Action dispatch(Action action);
}
