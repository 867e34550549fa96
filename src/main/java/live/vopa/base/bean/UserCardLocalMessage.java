package live.vopa.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

/**
 * The user card a private chat shows as a local message (inserted on this device, never sent).
 * It carries no fields of its own: the row draws the user the message belongs to. Kept in the
 * history, not counted as unread.
 */
@MessageTag(value = "VP:UserCardLocalMsg", flag = MessageTag.ISPERSISTED)
public class UserCardLocalMessage extends MessageContent {

    public UserCardLocalMessage() {
    }

    /** The SDK decodes stored messages through this constructor; there is nothing to read. */
    public UserCardLocalMessage(byte[] data) {
    }

    @Override
    public byte[] encode() {
        return "{}".getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<UserCardLocalMessage> CREATOR = new Parcelable.Creator<UserCardLocalMessage>() {
        @Override
        public UserCardLocalMessage createFromParcel(Parcel source) {
            return new UserCardLocalMessage();
        }

        @Override
        public UserCardLocalMessage[] newArray(int size) {
            return new UserCardLocalMessage[size];
        }
    };
}
