/*
 * Supplies image loading and crop launching for the picture picker and the UCrop screen, and a
 * static helper that opens a prompt dialog. Glide does all image loading, and each load first
 * checks that the context is still alive. onStartCrop builds a UCrop request with fixed options
 * and registers this object as the crop screen's image engine, so UCrop's image loads come back
 * through the loadImage methods. The class has no instance fields, so the five shared instances
 * behave the same.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;
import com.yalantis.ucrop.model.AspectRatio;

import java.util.ArrayList;
import java.util.Arrays;

import live.vopa.core.ui.dialog.PromptDialogFragment;

public final class BanDialogs implements com.luck.picture.lib.engine.CropFileEngine, UCropImageEngine {
    public static final BanDialogs INSTANCE = new BanDialogs();
    public static final BanDialogs INSTANCE_TWO = new BanDialogs();
    public static final BanDialogs INSTANCE_THREE = new BanDialogs();
    public static final BanDialogs INSTANCE_FOUR = new BanDialogs();
    public static final BanDialogs INSTANCE_FIVE = new BanDialogs();
    // HELPER: kotlin-reflect's shared instance (library internals, merged in by R8)
    public static boolean initialized;

    // BanDialogs(CacheSource): kotlin-reflect's storage-backed constructor (library internals, merged in by R8)

    public BanDialogs() {}

    // getCodecCount, getCodecInfoAt, isPrefetchEnabled, isFeatureUnsupported, isSecurePlaybackSupported: ExoPlayer's MediaCodecUtil.MediaCodecListCompatV16 (library internals, merged in by R8)

    // isConscryptSocket, findOpenSSLSocketImpl, parseTlsVersion: OkHttp's AndroidSocketAdapter factory and TlsVersion.forJavaName (library internals, merged in by R8)

    // asIterable, parseFunctionClass: kotlin-reflect's DFS neighbors and FunctionClassKind.byClassNamePrefix (library internals, merged in by R8)

    public void loadImage(Context context, String string, ImageView imageView) {
        // Nothing is loaded when Equality.isAlive rejects the context or there is no view. The
        // 180x180 override makes Glide decode a small image instead of a full-size one.
        if (Equality.isAlive(context) && imageView != null) {
            com.bumptech.glide.Glide.with(context).load(string).override(180, 180).into(imageView);
        }
    }

    // createInputStream, getDataClass: Glide's ByteArrayLoader.StreamFactory (library internals, merged in by R8)

    public void loadImage(Context context, Uri uri, int n, int n2, UCropImageEngine.OnCallbackListener<android.graphics.Bitmap> holder) {
        // With a dead context the listener is still answered, with null, so the caller is not left
        // waiting for a bitmap.
        if (!Equality.isAlive(context)) {
            holder.onCall(null);
            return;
        }
        // BitmapTargetAdapter wraps the listener as the Glide target that receives the bitmap,
        // decoded at n by n2.
        com.bumptech.glide.Glide.with(context).asBitmap().load(uri).override(n, n2).into(new BitmapTargetAdapter(holder));
    }

    /**
     * defaults works as bit flags: 4 drops subMessage and 8 drops confirmText, storing null for
     * each dropped text. For example, defaults 12 drops both, while 0 keeps both.
     */
    public static void showPromptDialog(androidx.fragment.app.FragmentManager fragmentManager, String message, String subMessage, String confirmText, String tag, int defaults) {
        String resolvedSubMessage = (defaults & 4) != 0 ? null : subMessage;
        String resolvedConfirmText = (defaults & 8) != 0 ? null : confirmText;
        PromptDialogFragment dialog = new PromptDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("CorePromptDialogFragment.ARG_MESSAGE", message);
        arguments.putString("CorePromptDialogFragment.ARG_SUB_MESSAGE", resolvedSubMessage);
        arguments.putString("CorePromptDialogFragment.ARG_CONFIRM_TEXT", resolvedConfirmText);
        arguments.putString("CorePromptDialogFragment.ARG_DIALOG_ID", "");
        // The dialog opens with an empty dialog id and can't be cancelled.
        arguments.putBoolean("CorePromptDialogFragment.ARG_CANCELABLE", false);
        dialog.setArguments(arguments);
        dialog.show(fragmentManager, tag);
    }

    @Override
    public void onStartCrop(androidx.fragment.app.Fragment fragment, Uri uri, Uri uri2, ArrayList arrayList, int requestCode) {
        UCrop.Options options = new UCrop.Options();
        Bundle bundle = options.getOptionBundle();
        AspectRatio aspectRatio = new AspectRatio("1:2", 1.0f, 2.0f);
        AspectRatio aspectRatio2 = new AspectRatio("1:1", 1.0f, 1.0f);
        AspectRatio aspectRatio3 = new AspectRatio("3:4", 3.0f, 4.0f);
        AspectRatio aspectRatio4 = new AspectRatio("DEFAULT", 0.0f, 0.0f);
        AspectRatio aspectRatio5 = new AspectRatio("16:9", 16.0f, 9.0f);
        // Index 1 selects the 1:1 entry, since the list below is in the order 1:2, 1:1, 3:4,
        // DEFAULT, 16:9.
        bundle.putInt("com.yalantis.ucrop.AspectRatioSelectedByDefault", 1);
        bundle.putParcelableArrayList("com.yalantis.ucrop.AspectRatioOptions", new ArrayList<>(Arrays.asList(aspectRatio, aspectRatio2, aspectRatio3, aspectRatio4, aspectRatio5)));
        bundle.putBoolean("com.yalantis.ucrop.HideBottomControls", true);
        bundle.putBoolean("com.yalantis.ucrop.FreeStyleCrop", true);
        bundle.putFloat("com.yalantis.ucrop.MaxScaleMultiplier", 100.0f);
        bundle.putInt("com.yalantis.ucrop.StatusBarColor", Color.parseColor("#393a3e"));
        bundle.putInt("com.yalantis.ucrop.ToolbarColor", Color.parseColor("#393a3e"));
        bundle.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", Color.parseColor("#ffffff"));
        UCrop cropRequest = UCrop.of(uri, uri2, arrayList);
        cropRequest.withOptions(options);
        // The crop screen then loads its images through this object's loadImage methods.
        cropRequest.setImageEngine(this);
        // Starting the crop from the fragment routes the result to that fragment's
        // onActivityResult under request code 69.
        fragment.startActivityForResult(cropRequest.getIntent(fragment.requireActivity()), 69);
    }

    // loadSkuDetailsParams: the Facebook SDK's in-app purchase SkuDetailsParams reflection (library internals, merged in by R8)

}
