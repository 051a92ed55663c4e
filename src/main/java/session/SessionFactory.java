/*
 * Creates a Session for a given int index.
 */
package session;

public interface SessionFactory {
    Session createSession(int index);
}
