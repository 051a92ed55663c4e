// Stand-in for the Flutter engine's message channel (host code).
package com.google.protobuf;

public class a1 {
    public final channel.MessengerHost messenger;
    public final String name;
    public final util.JsonCodec codec;

    public a1(channel.MessengerHost messenger, String name, util.JsonCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }
}
