// Stand-in for the RongCloud IM SDK (not served by any registry): a file message, kept as its JSON.
package io.rong.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:FileMsg", flag = MessageTag.ISCOUNTED)
public class FileMessage extends MessageContent {
    private final byte[] data;

    public FileMessage(byte[] data) {
        this.data = data == null ? new byte[0] : data;
        readCommon(json(this.data));
    }

    @Override
    public byte[] encode() { return data.clone(); }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeByteArray(data); }

    public static final Creator<FileMessage> CREATOR = new Creator<FileMessage>() {
        @Override public FileMessage createFromParcel(Parcel in) { return new FileMessage(in.createByteArray()); }
        @Override public FileMessage[] newArray(int size) { return new FileMessage[size]; }
    };
}
