/*
 * Empty marker interface for the session objects that a SessionFactory creates.
 */
package session;

public interface Session {
}
