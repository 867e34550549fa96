// Stand-in for the RongCloud IM SDK (not served by any registry): a text message; JSON {"content", "extra", "user"}.
package io.rong.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:TxtMsg", flag = MessageTag.ISCOUNTED)
public class TextMessage extends MessageContent {
    private String content;

    public TextMessage(byte[] data) {
        JSONObject json = json(data);
        content = json.optString("content", null);
        readCommon(json);
    }

    private TextMessage() {}

    public static TextMessage obtain(String text) {
        TextMessage message = new TextMessage();
        message.content = text;
        return message;
    }

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }

    /**
     * The SDK's TextMessage also writes @-mention data as "mentionedInfo". This stub writes only
     * content, with null sent as an empty string, plus the common fields.
     */
    @Override
    public byte[] encode() {
        try {
            return bytes(writeCommon(new JSONObject().put("content", content == null ? "" : content)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeByteArray(encode()); }

    public static final Creator<TextMessage> CREATOR = new Creator<TextMessage>() {
        @Override public TextMessage createFromParcel(Parcel in) { return new TextMessage(in.createByteArray()); }
        @Override public TextMessage[] newArray(int size) { return new TextMessage[size]; }
    };
}
