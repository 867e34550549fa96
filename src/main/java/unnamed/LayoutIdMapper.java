/*
 * Holds a fixed table that maps layout key strings to generated layout resource ids. The static
 * initializer fills it once with 19 entries when the class loads, and the map is used only through
 * this static field.
 */
package unnamed;

import java.util.HashMap;

import live.vopa.dynamic.R;

public abstract class LayoutIdMapper {
    public static final HashMap LAYOUT_IDS = new HashMap(19);

    static {
        // Each key is "layout/" plus the resource name plus "_0", and its value is the id with
        // that same name. Looking up any other string with get returns null.
        LAYOUT_IDS.put("layout/activity_dynamic_publish_0", R.layout.activity_dynamic_publish);
        LAYOUT_IDS.put("layout/adapter_item_dynamic_1_media_0", R.layout.adapter_item_dynamic_1_media);
        LAYOUT_IDS.put("layout/adapter_item_dynamic_2_media_0", R.layout.adapter_item_dynamic_2_media);
        LAYOUT_IDS.put("layout/adapter_item_dynamic_3_media_0", R.layout.adapter_item_dynamic_3_media);
        LAYOUT_IDS.put("layout/adapter_item_dynamic_4_media_0", R.layout.adapter_item_dynamic_4_media);
        LAYOUT_IDS.put("layout/common_view_empty_dynamic_0", R.layout.common_view_empty_dynamic);
        LAYOUT_IDS.put("layout/dialog_details_dynamic_0", R.layout.dialog_details_dynamic);
        LAYOUT_IDS.put("layout/dialog_fragment_dynamic_like_0", R.layout.dialog_fragment_dynamic_like);
        LAYOUT_IDS.put("layout/fragment_dynamic_0", R.layout.fragment_dynamic);
        LAYOUT_IDS.put("layout/fragment_dynamic_list_0", R.layout.fragment_dynamic_list);
        LAYOUT_IDS.put("layout/fragment_dynamic_list_home_0", R.layout.fragment_dynamic_list_home);
        LAYOUT_IDS.put("layout/fragment_recommend_user_0", R.layout.fragment_recommend_user);
        LAYOUT_IDS.put("layout/item_dynamic_image_0", R.layout.item_dynamic_image);
        LAYOUT_IDS.put("layout/item_dynamic_room_0", R.layout.item_dynamic_room);
        LAYOUT_IDS.put("layout/item_dynamic_text_0", R.layout.item_dynamic_text);
        LAYOUT_IDS.put("layout/item_dynamic_video_0", R.layout.item_dynamic_video);
        LAYOUT_IDS.put("layout/item_select_picture_add_0", R.layout.item_select_picture_add);
        LAYOUT_IDS.put("layout/item_select_picture_normal_0", R.layout.item_select_picture_normal);
        LAYOUT_IDS.put("layout/layout_header_dynamic_details_0", R.layout.layout_header_dynamic_details);
    }
}
