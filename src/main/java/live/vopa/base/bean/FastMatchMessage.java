/*
 * Defines a Rong IM message content type, tagged HS:DatingMsg, that carries a user ID, an avatar,
 * a type code and a list of interest entries. Incoming bytes are decoded as UTF-8 JSON and read
 * from a nested content object. writeToParcel and readFromParcel flatten the same four fields into
 * a Parcel and must agree on field order. InterestingBean is the Parcelable entry type used by
 * both the JSON loop and the typed list in the parcel.
 */
package live.vopa.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLogger;

/**
 * The tag value is the object name the Rong library uses to map incoming messages to this class,
 * so changing it changes which messages are decoded here.
 */
@MessageTag(value = "HS:DatingMsg", flag = 3)
public class FastMatchMessage extends MessageContent {

    private String user_id;
    private String avatar;
    private int type;
    private List<InterestingBean> interesting;


    /**
     * Used by Android to rebuild instances from a Parcel; it delegates to the Parcel constructor,
     * which reads the fields in writeToParcel order.
     */
    public static final Parcelable.Creator<FastMatchMessage> CREATOR = new Parcelable.Creator<FastMatchMessage>() {
        @Override
        public FastMatchMessage createFromParcel(Parcel source) {
            return new FastMatchMessage(source);
        }

        @Override
        public FastMatchMessage[] newArray(int size) {
            return new FastMatchMessage[size];
        }
    };

    /**
     * Expects JSON shaped as
     * {"content":{"type":..,"avatar":..,"user_id":..,"interesting":[{"type":..,"is_same":..,"value":..}]}}.
     * A missing scalar key falls back to 0 or an empty string, while a missing content object or
     * interesting array throws JSONException, which is logged and leaves the fields read so far in
     * place.
     */
    public FastMatchMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            AppLogger.log("TransferCoinMessage", "UnsupportedEncodingException ", e);
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            JSONObject content = jsonObj.getJSONObject("content");
            // type, avatar and user_id are set before the array is read, so if interesting is
            // absent they keep their values and interesting stays null.
            setType(content.optInt("type"));
            setAvatar(content.optString("avatar"));
            setUser_id(content.optString("user_id"));

            JSONArray array = content.getJSONArray("interesting");
            List<InterestingBean> interestingBeansList = new ArrayList<>();
            // Builds a fresh list, so an empty array gives an empty list rather than null; an
            // element that is not an object throws and drops the whole list.
            for (int i = 0; i < array.length(); i++) {
                InterestingBean interestingBean = new InterestingBean();
                JSONObject object = array.getJSONObject(i);
                interestingBean.setValue(object.optString("value"));
                interestingBean.setIs_same(object.optInt("is_same"));
                interestingBean.setType(object.optInt("type"));
                interestingBean.setValue(object.optString("value"));


                interestingBeansList.add(interestingBean);
            }

            setInteresting(interestingBeansList);


        } catch (JSONException e) {
            AppLogger.log("TransferCoinMessage", "JSONException " + e.getMessage());
        }
    }

    public FastMatchMessage() {

    }

    public FastMatchMessage(Parcel in) {
        readFromParcel(in);
    }


    @Override
    public byte[] encode() {
        return new byte[0];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAvatar() {
        return avatar;
    }

    public List<InterestingBean> getInteresting() {
        return interesting;
    }

    public int getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Reads in the exact order writeToParcel writes: type, avatar, user_id, then the typed list; a
     * list written as null comes back as null.
     */
    public void readFromParcel(Parcel in) {
        type = in.readInt();
        avatar = in.readString();
        user_id = in.readString();
        interesting = in.createTypedArrayList(InterestingBean.CREATOR);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setInteresting(List<InterestingBean> interesting) {
        this.interesting = interesting;
    }
    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with readFromParcel; reordering one side without the other
        // would misread every later field.
        dest.writeInt(type);
        dest.writeString(avatar);
        dest.writeString(user_id);
        dest.writeTypedList(interesting);
    }


    /**
     * One interest entry; is_same is an int flag as sent in the JSON and stays 0 when the key is
     * missing.
     */
    public static class InterestingBean implements Parcelable {

        private int type;
        private int is_same;
        private String value;

        public static final Creator<InterestingBean> CREATOR = new Creator<InterestingBean>() {
            @Override
            public InterestingBean createFromParcel(Parcel source) {
                return new InterestingBean(source);
            }

            @Override
            public InterestingBean[] newArray(int size) {
                return new InterestingBean[size];
            }
        };

        public InterestingBean(Parcel in) {
            readFromParcel(in);
        }

        public InterestingBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public int getIs_same() {
            return is_same;
        }

        public int getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        /**
         * The order type, is_same, value must match writeToParcel below.
         */
        public void readFromParcel(Parcel in) {
            type = in.readInt();
            is_same = in.readInt();
            value = in.readString();

        }

        public void setIs_same(int is_same) {
            this.is_same = is_same;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type);
            dest.writeInt(is_same);
            dest.writeString(value);

        }

    }
}
