/*
 * Defines a store that holds state, dispatches actions, notifies subscribers and can swap its
 * reducer. An Enhancer wraps a Creator to produce a Creator that builds a changed store.
 */
package redux.api;

public interface Store<S> extends Dispatcher {

    S getState();

    Subscription subscribe(Subscriber subscriber);

    void replaceReducer(Reducer<S> reducer);

    /**
     * Two predefined actions, each carrying a fixed string as its type.
     */
    enum ActionType implements Action {
        INIT("@@redux/INIT"),
        REPLACE("@@redux/REPLACE");

        private final String type;

        ActionType(final String type) {
            this.type = type;
        }

        @Override
        public String getType() {
            return type;
        }
    }

    interface Subscription {
        void unsubscribe();
    }

    interface Subscriber {
        void onStateChanged();
    }

    interface Enhancer<S> {
        Creator<S> enhance(Creator<S> creator);
    }

    interface Creator<S> {
        Store<S> create(Reducer<S> reducer, S initialState);
    }
}
