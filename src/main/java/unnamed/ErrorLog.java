/*
 * Records an error message with a creation time in seconds and a file name derived from that time.
 * toString renders the record as JSON, falling back to the default object text if building the
 * JSON fails.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorLog {
    public Long timestamp;
    public String errorMessage;
    public String fileName;

    public ErrorLog(String message) {
        // Whole seconds, truncated from milliseconds: 5123 ms gives 5 and the file name
        // "error_log_5.json". Two logs made in the same second share one file name.
        Long time = this.timestamp = System.currentTimeMillis() / 1000L;
        this.errorMessage = message;
        StringBuffer stringBuffer = new StringBuffer("error_log_").append(time.longValue());
        this.fileName = stringBuffer.append(".json").toString();
    }

    /**
     * Leaves every field null; toString then emits no timestamp key.
     */
    public ErrorLog() {
    }

    @Override
    public final String toString() {
        JSONObject jsonObject = new JSONObject();

        try {
            Long time = this.timestamp;
            if (time != null) {
                jsonObject.put("timestamp", time);
            }

            // org.json drops the key when the value is null, so a null message gives "{}" or only
            // the timestamp.
            jsonObject.put("error_message", this.errorMessage);
        } catch (JSONException e) {
            // On failure the null marks the fallback to Object.toString below.
            jsonObject = null;
        }

        if (jsonObject == null) {
            return super.toString();
        }
        return jsonObject.toString();
    }
}
