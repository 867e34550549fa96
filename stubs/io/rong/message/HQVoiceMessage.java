// Stand-in for the RongCloud IM SDK (not served by any registry): a voice message: the recorded file and its length in seconds; JSON {"localPath", "duration"}.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:HQVCMsg", flag = MessageTag.ISCOUNTED)
public class HQVoiceMessage extends MessageContent {
    private Uri uri;
    private int duration;

    public HQVoiceMessage(byte[] data) {
        JSONObject json = json(data);
        uri = ImageMessage.uri(json.optString("localPath", null));
        duration = json.optInt("duration");
        readCommon(json);
    }

    private HQVoiceMessage() {}

    public static HQVoiceMessage obtain(Uri uri, int duration) {
        HQVoiceMessage message = new HQVoiceMessage();
        message.uri = uri;
        message.duration = duration;
        return message;
    }

    public Uri getLocalPath() { return uri; }
    public int getDuration() { return duration; }

    /**
     * The SDK's HQVoiceMessage also carries remoteUrl, the address of the uploaded audio. This
     * stub keeps no remote address and writes only duration, localPath and the common fields.
     */
    @Override
    public byte[] encode() {
        try {
            JSONObject json = new JSONObject().put("duration", duration);
            if (uri != null) json.put("localPath", uri.toString());
            return bytes(writeCommon(json));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeByteArray(encode()); }

    public static final Creator<HQVoiceMessage> CREATOR = new Creator<HQVoiceMessage>() {
        @Override public HQVoiceMessage createFromParcel(Parcel in) { return new HQVoiceMessage(in.createByteArray()); }
        @Override public HQVoiceMessage[] newArray(int size) { return new HQVoiceMessage[size]; }
    };
}
