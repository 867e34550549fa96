/*
 * Routes three kinds of callbacks from the profile edit screen into actions on the activity: a
 * country picked in a dialog fragment result, an activity result that carries a nickname,
 * signature or header image path, and taps on child views of the face-picture list. Each path ends
 * in one of these: a view-model update (country, profile fields, picture removal), a file upload,
 * a single-image picker, or an image preview. The listener keeps only the activity reference and
 * reads the activity's picture list again on every click, so it always sees the current list.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import live.vopa.base.preview.ImagePreviewActivity;
import live.vopa.core.ui.dialog.model.CountrySelectOption;
import live.vopa.me.R;
import live.vopa.me.edit.EditInfoNewActivity;

public final class EditInfoListener implements OnItemChildClickListener, FragmentResultListener, ActivityResultCallback<ActivityResult> {
    public final EditInfoNewActivity activity;

    public EditInfoListener(EditInfoNewActivity editInfoNewActivity) {
        this.activity = editInfoNewActivity;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        int $r8$clinit = EditInfoNewActivity.initialIndex;
        // If the bundle holds no selected country, nothing is updated.
        CountrySelectOption countrySelectOption = (CountrySelectOption) result.getParcelable("SelectCountryDialog.KEY_SELECTED_COUNTRY");
        if (countrySelectOption != null) {
            String isoCode = countrySelectOption.getIsoCode();
            EditInfoNewActivity editInfoNewActivity = this.activity;
            // Re-picking the current country sends no update; only a different ISO code reaches
            // the view model.
            if (!StringUtils.textEquals(isoCode, editInfoNewActivity.getCountryCodeUpper(), true)) {
                editInfoNewActivity.getViewModel().updateCountry(isoCode, countrySelectOption.getName());
            }
        }
    }

    @Override
    public void onActivityResult(ActivityResult obj) {
        ActivityResult result = obj;
        int $r8$clinit = EditInfoNewActivity.initialIndex;
        Intent data = result.getData();
        // -1 is Activity.RESULT_OK, so cancelled or failed results are ignored entirely.
        if (result.getResultCode() == -1) {
            String stringExtra = "";
            String stringExtra2 = data != null ? data.getStringExtra("name") : null;
            if (stringExtra2 == null) {
                stringExtra2 = "";
            }
            // Extras are tried in a fixed order (nickname, then signature, then header path), and
            // the first non-blank one wins and returns, so one result updates one field. For
            // example, name "  Ann " together with signatureName "hi" sends only the nickname.
            if (StringUtils.trim(stringExtra2).toString().length() > 0) {
                // The nickname is sent as received, untrimmed, while the signature below is
                // trimmed before sending.
                HashMap<String, String> parms = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("nickname", stringExtra2));
                EditInfoNewActivity editInfoNewActivity = this.activity;
                editInfoNewActivity.getViewModel().updateProfile(parms);
                return;
            }
            String stringExtra3 = data != null ? data.getStringExtra("signatureName") : null;
            String str = stringExtra3 != null ? stringExtra3 : "";
            if (StringUtils.trim(str).toString().length() > 0) {
                HashMap<String, String> updateMap = new HashMap<>();
                updateMap.put("signature", StringUtils.trim(str).toString());
                EditInfoNewActivity editInfoNewActivity2 = this.activity;
                editInfoNewActivity2.getViewModel().updateProfile(updateMap);
                return;
            }
            if (data != null) {
                String stringExtra4 = data.getStringExtra("userHeaderUrl");
                if (stringExtra4 != null) {
                    stringExtra = stringExtra4;
                }
            }
            String str2 = stringExtra;
            if (StringUtils.trim(str2).toString().length() > 0) {
                EditInfoNewActivity editInfoNewActivity3 = this.activity;
                // The header value is treated as a local file path and handed to the activity's
                // upload with the arguments 2 and false.
                File file = new File(str2);
                editInfoNewActivity3.uploadFile(file, 2, false);
            }
        }
    }

    @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        EditInfoNewActivity editInfoNewActivity = this.activity;
        ArrayList facePictureLabels = editInfoNewActivity.getFacePicturePaths();
        int $r8$clinit = EditInfoNewActivity.initialIndex;
        // Repeated quick taps on the same view id are dropped before any branch runs.
        if (!AppUtils2.isFastDoubleClick(view.getId())) {
            if (view.getId() == R.id.ivRemovePic) {
                // The position is checked before indexing the list, so a tap on an empty slot does
                // nothing.
                if (editInfoNewActivity.hasPictureAt(i)) {
                    Object obj = facePictureLabels.get(i);
                    FacePictureBean facePictureBean = (FacePictureBean) obj;
                    // The removal passes both the list position and the stored picture id.
                    editInfoNewActivity.getViewModel().removeFacePicture(i, facePictureBean.picture.getId());
                    return;
                }
                return;
            }
            if (view.getId() == R.id.ivAdd) {
                PictureSelectorHelper fragment = new PictureSelectorHelper(editInfoNewActivity, null);
                // The picker allows one image, with the camera and GIFs hidden and camera output
                // under "/VoPa". The result goes to MediaPickCallback.
                SelectorAction pictureSelectionModel = new SelectorAction(fragment, 1);
                pictureSelectionModel.getConfig().setImageEngine(ImageEngineProvider.create(editInfoNewActivity));
                pictureSelectionModel.setSelectionMode(1);
                pictureSelectionModel.setMaxSelectNum(1);
                pictureSelectionModel.setMaxVideoSelectNum(1);
                pictureSelectionModel.getConfig().setFileClient(new OssFileClient());
                pictureSelectionModel.getConfig().setCompressEngine(CompressEngineProvider.create());
                pictureSelectionModel.getConfig().setDisplayCamera(false);
                pictureSelectionModel.getConfig().setGif(false);
                pictureSelectionModel.getConfig().setOutputCameraDir("/VoPa");
                pictureSelectionModel.forResult(new MediaPickCallback(editInfoNewActivity, 1));
            }
            // This is not an else branch, but an ivAdd tap cannot match it because the view ids
            // differ.
            if (view.getId() == R.id.ivFacePic && editInfoNewActivity.hasPictureAt(i)) {
                Object obj2 = facePictureLabels.get(i);
                int $r8$clinit2 = ImagePreviewActivity.DEFAULT_INDEX;
                // The preview is opened with a one-item list holding this picture's URL, starting
                // at index 0.
                EventTracker.openPreview(editInfoNewActivity, CollectionUtils.listOf(((FacePictureBean) obj2).picture.getUrl()), 0);
            }
        }
    }
}
