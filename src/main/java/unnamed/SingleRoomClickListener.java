package unnamed;

import android.os.Bundle;
import android.view.View;

import live.vopa.base.manager.RoomManager;
import live.vopa.room.mic.queue.WaitForDialogFragment;
import live.vopa.room.mic.single.SingleRoomFragment;

/**
 * Click handler on a SingleRoomFragment. caseIndex picks the action.
 */
public final class SingleRoomClickListener implements View.OnClickListener {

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
            FragmentTag tag = SingleRoomFragment.emptyMarker;
            // getClass() throws NullPointerException if the clicked view is null.
            v.getClass();
            this.fragment.onWheatViewClicked(v);
            return;
         case 1:
            FragmentTag tag2 = SingleRoomFragment.emptyMarker;
            v.getClass();
            this.fragment.onWheatViewClicked(v);
            return;
         case 2:
            FragmentTag tag3 = SingleRoomFragment.emptyMarker;
            v.getClass();
            this.fragment.onWheatViewClicked(v);
            return;
         case 3:
            FragmentTag tag4 = SingleRoomFragment.emptyMarker;
            v.getClass();
            this.fragment.onWheatViewClicked(v);
            return;
         case 4:
            FragmentTag tag5 = SingleRoomFragment.emptyMarker;
            // Only managers get the dialog, shown once via the child fragment manager with an
            // empty argument bundle. For anyone else the click does nothing.
            if (RoomManager.isManager()) {
                WaitForDialogFragment editTopicDialog = new WaitForDialogFragment();
                Bundle bundle = new Bundle();
                editTopicDialog.setArguments(bundle);
                CommonUtils2.showDialogFragmentOnce(editTopicDialog, this.fragment.getChildFragmentManager());
                return;
            }
            return;
         // Case 5 and every index above it open the edit-topic dialog.
         case 5:
            FragmentTag tag6 = SingleRoomFragment.emptyMarker;
            this.fragment.showEditTopicDialog();
            return;
         default:
            FragmentTag tag7 = SingleRoomFragment.emptyMarker;
            this.fragment.showEditTopicDialog();
            return;
      }
   }
}
