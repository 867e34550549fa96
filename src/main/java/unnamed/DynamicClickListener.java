/*
 * Handles clicks on a feed item, acting on the item by kind. Kinds 0, 4 and 6 join the item's
 * room; 1 opens a private chat with its author; 2 and 5 show the share-wish dialog; 3 and any
 * other kind open the details screen.
 */
package unnamed;

import android.view.View;

import live.vopa.base.bean.Dynamic;
import live.vopa.base.bean.RoomShareBean;
import live.vopa.base.bean.User;
import live.vopa.dynamic.activity.DynamicDetailsActivity;
import live.vopa.dynamic.adapter.DynamicListAdapter;
import live.vopa.dynamic.adapter.DynamicListHomeAdapter;

public final class DynamicClickListener implements View.OnClickListener {
    public final int kind;
    public final Dynamic dynamic;

    public DynamicClickListener(int i, Dynamic dynamic) {
        this.kind = i;
        this.dynamic = dynamic;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str = null;
        Dynamic dynamic = this.dynamic;
        switch (this.kind) {
            case 0:
                int i = DynamicDetailsActivity.DEFAULT_FLAG;
                RoomShareBean roomInfo = dynamic.getRoomInfo();
                // With no room info, String.valueOf receives a null Integer and passes the string
                // "null" as the room id.
                RouteUtils2.joinRoom(String.valueOf(roomInfo != null ? Integer.valueOf(roomInfo.getId()) : null), null);
                return;
            case 1:
                int i2 = DynamicListAdapter.whiteColor;
                User user = dynamic.getUser();
                // The author id follows the same "null" rule when there is no user, while the
                // nickname simply stays null.
                String valueOf = String.valueOf(user != null ? Integer.valueOf(user.getId()) : null);
                User user2 = dynamic.getUser();
                if (user2 != null) {
                    str = user2.getNickname();
                }
                RouteUtils2.openPrivateChat(valueOf, str);
                return;
            case 2:
                int i3 = DynamicListAdapter.whiteColor;
                // The item id goes to the share-wish route as a string extra, whereas the details
                // routes take it as an int.
                Object navigation = HashUtils.build("/moduleMall/ShareWishDialogFragment").withString("id", String.valueOf(dynamic.getId())).navigation();
                // The navigation result is cast to DialogFragment, so this route must resolve to a
                // dialog fragment or the cast fails.
                CommonUtils2.showDialogFragmentOnce((androidx.fragment.app.DialogFragment) navigation, null);
                return;
            case 3:
                int i4 = DynamicListAdapter.whiteColor;
                // The auto extra set to 1 is the only difference from the default case.
                HashUtils.build("/moduleDynamic/DynamicDetailsActivity").withInt("id", dynamic.getId()).withInt("auto", 1).navigation();
                return;
            case 4:
                int i5 = DynamicListAdapter.whiteColor;
                RoomShareBean roomInfo2 = dynamic.getRoomInfo();
                RouteUtils2.joinRoom(String.valueOf(roomInfo2 != null ? Integer.valueOf(roomInfo2.getId()) : null), null);
                return;
            case 5:
                int i6 = DynamicListHomeAdapter.androidValue;
                Object navigation2 = HashUtils.build("/moduleMall/ShareWishDialogFragment").withString("id", String.valueOf(dynamic.getId())).navigation();
                CommonUtils2.showDialogFragmentOnce((androidx.fragment.app.DialogFragment) navigation2, null);
                return;
            case 6:
                int i7 = DynamicListHomeAdapter.androidValue;
                RoomShareBean roomInfo3 = dynamic.getRoomInfo();
                RouteUtils2.joinRoom(String.valueOf(roomInfo3 != null ? Integer.valueOf(roomInfo3.getId()) : null), null);
                return;
            default:
                int i8 = DynamicListHomeAdapter.androidValue;
                HashUtils.build("/moduleDynamic/DynamicDetailsActivity").withInt("id", dynamic.getId()).navigation();
                return;
        }
    }
}
