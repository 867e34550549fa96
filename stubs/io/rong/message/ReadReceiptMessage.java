// Stand-in for the RongCloud IM SDK (not served by any registry): tells the other side of a private
// chat that everything it sent up to lastMessageSendTime has been read; JSON {"lastMessageSendTime"}.
package io.rong.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:ReadNtf", flag = MessageTag.NONE)
public class ReadReceiptMessage extends MessageContent {
    private final long lastMessageSendTime;

    public ReadReceiptMessage(long lastMessageSendTime) { this.lastMessageSendTime = lastMessageSendTime; }

    public ReadReceiptMessage(byte[] data) { this(json(data).optLong("lastMessageSendTime")); }

    public long getLastMessageSendTime() { return lastMessageSendTime; }

    @Override
    public byte[] encode() {
        try {
            return bytes(new JSONObject().put("lastMessageSendTime", lastMessageSendTime));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeLong(lastMessageSendTime); }

    public static final Creator<ReadReceiptMessage> CREATOR = new Creator<ReadReceiptMessage>() {
        @Override public ReadReceiptMessage createFromParcel(Parcel in) { return new ReadReceiptMessage(in.readLong()); }
        @Override public ReadReceiptMessage[] newArray(int size) { return new ReadReceiptMessage[size]; }
    };
}
