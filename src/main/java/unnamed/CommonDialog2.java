/*
 * Builds a dialog from dialog_single_common at 85% of screen width with wrap-content height, and
 * attaches a ClickDispatcher2 to slRight, given this dialog and code 17. The dialog holds a
 * Reportable listener, and both setters write the same field.
 */
package unnamed;

import android.content.Context;
import android.view.Window;

import live.vopa.base.R$layout;

public final class CommonDialog2 extends BaseBindingDialog {
    public Reportable clickListener;

    public CommonDialog2(Context context) {
        super(context);
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        // A dim amount of zero leaves the content behind the dialog undarkened.
        getWindow().getAttributes().dimAmount = 0.0f;

        Window window2 = getWindow();
        // A 1080 px wide screen gives 918 px here; -2 is WRAP_CONTENT, so the height follows the
        // content.
        int width = (int) (((double) com.blankj.utilcode.util.ScreenUtils.getScreenWidth()) * 0.85d);
        window2.setLayout(width, -2);

        ((TextRowBinding) binding).slRight.setOnClickListener(new ClickDispatcher2(this, 17));
    }

    @Override
    public final int getLayoutId() {
        return R$layout.dialog_single_common;
    }

    public void setOnClickListener(Reportable listener) {
        this.clickListener = listener;
    }

    public void setmOnClickListener(Reportable clickListener) {
        this.clickListener = clickListener;
    }
}
