/*
 * Reports an upload result back to EditInfoNewActivity. Both outcomes hide the loading indicator;
 * failure shows the upload_failed toast, and success sends the returned string to the presenter
 * according to uploadType.
 */
package unnamed;

import java.util.HashMap;

import live.vopa.base.R$string;
import live.vopa.me.edit.EditInfoNewActivity;

public final class UploadResultCallback implements StringResultCallback {
    public final EditInfoNewActivity activity;
    public final boolean flag;
    public final int uploadType;

    public UploadResultCallback(EditInfoNewActivity editInfoNewActivity, int i, boolean z) {
        this.activity = editInfoNewActivity;
        this.uploadType = i;
        this.flag = z;
    }

    @Override // unnamed.StringResultCallback
    public final void onFail() {
        this.activity.hideLoading();
        ToastUtils2.show(this.activity.getString(R$string.upload_failed));
    }

    @Override // unnamed.StringResultCallback
    public final void onSuccess(String str) {
        this.activity.hideLoading();
        // Type 1 updates the avatar, type 2 updates a photo with flag, type 3 saves the string as
        // intro_voice with a time of "0", and any other value saves it as video.
        int i = this.uploadType;
        if (i != 1) {
            if (i != 2) {
                EditInfoNewPresenter editInfoNewPresenter = this.activity.getPresenter();
                HashMap map = new HashMap();
                if (i == 3) {
                    map.put("intro_voice", str);
                    map.put("intro_voice_time", "0");
                } else {
                    map.put("video", str);
                }
                editInfoNewPresenter.updateUserInfo(map);
                return;
            }
            this.activity.getPresenter().updatePhoto(str, this.flag);
            return;
        }
        this.activity.getPresenter().updateAvatar(str);
    }
}
