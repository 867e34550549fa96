/*
 * Two static maps from data-binding root tags to layout resource ids, filled once when the class
 * is first loaded and never changed by code here. A tag wraps the layout's name in the form data
 * binding writes on a layout's root view, layout/<name>_0. Finding a layout's id is therefore a
 * plain get on the tag string, which returns null for any tag not listed.
 */
package unnamed;

import java.util.HashMap;

import live.vopa.R;

/**
 * Data-binding tag to layout id lookups of the mappers: keys holds the index, login and me
 * modules' layouts ("layout/<name>_0"); the app module itself has no data-binding layouts, so
 * layoutIdsByTag stays empty.
 */
public final class LayoutIdLookup {
    /**
     * Holds 44 entries, one per layout. Each value is the R.layout id whose resource name is
     * exactly the text between layout/ and _0, so renaming a layout means changing its key and its
     * value together.
     */
    public static final HashMap<String, Integer> keys = new HashMap<>();
    /**
     * Nothing here puts into this map, so get on it returns null and containsKey returns false for
     * every tag.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>();

    static {
        // Entries are in alphabetical order of tag, which a HashMap does not keep, so the order
        // only eases reading. A new data-binding layout must be added here, or lookups of its tag
        // come back null.
        keys.put("layout/activity_language_0", R.layout.activity_language);
        keys.put("layout/activity_routing_0", R.layout.activity_routing);
        keys.put("layout/activity_update_nickname_0", R.layout.activity_update_nickname);
        keys.put("layout/activity_update_signature_0", R.layout.activity_update_signature);
        keys.put("layout/activity_update_user_header_0", R.layout.activity_update_user_header);
        keys.put("layout/dialog_fragment_new_user_gift_0", R.layout.dialog_fragment_new_user_gift);
        keys.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
        keys.put("layout/fragment_expert_header_view_0", R.layout.fragment_expert_header_view);
        keys.put("layout/fragment_me_right_0", R.layout.fragment_me_right);
        keys.put("layout/fragment_sign_header_view_0", R.layout.fragment_sign_header_view);
        keys.put("layout/fragment_sign_layout_0", R.layout.fragment_sign_layout);
        // The index_ layouts follow, then from me_activity_about_us onward those whose names start
        // with me_.
        keys.put("layout/index_activity_search_0", R.layout.index_activity_search);
        keys.put("layout/index_fragment_header_layout_0", R.layout.index_fragment_header_layout);
        keys.put("layout/index_fragment_ranking_0", R.layout.index_fragment_ranking);
        keys.put("layout/index_fragment_ranking_list_0", R.layout.index_fragment_ranking_list);
        keys.put("layout/index_fragment_ranking_main_0", R.layout.index_fragment_ranking_main);
        keys.put("layout/index_fragment_ranking_recharge_header_0", R.layout.index_fragment_ranking_recharge_header);
        keys.put("layout/index_item_rank_recharge_self_0", R.layout.index_item_rank_recharge_self);
        keys.put("layout/index_item_rank_recharge_top_small_0", R.layout.index_item_rank_recharge_top_small);
        keys.put("layout/index_item_rank_self_0", R.layout.index_item_rank_self);
        keys.put("layout/index_item_rank_top_small_0", R.layout.index_item_rank_top_small);
        keys.put("layout/me_activity_about_us_0", R.layout.me_activity_about_us);
        keys.put("layout/me_activity_black_list_0", R.layout.me_activity_black_list);
        keys.put("layout/me_activity_cancel_two_password_0", R.layout.me_activity_cancel_two_password);
        keys.put("layout/me_activity_exchange_0", R.layout.me_activity_exchange);
        keys.put("layout/me_activity_feedback_0", R.layout.me_activity_feedback);
        keys.put("layout/me_activity_findings_of_audit_0", R.layout.me_activity_findings_of_audit);
        keys.put("layout/me_activity_message_setting_0", R.layout.me_activity_message_setting);
        keys.put("layout/me_activity_my_level_0", R.layout.me_activity_my_level);
        keys.put("layout/me_activity_profit_0", R.layout.me_activity_profit);
        keys.put("layout/me_activity_real_name_0", R.layout.me_activity_real_name);
        keys.put("layout/me_dialog_cancel_account_confirm_0", R.layout.me_dialog_cancel_account_confirm);
        keys.put("layout/me_dialog_create_room_0", R.layout.me_dialog_create_room);
        keys.put("layout/me_dialog_date_select2_0", R.layout.me_dialog_date_select2);
        keys.put("layout/me_dialog_exchange_0", R.layout.me_dialog_exchange);
        keys.put("layout/me_fragment_profit_0", R.layout.me_fragment_profit);
        keys.put("layout/me_fragment_quick_real_name_0", R.layout.me_fragment_quick_real_name);
        keys.put("layout/me_level_item_fragment_0", R.layout.me_level_item_fragment);
        keys.put("layout/me_modify_user_header_dialog_view_0", R.layout.me_modify_user_header_dialog_view);
        keys.put("layout/me_rv_gift_item_new_0", R.layout.me_rv_gift_item_new);
        keys.put("layout/me_rv_sign_content_0", R.layout.me_rv_sign_content);
        keys.put("layout/me_second_password_dialog_view_0", R.layout.me_second_password_dialog_view);
        keys.put("layout/me_setting_activity_second_level_password_0", R.layout.me_setting_activity_second_level_password);
        // A repeated key would silently replace the earlier id, since put overwrites; each tag
        // here appears once.
        keys.put("layout/me_sex_modify_dialog_view_0", R.layout.me_sex_modify_dialog_view);
    }

    /**
     * No instances are made; the class only holds the static maps.
     */
    private LayoutIdLookup() {
    }
}
