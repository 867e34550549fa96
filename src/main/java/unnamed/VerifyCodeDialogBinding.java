/*
 * Data-binding class for a verification code dialog: it looks up a close icon, title, code image,
 * refresh row, input field and confirm button once by id, and afterwards only tracks whether a
 * rebind is pending, since it binds no variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import live.vopa.base.R$id;

public final class VerifyCodeDialogBinding extends DataBindingBase {
    public static final SparseIntArray viewsWithIds;
    public final EditText editText;
    public final ImageView icClose;
    public final LinearLayout refreshTv;
    public final TextView tvConfirm;
    public final TextView tvTitle;
    public final ImageView verifyCodeIv;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R$id.ic_close, 1);
        viewsWithIds.put(R$id.tv_title, 2);
        viewsWithIds.put(R$id.verifyCode_iv, 3);
        viewsWithIds.put(R$id.refreshTv, 4);
        viewsWithIds.put(R$id.edit_text, 5);
        viewsWithIds.put(R$id.tv_confirm, 6);
    }

    public VerifyCodeDialogBinding(View view) {
        super(view, 0, null);
        // Seven slots: the root at 0 and the six ids registered above at 1 to 6.
        Object[] bindings = mapBindings(view, 7, null, viewsWithIds);
        this.editText = (EditText) bindings[5];
        this.icClose = (ImageView) bindings[1];
        this.refreshTv = (LinearLayout) bindings[4];
        this.tvConfirm = (TextView) bindings[6];
        this.tvTitle = (TextView) bindings[2];
        this.verifyCodeIv = (ImageView) bindings[3];
        // -1 marks everything dirty during setup; it is replaced by 1 before the rebind request.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Until executeBindings runs, hasPendingBindings reports true.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
