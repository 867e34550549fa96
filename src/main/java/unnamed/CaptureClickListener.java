/*
 * Routes clicks from the capture layout's buttons by the action code chosen at construction.
 * Action 0 calls n() on the attached CustomCameraView. Action 1 saves the captured file in one of
 * two ways: it either inserts a MediaStore entry and streams the bytes into it, or copies the file
 * into one from EventTracker.createOutputFile. It then stores the result under the activity
 * intent's "output" extra and calls PictureCameraActivity.h through the result callback. Actions 2
 * and 3 fire the layout's c callback, and any other code fires d.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.luck.lib.camerax.CustomCameraView;
import com.luck.lib.camerax.PictureCameraActivity;
import com.luck.lib.camerax.widget.CaptureLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.OutputStream;

/**
 * One class serves several buttons; each instance holds its layout and a fixed action code, and
 * the switch picks the behavior on every click.
 */
public final class CaptureClickListener implements View.OnClickListener {

    public final int action;
    public final CaptureLayout captureLayout;

    public CaptureClickListener(CaptureLayout captureLayout, int i) {
        this.action = i;
        this.captureLayout = captureLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // The holder is read at click time and may be null; the click then does nothing.
                CameraViewHolder cameraViewHolder = this.captureLayout.b;
                if (cameraViewHolder != null) {
                    ((CustomCameraView) ((ViewDispatcher) cameraViewHolder).target).n();
                }
                return;
            }
            case 1: {
                CameraViewHolder cameraViewHolder2 = this.captureLayout.b;
                if (cameraViewHolder2 != null) {
                    CustomCameraView customCameraView3 = (CustomCameraView) ((ViewDispatcher) cameraViewHolder2).target;
                    // The captured file path comes from the hosting activity's intent; the steps
                    // below may repoint it to a temporary copy before publishing.
                    String outputPath = CommonUtils3.getOutputPath(customCameraView3.G0.getIntent());
                    if (CustomCameraView.b(customCameraView3)) {
                        Activity activity = customCameraView3.G0;
                        try {
                            // When m() is true and s is 0, the file is first copied to a temp
                            // image; outputPath moves to the copy only if copyFile reports
                            // success, so a failed copy keeps the original path.
                            if (customCameraView3.m() && customCameraView3.s == 0) {
                                File cacheFile = EventTracker.createTempImageFile(activity, false);
                                if (EventTracker.copyFile(activity, outputPath, cacheFile.getAbsolutePath())) {
                                    outputPath = cacheFile.getAbsolutePath();
                                }
                            }
                            boolean isImage = customCameraView3.m();
                            String str = customCameraView3.k;
                            Uri uri;
                            // m() selects the collection: images take ContentValues built from k
                            // and o, videos from k and q.
                            if (isImage) {
                                ContentValues values = MediaValues.forImage(str, customCameraView3.o);
                                uri = customCameraView3.getContext().getContentResolver()
                                        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                            } else {
                                ContentValues values = MediaValues.forVideo(str, customCameraView3.q);
                                uri = customCameraView3.getContext().getContentResolver()
                                        .insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                            }
                            // A null insert result skips the write and leaves the "output" extra
                            // unset.
                            if (uri != null) {
                                OutputStream openOutputStream = customCameraView3.getContext().getContentResolver()
                                        .openOutputStream(uri);
                                // The source is deleted and the content URI stored only when
                                // writeStream reports success; on failure the source file stays. A
                                // missing source file raises FileNotFoundException here, which the
                                // catch below handles.
                                if (EventTracker.writeStream(new FileInputStream(outputPath), openOutputStream)) {
                                    EventTracker.deleteFile(customCameraView3.getContext(), outputPath);
                                    activity.getIntent().putExtra("output", uri);
                                    uri.toString();
                                }
                            }
                        } catch (FileNotFoundException e) {
                            // The error is only logged; execution continues to the UI and callback
                            // steps, so the callback still fires without an "output" extra.
                            e.printStackTrace();
                        }
                    } else if (customCameraView3.m() && customCameraView3.s == 0) {
                        File outputFile = EventTracker.createOutputFile(customCameraView3.getContext(), 1,
                                customCameraView3.k, customCameraView3.n, customCameraView3.j);
                        if (EventTracker.copyFile(customCameraView3.G0, outputPath, outputFile.getAbsolutePath())) {
                            outputFile.getAbsolutePath();
                            customCameraView3.G0.getIntent().putExtra("output", Uri.fromFile(outputFile));
                        }
                    }
                    // Both paths end with PictureCameraActivity.h on the callback's activity when
                    // a callback is set. The m() path first hides z (4 is View.INVISIBLE) and
                    // clears A's alpha; the other path calls p().
                    if (customCameraView3.m()) {
                        customCameraView3.z.setVisibility(4);
                        customCameraView3.A.setAlpha(0.0f);
                        CameraResultCallback resultCallback = customCameraView3.w;
                        if (resultCallback != null) {
                            PictureCameraActivity.h(((CameraCallbackImpl) resultCallback).activity);
                        }
                    } else {
                        customCameraView3.p();
                        CameraResultCallback resultCallback2 = customCameraView3.w;
                        if (resultCallback2 != null) {
                            PictureCameraActivity.h(((CameraCallbackImpl) resultCallback2).activity);
                        }
                    }
                }
                return;
            }
            case 2: {
                // Actions 2 and 3 run the same code and invoke c when it is set.
                CaptureCallback captureCallback = this.captureLayout.c;
                if (captureCallback != null) {
                    captureCallback.onClick();
                }
                return;
            }
            case 3: {
                CaptureCallback captureCallback2 = this.captureLayout.c;
                if (captureCallback2 != null) {
                    captureCallback2.onClick();
                }
                return;
            }
            default: {
                CaptureCallback captureCallback3 = this.captureLayout.d;
                if (captureCallback3 != null) {
                    captureCallback3.onClick();
                }
                return;
            }
        }
    }
}
