/*
 * Session implementation that carries only the SessionConfig it was built with.
 */
package session;

public class BasicSession implements Session {
    public final SessionConfig config;

    public BasicSession(SessionConfig config) {
        this.config = config;
    }
}
