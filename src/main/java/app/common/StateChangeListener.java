/*
 * Callback that receives the previous and the new ConnectionState.
 */
package app.common;

public interface StateChangeListener {
    void onStateChanged(ConnectionState from, ConnectionState to);
}
