/*
 * Shows a captcha image dialog for a phone number and hands the typed code back to the settings
 * activity. The image URL is built from the area code, the phone and the current time. initView
 * attaches one click dispatcher to the confirm, edit, close and image views, and handleClick
 * branches on the clicked view's id. Confirm reads the edit text, dismisses the activity's dialog
 * and asks the activity's view model to send a code. The refresh label and the image itself reload
 * the captcha, and close dismisses the dialog.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import live.vopa.base.R;
import live.vopa.base.viewmodel.AppViewModel;
import live.vopa.core.ui.image.ImageLoader;
import live.vopa.me.activity.SettingSecondLevelPasswordActivity;

public final class CaptchaDialog extends BaseBindingDialog {
    public final String areaCode;

    /**
     * The constructor always sets this to TRUE, and show() also treats null as true.
     */
    public final Boolean cancelable;
    /**
     * Fixed to the "sure" string. An empty value hides the confirm button in show().
     */
    public final String confirmText;

    /**
     * Set by the constructor or setOnConfirmListener. handleClick casts it to
     * CaptchaResultListener, so any other implementation fails there with a ClassCastException.
     */
    public OnConfirmListener confirmListener;

    public final String phone;

    /**
     * On confirm, the listener's target must be the SettingSecondLevelPasswordActivity, and its
     * two args must be the strings handed to sendCode.
     */
    public CaptchaDialog(SettingSecondLevelPasswordActivity activity, String areaCode, String str, CaptchaResultListener clock) {
        super(activity);

        String text = CoroutineLauncher.getString(R.string.sure);
        Boolean bool = Boolean.TRUE;
        this.areaCode = areaCode;

        this.phone = str;
        this.confirmText = text;
        this.cancelable = bool;
        this.confirmListener = clock;
    }

    /**
     * A null view gives a null id, which matches no branch, so the click does nothing.
     */
    public static void handleClick(CaptchaDialog captchaDialog, View view) {
        String str = captchaDialog.areaCode + captchaDialog.phone;
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        int i = R.id.tv_confirm;
        if (valueOf != null && valueOf.intValue() == i) {
            OnConfirmListener listener = captchaDialog.confirmListener;
            if (listener != null) {
                String obj = ((SearchDialogBinding) captchaDialog.binding).etEdit.getText().toString();
                CaptchaResultListener c = (CaptchaResultListener) listener;
                SettingSecondLevelPasswordActivity settingSecondLevelPasswordActivity = (SettingSecondLevelPasswordActivity) c.target;
                // The activity's dialog is dismissed before the code request is sent.
                BaseBindingDialog baseBindingDialog = settingSecondLevelPasswordActivity.dialog;

                if (baseBindingDialog != null) {
                    baseBindingDialog.dismiss();
                }
                // firstArg and secondArg come from the listener, and the typed captcha text is
                // passed third.
                settingSecondLevelPasswordActivity.getViewModel().sendCode((String) c.firstArg, (String) c.secondArg, obj);
            }
        } else {
            int i2 = R.id.refreshTv;
            if (valueOf != null && valueOf.intValue() == i2) {
                StringBuilder sb = new StringBuilder();
                // The random value is the current time in milliseconds, so each reload builds a
                // different URL. Area code "86" and phone "1380000" give phone=861380000.
                sb.append("https://app-api.example/api/public/sms/captcha?phone=");
                sb.append(str);
                sb.append("&random=");
                sb.append(System.currentTimeMillis());
                String sb2 = sb.toString();
                View findViewById = captchaDialog.findViewById(R.id.verifyCode_iv);
                ImageLoader.loadImageWithPlaceholder((ImageView) findViewById, sb2, null);
            } else {
                int i3 = R.id.ic_close;
                if (valueOf != null && valueOf.intValue() == i3) {
                    captchaDialog.dismiss();
                } else {
                    int i4 = R.id.verifyCode_iv;
                    if (valueOf != null && valueOf.intValue() == i4) {
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append("https://app-api.example/api/public/sms/captcha?phone=");
                        sb3.append(str);
                        sb3.append("&random=");
                        sb3.append(System.currentTimeMillis());
                        String sb4 = sb3.toString();
                        View findViewById2 = captchaDialog.findViewById(R.id.verifyCode_iv);
                        ImageLoader.loadImageWithPlaceholder((ImageView) findViewById2, sb4, null);
                    }
                }
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.common_verify_code_layout_back;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        new AppViewModel();
        Window window = getWindow();
        if (window != null) {
            // -2 is WRAP_CONTENT in both dimensions, so the window sizes itself to the layout.
            window.setLayout(-2, -2);
        }
        SearchDialogBinding searchDialogBinding = (SearchDialogBinding) this.binding;
        ClickDispatcher2 clickDispatcher2 = new ClickDispatcher2(this, 19);
        searchDialogBinding.tvConfirm.setOnClickListener(clickDispatcher2);
        searchDialogBinding.llEdit.setOnClickListener(clickDispatcher2);
        searchDialogBinding.ivClose.setOnClickListener(clickDispatcher2);
        searchDialogBinding.ivVerifyCode.setOnClickListener(clickDispatcher2);
        long currentTimeMillis = System.currentTimeMillis();

        // The first load sends the area code and phone joined together. Refresh clicks send the
        // same joined value.
        String str = areaCode + this.phone;
        String url = "https://app-api.example/api/public/sms/captcha?phone=" + str + "&random=" + currentTimeMillis;
        AppLogger.log(3, "TAG", "initView: url ==>> " + url);
        View findViewById = findViewById(R.id.verifyCode_iv);
        ImageLoader.loadImageWithPlaceholder((ImageView) findViewById, url, null);
    }

    public final void setOnConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }

    @Override
    public final void show() {
        super.show();
        Boolean bool = this.cancelable;
        boolean z = true;
        // A null cancelable falls back to true, both for touches outside the dialog and for
        // back-key cancelling.
        setCanceledOnTouchOutside(bool != null ? bool.booleanValue() : true);
        if (bool != null) {
            z = bool.booleanValue();
        }
        setCancelable(z);
        SearchDialogBinding searchDialogBinding = (SearchDialogBinding) this.binding;
        // 8 is View.GONE and 0 is View.VISIBLE. The title is always hidden and its text cleared,
        // while confirm shows only for a non-empty confirmText.
        searchDialogBinding.tvTitle.setVisibility(8);
        searchDialogBinding.tvConfirm.setVisibility(this.confirmText.length() == 0 ? 8 : 0);
        searchDialogBinding.tvTitle.setText(null);
    }
}
