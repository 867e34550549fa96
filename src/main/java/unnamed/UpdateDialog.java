/*
 * Dialog that presents an app version update: the constructor fills the version label and HTML
 * release notes from the version info and makes the dialog cancellable unless the info is marked
 * forced, initView styles the window and wires the confirm button, and key handling keeps back and
 * search presses from closing it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.Window;

import live.vopa.base.R$layout;
import live.vopa.base.R$string;
import live.vopa.base.bean.VersionInfoBean;

public final class UpdateDialog extends BaseBindingDialog {
    public static UpdateDialog current;
    public final VersionInfoBean versionInfo;

    public UpdateDialog(Context context, VersionInfoBean versionInfo) {
        super(context);
        DataBindingBase binding = (DataBindingBase) this.binding;
        this.versionInfo = versionInfo;
        // Only the value 1 forces the update; any other value lets touches outside the dialog
        // dismiss it.
        if (versionInfo.is_force() != 1) {
            setCanceledOnTouchOutside(true);
            setCancelable(true);
        } else {
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        }
        if (versionInfo.getInfo() != null) {
            DialogAppUpdateBinding u = (DialogAppUpdateBinding) binding;
            String versionLabel = context.getString(R$string.version_no);
            VersionInfoBean.Info info = versionInfo.getInfo();
            String str = null;
            if (info != null) {
                str = info.getVersion();
            }
            // A missing version prints the label followed by a single space.
            u.tvVersion.setText(versionLabel + " " + (str == null ? "" : str));
            VersionInfoBean.Info contentInfo = versionInfo.getInfo();
            if (contentInfo != null) {
                String content = contentInfo.getContent();
                if (content != null) {
                    try {
                        // Empty notes leave the content text as the layout set it; a parsing error
                        // is printed and also leaves it unchanged.
                        if (content.length() != 0) {
                            u.tvContent.setText(Html.fromHtml(content));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R$layout.dialog_app_update;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        Window window = getWindow();
        // A colour of 0 is fully transparent, clearing the default window background.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window = getWindow();
        window.setGravity(17);
        DialogAppUpdateBinding u = (DialogAppUpdateBinding) this.binding;
        u.tvConfirm.setOnClickListener(new ClickDispatcher2(this, 4));
        // Lets long release notes scroll inside their text view.
        u.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    // Back (without repeat) and search keys are swallowed so the dialog stays open.
    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // A repeated back press falls through to the default handling, as do all other keys.
        return (i != 4 || keyEvent.getRepeatCount() != 0) ? i == 84 ? true : super.onKeyDown(i, keyEvent) : true;
    }
}
