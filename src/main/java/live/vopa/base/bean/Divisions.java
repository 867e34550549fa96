/*
 * Loads "area.json" from assets once and parses each object into a DivisionModel. The models are
 * linked into a tree through their parent ids. The level-1 nodes are cached in a static list that
 * later calls return.
 */
package live.vopa.base.bean;

import android.content.Context;
import android.util.SparseArray;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Divisions {

    private static List<DivisionModel> divisions;
    public static List<DivisionModel> get(Context context){
        // After the first call, the cached list is returned even if that call stopped partway on a
        // JSON error.
        if (divisions!=null)return divisions;

        divisions=new ArrayList<>(4000);
        SparseArray<DivisionModel> cache=new SparseArray<>(4000);
        try {
            JSONArray array =new JSONArray(readJson(context));
            for (int i=0;i<array.length();i++){
                DivisionModel divisionModel =parse(array.getJSONObject(i));
                // Only level-1 entries become roots; deeper entries are reachable only through the
                // children lists.
                if (divisionModel.lvl==1)
                    divisions.add(divisionModel);
                cache.put(divisionModel.id, divisionModel);
            }

            // This second pass runs after every node is cached, so a child may appear in the file
            // before its parent.
            for (int i=0;i<cache.size();i++){
                DivisionModel divisionModel = cache.valueAt(i);
                // A parentId of 0 marks a root, and any other value must be an id present in the
                // file.
                if (divisionModel.parentId!=0){
                    divisionModel.parent=cache.get(divisionModel.parentId);
                    if (divisionModel.parent.children==null){
                        divisionModel.parent.children=new ArrayList<>(40);
                    }
                    divisionModel.parent.children.add(divisionModel);
                }
            }
        } catch (JSONException e){
            e.printStackTrace();
        }
        return divisions;
    }

    /**
     * A missing key stops at that getter, leaving the later fields at 0 or null; for example, a
     * missing "lvl" leaves lvl and parentId at 0.
     */
    private static DivisionModel parse(JSONObject jsonObject){
        DivisionModel model =new DivisionModel();
        try {
            model.id=jsonObject.getInt("id");
            model.name=jsonObject.getString("name");
            model.lvl=jsonObject.getInt("lvl");
            model.parentId=jsonObject.getInt("parent");
        } catch (JSONException e){
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Reads the whole asset in one read sized by available() and decodes it with the platform
     * default charset. On IOException it returns "[]", which yields an empty list.
     */
    private static String readJson(Context context){
        try {
            InputStream is=context.getAssets().open("area.json");
            byte[] bytes=new byte[is.available()];
            int size = is.read(bytes);
            is.close();
            return new String(bytes,0,size);
        } catch (IOException e){
            e.printStackTrace();
        }
        return "[]";
    }
}
