/*
 * Checked exception that carries only a message and serves as the error half of a token result.
 */
package core;

public class ServiceError extends Exception {
    public ServiceError(String message) {
        super(message);
    }
}
