/*
 * Sends every avatar-list item tap to the stage's openOnlineUsers callback. The adapter, view and
 * position are ignored, so all items act alike.
 */
package live.vopa.room.home.stage;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class StageItemClickListener implements OnItemClickListener {
    public final StageBinder binder;

    public StageItemClickListener(StageBinder stageBinder) {
        this.binder = stageBinder;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        ((RoomStageFragment$renderer$2$3) this.binder.actions.openOnlineUsers).invoke();
    }
}
