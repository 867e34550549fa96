/*
 * Upload result callback with two modes chosen by mode: 0 updates a ChatReportActivity, and any
 * other value resumes a suspended coroutine held in an AtomicReference. In the coroutine mode,
 * onFail and a blank URL resume it with CustomGiftMediaException(UPLOAD_FAILED), while a non-blank
 * URL resumes it with that string.
 */
package unnamed;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;

import live.vopa.base.R$string;
import live.vopa.biz.room.gift.CustomGiftMediaException;
import live.vopa.biz.room.gift.CustomGiftMediaFailure;
import live.vopa.core.ui.image.ImageLoader;
import live.vopa.news.activity.ChatReportActivity;
import kotlin.coroutines.Continuation;

public final class UploadResultCallback2 implements StringResultCallback {
    public final int mode;
    public final Object target;

    public UploadResultCallback2(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onFail() {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                ToastUtils3.showToast(((ChatReportActivity) obj).getString(R$string.upload_failed));
                return;
            default:
                // getAndSet(null) takes the continuation out, so it is resumed at most once even
                // if both callbacks fire, or one of them fires twice.
                Continuation continuation2 = (Continuation) ((AtomicReference) obj).getAndSet(null);
                if (continuation2 != null) {
                    CustomGiftMediaException e = new CustomGiftMediaException(CustomGiftMediaFailure.UPLOAD_FAILED);
                    continuation2.resumeWith(new Result.Failure(e));
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSuccess(String str) {
        int i = this.mode;
        Object obj = this.target;
        // In both modes, a null result raises a NullPointerException here, before any UI change or
        // resume.
        str.getClass();
        switch (i) {
            case 0:
                ChatReportActivity chatReportActivity = (ChatReportActivity) obj;
                // A destroyed activity is left untouched. Otherwise the URL is stored and loaded
                // into ivPic, ivPic is shown (0 is VISIBLE) and ivPicAdd is hidden (8 is GONE).
                if (!chatReportActivity.isDestroyed()) {
                    chatReportActivity.picUrl = str;
                    ShapeableImageView shapeableImageView = chatReportActivity.getBinding().ivPic;
                    shapeableImageView.getClass();
                    ImageLoader.loadImageWithFallback(shapeableImageView, chatReportActivity.picUrl, null);
                    chatReportActivity.getBinding().ivPic.setVisibility(0);
                    chatReportActivity.getBinding().ivPicAdd.setVisibility(8);
                    return;
                }
                return;
            default:
                Continuation continuation2 = (Continuation) ((AtomicReference) obj).getAndSet(null);
                if (continuation2 != null) {
                    if (kotlin.text.StringsKt.isBlank(str)) {
                        CustomGiftMediaException e = new CustomGiftMediaException(CustomGiftMediaFailure.UPLOAD_FAILED);
                        continuation2.resumeWith(new Result.Failure(e));
                        return;
                    }
                    // A successful Result is passed as the bare value, so the string itself
                    // resumes the continuation.
                    continuation2.resumeWith(str);
                    return;
                }
                return;
        }
    }
}
