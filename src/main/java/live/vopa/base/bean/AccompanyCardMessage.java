/*
 * A custom RongCloud message content that carries three values: content, tips and status. It can
 * be serialized in two ways. encode and the byte[] constructor use UTF-8 JSON with the values
 * nested under an "extra" object. writeToParcel, the Parcel constructor and CREATOR use an Android
 * Parcel. Each pair must handle the fields in the same order and under the same keys, or round
 * trips lose data.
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

/**
 * The tag value is the type name this content is registered and sent under, so both sides must
 * agree on the exact string.
 */
@MessageTag(value = "VP:AccompanyCardMsg",flag = MessageTag.ISCOUNTED)
public class AccompanyCardMessage extends MessageContent {

    /**
     * {
     *       "extra": {
     *       "content": "...",
     *       "tips": "...",
     *       "status": 0
     *       }
     *  }
     */
    private String content;

    private String tips;

    private int status;

    public AccompanyCardMessage(String content, String tips, int status) {
        this.content = content;
        this.tips = tips;
        this.status = status;
    }

    public AccompanyCardMessage() {
    }

    /**
     * Decodes bytes produced by encode; if "extra" is absent, every field keeps its default (null,
     * null, 0).
     */
    public AccompanyCardMessage(byte[] data) {
        String jsonStr = null;
        try {
            // If decoding fails, jsonStr stays null, the JSONObject constructor below throws, and
            // the broad catch only logs it.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            AppLogger.error("AccompanyCardMessage", "UnsupportedEncodingException ", e);
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            JSONObject userNameObj = jsonObj.optJSONObject("extra");
            if(userNameObj != null) {
                // getString throws when "content" is missing, which skips the two setters below,
                // so tips and status also stay at their defaults.
                setContent(userNameObj.getString("content"));
                // optString and optInt fall back to "" and 0 when the keys are absent.
                setTips(userNameObj.optString("tips"));
                setStatus(userNameObj.optInt("status"));
            }


        } catch (Exception e) {
            AppLogger.error("AccompanyCardMessage", "JSONException " + e.getMessage());
        }
    }

    public static AccompanyCardMessage obtain(String content, String tips, int status) {
        AccompanyCardMessage mb = new AccompanyCardMessage();
        mb.content = content;
        mb.tips = tips;
        mb.status = status;
        return mb;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        // Produces {"extra":{"content":...,"tips":...,"status":...}}, the shape the byte[]
        // constructor expects.
        JSONObject jsonObj = new JSONObject();

        try {

            JSONObject object=new JSONObject();

            // put with a null value removes the key, so a null content is omitted; decoding such
            // bytes then sets no field at all.
            object.put("content", content);

            object.put("tips",tips);
            object.put("status", status);

            jsonObj.put("extra",object);

        } catch (JSONException e) {
            AppLogger.warn("AccompanyCardMessage", "JSONException " + e.getMessage());
        }

        try {
            // Returns null only if UTF-8 is unsupported.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            AppLogger.warn("AccompanyCardMessage", "UnsupportedEncodingException ", e);
            return null;
        }
    }


    /**
     * 获取内容
     */
    public String getContent() {
        return content;
    }

    /**
     * 获取状态
     */
    public int getStatus() {
        return status;
    }

    /**
     * 获取提示
     */
    public String getTips() {
        return tips;
    }

    public void readFromParcel(Parcel in) {
        content=in.readString();
        tips=in.readString();
        status=in.readInt();
    }

    /**
     * 设置内容
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 设置状态
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 设置提示
     */
    public void setTips(String tips) {
        this.tips = tips;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order content, tips, status must match readFromParcel and the Parcel
        // constructor.
        dest.writeString(content);
        dest.writeString(tips);
        dest.writeInt(status);
    }

    public static final Parcelable.Creator<AccompanyCardMessage> CREATOR = new Parcelable.Creator<AccompanyCardMessage>() {
        @Override
        public AccompanyCardMessage createFromParcel(Parcel source) {
            return new AccompanyCardMessage(source);
        }

        @Override
        public AccompanyCardMessage[] newArray(int size) {
            return new AccompanyCardMessage[size];
        }
    };

    public AccompanyCardMessage(Parcel in) {
        content=in.readString();
        tips=in.readString();
        status=in.readInt();
    }
}
