// Stand-in for the RongCloud IM SDK (not served by any registry): a command carried to the app and never stored; JSON {"name", "data"}.
package io.rong.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:CmdMsg", flag = MessageTag.NONE)
public class CommandMessage extends MessageContent {
    private String name;
    private String data;

    public CommandMessage(byte[] bytes) {
        JSONObject json = json(bytes);
        name = json.optString("name", null);
        data = json.optString("data", null);
        readCommon(json);
    }

    private CommandMessage() {}

    public static CommandMessage obtain(String name, String data) {
        CommandMessage message = new CommandMessage();
        message.name = name;
        message.data = data;
        return message;
    }

    public String getName() { return name; }
    public String getData() { return data; }

    @Override
    public byte[] encode() {
        try {
            return bytes(writeCommon(new JSONObject().putOpt("name", name).putOpt("data", data)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeByteArray(encode()); }

    public static final Creator<CommandMessage> CREATOR = new Creator<CommandMessage>() {
        @Override public CommandMessage createFromParcel(Parcel in) { return new CommandMessage(in.createByteArray()); }
        @Override public CommandMessage[] newArray(int size) { return new CommandMessage[size]; }
    };
}
