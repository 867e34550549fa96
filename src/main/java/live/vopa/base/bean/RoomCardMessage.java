/*
 * Carries a room card as Rong IM message content, with the same six fields moving by two routes.
 * encode writes them as JSON inside an "extra" object and the byte-array constructor reads that
 * shape back. writeToParcel writes them in a fixed order that the Parcel constructor and
 * readFromParcel must read in the same order. obtain and the six-argument constructor fill the
 * fields directly.
 */
package live.vopa.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLogger;

@MessageTag(value = "VP:RoomCardMsg", flag = 3)
public class RoomCardMessage extends MessageContent {

    private String content;
    private String room_name;
    private String cover_picture;
    private String tips;
    private int room_id;
    private int status;


    /**
     * 消息接受
     *
     * @param data 收到的消息，是json格式的
     */
    public RoomCardMessage(byte[] data) {

        // If decoding fails, jsonStr stays null and the parse below ends in the catch of
        // Exception, which only logs, so every field keeps its default: null strings and 0 ints.
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            AppLogger.error("RoomCardMessage", "UnsupportedEncodingException ", e);
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject jsonObj = jsonObject.optJSONObject("extra");

            // Without an "extra" object nothing is assigned, so all fields keep their defaults.
            if (jsonObj==null){
                return;
            }

            // A missing "content" leaves content null, as it was when encoded.
            setContent(jsonObj.optString("content", null));
            // Unlike content, these call optString with no fallback, which gives an empty string
            // for a missing key. A room_name that was null when encoded, and so omitted, therefore
            // decodes as "" rather than null.
            setRoom_name(jsonObj.optString("room_name"));
            setCover_picture(jsonObj.optString("cover_picture"));
            setTips(jsonObj.optString("tips"));
            // optInt returns 0 when the key is missing or the value cannot be read as a number,
            // and it coerces numeric strings, so "room_id":"12" still gives 12.
            setRoom_id(jsonObj.optInt("room_id"));
            setStatus(jsonObj.optInt("status"));

        } catch (Exception e) {
            AppLogger.error("RoomCardMessage", "JSONException " + e.getMessage());
        }
    }

    public RoomCardMessage() {
    }

    /**
     * 给消息赋值。
     *
     * @param content       文字消息
     * @param room_name     房间name
     * @param tips          描述
     * @param room_id       房间id
     * @param status        状态
     */
    public static RoomCardMessage obtain(String content, String room_name, String cover_picture, String tips, int room_id, int status) {

        // Fields are set directly rather than through the setters, giving the same result as the
        // six-argument constructor.
        RoomCardMessage roomMessage = new RoomCardMessage();
        roomMessage.content = content;
        roomMessage.room_name = room_name;
        roomMessage.cover_picture = cover_picture;
        roomMessage.tips = tips;
        roomMessage.room_id = room_id;
        roomMessage.status = status;

        return roomMessage;
    }

    /**
     * 构造函数
     *
     * @param content       文字消息
     * @param room_name     房间name
     * @param tips          描述
     * @param room_id       房间id
     * @param status        状态
     */
    public RoomCardMessage(String content, String room_name, String cover_picture, String tips, int room_id, int status) {
        this.content = content;
        this.room_name = room_name;
        this.cover_picture = cover_picture;
        this.tips = tips;
        this.room_id = room_id;
        this.status = status;
    }

    @Override
    public byte[] encode() {


        // The output has the form {"extra":{...}}, the shape the byte-array constructor expects;
        // room_id 12 and status 1 appear as "room_id":12,"status":1 inside "extra".
        JSONObject jsonObj = new JSONObject();

        try {

            JSONObject dataObj = new JSONObject();

            // org.json's put with a null value removes the key. A null content is therefore
            // omitted, and decoding it later restores it as null.
            dataObj.put("content", content);
            dataObj.put("room_name", room_name);
            dataObj.put("cover_picture", cover_picture);
            dataObj.put("tips", tips);
            dataObj.put("room_id", room_id);
            dataObj.put("status", status);


            jsonObj.put("extra", dataObj);
        } catch (JSONException e) {
            // A failed put is only logged, and jsonObj is still serialized below, possibly without
            // "extra".
            AppLogger.debug("RoomCardMessage", "JSONException "+e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            AppLogger.debug("RoomCardMessage", "UnsupportedEncodingException ", e);
        }
        // Reached only when UTF-8 is reported unsupported, in which case encode returns null.
        return null;
    }


    public String getContent() {
        return content;
    }

    public String getCover_picture() {
        return cover_picture;
    }

    public int getRoom_id() {
        return room_id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public int getStatus() {
        return status;
    }

    public String getTips() {
        return tips;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover_picture(String cover_picture) {
        this.cover_picture = cover_picture;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }


    /**
     * 读取接口，目的是要从Parcel中构造一个实现了Parcelable的类的实例处理。因为实现类在这里还是不可知的，所以需要用到模板的方式，继承类名通过模板参数传入。
     * 为了能够实现模板参数的传入，这里定义Creator嵌入接口,内含两个接口函数分别返回单个和多个继承类实例。
     */
    public static final Parcelable.Creator<RoomCardMessage> CREATOR = new Parcelable.Creator<RoomCardMessage>() {
        @Override
        public RoomCardMessage createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so the read order is defined there.
            return new RoomCardMessage(source);
        }

        @Override
        public RoomCardMessage[] newArray(int size) {
            return new RoomCardMessage[size];
        }
    };

    /**
     * 实现从Parcel容器中读取内容并生成一个实例
     *
     * @param in Parcel
     */
    public RoomCardMessage(Parcel in) {
        // Reads follow writeToParcel's order exactly, four strings and then two ints, and any swap
        // shifts values into the wrong fields. readString returns null for a string written as
        // null, so nulls survive this route, unlike the JSON route.
        content = in.readString();
        room_name = in.readString();
        cover_picture = in.readString();
        tips = in.readString();
        room_id = in.readInt();
        status = in.readInt();
    }

    /**
     * 这里仅单独的实现内容读取
     *
     * @param in Parcel
     */
    public void readFromParcel(Parcel in) {
        // Uses the same order as the Parcel constructor but overwrites the fields of an existing
        // instance.
        content = in.readString();
        room_name = in.readString();
        cover_picture = in.readString();
        tips = in.readString();
        room_id = in.readInt();
        status = in.readInt();
    }

    /**
     * 描述内容的类型，返回0即可。
     *
     * @return int
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 存储内容到序列化容器Parcel
     *
     * @param dest  Parcel
     * @param flags int
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract for both readers above, so a field added here must be added
        // at the same position in each of them.
        dest.writeString(content);
        dest.writeString(room_name);
        dest.writeString(cover_picture);
        dest.writeString(tips);
        dest.writeInt(room_id);
        dest.writeInt(status);
    }
}
