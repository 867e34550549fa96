/*
 * Pulls a custom JSON payload out of a text chat message and derives display values from it.
 * findCustomJson tries the message's extra, then its content. Each is parsed as a JSON object, a
 * nested "extra" is unwrapped whether it is an object or a JSON string, and the first payload of
 * type 6015 is accepted. Business messages are recognized by a "business_type" key, media info is
 * built only for non-business payloads, and business display text prefers the payload's content.
 * The value checks treat a trimmed "null" as empty.
 */
package unnamed;

import io.rong.message.TextMessage;

import java.util.List;
import java.util.Locale;

import kotlin.Result;

import org.json.JSONObject;

public abstract class MessageParser {
    public static final JSONObject findCustomJson(TextMessage textMessage) {
        if (textMessage != null) {
            // Extra is checked before content, so a matching payload in extra wins.
            for (String raw : kotlin.collections.CollectionsKt.listOf(new String[]{textMessage.getExtra(), textMessage.getContent()})) {
                JSONObject outer = MessageParser.parseJsonObject(raw);
                if (outer != null) {
                    JSONObject json = outer.optJSONObject("extra");
                    // If "extra" is neither an object nor a parseable JSON string, the outer
                    // object itself is tested.
                    if (json == null) {
                        Object object = outer.opt("extra");
                        String jsonString = object instanceof String ? (String) object : null;
                        if (jsonString != null) {
                            json = MessageParser.parseJsonObject(jsonString);
                        }
                        if (json != null) {
                            outer = json;
                        }
                    } else {
                        outer = json;
                    }
                    // A missing type or any type other than 6015 skips this source and tries the
                    // next.
                    if (outer.optInt("type", -1) != 6015) continue;
                    return outer;
                }
            }
        }
        return null;
    }

    public static final boolean hasValue(String field, JSONObject jSONObject) {
        // A missing key yields an empty string from optString, so it counts as having no value.
        field = jSONObject.optString(field);
        String string = StringUtils.trim(field).toString();
        if (string.length() > 0 && !string.equals("null")) {
            return true;
        }
        return false;
    }

    public static final boolean isBusinessMessage(TextMessage textMessage) {
        JSONObject json = findCustomJson(textMessage);
        if (json != null && json.has("business_type")) {
            return true;
        }
        // Falls back to a plain substring search of extra, which also catches payloads that are
        // not type 6015 or did not parse.
        String extra = textMessage.getExtra();
        if (extra != null && StringUtils.contains(extra, "\"business_type\"", false)) {
            return true;
        }
        return false;
    }

    public static final boolean isWebUrl(String string) {
        string = StringUtils.trim(string).toString();
        string = string.toLowerCase(Locale.ROOT);
        return ((string.length() == 0) || string.equals("null")) ^ true && (kotlin.text.StringsKt.startsWith(string, "http://", false) || kotlin.text.StringsKt.startsWith(string, "https://", false) || kotlin.text.StringsKt.startsWith(string, "file://", false) || kotlin.text.StringsKt.startsWith(string, "content://", false));
    }

    /**
     * Keys are tried in order and the first usable trimmed value wins; returns "" if none has one.
     */
    public static final String firstNonEmptyString(JSONObject jsonObject, String ...stringArray) {
        int n = 0;
        int n2 = stringArray.length;
        while (n < n2) {
            String string = jsonObject.optString(stringArray[n]);
            string = StringUtils.trim(string).toString();
            if (string.length() > 0 && !string.equals("null")) {
                return string;
            }
            ++n;
        }
        return "";
    }

    public static final MediaInfo toMediaInfo(TextMessage textMessage) {
        JSONObject json = findCustomJson(textMessage);
        if (json == null || json.has("business_type")) {
            return null;
        }
        int type = json.optInt("msg_type", -1);
        String string = json.optString("content");
        string = StringUtils.trim(string).toString();
        // The picture source prefers picture, then media, then content; the audio source prefers
        // audio, then media, then content.
        String str1 = MessageParser.firstNonEmptyString(json, "picture", "media", "content");
        String str2 = MessageParser.firstNonEmptyString(json,  "audio", "media", "content");
        // Audio length defaults to 1 and is clamped to 1..60, so 0 becomes 1 and 90 becomes 60.
        int audioTime = kotlin.ranges.RangesKt.coerceIn(json.optInt("audio_time", 1), 1, 60);
        boolean hasMedia = MessageParser.hasValue("media", json);
        return new MediaInfo(type, string, str1, str2, audioTime, hasMedia, MessageParser.hasValue("picture", json), MessageParser.hasValue("audio", json));
    }

    public static final String getDisplayContent(TextMessage textMessage) {
        String string = textMessage.getContent();
        if (string == null) {
            string = "";
        }
        if (MessageParser.isBusinessMessage(textMessage)) {
            // Content that is not a JSON object, or whose content key is blank, falls through to
            // the raw text.
            JSONObject json = MessageParser.parseJsonObject(string);
            if (json != null) {
                String content = json.optString("content");
                if (content != null) {
                    content = StringUtils.isBlank(content) ? null : content;
                    if (content != null) {
                        return content;
                    }
                }
            }
        }
        return string;
    }

    public static final JSONObject parseJsonObject(String string) {
        String string2 = string != null ? StringUtils.trim(string).toString() : null;
        if (string2 == null) {
            string2 = "";
        }
        // Only text wrapped in braces is parsed, and parse errors give null instead of throwing.
        if (kotlin.text.StringsKt.startsWith(string2, "{", false) && kotlin.text.StringsKt.endsWith(string2, "}", false)) {
            Object obj;
            try {
                obj = new JSONObject(string2);
            }
            catch (Throwable throwable) {
                obj = new Result.Failure(throwable);
            }
            if (obj instanceof Result.Failure) {
                obj = null;
            }
            return (JSONObject) obj;
        }
        return null;
    }

	static {
        kotlin.collections.ArraysKt.toSet(new Integer[]{1, 2, 3});
	}
}
