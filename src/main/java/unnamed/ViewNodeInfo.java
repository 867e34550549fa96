/*
 * Parses one JSON object describing a view into final fields.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewNodeInfo {
    public final String className;
    public final String description;
    public final String hint;
    public final int id;
    public final int index;
    public final int matchBitmask;
    public final String tag;
    public final String text;

    public ViewNodeInfo(final JSONObject object) throws JSONException {
        // class_name is required, and a missing one throws JSONException. Every other key is
        // optional: index defaults to -1, id and match_bitmask to 0, and the strings to empty.
        this.className = object.getString("class_name");
        this.index = object.optInt("index", -1);
        this.id = object.optInt("id");
        this.text = object.optString("text");
        this.tag = object.optString("tag");
        this.description = object.optString("description");
        this.hint = object.optString("hint");
        this.matchBitmask = object.optInt("match_bitmask");
    }
}
