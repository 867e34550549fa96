// Stand-in for the RongCloud IM SDK (not served by any registry): a location message, kept as its JSON.
package io.rong.imlib.location.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:LBSMsg", flag = MessageTag.ISCOUNTED)
public class LocationMessage extends MessageContent {
    /**
     * Keeps raw JSON only; the SDK's LocationMessage parses latitude, longitude and place into
     * fields.
     */
    private final byte[] data;

    public LocationMessage(byte[] data) {
        this.data = data == null ? new byte[0] : data;
        readCommon(json(this.data));
    }

    @Override
    public byte[] encode() { return data.clone(); }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeByteArray(data); }

    public static final Creator<LocationMessage> CREATOR = new Creator<LocationMessage>() {
        @Override public LocationMessage createFromParcel(Parcel in) { return new LocationMessage(in.createByteArray()); }
        @Override public LocationMessage[] newArray(int size) { return new LocationMessage[size]; }
    };
}
