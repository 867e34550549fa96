/*
 * Builds the stage binder for a lifecycle owner. It checks that the fragment's view binding is
 * set, then makes six callbacks, each bound to one no-argument method of the fragment's stage view
 * model, and passes them to StageCallbacks in a fixed order. StageClickListener and
 * StageItemClickListener later cast those fields back to these exact callback classes.
 */
package live.vopa.room.home.stage;

import androidx.lifecycle.LifecycleOwner;

import live.vopa.room.home.presentation.RoomHomeViewModel;

import androidx.viewbinding.ViewBinding;
import unnamed.DelegatedProperty;
import kotlin.jvm.functions.Function1;
import unnamed.StageBinding;
import unnamed.StageCallbacks;

public final class StageRendererFactory implements Function1 {
    public final RoomStageFragment fragment;

    public StageRendererFactory(RoomStageFragment roomStageFragment) {
        this.fragment = roomStageFragment;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        LifecycleOwner renderer = (LifecycleOwner) obj;
        // triggers RoomStageFragment class initialization
        DelegatedProperty[] properties = RoomStageFragment.delegatedProperties;
        RoomStageFragment roomStageFragment = this.fragment;
        ViewBinding binding = roomStageFragment.binding;
        // the view binding must be attached here
        binding.getClass();
        RoomHomeViewModel presenter = roomStageFragment.getStageViewModel();
        RoomStageFragment$renderer$2$1 roomStageFragment$renderer$2$1 = new RoomStageFragment$renderer$2$1(0, presenter, RoomHomeViewModel.class, "openOwner", "openOwner()V", 0);
        // The view model is fetched again before each callback, and each callback keeps the
        // instance returned at its own creation.
        presenter = roomStageFragment.getStageViewModel();
        RoomStageFragment$renderer$2$2 roomStageFragment$renderer$2$2 = new RoomStageFragment$renderer$2$2(0, presenter, RoomHomeViewModel.class, "showQuitRoomMode", "showQuitRoomMode()V", 0);
        presenter = roomStageFragment.getStageViewModel();
        RoomStageFragment$renderer$2$3 roomStageFragment$renderer$2$3 = new RoomStageFragment$renderer$2$3(0, presenter, RoomHomeViewModel.class, "openOnlineUsers", "openOnlineUsers()V", 0);
        presenter = roomStageFragment.getStageViewModel();
        RoomStageFragment$renderer$2$4 roomStageFragment$renderer$2$4 = new RoomStageFragment$renderer$2$4(0, presenter, RoomHomeViewModel.class, "toggleFavorite", "toggleFavorite()V", 0);
        presenter = roomStageFragment.getStageViewModel();
        RoomStageFragment$renderer$2$5 roomStageFragment$renderer$2$5 = new RoomStageFragment$renderer$2$5(0, presenter, RoomHomeViewModel.class, "openRanking", "openRanking()V", 0);
        presenter = roomStageFragment.getStageViewModel();
        // The argument order is owner, quit, online users, favorite, ranking, notice; reordering
        // it would break the casts in the click listeners.
        return new StageBinder((StageBinding) binding, new StageCallbacks(roomStageFragment$renderer$2$1, roomStageFragment$renderer$2$2, roomStageFragment$renderer$2$3, roomStageFragment$renderer$2$4, roomStageFragment$renderer$2$5, new RoomStageFragment$renderer$2$6(0, presenter, RoomHomeViewModel.class, "openNotice", "openNotice()V", 0)));
    }
}
