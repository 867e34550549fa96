/*
 * Toggles a local music item in the adapter's shared selectedIds set when its row is clicked, then
 * refreshes that row and reports the new selection count to the adapter's callback.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Set;

import live.vopa.room.music.local.LocalMusicPickerAdapter;

public final class LocalMusicClickListener implements View.OnClickListener {

	public final boolean isDisabled;

	public final boolean isSelected;

	public final LocalMusicPickerAdapter adapter;

	public final LocalMusic item;

	public final BaseViewHolder holder;

	public LocalMusicClickListener(boolean isDisabled, boolean isSelected, LocalMusicPickerAdapter localMusicPickerAdapter, LocalMusic localMusic, BaseViewHolder baseViewHolder) {
		this.isDisabled = isDisabled;
		this.isSelected = isSelected;
		this.adapter = localMusicPickerAdapter;
		this.item = localMusic;
		this.holder = baseViewHolder;
	}

	@Override
	public final void onClick(View view) {
		LocalMusicPickerAdapter localMusicPickerAdapter = this.adapter;
		Set set = localMusicPickerAdapter.selectedIds;
		// A disabled row ignores the click completely: the set, the row and the callback are left
		// untouched.
		if(this.isDisabled) {
			return;
		}
		boolean selected = this.isSelected;
		LocalMusic localMusic = this.item;
		// The toggle follows the isSelected flag captured when this listener was built, not the
		// set's current contents. Set add and remove simply do nothing for an id that is already
		// present or already absent.
		if(selected) {
			set.remove(localMusic.id);
		} else {
			set.add(localMusic.id);
		}
		// Uses the holder's current adapter position, so the correct row refreshes even if items
		// moved after binding.
		localMusicPickerAdapter.notifyItemChanged(this.holder.getBindingAdapterPosition());
		ActionDispatcher3 actionDispatcher3 = localMusicPickerAdapter.callback;
		if(actionDispatcher3 != null) {
			// The callback gets the size after the toggle; for example, 3 after a third song is
			// selected.
			actionDispatcher3.invoke(Integer.valueOf(set.size()));
		}
	}
}
