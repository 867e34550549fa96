/*
 * Shows a captcha web page in a dialog and reports the outcome. initView loads the page with the
 * session's phone details and the dialog type, registers with EventHub and starts a spinning
 * loading image. verifyResult then receives the VerifyCodeEvent on the main thread and either
 * passes the result to the listener, reveals the page, or closes with a toast.
 * onDetachedFromWindow unregisters and stops the animation, so a dialog stays subscribed only
 * while it is attached.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;

import live.vopa.base.R;
import live.vopa.base.event.VerifyCodeEvent;

import org.greenrobot.eventbus.ThreadMode;

public final class CaptchaDialog2 extends BaseBindingDialog {
    public final Boolean cancelable;
    public ObjectAnimator animator;
    public StringCallback confirmListener;
    public final int type;

    public CaptchaDialog2(Context context, int i, String str, StringCallback stringCallback) {
        super(context);
        // The cancelable flag is always true here, so show always lets the user close the dialog
        // by back press or by touching outside.
        Boolean boolValueOf = true;
        this.type = i;
        this.cancelable = boolValueOf;
        this.confirmListener = stringCallback;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.common_verify_code_layout;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        CommonVerifyCodeLayoutBinding layoutBinding = (CommonVerifyCodeLayoutBinding) this.binding;
        WebView webView = layoutBinding.webView;
        WebSettings settings = webView.getSettings();
        // Remote debugging of web content is turned on only when the app's manifest marks it
        // debuggable.
        WebView.setWebContentsDebuggingEnabled((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Mode 2 is WebSettings.LOAD_NO_CACHE, so the page is fetched from the network every time.
        settings.setCacheMode(2);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Color 0 and alpha 0 make the web view transparent, so no background shows behind the
        // page.
        webView.setBackgroundColor(0);
        webView.getBackground().setAlpha(0);
        webView.setWebViewClient(new DefaultWebViewClient(1));
        String str = "https://app-api.captcha.example/captcha-page?tel_code=" + AuthSession.getTelCode() + "&mobile=" + AuthSession.getMobile() + "&type=" + this.type;
        Object[] objArr = {"initView: url ==>> ".concat(str)};
        AppLog.log(3, "TAG", objArr);
        webView.loadUrl(str);
        // JavaScript in the page reaches VerifyJsBridge through the global name CaptchaInterface.
        webView.addJavascriptInterface(new VerifyJsBridge(), "CaptchaInterface");
        Window window = getWindow();
        if (window != null) {
            // -2 is WRAP_CONTENT for width and height, so the dialog sizes itself to its content.
            window.setLayout(-2, -2);
        }
        // Paired with the unregister in onDetachedFromWindow, so verifyResult only runs while the
        // dialog is attached.
        EventHub.getDefault().register(this);
        layoutBinding.ivLoading.setVisibility(0);
        layoutBinding.ivLoading.setImageResource(R.drawable.rc_web_loading);
        this.animator = ObjectAnimator.ofFloat(layoutBinding.ivLoading, "rotation", 0.0f, 360.0f);
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.setDuration(2000L);
        }
        ObjectAnimator objectAnimator2 = this.animator;
        if (objectAnimator2 != null) {
            // A repeat count of -1 is ValueAnimator.INFINITE, so the spinner turns once every 2000
            // ms until it is cancelled.
            objectAnimator2.setRepeatCount(-1);
        }
        ObjectAnimator objectAnimator3 = this.animator;
        if (objectAnimator3 != null) {
            objectAnimator3.setInterpolator(new LinearInterpolator());
        }
        ObjectAnimator objectAnimator4 = this.animator;
        if (objectAnimator4 != null) {
            objectAnimator4.start();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventHub.getDefault().unregister(this);
        if (this.animator != null) {
            this.animator.cancel();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void verifyResult(VerifyCodeEvent verifyCodeEvent) {
        CommonVerifyCodeLayoutBinding layoutBinding = (CommonVerifyCodeLayoutBinding) this.binding;
        // 8 is View.GONE; the spinner is hidden whatever the result is.
        layoutBinding.ivLoading.setVisibility(8);
        // Result 1 passes "1" to the listener and closes; result 2 keeps the dialog open and makes
        // the web view visible; any other value closes the dialog and toasts the bean's message.
        if (verifyCodeEvent.getVerifyBean().getResult() == 1) {
            StringCallback stringCallback = this.confirmListener;
            if (stringCallback != null) {
                stringCallback.onResult(String.valueOf(verifyCodeEvent.getVerifyBean().getResult()));
            }
            dismiss();
            return;
        }
        if (verifyCodeEvent.getVerifyBean().getResult() != 2) {
            dismiss();
            ToastUtils2.showToast(verifyCodeEvent.getVerifyBean().getMessage());
        } else {
            layoutBinding.webView.setVisibility(0);
        }
    }

    public final void setOnConfirmListener(StringCallback stringCallback) {
        this.confirmListener = stringCallback;
    }

    @Override
    public final void show() {
        super.show();
        // Restarts the spinner when the dialog is shown again after onDetachedFromWindow cancelled
        // it.
        if (this.animator != null && !this.animator.isStarted()) {
            this.animator.start();
        }
        Boolean bool = this.cancelable;
        setCanceledOnTouchOutside(bool != null ? bool.booleanValue() : true);
        setCancelable(bool != null ? bool.booleanValue() : true);
    }
}
