/*
 * A confirm or cancel tip dialog whose title, message and tip text come from string resource ids
 * given at construction. Both buttons route to TipCheckClickListener with the dialog itself, using
 * 0 for confirm and 1 for cancel. Through the dialog, that listener can reach the stored callback
 * and owner.
 */
package live.vopa.room.mic.queue;

import live.vopa.base.R;

import unnamed.BaseDialogFragment2;
import unnamed.CommonTipCheckDialogBinding;
import unnamed.TaggedCallbacks;
import unnamed.TaggedDelegate;
import unnamed.TipCheckClickListener;

/**
 * 提示确认框
 */
public final class TipCheckDialog extends BaseDialogFragment2 {
    public final TaggedDelegate callback;
    public final TaggedCallbacks owner;
    /**
     * The three ids are passed to TextView.setText(int), so each must be a valid string resource,
     * or Android throws Resources.NotFoundException.
     */
    public final int titleRes;
    public final int messageRes;
    public final int confirmRes;

    @Override
    public void initData() {
    }

    @Override
    public int getTheme() {
        // Gives the dialog the transparent dialog style.
        return R.style.TransparentDialogStyle;
    }

    @Override
    public void initListener() {
        ((CommonTipCheckDialogBinding) getBinding()).buttonConfirm.setOnClickListener(new TipCheckClickListener(this, 0));
        ((CommonTipCheckDialogBinding) getBinding()).buttonCancel.setOnClickListener(new TipCheckClickListener(this, 1));
    }

    @Override
    public void initView() {
        ((CommonTipCheckDialogBinding) getBinding()).title.setText(this.titleRes);
        ((CommonTipCheckDialogBinding) getBinding()).dialogContent.setText(this.messageRes);
        ((CommonTipCheckDialogBinding) getBinding()).dialogTips.setText(this.confirmRes);
    }


    public TipCheckDialog(TaggedDelegate cb,TaggedCallbacks owner, int titleRes, int messageRes ,int confirmRes) {
        // The inflater singleton lets the base class build the binding that initView and
        // initListener read through getBinding.
        super(TipCheckDialogInflater.INSTANCE);
        this.callback = cb;
        this.owner = owner;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.confirmRes = confirmRes;
    }
}
