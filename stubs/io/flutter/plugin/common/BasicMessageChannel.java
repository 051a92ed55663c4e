// Stand-in for the Flutter engine's message channel (host code).
package io.flutter.plugin.common;

public class BasicMessageChannel {
    public final channel.MessengerHost messenger;
    public final String name;
    public final util.JsonCodec codec;

    /**
     * Drops taskQueue, which Flutter's channel keeps for its message handler.
     */
    public BasicMessageChannel(channel.MessengerHost messenger, String name, util.JsonCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }
}
