/*
 * Forwards each click on a view to the fragment's onWheatClicked, after rejecting a null view.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

import live.vopa.room.mic.EmotionRoomFragment;

public final class EmotionRoomClickListener implements View.OnClickListener {
    public final int mode;
    public final EmotionRoomFragment fragment;

    public EmotionRoomClickListener(EmotionRoomFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        EmotionRoomFragment emotionRoomFragment =
                this.fragment;
        // Mode 0 and every other mode take the same path, so the stored mode does not change what
        // a click does.
        switch (i) {
            case 0:
                AuthSession authSession =
                        EmotionRoomFragment.logger;
                // A null view throws NullPointerException before the fragment is reached.
                Objects.requireNonNull(view);
                emotionRoomFragment.onWheatClicked(view);
                break;

            default:
                AuthSession authSession2 =
                        EmotionRoomFragment.logger;
                Objects.requireNonNull(view);
                emotionRoomFragment.onWheatClicked(view);
                break;
        }
    }
}
