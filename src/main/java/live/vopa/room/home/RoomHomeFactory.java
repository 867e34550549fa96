/*
 * Builds lifecycle-bound helpers for RoomHomeFragment, chosen by kind when invoked with a
 * LifecycleOwner. Kind 0 wraps the binding's banner in a VopaBannerLifecycleObserver whose click
 * callback opens the tapped banner's link. Every other kind wraps the roomContent frame in a
 * RoomContentFirstFrame driven by fragment callbacks. Both paths read fragment.binding at call
 * time, so invoke this only while the fragment's view binding is set.
 */
package live.vopa.room.home;

import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import live.vopa.core.ui.widget.VopaBanner;
import live.vopa.room.entry.RoomContentFirstFrame;

import unnamed.VopaBannerLifecycleObserver;
import unnamed.RoomHomeFragmentCallback;
import live.vopa.room.databinding.RoomFragmentHomeBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.BannerItem;
import unnamed.RoomHomeBanner;

public final class RoomHomeFactory implements Function1 {
    public final int kind;
    public final RoomHomeFragment fragment;

    public RoomHomeFactory(RoomHomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
                LifecycleOwner owner = (LifecycleOwner) input;
                // getClass() throws NullPointerException on a null owner, so a null input fails
                // here before any view is touched.
                owner.getClass();
                RoomHomeFragment fragment = this.fragment;
                RoomFragmentHomeBinding viewHolder = fragment.binding;
                viewHolder.getClass();
                VopaBanner banner = viewHolder.banner;
                // Each tapped RoomHomeBanner is rewrapped as a BannerItem of its url, title and
                // link url, plus the banner itself.
                Function1 openBannerCallback = data -> { RoomHomeBanner b = (RoomHomeBanner) data; this.fragment.openBannerLink(new BannerItem(b.getUrl(), b.getTitle(), b.getLinkUrl(), b)); return kotlin.Unit.INSTANCE; };
                return new VopaBannerLifecycleObserver(banner, owner, openBannerCallback);
            default:
                owner = (LifecycleOwner) input;
                owner.getClass();
                fragment = this.fragment;
                viewHolder = fragment.binding;
                viewHolder.getClass();
                FrameLayout contentLayout = viewHolder.roomContent;
                contentLayout.getClass();
                // The three RoomHomeFragmentCallback instances differ only by the index 0, 1 or 2
                // passed along with the fragment.
                RoomHomeFragmentCallback disposeContainerSwitcher = new RoomHomeFragmentCallback(fragment, 0);
                Function0<Boolean> isRoomContentLaidOutCallback = this.fragment::isContentReady;
                RoomHomeFragmentCallback recoverController = new RoomHomeFragmentCallback(fragment, 1);
                RoomHomeFragmentCallback stopCurrentScope = new RoomHomeFragmentCallback(fragment, 2);
                return new RoomContentFirstFrame(contentLayout, owner, disposeContainerSwitcher, isRoomContentLaidOutCallback, recoverController, stopCurrentScope);
        }
    }
}
