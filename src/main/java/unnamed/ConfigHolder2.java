package unnamed;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

import live.vopa.base.R$string;
import live.vopa.base.bean.Dynamic;
import live.vopa.dynamic.activity.DynamicDetailsActivity;
import live.vopa.dynamic.fragment.DynamicListFragment;
import live.vopa.me.edit.EditInfoNewActivity;

/**
 * One class serves many callback roles. kind tags the role an instance plays, and target holds the
 * object that role casts to. Calling a method of another role throws ClassCastException.
 */
public final class ConfigHolder2 implements OnItemClickListener, OnPermissionCallback, Callbacks, ClickAction {

	public final int kind;
	public final Object target;

	// fromCharacteristics, findJpegEndOffset, describeFutureChain, onError and the quirk/cache constructors: CameraX internals (library).

	// applyNavRailInsets, applyToolbarInsets: material NavigationRailView/FloatingToolbarLayout insets (library).

	public void onStart() {}

	// fetch, cleanup, build, createKeys and the InputStream constructor: Glide InputStreamRewinder, RequestOptionsFactory, EngineJobFactory (library).

	// completeWith, cancelResume: Play billing-ktx suspending callbacks (library).

	@Override
	public void onError2() {
		((Action2) this.target).invoke();
	}

	/** The dialog's other button: nothing to run. */
	@Override
	public void onCompleted() {
	}

	// onUriSelected: PictureSelector system-gallery selection (library).

	@Override
    public void onDenied(List permissions, boolean doNotAskAgain) {
        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
        ToastUtils2.show(((EditInfoNewActivity)target).getString(R$string.please_open_camera_permission));
    }

	@Override
    public void onGranted(List permissions, boolean allGranted) {
        EditInfoNewActivity activity = (EditInfoNewActivity) this.target;
        // The picker opens only when every permission was granted. A partial grant shows the same
        // message as a denial.
        if (allGranted) {
            // A camera shot on PictureSelector, cropped by BanDialogs (its crop engine).
            com.luck.picture.lib.basic.PictureSelector.create(activity)
                    .openCamera(com.luck.picture.lib.config.SelectMimeType.ofImage())
                    .setCropEngine(new BanDialogs())
                    .forResult(new MediaPickCallback(activity, 0));
        } else {
            ToastUtils2.show(activity.getString(R$string.please_open_camera_permission));
        }
    }

	@Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DynamicListFragment fragment = (DynamicListFragment) target;
        Dynamic item = fragment.getAdapter().getItem(position);
        HashUtils.buildPostcard("/moduleDynamic/DynamicDetailsActivity").withInt("id", item.getId()).navigation();
    }

	public void onSuccess(Object obj) {
		// Nothing to do on success
	}

    @Override
    public final void onClick() {
        Postcard postcard = HashUtils.buildPostcard("/moduleNews/ChatReportActivity");
        Dynamic dynamic = ((DynamicDetailsActivity) target).getDynamic();
        // When dynamic is null, String.valueOf sends the text "null" as userId.
        postcard.withString("userId", String.valueOf(dynamic != null ? Integer.valueOf(dynamic.getUser_id()) : null)).navigation();
    }

	public ConfigHolder2(final Object obj, int kind) {
		this.kind = kind;
		this.target = obj;
	}

}
