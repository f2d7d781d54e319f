/*
 * Intercepts a dispatch, with access to the store and the next dispatcher.
 */
package redux.api.enhancer;

import redux.api.Action;
import redux.api.Dispatcher;
import redux.api.Store;

public interface Middleware<S> {
    Action dispatch(Store<S> store, Dispatcher next, Action action);
}
