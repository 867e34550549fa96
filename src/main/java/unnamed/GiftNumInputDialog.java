/*
 * A dialog whose width is a fixed share of the real screen width and whose height wraps its
 * content. It wires the first and second buttons of its binding to click listeners told apart by
 * index 0 and 1. The listener set through setOnClickListener is kept in a field.
 */
package unnamed;

import android.content.Context;
import android.view.Window;

import live.vopa.room.R$layout;

public final class GiftNumInputDialog extends BaseBindingDialog {

	public GiftNumInputListener listener;

	@Override
	public final int getLayoutId() {
		return R$layout.room_dialog_input_gift_num;
	}

	@Override
	public final void initData() {
	}

	@Override
	public final void initView() {
		// Keeps a 335/375 width ratio; on a 1080 px screen this gives 964 px, because 964.8 is
		// truncated.
		int size = (int) ((AppUtils6.getRealScreenWidth() * 335) / 375.0d);
		Window window = getWindow();
		if(window != null) {
			// -2 is WindowManager.LayoutParams.WRAP_CONTENT, used here for the height.
			window.setLayout(size, -2);
		}
		GiftNumDialogBinding binding = (GiftNumDialogBinding) this.binding;
		binding.firstButton.setOnClickListener(new GiftNumClickListener(this, 0));
		binding.secondButton.setOnClickListener(new GiftNumClickListener(this, 1));
	}

	public final void setOnClickListener(GiftNumInputListener listener) {
		this.listener = listener;
	}

	public GiftNumInputDialog(Context context) {
		super(context);
	}
}
