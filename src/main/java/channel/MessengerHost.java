/*
 * Marker interface with no methods, implemented by objects that act as a channel's messenger.
 */
package channel;

public interface MessengerHost {
}
