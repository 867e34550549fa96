/*
 * One click listener serving several controls of a DynamicPublishActivity, chosen by kind. Kind 0
 * closes the screen. Kinds 1 and 2 open the media picker. Kind 3 clears the selected videos and
 * refreshes the preview. Any other kind opens the video preview route for the first selected
 * video.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;

import live.vopa.dynamic.activity.DynamicPublishActivity;

public final class PublishClickListener implements View.OnClickListener {
    public final DynamicPublishActivity activity;
    public final int kind;

    public PublishClickListener(DynamicPublishActivity dynamicPublishActivity, int i) {
        this.kind = i;
        this.activity = dynamicPublishActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        DynamicPublishActivity dynamicPublishActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = DynamicPublishActivity.initialIndex;
                dynamicPublishActivity.finish();
                break;
            case 1:
                int i3 = DynamicPublishActivity.initialIndex;
                dynamicPublishActivity.openMediaPicker();
                break;
            case 2:
                int i4 = DynamicPublishActivity.initialIndex;
                dynamicPublishActivity.openMediaPicker();
                break;
            case 3:
                int i5 = DynamicPublishActivity.initialIndex;
                // A fresh empty list replaces the selection, and the preview is refreshed
                // afterward so it shows the empty state.
                dynamicPublishActivity.setSelectedVideos(new ArrayList<>());
                dynamicPublishActivity.refreshMediaPreview();
                break;
            default:
                // With no selected video, the click does nothing.
                LocalMedia localMedia = kotlin.collections.CollectionsKt.firstOrNull(dynamicPublishActivity.getSelectedVideos());
                if (localMedia != null) {
                    Postcard postcard = HashUtils.buildRoute("/moduleDynamic/VideoPreviewActivity");
                    // Prefer a local file path when one is set, else the media's own path
                    String localPath = localMedia.getRealPath();
                    String videoUrl;
                    if (localPath != null && localPath.length() != 0) {
                        videoUrl = Uri.fromFile(new File(localPath)).toString();
                    } else {
                        videoUrl = localMedia.getPath();
                    }
                    // getClass() acts as a null check, so a media with no real path and a null
                    // path throws here.
                    videoUrl.getClass();
                    // Passed as the "videoUrl" extra, navigating from the publish activity.
                    postcard.withString("videoUrl", videoUrl).navigation(dynamicPublishActivity);
                    break;
                }
                break;
        }
    }
}
