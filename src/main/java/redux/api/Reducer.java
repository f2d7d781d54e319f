/*
 * Computes the next state from the last state and an action.
 */
package redux.api;

public interface Reducer<S> {
    S reduce(S lastState, Action action);
}
