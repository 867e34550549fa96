/*
 * Wires the room stage views to a set of callbacks: a horizontal avatar list of online users, plus
 * click listeners on the owner, quit, online list, online count, favorite, ranking and notice
 * views. Each listener carries an action code that StageClickListener maps to one callback. When
 * its lifecycle owner is destroyed, the binder detaches those listeners and the adapter and drops
 * the state it holds.
 */
package live.vopa.room.home.stage;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import live.vopa.room.R$layout;

import unnamed.DensityUtils;
import unnamed.RoomHomeUiState;
import unnamed.SpacingItemDecoration;
import unnamed.StageBinding;
import unnamed.StageCallbacks;

public final class StageBinder implements DefaultLifecycleObserver {
    public final StageCallbacks actions;
    public final RoomStageRenderer$RoomOnlineUserAvatarAdapter avatarAdapter;
    public final StageBinding binding;
    public RoomHomeUiState state;

    public StageBinder(StageBinding binding, StageCallbacks actions) {
        this.binding = binding;
        this.actions = actions;
        this.avatarAdapter = new RoomStageRenderer$RoomOnlineUserAvatarAdapter(R$layout.item_room_online_user_avatar, null);
        RecyclerView recyclerView = binding.onlineUserList;
        // Orientation 0 is horizontal, and the layout is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        recyclerView.setAdapter(avatarAdapter);
        recyclerView.i(new SpacingItemDecoration(DensityUtils.dpToPx(12.0f), 2));
        // Action codes 0 to 6 must match the switch in StageClickListener; the list and the count
        // view get codes 2 and 3, and both open the online users.
        binding.ownerView.setOnClickListener(new StageClickListener(this, 0));
        binding.quitView.setOnClickListener(new StageClickListener(this, 1));
        recyclerView.setOnClickListener(new StageClickListener(this, 2));
        binding.onlineCountView.setOnClickListener(new StageClickListener(this, 3));
        binding.favoriteView.setOnClickListener(new StageClickListener(this, 4));
        binding.rankingView.setOnClickListener(new StageClickListener(this, 5));
        binding.noticeView.setOnClickListener(new StageClickListener(this, 6));
        // Any avatar tap opens the online users, whatever its position.
        avatarAdapter.setOnItemClickListener(new StageItemClickListener(this));
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
        StageBinding stageBinding = this.binding;
        stageBinding.ownerView.setOnClickListener(null);
        stageBinding.titleView.setOnClickListener(null);
        stageBinding.quitView.setOnClickListener(null);
        RecyclerView recyclerView = stageBinding.onlineUserList;
        recyclerView.setOnClickListener(null);
        stageBinding.onlineCountView.setOnClickListener(null);
        stageBinding.favoriteView.setOnClickListener(null);
        stageBinding.rankingView.setOnClickListener(null);
        stageBinding.noticeView.setOnClickListener(null);
        this.avatarAdapter.setOnItemClickListener(null);
        // Removing the adapter lets the RecyclerView release it and its item views when the stage
        // is torn down.
        recyclerView.setAdapter(null);
        this.state = null;
    }
}
