/*
 * Built once in a static initializer. Forty-five put calls fill a public static HashMap with the
 * matching R$layout ids. Each key wraps a resource name as "layout/<name>_0", so a lookup succeeds
 * only with that exact text. HashMap.get returns null for any key not listed.
 */
package unnamed;

import java.util.HashMap;

import live.vopa.base.R$layout;

/**
 * Maps data binding layout tags to layout resource ids.
 */
public abstract class LayoutIdMap {

    /**
     * The initial capacity of 45 matches the 45 entries. HashMap rounds it up to a 64-slot table
     * with a resize threshold of 48 (64 × 0.75), so filling the map never rehashes. Three more
     * entries would still fit; a fourth would trigger one resize.
     */
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<>(45);

    static {
        // The key rule in action: activity_h5 is stored under "layout/activity_h5_0". Asking for
        // "activity_h5" or "layout/activity_h5" returns null.
        layoutIdMap.put("layout/activity_h5_0", R$layout.activity_h5);
        layoutIdMap.put("layout/activity_log_list_0", R$layout.activity_log_list);
        // This chat bubble entry and common_view_chat_bubble_layout further down are distinct
        // resources with distinct keys, so both are needed.
        layoutIdMap.put(
                "layout/chat_common_view_chat_bubble_layout_0",
                R$layout.chat_common_view_chat_bubble_layout
        );
        layoutIdMap.put(
                "layout/common_bottom_dialog_tip_0",
                R$layout.common_bottom_dialog_tip
        );
        layoutIdMap.put(
                "layout/common_dialog_no_balance_v1_0",
                R$layout.common_dialog_no_balance_v1
        );
        layoutIdMap.put(
                "layout/common_dialog_save_img_0",
                R$layout.common_dialog_save_img
        );
        layoutIdMap.put(
                "layout/common_dialog_single_btn_tip_0",
                R$layout.common_dialog_single_btn_tip
        );
        layoutIdMap.put(
                "layout/common_dialog_tip_0",
                R$layout.common_dialog_tip
        );
        // This key and the _back one below differ only before the _0 suffix. Keys must stay
        // unique: a second put with an equal key replaces the first id and leaves the map one
        // entry short.
        layoutIdMap.put(
                "layout/common_verify_code_layout_0",
                R$layout.common_verify_code_layout
        );
        layoutIdMap.put(
                "layout/common_verify_code_layout_back_0",
                R$layout.common_verify_code_layout_back
        );
        layoutIdMap.put(
                "layout/common_view_chat_bubble_layout_0",
                R$layout.common_view_chat_bubble_layout
        );
        layoutIdMap.put(
                "layout/common_view_empty_text_0",
                R$layout.common_view_empty_text
        );
        layoutIdMap.put(
                "layout/common_view_failed_0",
                R$layout.common_view_failed
        );
        layoutIdMap.put(
                "layout/common_view_loading_0",
                R$layout.common_view_loading
        );
        // The key text mirrors the R$layout field name letter for letter. Renaming the layout
        // means editing both the key and the field reference, or lookups by the new tag return
        // null.
        layoutIdMap.put(
                "layout/confilct_fragment_dialog_0",
                R$layout.confilct_fragment_dialog
        );
        layoutIdMap.put(
                "layout/dialog_app_update_0",
                R$layout.dialog_app_update
        );
        layoutIdMap.put(
                "layout/dialog_common_0",
                R$layout.dialog_common
        );
        layoutIdMap.put(
                "layout/dialog_fragment_h5_0",
                R$layout.dialog_fragment_h5
        );
        layoutIdMap.put(
                "layout/dialog_fragment_open_service_invite_0",
                R$layout.dialog_fragment_open_service_invite
        );
        layoutIdMap.put(
                "layout/dialog_fragment_open_service_join_result_0",
                R$layout.dialog_fragment_open_service_join_result
        );
        layoutIdMap.put(
                "layout/dialog_group_select_pic_or_photo_0",
                R$layout.dialog_group_select_pic_or_photo
        );
        layoutIdMap.put(
                "layout/dialog_refund_check_tip_0",
                R$layout.dialog_refund_check_tip
        );
        // The digit is part of the resource name; the trailing _0 is still appended after it, as
        // in every other key.
        layoutIdMap.put(
                "layout/dialog_relation_operate1_0",
                R$layout.dialog_relation_operate1
        );
        layoutIdMap.put(
                "layout/dialog_single_common_0",
                R$layout.dialog_single_common
        );
        layoutIdMap.put(
                "layout/expert_order_dialog_fragment_0",
                R$layout.expert_order_dialog_fragment
        );
        layoutIdMap.put(
                "layout/fragment_trans_footer_view_0",
                R$layout.fragment_trans_footer_view
        );
        layoutIdMap.put(
                "layout/layout_new_gift_anim_0",
                R$layout.layout_new_gift_anim
        );
        layoutIdMap.put(
                "layout/layout_screen_icon_0",
                R$layout.layout_screen_icon
        );
        layoutIdMap.put(
                "layout/layout_toolbar_0",
                R$layout.layout_toolbar
        );
        layoutIdMap.put(
                "layout/mall_view_dress_preview_0",
                R$layout.mall_view_dress_preview
        );
        layoutIdMap.put(
                "layout/me_view_permission_item_0",
                R$layout.me_view_permission_item
        );
        layoutIdMap.put(
                "layout/receive_gift_fragment_layout_0",
                R$layout.receive_gift_fragment_layout
        );
        layoutIdMap.put(
                "layout/refund_dialog_fragment_0",
                R$layout.refund_dialog_fragment
        );
        layoutIdMap.put(
                "layout/reject_refund_fragment_0",
                R$layout.reject_refund_fragment
        );
        layoutIdMap.put(
                "layout/room_dialog_music_window_open_0",
                R$layout.room_dialog_music_window_open
        );
        layoutIdMap.put(
                "layout/room_fragment_recharge_0",
                R$layout.room_fragment_recharge
        );
        layoutIdMap.put(
                "layout/room_message_input_view_0",
                R$layout.room_message_input_view
        );
        layoutIdMap.put(
                "layout/room_online_user_rank_view_0",
                R$layout.room_online_user_rank_view
        );
        layoutIdMap.put(
                "layout/room_online_user_view_0",
                R$layout.room_online_user_view
        );
        layoutIdMap.put(
                "layout/room_view_danmu_gift_anim_0",
                R$layout.room_view_danmu_gift_anim
        );
        layoutIdMap.put(
                "layout/room_view_main_sing_0",
                R$layout.room_view_main_sing
        );
        layoutIdMap.put(
                "layout/room_view_wheat_charm_0",
                R$layout.room_view_wheat_charm
        );
        layoutIdMap.put(
                "layout/seat_invitation_dialog_fragment_0",
                R$layout.seat_invitation_dialog_fragment
        );
        layoutIdMap.put(
                "layout/show_change_skill_dialog_fragment_0",
                R$layout.show_change_skill_dialog_fragment
        );
        // This is the last of the 45 entries. Any new entry needs another put call with the same
        // prefix and suffix form, and it counts toward the resize threshold noted on the map.
        layoutIdMap.put(
                "layout/show_mobile_country_code_fragment_0",
                R$layout.show_mobile_country_code_fragment
        );
    }
}
