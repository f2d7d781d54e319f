/*
 * Declares a session type that SessionFactory builds from a SessionConfig.
 */
package app.common;

public interface Session  {


    public interface SessionFactory   {
        Session create(SessionConfig config);
    }
    public interface SessionConfig {
    }
}
