/*
 * Serves a room effect fragment as a one-argument callback whose behavior depends on its id. Ids
 * 0, 1 and the default react to a Boolean by refreshing or resetting the fragment's effects. Ids 2
 * to 4 take a lifecycle owner and build the overlay host, lucky card renderer or gift seat
 * locator, wiring in views found in the parent fragment's view and callbacks bound to the same
 * fragment.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import live.vopa.room.R$id;
import live.vopa.room.gift.animation.RoomGiftSeatLocator;
import live.vopa.room.gift.animation.RoomLuckyCardReceiveRenderer;
import live.vopa.room.home.effect.RoomEffectFragment;
import live.vopa.room.home.overlay.RoomOverlayHost;

public final class RoomEffectListener implements OneArgCallable {
    public final int id;
    public final RoomEffectFragment fragment;

    public RoomEffectListener(RoomEffectFragment roomEffectFragment, int i) {
        this.id = i;
        this.fragment = roomEffectFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Branches that only act return this unit value; the builder branches return the new
        // object instead.
        UnitValue unit = UnitValue.INSTANCE;
        RoomEffectFragment roomEffectFragment = this.fragment;
        switch (this.id) {
            case 0:
                {
                    // A non-Boolean argument fails with ClassCastException before the refresh
                    // runs.
                    Boolean value = (Boolean) obj;
                    PropertyRef[] properties = RoomEffectFragment.delegatedProperties;
                    roomEffectFragment.refreshEffects();
                    return unit;
                }
            case 1:
                {
                    Boolean value = (Boolean) obj;
                    PropertyRef[] properties = RoomEffectFragment.delegatedProperties;
                    // Only a value equal to Boolean.TRUE triggers a refresh; false leaves the
                    // effects as they are.
                    if (Equality.areEqual(value, Boolean.TRUE)) {
                        roomEffectFragment.refreshEffects();
                    }
                    return unit;
                }
            case 2:
                {
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
                    PropertyRef[] properties = RoomEffectFragment.delegatedProperties;
                    // requireParentFragment and requireView throw IllegalStateException when there
                    // is no parent fragment or it has no view, so this id must run after the
                    // parent's view exists.
                    View publicChat = roomEffectFragment.requireParentFragment().requireView().findViewById(R$id.room_public_chat);
                    LayoutBinding binding = roomEffectFragment.binding;
                    // The binding is cast to the room effect layout binding, and its root
                    // constraint layout becomes the overlay's container.
                    ConstraintLayout root = ((FragmentRoomEffectBinding) binding).root;
                    return new RoomOverlayHost(root, publicChat, lifecycleOwner);
                }
            case 3:
                {
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
                    PropertyRef[] properties = RoomEffectFragment.delegatedProperties;
                    View parentView = roomEffectFragment.requireParentFragment().requireView();
                    RoomGiftLuckyCardLayoutBinding hostConfig = roomEffectFragment.getOverlayHost().getLuckyCardBinding();
                    View luckyIcon = parentView.findViewById(R$id.ivLuckyEntry);
                    View luckyContainer = parentView.findViewById(R$id.fl_lucky_entry);
                    // Both callbacks are bound to this same fragment, with id 2 for the renderer
                    // and id 1 for the seat locator below.
                    RoomEffectCallback callback = new RoomEffectCallback(roomEffectFragment, 2);
                    return new RoomLuckyCardReceiveRenderer(hostConfig, luckyIcon, luckyContainer, lifecycleOwner, callback);
                }
            case 4:
                {
                    LifecycleOwner lifecycleOwner2 = (LifecycleOwner) obj;
                    PropertyRef[] properties = RoomEffectFragment.delegatedProperties;
                    RoomEffectCallback callback = new RoomEffectCallback(roomEffectFragment, 1);
                    return new RoomGiftSeatLocator(callback);
                }
            default:
                {
                    Boolean value = (Boolean) obj;
                    PropertyRef[] properties = RoomEffectFragment.delegatedProperties;
                    roomEffectFragment.resetEffects();
                    return unit;
                }
        }
    }
}
