/*
 * Routes clicks in a single-room fragment to one of its actions according to an index fixed at
 * construction. Indexes 0 to 3 all pass the clicked view to onWheatViewClicked, 4 opens a
 * WaitForDialogFragment for managers only, and 5 and any other value open the topic editing
 * dialog.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import live.vopa.base.manager.RoomManager;
import live.vopa.room.mic.queue.WaitForDialogFragment;
import live.vopa.room.mic.single.SingleRoomFragment;

public final class SingleRoomClickListener implements View.OnClickListener {

   /**
    * Not range-checked; any value above 5 behaves like 5.
    */
   public final int caseIndex;
   public final SingleRoomFragment fragment;

   public SingleRoomClickListener(SingleRoomFragment singleRoomFragment, int caseIndex) {
      this.caseIndex = caseIndex;
      this.fragment = singleRoomFragment;
   }

   @Override
   public final void onClick(View v) {
      switch (this.caseIndex) {
         case 0:
            SingleRoomFragment.Companion companion = SingleRoomFragment.Companion;
            // Calling getClass throws NullPointerException for a null view before the fragment
            // receives it.
            v.getClass();
            this.fragment.onWheatViewClicked(v);
            return;
         case 1:
            SingleRoomFragment.Companion companion2 = SingleRoomFragment.Companion;
            v.getClass();
            this.fragment.onWheatViewClicked(v);
            return;
         case 2:
            SingleRoomFragment.Companion companion3 = SingleRoomFragment.Companion;
            v.getClass();
            this.fragment.onWheatViewClicked(v);
            return;
         case 3:
            SingleRoomFragment.Companion companion4 = SingleRoomFragment.Companion;
            v.getClass();
            this.fragment.onWheatViewClicked(v);
            return;
         case 4:
            SingleRoomFragment.Companion companion5 = SingleRoomFragment.Companion;
            // Non-managers get no response. For managers the dialog gets an empty argument bundle
            // and is shown on the fragment's child fragment manager through
            // showDialogFragmentOnce.
            if (RoomManager.isManager()) {
                WaitForDialogFragment editTopicDialog = new WaitForDialogFragment();
                Bundle bundle = new Bundle();
                editTopicDialog.setArguments(bundle);
                CommonUtils2.showDialogFragmentOnce(editTopicDialog, this.fragment.getChildFragmentManager());
                return;
            }
            return;
         case 5:
            SingleRoomFragment.Companion companion6 = SingleRoomFragment.Companion;
            this.fragment.showEditTopicDialog();
            return;
         default:
            SingleRoomFragment.Companion companion7 = SingleRoomFragment.Companion;
            this.fragment.showEditTopicDialog();
            return;
      }
   }
}
