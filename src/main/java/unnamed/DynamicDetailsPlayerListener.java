/*
 * Passes ExoPlayer events on to a DynamicDetailsActivity, mostly by changing views in its
 * topBinding. The first rendered frame hides the cover and the duration and shows the controls.
 * Play-state changes set the speaker mute while in a room, keep-screen-on, the start icon and the
 * progress updater. An error logs, shows a toast, stops progress and shows the cover again.
 * Reaching the ready state refreshes progress. Each use of topBinding re-checks it for null and
 * throws through Equality.throwUninitialized.
 */
package unnamed;

import com.google.android.exoplayer2.PlaybackException;

import live.vopa.base.R$string;
import live.vopa.base.manager.RoomManager;
import live.vopa.base.manager.RtcManager;
import live.vopa.dynamic.activity.DynamicDetailsActivity;

public final class DynamicDetailsPlayerListener implements com.google.android.exoplayer2.Player.Listener {
    public final DynamicDetailsActivity activity;

    public DynamicDetailsPlayerListener(DynamicDetailsActivity dynamicDetailsActivity) {
        this.activity = dynamicDetailsActivity;
    }

    @Override // unnamed.BooleanReceiver
    public final void onRenderedFirstFrame() {
        DynamicDetailsActivity dynamicDetailsActivity = this.activity;
        FeedItemBinding feedItemBinding = dynamicDetailsActivity.topBinding;
        if (feedItemBinding == null) {
            Equality.throwUninitialized("topBinding");
            throw null;
        }
        // 4 is View.INVISIBLE, so the cover keeps its layout space. The duration below uses 8,
        // View.GONE, so it takes no space.
        feedItemBinding.ivCover.setVisibility(4);
        FeedItemBinding feedItemBinding2 = dynamicDetailsActivity.topBinding;
        if (feedItemBinding2 == null) {
            Equality.throwUninitialized("topBinding");
            throw null;
        }
        feedItemBinding2.tvVideoDuration.setVisibility(8);
        FeedItemBinding feedItemBinding3 = dynamicDetailsActivity.topBinding;
        if (feedItemBinding3 == null) {
            Equality.throwUninitialized("topBinding");
            throw null;
        }
        feedItemBinding3.llVideoControl.setVisibility(0);
        dynamicDetailsActivity.updateProgress();
    }

    @Override // unnamed.BooleanReceiver
    public final void onIsPlayingChanged(boolean z) {
        int i = DynamicDetailsActivity.DEFAULT_FLAG;
        boolean zIsInRoom = RoomManager.INSTANCE.isInRoom();
        DynamicDetailsActivity dynamicDetailsActivity = this.activity;
        if (zIsInRoom) {
            // Mutes while playing, or when the voice state on entry was false. The speaker is
            // unmuted only when paused and that state was true.
            RtcManager.INSTANCE.muteSpeaker(z || !dynamicDetailsActivity.getVoiceStateOnEntry());
        }
        FeedItemBinding feedItemBinding = dynamicDetailsActivity.topBinding;
        if (feedItemBinding == null) {
            Equality.throwUninitialized("topBinding");
            throw null;
        }
        feedItemBinding.playview.setKeepScreenOn(z);
        FeedItemBinding feedItemBinding2 = dynamicDetailsActivity.topBinding;
        if (feedItemBinding2 == null) {
            Equality.throwUninitialized("topBinding");
            throw null;
        }
        // The start icon is visible only while paused.
        feedItemBinding2.startIv.setVisibility(!z ? 0 : 8);
        if (z) {
            // While playing, the updater is stopped and then posted again on the time bar's queue.
            // When paused it is only stopped.
            dynamicDetailsActivity.stopProgressUpdate();
            FeedItemBinding feedItemBinding3 = dynamicDetailsActivity.topBinding;
            if (feedItemBinding3 == null) {
                Equality.throwUninitialized("topBinding");
                throw null;
            }
            feedItemBinding3.videoTimeBar.post(dynamicDetailsActivity.getProgressUpdater());
        } else {
            dynamicDetailsActivity.stopProgressUpdate();
        }
        dynamicDetailsActivity.updateProgress();
    }

    @Override // unnamed.BooleanReceiver
    public final void onPlayerError(PlaybackException playbackException) {
        // getClass() serves only as a null check on the exception.
        playbackException.getClass();
        DynamicDetailsActivity dynamicDetailsActivity = this.activity;
        // Logs under the tag "DynamicVideo" with the media URL attached, then shows the generic
        // request-failed string to the user.
        AppLogger.d("DynamicVideo", FragmentTransactions.concat("播放失败 url=", dynamicDetailsActivity.getMediaUrl()), playbackException);
        ToastUtils2.showToast(dynamicDetailsActivity.getString(R$string.request_failed));
        dynamicDetailsActivity.stopProgressUpdate();
        FeedItemBinding feedItemBinding = dynamicDetailsActivity.topBinding;
        if (feedItemBinding == null) {
            Equality.throwUninitialized("topBinding");
            throw null;
        }
        feedItemBinding.ivCover.setVisibility(0);
    }

    @Override // unnamed.BooleanReceiver
    public final void onPlaybackStateChanged(int i) {
        // 3 is ExoPlayer's Player.STATE_READY. Other states are ignored.
        if (i == 3) {
            int i2 = DynamicDetailsActivity.DEFAULT_FLAG;
            this.activity.updateProgress();
        }
    }
}
