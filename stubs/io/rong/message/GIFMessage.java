// Stand-in for the RongCloud IM SDK (not served by any registry): an animated GIF message; JSON {"localPath"}.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:GIFMsg", flag = MessageTag.ISCOUNTED)
public class GIFMessage extends MessageContent {
    private Uri localUri;

    public GIFMessage(byte[] data) {
        JSONObject json = json(data);
        localUri = ImageMessage.uri(json.optString("localPath", null));
        readCommon(json);
    }

    private GIFMessage() {}

    public static GIFMessage obtain(Uri localUri) {
        GIFMessage message = new GIFMessage();
        message.localUri = localUri;
        return message;
    }

    /**
     * The SDK's GIF message also sends the uploaded file's remoteUrl, its byte size, width and
     * height. This stub writes only localPath and the common fields.
     */
    @Override
    public byte[] encode() {
        try {
            return bytes(writeCommon(new JSONObject().putOpt("localPath", localUri == null ? null : localUri.toString())));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeByteArray(encode()); }

    public static final Creator<GIFMessage> CREATOR = new Creator<GIFMessage>() {
        @Override public GIFMessage createFromParcel(Parcel in) { return new GIFMessage(in.createByteArray()); }
        @Override public GIFMessage[] newArray(int size) { return new GIFMessage[size]; }
    };
}
