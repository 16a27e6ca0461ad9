// Stand-in for Getui push (com.igexin.sdk, not the real SDK): a transmission message, the bytes the push server sent.
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private final byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
