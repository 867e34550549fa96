// Stand-in for the RongCloud IM SDK (not served by any registry): an image message; the local file, its thumbnail and, once uploaded, the remote URL travel as
// JSON {"localPath", "thumbUri", "imageUri", "full"}.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MessageContent {
    private Uri thumUri;
    private Uri localPath;
    private Uri remoteUri;
    private boolean full;

    public ImageMessage(byte[] data) {
        JSONObject json = json(data);
        thumUri = uri(json.optString("thumbUri", null));
        localPath = uri(json.optString("localPath", null));
        remoteUri = uri(json.optString("imageUri", null));
        full = json.optBoolean("full");
        readCommon(json);
    }

    private ImageMessage() {}

    public static ImageMessage obtain(Uri thumUri, Uri localUri, boolean isFull) {
        ImageMessage message = new ImageMessage();
        message.thumUri = thumUri;
        message.localPath = localUri;
        message.full = isFull;
        return message;
    }

    static Uri uri(String text) { return text == null || text.isEmpty() ? null : Uri.parse(text); }

    public Uri getThumUri() { return thumUri; }
    public Uri getLocalPath() { return localPath; }

    /**
     * The SDK's RC:ImgMsg sends the thumbnail itself, Base64-encoded, under "content" next to
     * "imageUri". This stub writes the thumbnail's URI as "thumbUri" instead, so its JSON differs
     * from what the SDK sends.
     */
    @Override
    public byte[] encode() {
        try {
            JSONObject json = new JSONObject().put("full", full);
            if (thumUri != null) json.put("thumbUri", thumUri.toString());
            if (localPath != null) json.put("localPath", localPath.toString());
            if (remoteUri != null) json.put("imageUri", remoteUri.toString());
            return bytes(writeCommon(json));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeByteArray(encode()); }

    public static final Creator<ImageMessage> CREATOR = new Creator<ImageMessage>() {
        @Override public ImageMessage createFromParcel(Parcel in) { return new ImageMessage(in.createByteArray()); }
        @Override public ImageMessage[] newArray(int size) { return new ImageMessage[size]; }
    };
}
