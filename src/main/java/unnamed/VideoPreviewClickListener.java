/*
 * Handles two taps on the video preview screen, chosen by the action passed at construction: 0
 * closes the activity, and any other value hides the cover view and works the player.
 */
package unnamed;

import android.view.View;

import live.vopa.dynamic.activity.VideoPreviewActivity;

public final class VideoPreviewClickListener implements View.OnClickListener {
    public final int action;
    public final VideoPreviewActivity activity;

    public VideoPreviewClickListener(VideoPreviewActivity videoPreviewActivity, int i) {
        this.action = i;
        this.activity = videoPreviewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        VideoPreviewActivity videoPreviewActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = VideoPreviewActivity.DEFAULT_VALUE;
                videoPreviewActivity.finish();
                return;
            default:
                int i3 = VideoPreviewActivity.DEFAULT_VALUE;
                ((ActivityVideoPreviewBinding) videoPreviewActivity.getBinding()).coverView.setVisibility(8);
                // The cover is hidden (8 is View.GONE) before the player check, so with no player
                // set, hiding the cover is the tap's only effect.
                nv1 player = videoPreviewActivity.player;
                if (player != null) {
                    player.D();
                    player.P(true);
                    return;
                }
                return;
        }
    }
}
