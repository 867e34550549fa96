/*
 * Carries a gift event as a custom instant-message payload for the io.rong client library,
 * registered under the type name HS:GiftMsg. One set of fields moves through three paths. The
 * byte[] constructor parses UTF-8 JSON whose fields sit under a "content" object, and encode
 * writes them back in that shape. writeToParcel, with the Parcel constructor or readFromParcel,
 * copies them through an Android Parcel. Both Parcel readers depend on one fixed field order. The
 * optional sender UserInfo travels last in a Parcel and under "user" in JSON. Outgoing messages
 * are built with the no-arg constructor and the setters.
 */
package live.vopa.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLogger;

/**
 * <p>
 * 礼物自定义消息
 * <p>
 */
@MessageTag(value = "HS:GiftMsg", flag = 3)
public class HSGiftMessage extends MessageContent {
    /**
     * Each field is read and written under a JSON key spelled the same as the field. Ints start at
     * 0 and Strings at null until a decoder or setter fills them.
     */
    private int id;
    private String name;
    private int category_id;
    private int op_type;
    private String picture;
    private int price;
    private String special;
    private int cardiac;
    private int frame_id;
    private String give_tips;
    private int ori_price;
    private int give_number;
    private int pit_number;
    private int is_chart_let;
    private String special_config;
    private String target_special;
    private int size;
    private int gift_id;
    private String gift_name;
    private String gift_pic;
    private int gift_price;
    private String gift_special;
    private int gift_num;
    private int type;
    private int action;

