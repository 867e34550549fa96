/*
 * Supplies the rows of the player's styled settings list, one per title, each with an optional
 * subtitle and an optional icon. Rows are inflated from the settings list item layout using the
 * control view's context and wrapped in SettingsItemHolder. Binding hides the subtitle or icon
 * view when that slot is null.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.R;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class PlayerSettingsAdapter extends RecyclerView.Adapter {
   public final StyledPlayerControlView controlView;
   public final String[] subtitles;
   public final String[] titles;
   /**
    * Must have at least as many entries as titles, because binding indexes it by the same
    * position.
    */
   public final Drawable[] icons;

   public PlayerSettingsAdapter(StyledPlayerControlView controlView, String[] titles, Drawable[] icons) {
      super();
      this.controlView = controlView;
      this.titles = titles;
      // Subtitles start as an array of nulls the length of titles, so every subtitle view is
      // hidden until a value is stored in its slot.
      this.subtitles = new String[titles.length];
      this.icons = icons;
   }

   @Override
   public final int getItemCount() {
      return this.titles.length;
   }

   @Override
   public final long getItemId(int position) {
      // A row's position doubles as its stable id.
      return position;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      SettingsItemHolder holder = (SettingsItemHolder) viewHolder;
      holder.titleView.setText(this.titles[position]);
      if (this.subtitles[position] == null) {
         // 8 is View.GONE, so the view takes no space in the row; the icon view is handled the
         // same way.
         holder.subTextView.setVisibility(8);
      } else {
         holder.subTextView.setText(this.subtitles[position]);
      }

      if (this.icons[position] == null) {
         holder.iconView.setVisibility(8);
      } else {
         holder.iconView.setImageDrawable(this.icons[position]);
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflates with attachToRoot false, because the RecyclerView attaches the row itself.
      View view = LayoutInflater.from(this.controlView.getContext()).inflate(R.layout.exo_styled_settings_list_item, parent, false);
      return new SettingsItemHolder(this.controlView, view);
   }
}
