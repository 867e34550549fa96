/*
 * Shows the common dialog layout with a message and cancel and confirm buttons. initView gives
 * cancel a DialogClickListener with index 0 and confirm one with index 1, and either
 * setmOnClickListener overload stores the Callbacks in listener.
 */
package unnamed;

import android.content.Context;

import live.vopa.base.R;

public final class CommonDialog3 extends BaseBindingDialog {
    public Callbacks listener;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_common;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        // The base class's binding is cast to DialogCommonBinding, so the layout from getLayoutId
        // must produce that binding type.
        DialogCommonBinding binding = (DialogCommonBinding) this.binding;
        binding.tvCancel.setOnClickListener(new DialogClickListener(this, 0));
        binding.tvConfirm.setOnClickListener(new DialogClickListener(this, 1));
    }

    /**
     * Reads this.binding directly, so it must be called once the binding exists.
     */
    public final void setMessage(String message) {
        ((DialogCommonBinding) this.binding).tvMessage.setText(message);
    }

    public CommonDialog3(Context context) {
        super(context);
    }

    public void setmOnClickListener(Callbacks callbacks) {
        this.listener = callbacks;
    }

    /** Runs onConfirm when the confirm button is clicked; cancel only dismisses. */
    public void setmOnClickListener(Runnable onConfirm) {
        // The Runnable is wrapped so that onError2 runs it and onCompleted does nothing, and a
        // later call to either overload replaces this callback.
        this.listener = new Callbacks() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError2() {
                onConfirm.run();
            }
        };
    }
}
