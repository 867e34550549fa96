/*
 * Index-selected action on the emotion room fragment: index 0 opens the audience mic-apply dialog,
 * and the other indices read the fragment's current PK status. Indices 1 to 3 yield the blue
 * side's ranking, while 4 and any other value yield the red side's. Each ranking read returns null
 * while no PK status is set.
 */
package unnamed;

import live.vopa.base.bean.PKStatusBean;
import live.vopa.room.mic.EmotionRoomFragment;
import live.vopa.room.mic.queue.AudienceApplyMicFragment;

public final class PkRankingSupplier implements Action2 {
   public final int index;
   public final EmotionRoomFragment fragment;

   public PkRankingSupplier(EmotionRoomFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      EmotionRoomFragment fragment = this.fragment;
      switch (this.index) {
         case 0:
            (new AudienceApplyMicFragment()).show(fragment.getChildFragmentManager(), "javaClass");
            return Unit.INSTANCE;
         case 1: {
            // pkStatus is read when invoke runs, so the result reflects the latest status, not the
            // one present when this action was built.
            PKStatusBean status = fragment.pkStatus;
            return status == null ? null : status.getBlue_ranking();
         }
         case 2: {
            PKStatusBean status = fragment.pkStatus;
            return status == null ? null : status.getBlue_ranking();
         }
         case 3: {
            PKStatusBean status = fragment.pkStatus;
            return status == null ? null : status.getBlue_ranking();
         }
         case 4: {
            PKStatusBean status = fragment.pkStatus;
            return status == null ? null : status.getRed_ranking();
         }
         case 5: {
            PKStatusBean status = fragment.pkStatus;
            return status == null ? null : status.getRed_ranking();
         }
         default: {
            PKStatusBean status = fragment.pkStatus;
            return status == null ? null : status.getRed_ranking();
         }
      }
   }
}
