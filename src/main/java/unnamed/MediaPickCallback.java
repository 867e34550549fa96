/*
 * Receives picker results for the profile editing screen and sends the chosen file onward, with
 * kind selecting how. Kind 0 takes the first picked item, chooses one of its paths and always
 * calls resolveAndUpload, even when the path is null. Any other kind uploads the first item's real
 * path as a File. Cancelling does nothing.
 */
package unnamed;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;

import live.vopa.me.edit.EditInfoNewActivity;

public final class MediaPickCallback implements com.luck.picture.lib.interfaces.OnResultCallbackListener {
    public final int kind;
    public final EditInfoNewActivity activity;

    public MediaPickCallback(EditInfoNewActivity editInfoNewActivity, int i) {
        this.kind = i;
        this.activity = editInfoNewActivity;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(ArrayList arrayList) {
        switch (this.kind) {
            case 0:
                // A null or empty list leaves localMedia null, so the path stays null.
                LocalMedia localMedia = arrayList != null ? (LocalMedia) kotlin.collections.CollectionsKt.firstOrNull((java.util.List) arrayList) : null;
                String str = null;
                if (localMedia != null) {
                    int i = EditInfoNewActivity.initialIndex;
                    // Candidates are tried in this order. For example, a null cut path and a blank
                    // compress path fall through to a real path of "/sdcard/a.jpg".
                    String[] strArr = new String[]{localMedia.getCutPath(), localMedia.getCompressPath(), localMedia.getRealPath(), localMedia.getAvailablePath(), localMedia.getOriginalPath(), localMedia.getPath()};
                    // first non-blank path candidate wins
                    for (String str2 : strArr) {
                        if (str2 != null && !StringUtils.isBlank(str2)) {
                            str = str2;
                            break;
                        }
                    }
                }
                int i2 = EditInfoNewActivity.initialIndex;
                this.activity.resolveAndUpload(str, null, null, false);
                return;
            default:
                // Unlike kind 0, a null list fails here. An empty list, or a null or empty real
                // path, skips the upload.
                arrayList.getClass();
                if (!arrayList.isEmpty()) {
                    LocalMedia localMedia2 = (LocalMedia) arrayList.get(0);
                    EditInfoNewActivity editInfoNewActivity = this.activity;
                    String str4 = localMedia2.getRealPath();
                    int i4 = EditInfoNewActivity.initialIndex;
                    if (str4 != null && str4.length() != 0) {
                        editInfoNewActivity.uploadFile(new File(str4), 1, false);
                    }
                }
                return;
        }
    }
}
