// Stand-in for the RongCloud IM SDK (not served by any registry): the body of a message. Each
// subclass names its wire type with @MessageTag, writes itself as JSON bytes in encode() and reads
// them back in a (byte[]) constructor; the sender's user info and an extra text travel with it.
package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MessageContent implements Parcelable {
    private UserInfo userInfo;
    private String extra;
    private boolean destruct;
    private long destructTime;

    public abstract byte[] encode();

    public UserInfo getUserInfo() { return userInfo; }
    public void setUserInfo(UserInfo userInfo) { this.userInfo = userInfo; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
    public boolean isDestruct() { return destruct; }
    public void setDestruct(boolean destruct) { this.destruct = destruct; }
    public long getDestructTime() { return destructTime; }
    public void setDestructTime(long destructTime) { this.destructTime = destructTime; }

    @Override
    public int describeContents() { return 0; }

    /** The sender's user info as JSON ({"id","name","portrait","extra"}), or null when unset. */
    public JSONObject getJSONUserInfo() {
        if (userInfo == null || userInfo.getUserId() == null) return null;
        JSONObject json = new JSONObject();
        try {
            json.put("id", userInfo.getUserId());
            json.putOpt("name", userInfo.getName());
            json.putOpt("portrait", userInfo.getPortraitUri() == null ? null : userInfo.getPortraitUri().toString());
            json.putOpt("extra", userInfo.getExtra());
        } catch (JSONException e) {
            return null;
        }
        return json;
    }

    public UserInfo parseJsonToUserInfo(JSONObject json) {
        String id = json.optString("id", null);
        if (id == null || id.isEmpty()) return null;
        String portrait = json.optString("portrait", null);
        UserInfo info = new UserInfo(id, json.optString("name", null), portrait == null || portrait.isEmpty() ? null : Uri.parse(portrait));
        info.setExtra(json.optString("extra", null));
        return info;
    }

    /** Writes the common fields (user, extra, burn-after-reading) into a built-in type's JSON. */
    protected JSONObject writeCommon(JSONObject json) throws JSONException {
        json.putOpt("user", getJSONUserInfo());
        json.putOpt("extra", extra);
        if (destruct) json.put("burnDuration", destructTime);
        return json;
    }

    /** Reads what writeCommon wrote. */
    protected void readCommon(JSONObject json) {
        JSONObject user = json.optJSONObject("user");
        if (user != null) userInfo = parseJsonToUserInfo(user);
        extra = json.optString("extra", null);
        if (json.has("burnDuration")) {
            destruct = true;
            destructTime = json.optLong("burnDuration");
        }
    }

    /** Parses UTF-8 JSON bytes; bad input gives an empty object. */
    protected static JSONObject json(byte[] data) {
        try {
            return new JSONObject(new String(data, java.nio.charset.StandardCharsets.UTF_8));
        } catch (JSONException | RuntimeException e) {
            return new JSONObject();
        }
    }

    protected static byte[] bytes(JSONObject json) {
        return json.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
