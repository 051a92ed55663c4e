/*
 * Immutable holder for the one int setting that a session carries.
 */
package session;

public class SessionConfig {
    public final int value;

    public SessionConfig(int value) {
        this.value = value;
    }
}
