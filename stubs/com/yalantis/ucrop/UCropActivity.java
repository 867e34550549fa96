// Stand-in for uCrop's crop screen (PictureSelector's uCrop fork, com.yalantis.ucrop, not served):
// without a gesture UI it crops the source's centre to the default aspect ratio of the options,
// writes a JPEG to the destination and returns it the way PictureSelector reads a crop result.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.yalantis.ucrop.model.AspectRatio;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCropActivity extends Activity {
    private static final int MAX_SIZE = 2048;
    /** PictureSelector's Crop.RESULT_CROP_ERROR. */
    private static final int RESULT_ERROR = 96;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri source = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        if (UCrop.imageEngine != null) {
            UCrop.imageEngine.loadImage(this, source, MAX_SIZE, MAX_SIZE, this::crop);
            return;
        }
        Bitmap bitmap = null;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception ignored) {
            // a source that cannot be read ends as a crop error below
        }
        crop(bitmap);
    }

    private void crop(Bitmap bitmap) {
        Intent intent = getIntent();
        Uri destination = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        if (bitmap == null || destination == null) {
            fail(new IllegalStateException("crop source could not be loaded"));
            return;
        }
        // The options list and its default index pick the ratio; 0:0 (or none) keeps the whole image.
        float ratio = 0f;
        ArrayList<AspectRatio> ratios = intent.getParcelableArrayListExtra("com.yalantis.ucrop.AspectRatioOptions");
        int selected = intent.getIntExtra("com.yalantis.ucrop.AspectRatioSelectedByDefault", 0);
        if (ratios != null && selected >= 0 && selected < ratios.size()) {
            AspectRatio aspect = ratios.get(selected);
            if (aspect.getAspectRatioX() > 0 && aspect.getAspectRatioY() > 0) {
                ratio = aspect.getAspectRatioX() / aspect.getAspectRatioY();
            }
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (ratio > 0) {
            if (width > height * ratio) {
                width = Math.round(height * ratio);
            } else {
                height = Math.round(width / ratio);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
        try (OutputStream out = getContentResolver().openOutputStream(destination)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            fail(e);
            return;
        }
        setResult(RESULT_OK, new Intent()
                .putExtra(MediaStore.EXTRA_OUTPUT, destination)
                .putExtra("com.yalantis.ucrop.CropAspectRatio", (float) width / height)
                .putExtra("com.yalantis.ucrop.ImageWidth", width)
                .putExtra("com.yalantis.ucrop.ImageHeight", height));
        finish();
    }

    private void fail(Throwable error) {
        setResult(RESULT_ERROR, new Intent().putExtra("com.yalantis.ucrop.Error", error));
        finish();
    }
}
