package unnamed;

import androidx.fragment.app.Fragment;

import live.vopa.room.mic.queue.AudienceApplyMicFragment;

/**
 * A room screen's confirm-dialog callback, chosen by kind. Kind 9 (SingleRoomFragment's "add to
 * the mic list?" dialog) opens the audience apply-mic sheet over the fragment.
 */
public final class FragmentCallback3 implements Action2 {
    public final Fragment fragment;
    public final int kind;

    public FragmentCallback3(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        new AudienceApplyMicFragment().show(fragment.getChildFragmentManager(), "javaClass");
        return kotlin.Unit.INSTANCE;
    }
}
