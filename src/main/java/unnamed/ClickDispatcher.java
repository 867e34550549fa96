/*
 * Handles a click by switching on the kind fixed at construction, so one class serves several
 * screens' listeners. Kind 5 opens the current room from the clicked view, and kind 6 opens the H5
 * activity on the ranking rules page. Kinds 0, 1 and 3 always throw. Kinds 2, 4 and 7 only read a
 * static value before returning, and any other kind does nothing.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import io.rong.imkit.conversation.messgelist.provider.VoiceMessageItemProvider;

import java.io.Serializable;

import live.vopa.base.manager.RoomMiniFloatHelper;
import live.vopa.me.vip.router.dialog.VipGalleryDialog;
import live.vopa.room.gift.lucky.RoomLuckyGiftCardDialogFragment;
import live.vopa.room.settings.administrators.RoomComplainManagerAdapter;
import live.vopa.room.settings.administrators.RoomEmpolyManagerAdapter;
import live.vopa.room.settings.administrators.RoomInfoConferenceAdapter;
import live.vopa.room.settings.administrators.RoomInfoManagerAdapter;

public final class ClickDispatcher implements View.OnClickListener {
   /**
    * Selects the branch of onClick(); it is the only state this listener keeps.
    */
   public final int kind;

   public ClickDispatcher(int kind) {
      this.kind = kind;
   }

   @Override
   public final void onClick(View it) {
      switch (this.kind) {
         case 0: {
            int viewType = RoomComplainManagerAdapter.VIEW_TYPE;
            // the listener property is never initialized here
            Equality.throwUninitialized("onClickListener");
            throw null;
         }
         case 1: {
            int itemType = RoomEmpolyManagerAdapter.ITEM_TYPE;
            Equality.throwUninitialized("onClickListener");
            throw null;
         }
         case 2: {
            int itemType = RoomInfoConferenceAdapter.ITEM_TYPE;
            return;
         }
         case 3: {
            int itemType = RoomInfoManagerAdapter.ITEM_TYPE;
            Equality.throwUninitialized("onClickListener");
            throw null;
         }
         case 4: {
            Object companion = RoomLuckyGiftCardDialogFragment.Companion;
            return;
         }
         case 5:
            // The clicked view is passed on so the helper can work from its context.
            RoomMiniFloatHelper.openCurrentRoom(it);
            return;
         case 6:
            // Opens the H5 page and passes the room ranking rules page as the "url" extra.
            ARouter.build("/moduleBase/H5Activity").withString("url", H5Urls.roomRankingRulesUrl).navigation();
            return;
         case 7: {
            Integer[] galleryItems = VipGalleryDialog.Companion.getLargeCardImages();
            return;
         }
         default:
            // RongCloud IMKit VoiceMessageItemProvider's own click (library).
      }
   }

   /**
    * Keeps only the kind; the adapter, item and holder arguments are not stored.
    */
   public ClickDispatcher(BaseQuickAdapter adapter, Serializable item, BaseDataBindingHolder holder, int kind) {
      this.kind = kind;
   }
}