    public HSGiftMessage(byte[] data) {
        // Stays null only if the UTF-8 decode throws. UTF-8 is a charset every Java platform must
        // support, so that branch is not expected to run.
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            AppLogger.d("HSGiftMessage", "UnsupportedEncodingException ", e);
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // getJSONObject throws when "content" is missing or is not an object. The catch below
            // then logs and returns, leaving every field at its default: input {"id":5} yields id
            // 0, not 5.
            JSONObject content = jsonObject.getJSONObject("content");
            // The opt readers never throw. A missing key gives 0 for ints and an empty string for
            // Strings. A numeric string is coerced, so "price":"12" becomes 12, while
            // "price":"abc" becomes 0.
            id = content.optInt("id");
            name = content.optString("name");
            category_id = content.optInt("category_id");
            op_type = content.optInt("op_type");
            picture = content.optString("picture");
            price = content.optInt("price");
            special = content.optString("special");
            cardiac = content.optInt("cardiac");
            frame_id = content.optInt("frame_id");
            give_tips = content.optString("give_tips");
            ori_price = content.optInt("ori_price");
            give_number = content.optInt("give_number");
            pit_number = content.optInt("pit_number");
            is_chart_let = content.optInt("is_chart_let");
            // Only an object value is kept, turned back into JSON text. A string, array or absent
            // value leaves special_config null, which encode later writes as an explicit JSON
            // null.
            JSONObject specialObj = content.optJSONObject("special_config");
            special_config = specialObj == null ? null : specialObj.toString();
            target_special = content.optString("target_special");
            size = content.optInt("size");
            gift_id = content.optInt("gift_id");
            gift_name = content.optString("gift_name");
            gift_pic = content.optString("gift_pic");
            gift_price = content.optInt("gift_price");
            gift_special = content.optString("gift_special");
            gift_num = content.optInt("gift_num");
            type = content.optInt("type");
            action = content.optInt("action");

            // Sender details are optional. When the key exists but is not an object, getJSONObject
            // throws after every gift field has already been set, so the message keeps its gift
            // data but has no user.
            if (content.has("user")) {
                setUserInfo(this.parseJsonToUserInfo(content.getJSONObject("user")));
            }
        } catch (JSONException e) {
            AppLogger.d("HSGiftMessage", "JSONException " + e.getMessage());
        }

    }

    @Override
    public byte[] encode() {
        // Builds {"content":{...}} with the same keys the byte[] constructor reads, so encoding
        // and then decoding gives back the same int values.
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject content = new JSONObject();
            content.put("id", id);
            // Android's JSONObject.put removes the key when given a null value, and this holds for
            // every String field here. A null name is omitted, and decoding that output sets name
            // to an empty string rather than null.
            content.put("name", name);
            content.put("category_id", category_id);
            content.put("op_type", op_type);
            content.put("picture", picture);
            content.put("price", price);
            content.put("special", special);
            content.put("cardiac", cardiac);
            content.put("frame_id", frame_id);
            content.put("give_tips", give_tips);
            content.put("ori_price", ori_price);
            content.put("give_number", give_number);
            content.put("pit_number", pit_number);
            content.put("is_chart_let", is_chart_let);
            // JSONObject.NULL keeps the key with a JSON null. Non-null text is re-parsed so it is
            // embedded as an object. Text that is not a JSON object throws, which skips the
            // remaining puts and leaves the result as just {}.
            content.put("special_config",
                    special_config == null ? JSONObject.NULL : new JSONObject(special_config));
            content.put("target_special", target_special);
            content.put("size",size);
            content.put("gift_id", gift_id);
            content.put("gift_name", gift_name);
            content.put("gift_pic", gift_pic);
            content.put("gift_price", gift_price);
            content.put("gift_special", gift_special);
            content.put("gift_num", gift_num);
            content.put("type", type);
            content.put("action", action);

            // getJSONUserInfo comes from MessageContent. The user block is written only when it
            // returns non-null, matching the constructor's has("user") check.
            if (this.getJSONUserInfo() != null) {
                content.putOpt("user", this.getJSONUserInfo());
            }
            jsonObject.put("content", content);
        } catch (JSONException e) {
            AppLogger.d("HSGiftMessage", "JSONException " + e.getMessage());
        }

        try {
            // The null below is reached only if this UTF-8 lookup throws; otherwise the JSON text
            // comes back as UTF-8 bytes.
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            AppLogger.d("HSGiftMessage", "UnsupportedEncodingException ", e);
        }

        return null;
    }

    public int getAction() {
        return action;
    }

    public int getCardiac() {
        return cardiac;
    }

    public int getCategory_id() {
        return category_id;
    }

    public int getFrame_id() {
        return frame_id;
    }

    public int getGift_id() {
        return gift_id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public int getGift_num() {
        return gift_num;
    }

    public String getGift_pic() {
        return gift_pic;
    }

    public int getGift_price() {
        return gift_price;
    }

    public String getGift_special() {
        return gift_special;
    }

    public int getGive_number() {
        return give_number;
    }

    public String getGive_tips() {
        return give_tips;
    }

    public int getId() {
        return id;
    }

    public int getIs_chart_let() {
        return is_chart_let;
    }

    public String getName() {
        return name;
    }

    public int getOp_type() {
        return op_type;
    }

    public int getOri_price() {
        return ori_price;
    }

    public String getPicture() {
        return picture;
    }

    public int getPit_number() {
        return pit_number;
    }

    public int getPrice() {
        return price;
    }

    public int getSize() {
        return size;
    }

    public String getSpecial() {
        return special;
    }

    /**
     * Holds the special_config object as JSON text, or null when none was given. A caller that
     * sets it must pass a JSON object string for encode to embed it.
     */
    public String getSpecial_config() {
        return special_config;
    }

    public String getTarget_special() {
        return target_special;
    }

    public int getType() {
        return type;
    }

    /**
     * Android rebuilds Parcelable objects through this static CREATOR. It delegates to the Parcel
     * constructor, which consumes fields in writeToParcel's order.
     */
    public static final Parcelable.Creator<HSGiftMessage> CREATOR = new Parcelable.Creator<HSGiftMessage>() {
        @Override
        public HSGiftMessage createFromParcel(Parcel source) {
            return new HSGiftMessage(source);
        }

        @Override
        public HSGiftMessage[] newArray(int size) {
            return new HSGiftMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this existing instance using the same read sequence as the Parcel constructor. Both
     * must track writeToParcel exactly, because a Parcel stores values by position, not by name.
     * One swapped int or String read shifts every later field.
     */
    public void readFromParcel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        category_id = in.readInt();
        op_type = in.readInt();
        picture = in.readString();
        price = in.readInt();
        special = in.readString();
        cardiac = in.readInt();
        frame_id = in.readInt();
        give_tips = in.readString();
        ori_price = in.readInt();
        give_number = in.readInt();
        pit_number = in.readInt();
        is_chart_let = in.readInt();
        special_config = in.readString();
        target_special = in.readString();
        size = in.readInt();
        gift_id = in.readInt();
        gift_name = in.readString();
        gift_pic = in.readString();
        gift_price = in.readInt();
        gift_special = in.readString();
        gift_num = in.readInt();
        type = in.readInt();
        action = in.readInt();
        // The user is read last because writeToParcel writes it last.
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setCardiac(int cardiac) {
        this.cardiac = cardiac;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setFrame_id(int frame_id) {
        this.frame_id = frame_id;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public void setGift_num(int gift_num) {
        this.gift_num = gift_num;
    }

    public void setGift_pic(String gift_pic) {
        this.gift_pic = gift_pic;
    }

    public void setGift_price(int gift_price) {
        this.gift_price = gift_price;
    }

    public void setGift_special(String gift_special) {
        this.gift_special = gift_special;
    }

    public void setGive_number(int give_number) {
        this.give_number = give_number;
    }

    public void setGive_tips(String give_tips) {
        this.give_tips = give_tips;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_chart_let(int is_chart_let) {
        this.is_chart_let = is_chart_let;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOp_type(int op_type) {
        this.op_type = op_type;
    }

    public void setOri_price(int ori_price) {
        this.ori_price = ori_price;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPit_number(int pit_number) {
        this.pit_number = pit_number;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public void setSpecial_config(String special_config) {
        this.special_config = special_config;
    }

    public void setTarget_special(String target_special) {
        this.target_special = target_special;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Starts with ints at 0 and Strings null. Callers fill fields through the setters, and the
     * sender through the inherited setUserInfo, before encode.
     */
    public HSGiftMessage() {
    }

    /**
     * Used by CREATOR. Reads the 25 gift fields in writeToParcel's order and then the UserInfo, so
     * adding a field means inserting it at the same position in all three Parcel methods.
     */
    public HSGiftMessage(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.category_id = in.readInt();
        this.op_type = in.readInt();
        this.picture = in.readString();
        this.price = in.readInt();
        this.special = in.readString();
        this.cardiac = in.readInt();
        this.frame_id = in.readInt();
        this.give_tips = in.readString();
        this.ori_price = in.readInt();
        this.give_number = in.readInt();
        this.pit_number = in.readInt();
        this.is_chart_let = in.readInt();
        this.special_config = in.readString();
        target_special = in.readString();
        this.size = in.readInt();
        this.gift_id = in.readInt();
        this.gift_name = in.readString();
        this.gift_pic = in.readString();
        this.gift_price = in.readInt();
        this.gift_special = in.readString();
        this.gift_num = in.readInt();
        this.type = in.readInt();
        this.action = in.readInt();
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /**
     * Writes the 25 fields by position, 16 ints and 9 Strings interleaved, then the UserInfo. The
     * flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(category_id);
        dest.writeInt(op_type);
        dest.writeString(picture);
        dest.writeInt(price);
        dest.writeString(special);
        dest.writeInt(cardiac);
        dest.writeInt(frame_id);
        dest.writeString(give_tips);
        dest.writeInt(ori_price);
        dest.writeInt(give_number);
        dest.writeInt(pit_number);
        dest.writeInt(is_chart_let);
        dest.writeString(special_config);
        dest.writeString(target_special);
        dest.writeInt(size);
        dest.writeInt(gift_id);
        dest.writeString(gift_name);
        dest.writeString(gift_pic);
        dest.writeInt(gift_price);
        dest.writeString(gift_special);
        dest.writeInt(gift_num);
        dest.writeInt(type);
        dest.writeInt(action);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }
}
