// Stand-in for the RongCloud IM SDK (not served by any registry): content of a type this client has not registered, kept as received.
package io.rong.imlib.model;

import android.os.Parcel;


public class UnknownMessage extends MessageContent {
    private final byte[] data;

    public UnknownMessage(byte[] data) {
        this.data = data == null ? new byte[0] : data;
        readCommon(json(this.data));
    }

    @Override
    public byte[] encode() { return data.clone(); }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeByteArray(data); }

    public static final Creator<UnknownMessage> CREATOR = new Creator<UnknownMessage>() {
        @Override public UnknownMessage createFromParcel(Parcel in) { return new UnknownMessage(in.createByteArray()); }
        @Override public UnknownMessage[] newArray(int size) { return new UnknownMessage[size]; }
    };
}
