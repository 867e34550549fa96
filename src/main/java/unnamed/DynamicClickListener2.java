/*
 * Handles three kinds of tap on an item in a dynamic-post list, chosen by the type given to the
 * constructor. Type 0 opens an options dialog that offers delete for the signed-in user's own post
 * and report for anyone else's. Type 1 toggles the post's like through the list fragment's view
 * model. Any other type opens the author's profile. Types 1 and beyond act only when the adapter
 * has a callback set.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Objects;

import live.vopa.base.R$string;
import live.vopa.base.bean.Dynamic;
import live.vopa.base.bean.User;
import live.vopa.dynamic.adapter.DynamicListAdapter;
import live.vopa.dynamic.fragment.DynamicListFragment;

public final class DynamicClickListener2 implements View.OnClickListener {
    public final int type;
    public final DynamicListAdapter adapter;
    public final Dynamic dynamic;
    public final BaseViewHolder holder;

    public DynamicClickListener2(DynamicListAdapter dynamicListAdapter, Dynamic dynamic, BaseViewHolder baseViewHolder, int i) {
        this.type = i;
        this.adapter = dynamicListAdapter;
        this.dynamic = dynamic;
        this.holder = baseViewHolder;
    }

    /**
     * Always builds a type 1 (like) listener; the ImageView argument is not stored.
     */
    public DynamicClickListener2(DynamicListAdapter dynamicListAdapter, Dynamic dynamic, BaseViewHolder baseViewHolder, ImageView imageView) {
        this.type = 1;
        this.adapter = dynamicListAdapter;
        this.dynamic = dynamic;
        this.holder = baseViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = this.holder;
        Dynamic dynamic = this.dynamic;
        DynamicListAdapter dynamicListAdapter = this.adapter;
        switch (i) {
            case 0:
                int i2 = DynamicListAdapter.whiteColor;
                OptionsDialog optionsDialog = new OptionsDialog(Objects.requireNonNull(dynamicListAdapter.getContext()));
                User user = dynamic.getUser();
                // The author id and the session id are compared as strings; a post with no user
                // gives "null", so it always gets the report option.
                if (String.valueOf(user != null ? Integer.valueOf(user.getId()) : null).equals(AuthSession.getUserIdString())) {
                    String string2 = dynamicListAdapter.getContext().getString(R$string.delete);
                    string2.getClass();
                    optionsDialog.setConfirmText(string2);
                    ((ShareDialogBinding) optionsDialog.binding).tvConfirm.setTextColor(Color.parseColor("#CCFFFFFF"));
                    // The delete choice is handed a listener that holds the adapter, the post and
                    // the holder, so the post can be matched to its row after the dialog closes.
                    optionsDialog.setOnListener(new Cache(23, dynamicListAdapter, dynamic, viewHolder));
                } else {
                    String string3 = dynamicListAdapter.getContext().getString(R$string.report);
                    string3.getClass();
                    optionsDialog.setConfirmText(string3);
                    optionsDialog.setOnListener(new ViewDispatcher(dynamic, 27));
                }
                optionsDialog.show();
                return;
            case 1:
                VersatileAdapter versatileAdapter = dynamicListAdapter.callback;
                if (versatileAdapter != null) {
                    int absoluteAdapterPosition = viewHolder.getAbsoluteAdapterPosition();
                    DynamicListFragment fragment = (DynamicListFragment) versatileAdapter.getTarget();
                    dynamic.getClass();
                    // A fast repeat tap, or a tap while the fragment's firstLoad flag is false, is
                    // ignored.
                    if (DensityUtils2.isFastClick() || !fragment.getFirstLoad()) {
                        return;
                    }
                    // Clearing firstLoad before the request blocks further like taps until
                    // something sets the flag to true again.
                    fragment.setFirstLoad(false);
                    // is_like equal to 1 means the post is already liked, so the tap unlikes it;
                    // any other value likes it.
                    if (dynamic.is_like() == 1) {
                        fragment.getViewModel().dynamicUnLike(absoluteAdapterPosition, dynamic);
                        return;
                    } else {
                        fragment.getViewModel().dynamicLike(absoluteAdapterPosition, dynamic);
                        return;
                    }
                }
                return;
            default:
                // The callback is only checked for null here; the profile is opened by user_id
                // from the post.
                VersatileAdapter versatileAdapter2 = dynamicListAdapter.callback;
                if (versatileAdapter2 != null) {
                    viewHolder.getAbsoluteAdapterPosition();
                    dynamic.getClass();
                    RouteUtils2.openProfile(String.valueOf(dynamic.getUser_id()), true);
                    return;
                }
                return;
        }
    }
}
