// Stand-in for the RongCloud IM SDK (not served by any registry): a voice message: the recorded file and its length in seconds; JSON {"localPath", "duration"}.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:VcMsg", flag = MessageTag.ISCOUNTED)
public class VoiceMessage extends MessageContent {
    private Uri uri;
    private int duration;

    public VoiceMessage(byte[] data) {
        JSONObject json = json(data);
        uri = ImageMessage.uri(json.optString("localPath", null));
        duration = json.optInt("duration");
        readCommon(json);
    }

    private VoiceMessage() {}

    public static VoiceMessage obtain(Uri uri, int duration) {
        VoiceMessage message = new VoiceMessage();
        message.uri = uri;
        message.duration = duration;
        return message;
    }

    public Uri getUri() { return uri; }
    public int getDuration() { return duration; }

    /**
     * The SDK's RC:VcMsg carries the audio itself, Base64-encoded, under "content" next to
     * "duration". This stub writes only the file URI as "localPath", so its JSON does not match
     * what the SDK sends.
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

    public static final Creator<VoiceMessage> CREATOR = new Creator<VoiceMessage>() {
        @Override public VoiceMessage createFromParcel(Parcel in) { return new VoiceMessage(in.createByteArray()); }
        @Override public VoiceMessage[] newArray(int size) { return new VoiceMessage[size]; }
    };
}
