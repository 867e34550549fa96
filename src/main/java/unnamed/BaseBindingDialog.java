package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import live.vopa.base.R$style;

public abstract class BaseBindingDialog extends Dialog {
    public final ViewDataBinding2 binding;

    @Override
    public void dismiss() {
        super.dismiss();
        ViewDataBinding2 viewDataBinding2 = this.binding;
        if (viewDataBinding2 != null) {
            // Unregisters the binding's observers (ViewDataBinding.unbind).
            viewDataBinding2.unbind();
        }
    }

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initView();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initView();
    }

    public BaseBindingDialog(Context context) {
        super(context, R$style.BaseDialogStyle);
        // getLayoutId runs from this constructor, before subclass fields are initialized, so it
        // must not depend on subclass instance state.
        this.binding = q31.a(LayoutInflater.from(context).inflate(getLayoutId(), null, false));
        if (binding != null) {
            // The content view is set only when a binding was produced.
            setContentView(binding.getRoot());
        }
        // Full width (-1, MATCH_PARENT) and wrap-content height (-2). Requires the window created
        // by the Dialog constructor.
        getWindow().setLayout(-1, -2);
        // The data is filled once, here: callers read and preselect it (the birthday picker's wheels)
        // before the dialog first shows, and showing keeps what they chose.
        initData();
    }
}
