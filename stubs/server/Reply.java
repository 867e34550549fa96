// Stand-in for the app's API server: responses. The app's envelope (NewBaseModel / ApiResponse) is
// {"code": 200, "msg": "...", "data": ...}; 200 is the only success code.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Reply {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    public static final int OK = 200;

    public final int status;
    public final String contentType;
    public final byte[] body;

    public Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public static Reply envelope(int httpStatus, int code, String msg, Object data) {
        Map<String, Object> m = map("code", code, "msg", msg, "data", data);
        return new Reply(httpStatus, "application/json; charset=utf-8", GSON.toJson(m).getBytes(StandardCharsets.UTF_8));
    }

    public static Reply ok(Object data) {
        return envelope(200, OK, "success", data);
    }

    /** An ordered JSON object from key, value pairs; null values are left out. */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
