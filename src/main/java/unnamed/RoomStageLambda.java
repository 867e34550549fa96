/*
 * A single Function1 class whose type field selects one of six behaviours for a room stage
 * fragment. Types 0 to 2 take an Integer: type 0 asks the fragment's switcher delegate to show a
 * room fragment, and types 1 and 2 refresh the wheat controls; all three return the unit value.
 * Types 3 to 5 take a LifecycleOwner and build an object for the fragment: a presenter over its
 * stage binding and view model, a fragment switcher for the mic container, or a notice popup
 * window.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import live.vopa.room.R;
import live.vopa.room.home.presentation.RoomHomeViewModel;
import live.vopa.room.home.stage.RoomStageFragment;
import kotlin.jvm.functions.Function1;

public final class RoomStageLambda implements Function1 {
    public final int type;
    public final RoomStageFragment stage;

    public RoomStageLambda(RoomStageFragment roomStageFragment, int i) {
        this.type = i;
        this.stage = roomStageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        // Returned by the Integer-handling branches, which break out of the switch; the factory
        // branches return their new object directly.
        kj6 unit = kj6.a;
        RoomStageFragment roomStageFragment = this.stage;
        switch (i) {
            case 0:
                Integer num = (Integer) obj;
                // The delegated property at index 2 holds the RoomStageFragmentSwitcher, fetched
                // through the fragment's stage delegate.
                FieldAccessor[] fieldAccessorArr = RoomStageFragment.delegatedProperties;
                ((RoomStageFragmentSwitcher) roomStageFragment.stage.getValue(roomStageFragment, RoomStageFragment.delegatedProperties[2])).showRoomFragment(num);
                break;
            case 1:
                Integer num2 = (Integer) obj;
                FieldAccessor[] fieldAccessorArr2 = RoomStageFragment.delegatedProperties;
                roomStageFragment.updateWheatControls();
                break;
            case 2:
                Integer num3 = (Integer) obj;
                FieldAccessor[] fieldAccessorArr3 = RoomStageFragment.delegatedProperties;
                roomStageFragment.updateWheatControls();
                break;
            case 3:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
                FieldAccessor[] fieldAccessorArr4 = RoomStageFragment.delegatedProperties;
                lifecycleOwner.getClass();
                // The binding must already be set: a null binding fails at getClass, and it is
                // then cast to RoomStageBinding for the presenter.
                RootViewHolder rootViewHolder = roomStageFragment.binding;
                rootViewHolder.getClass();
                RoomStageBinding stageBinding = (RoomStageBinding) rootViewHolder;
                RoomHomeViewModel stageViewModel = roomStageFragment.getStageViewModel();
                return new RoomStagePresenter(stageBinding, stageViewModel);
            case 4:
                LifecycleOwner lifecycleOwner2 = (LifecycleOwner) obj;
                FieldAccessor[] fieldAccessorArr5 = RoomStageFragment.delegatedProperties;
                lifecycleOwner2.getClass();
                FragmentManager childFragmentManager = roomStageFragment.getChildFragmentManager();
                childFragmentManager.getClass();
                // The switcher gets the child fragment manager and the room_stage_mic_container
                // id, so its fragments belong to this fragment's child manager.
                return new RoomStageFragmentSwitcher(childFragmentManager, R.id.room_stage_mic_container, new FragmentValueProvider(roomStageFragment, 1), new ObjectFactory2(7));
            default:
                LifecycleOwner lifecycleOwner3 = (LifecycleOwner) obj;
                FieldAccessor[] fieldAccessorArr6 = RoomStageFragment.delegatedProperties;
                lifecycleOwner3.getClass();
                Context contextRequireContext = roomStageFragment.requireContext();
                contextRequireContext.getClass();
                PopupWindow lifecycleDismissPopup = new LifecycleDismissPopup();
                View viewInflate = LayoutInflater.from(contextRequireContext).inflate(R.layout.room_window_pop_notice, null);
                viewInflate.getClass();
                lifecycleDismissPopup.setContentView(viewInflate);
                lifecycleDismissPopup.setWidth(CoroutineLauncher.dpToPx(215.0f));
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the inflated
                // notice layout, while the width is fixed at 215 dp converted to pixels.
                lifecycleDismissPopup.setHeight(-2);
                // A focusable, outside-touchable popup is dismissed by a touch outside it;
                // disabling clipping lets it extend past the screen edges.
                lifecycleDismissPopup.setFocusable(true);
                lifecycleDismissPopup.setOutsideTouchable(true);
                lifecycleDismissPopup.setTouchable(true);
                lifecycleDismissPopup.setClippingEnabled(false);
                return lifecycleDismissPopup;
        }
        return unit;
    }
}
