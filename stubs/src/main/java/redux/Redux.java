/*
 * Stand-in for the redux implementation behind the project's redux.api types (createStore,
 * applyMiddleware), which no registry serves. Written from its one caller (ApplicationModule).
 */
package redux;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import redux.api.Action;
import redux.api.Dispatcher;
import redux.api.Reducer;
import redux.api.Store;
import redux.api.enhancer.Middleware;

public final class Redux {

    private Redux() {
    }

    /** Builds the store through the enhancer; the new store receives INIT once. */
    public static <S> Store<S> createStore(Reducer<S> reducer, S initialState, Store.Enhancer<S> enhancer) {
        Store.Creator<S> creator = BaseStore::new;
        if (enhancer != null) {
            creator = enhancer.enhance(creator);
        }
        Store<S> store = creator.create(reducer, initialState);
        store.dispatch(Store.ActionType.INIT);
        return store;
    }

    /** Each dispatch passes the middlewares first to last, then reaches the reducer. */
    @SafeVarargs
    public static <S> Store.Enhancer<S> applyMiddleware(final Middleware<S>... middlewares) {
        return creator -> (reducer, initialState) -> new MiddlewareStore<>(creator.create(reducer, initialState), middlewares);
    }

    private static final class BaseStore<S> implements Store<S> {
        private final List<Subscriber> subscribers = new CopyOnWriteArrayList<>();
        private volatile Reducer<S> reducer;
        private volatile S state;

        BaseStore(Reducer<S> reducer, S initialState) {
            this.reducer = reducer;
            this.state = initialState;
        }

        @Override
        public S getState() {
            return state;
        }

        @Override
        public Action dispatch(Action action) {
            synchronized (this) {
                state = reducer.reduce(state, action);
            }
            for (Subscriber subscriber : subscribers) {
                subscriber.onStateChanged();
            }
            return action;
        }

        @Override
        public Subscription subscribe(final Subscriber subscriber) {
            subscribers.add(subscriber);
            return () -> subscribers.remove(subscriber);
        }

        @Override
        public void replaceReducer(Reducer<S> reducer) {
            this.reducer = reducer;
            dispatch(ActionType.REPLACE);
        }
    }

    private static final class MiddlewareStore<S> implements Store<S> {
        private final Store<S> store;
        private final Dispatcher chain;

        MiddlewareStore(Store<S> store, Middleware<S>[] middlewares) {
            this.store = store;
            Dispatcher next = store;
            for (int i = middlewares.length - 1; i >= 0; i--) {
                final Middleware<S> middleware = middlewares[i];
                final Dispatcher following = next;
                next = action -> middleware.dispatch(this, following, action);
            }
            this.chain = next;
        }

        @Override
        public S getState() {
            return store.getState();
        }

        @Override
        public Action dispatch(Action action) {
            return chain.dispatch(action);
        }

        @Override
        public Subscription subscribe(Subscriber subscriber) {
            return store.subscribe(subscriber);
        }

        @Override
        public void replaceReducer(Reducer<S> reducer) {
            store.replaceReducer(reducer);
        }
    }
}
