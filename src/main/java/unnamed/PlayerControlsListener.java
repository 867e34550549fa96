/*
 * Handles player events, time-bar scrubbing and button clicks for a PlayerControlView, turning
 * them into calls on the view and on its G field, which is cast to ExoPlayerImpl. onScrubStart
 * sets the view's C0 and onScrubStop clears it, with onScrubMove refreshing the m text in between.
 * The stop handler then seeks. onClick matches the clicked view by identity against the view's
 * button fields and performs one player action.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerControlView;

public final class PlayerControlsListener implements BooleanReceiver, TimeBarListener, View.OnClickListener {

    public final PlayerControlView playerControl;

    public PlayerControlsListener(PlayerControlView playerControlView) {
        this.playerControl = playerControlView;
    }

    @Override
    public final void onEvents(FlagSet flagSet) {
        // Each flag group maps to refresh calls on the view, and a set holding several flags
        // triggers several of them in this fixed order.
        if (flagSet.isAnySet(4, 5)) {
            this.playerControl.i();
        }
        if (flagSet.isAnySet(4, 5, 7)) {
            this.playerControl.j();
        }
        if (flagSet.isSet(8)) {
            this.playerControl.k();
        }
        if (flagSet.isSet(9)) {
            this.playerControl.l();
        }
        if (flagSet.isAnySet(8, 9, 11, 0, 13)) {
            this.playerControl.h();
        }
        if (flagSet.isAnySet(11, 0)) {
            this.playerControl.m();
        }
    }

    @Override
    public final void onScrubStop(DefaultTimeBar defaultTimeBar, long j, boolean z) {
        PlayerControlView playerControlView = this.playerControl;
        int i = 0;
        playerControlView.C0 = false;
        // When z is true or G is null nothing is sought, but C0 has already been cleared.
        if (z || playerControlView.G == null) {
            return;
        }
        Timeline2 timeline = ((ExoPlayerImpl) playerControlView.G).getCurrentTimeline();
        // If B0 is set and the timeline is non-empty, j is an offset across all windows and is
        // mapped to a window index and a position inside it. Otherwise j applies to the current
        // media item.
        if (playerControlView.B0 && !timeline.isEmpty()) {
            int size = timeline.getWindowCount();
            // Walk the windows until the scrub position falls inside one
            while (true) {
                // Example with windows of 10000 and 20000 ms and j = 25000: window 0 is passed,
                // leaving j = 15000 and i = 1. Since 15000 < 20000, the call is seekTo(1, 15000).
                // A j past the end stops at the last window, at that window's duration.
                long windowDuration = BinarySearch.toMillis(timeline.getWindow(i, playerControlView.r, 0L).durationUs);
                if (j < windowDuration) {
                    break;
                }
                if (i == size - 1) {
                    j = windowDuration;
                    break;
                } else {
                    j -= windowDuration;
                    i++;
                }
            }
        } else {
            i = ((ExoPlayerImpl) playerControlView.G).getCurrentMediaItemIndex();
        }
        ((ExoPlayerImpl) playerControlView.G).seekTo(i, j);
        playerControlView.j();
    }

    @Override
    public final void onScrubStart(DefaultTimeBar defaultTimeBar, long j) {
        PlayerControlView playerControlView = this.playerControl;
        playerControlView.C0 = true;
        TextView textView = playerControlView.m;
        if (textView != null) {
            textView.setText(BinarySearch.formatTime(playerControlView.o, playerControlView.p, j));
        }
    }

    @Override
    public final void onScrubMove(DefaultTimeBar defaultTimeBar, long j) {
        PlayerControlView playerControlView = this.playerControl;
        TextView textView = playerControlView.m;
        if (textView != null) {
            textView.setText(BinarySearch.formatTime(playerControlView.o, playerControlView.p, j));
        }
    }

    @Override
    public final void onClick(View view) {
        PlayerControlView playerControlView = this.playerControl;
        Player player = playerControlView.G;
        if (player == null) {
            return;
        }
        if (playerControlView.d == view) {
            ((ExoPlayerImpl) player).seekToNext();
            return;
        }
        if (playerControlView.c == view) {
            ((ExoPlayerImpl) player).seekToPrevious();
            return;
        }
        if (playerControlView.g == view) {
            ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) player;
            // No forward seek happens while getPlaybackState returns 4.
            if (exoPlayerImpl.getPlaybackState() == 4) {
                return;
            }
            exoPlayerImpl.verifyApplicationThread();
            // The target is clamped to [0, duration]. From 50000 with an increment of 15000 and a
            // duration of 60000 it becomes 60000. When getDuration returns the value compared
            // below, only the lower bound 0 applies.
            long j = exoPlayerImpl.seekForwardIncrementMs;
            long position = exoPlayerImpl.getCurrentPosition() + j;
            long duration = exoPlayerImpl.getDuration();
            if (duration == -9223372036854775807L) {
                exoPlayerImpl.seekToPosition(Math.max(position, 0L));
                return;
            } else {
                exoPlayerImpl.seekToPosition(Math.max(Math.min(position, duration), 0L));
                return;
            }
        }
        if (playerControlView.h == view) {
            ExoPlayerImpl exoPlayerImpl2 = (ExoPlayerImpl) player;
            exoPlayerImpl2.verifyApplicationThread();
            // The back increment is negated. From 5000 with an increment of 10000, the result of
            // -5000 is raised to 0.
            long j2 = -exoPlayerImpl2.seekBackIncrementMs;
            long position2 = exoPlayerImpl2.getCurrentPosition() + j2;
            long duration2 = exoPlayerImpl2.getDuration();
            if (duration2 == -9223372036854775807L) {
                exoPlayerImpl2.seekToPosition(Math.max(position2, 0L));
                return;
            } else {
                exoPlayerImpl2.seekToPosition(Math.max(Math.min(position2, duration2), 0L));
                return;
            }
        }
        if (playerControlView.e == view) {
            PlayerControlView.b(player);
            return;
        }
        if (playerControlView.f == view) {
            ((ExoPlayerImpl) player).setPlayWhenReady(false);
            return;
        }
        if (playerControlView.i == view) {
            ExoPlayerImpl exoPlayerImpl3 = (ExoPlayerImpl) player;
            exoPlayerImpl3.verifyApplicationThread();
            // The next mode comes from getNextRepeatMode, given the current repeatMode and the
            // view's F0.
            exoPlayerImpl3.setRepeatMode(BundleReader.getNextRepeatMode(exoPlayerImpl3.repeatMode, playerControlView.F0));
        } else if (playerControlView.j == view) {
            ExoPlayerImpl exoPlayerImpl4 = (ExoPlayerImpl) player;
            exoPlayerImpl4.verifyApplicationThread();
            exoPlayerImpl4.setShuffleModeEnabled(!exoPlayerImpl4.shuffleModeEnabled);
        }
    }
}
