/*
 * RecyclerView adapter with one row per speed label, inflated from the player control view's
 * context, and a check mark only on the row at selectedIndex. Each bind attaches a click listener
 * that holds this adapter and the row's index.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.R$layout;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class PlaybackSpeedAdapter extends RecyclerView.Adapter {
  public int selectedIndex;
  
  public final StyledPlayerControlView playerControlView;
  
  public final String[] speedLabels;
  
  public final float[] speedValues;
  
  public PlaybackSpeedAdapter(StyledPlayerControlView paramStyledPlayerControlView, String[] paramArrayOfString, float[] paramArrayOffloat) {
    this.playerControlView = paramStyledPlayerControlView;
    this.speedLabels = paramArrayOfString;
    this.speedValues = paramArrayOffloat;
  }
  
  @Override
  public final int getItemCount() {
    // The row count comes from the labels alone; speedValues is not consulted here.
    return this.speedLabels.length;
  }
  
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
    SpeedViewHolder holder = (SpeedViewHolder) viewHolder;
    if (index < this.speedLabels.length)
      holder.label.setText(this.speedLabels[index]); 
    // INVISIBLE keeps the check's space, so labels line up whether or not a row is selected.
    holder.check.setVisibility(index == this.selectedIndex ? View.VISIBLE : View.INVISIBLE);
    holder.itemView.setOnClickListener(new GiftClickListener(this, index, 4));
  }
  
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt) {
    // attachToRoot is false because the RecyclerView adds the row itself; the parent only supplies
    // layout params.
    View view = LayoutInflater.from(this.playerControlView.getContext()).inflate(R$layout.exo_styled_sub_settings_list_item, paramViewGroup, false);
    return new SpeedViewHolder(view);
  }
}
