/*
 * Recycler list adapter that shows each upgrade reward as a row with an icon, a name and a status
 * line. onCreateViewHolder inflates the row and looks up its three child views. onBindViewHolder
 * derives the status text from the entry's grant and the reward's valid days. onViewRecycled
 * clears the icon so a reused row does not keep the previous image.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import live.vopa.biz.cp.CpGiftReward;
import live.vopa.core.ui.image.ImageLoader;
import live.vopa.cp.R$id;
import live.vopa.cp.R$layout;
import live.vopa.cp.R$string;

public final class CpUpgradeRewardAdapter extends ListAdapter {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CpUpgradeRewardHolder rewardHolder = (CpUpgradeRewardHolder) holder;
        CpUpgradeRewardEntry entry = (CpUpgradeRewardEntry) getItem(position);
        RowViewBinding binding = rewardHolder.binding;
        final Context context = binding.getRoot().getContext();
        ImageLoader.loadImageWithPlaceholder((ImageView) binding.imageView, entry.reward.getIconUrl(), null);
        TextView textView = binding.textView;
        CpGiftReward cpGiftReward = entry.reward;
        final String str = cpGiftReward.getName();
        final Long validDays = cpGiftReward.getValidDays();
        TextBinder.bindText(textView, str);
        final CpUpgradeGrant cpUpgradeGrant = entry.grant;
        // The expiry is in epoch seconds, so below it is compared with the current milliseconds
        // divided by 1000 and multiplied by 1000 before formatting.
        final Long expiresAt = cpUpgradeGrant != null ? cpUpgradeGrant.expiresAtSeconds : null;
        // Status is chosen in this order: no grant gives unlocked, not yet granted gives pending,
        // and an expiry at or before now gives expired. A future expiry gives expires with its
        // yyyy-MM-dd date. With no expiry, validDays -1 gives permanent and anything else gives
        // granted.
        String string = cpUpgradeGrant == null ? context.getString(R$string.cp_upgrade_unlocked) : !cpUpgradeGrant.granted ? context.getString(R$string.cp_upgrade_pending) : (expiresAt == null || expiresAt.longValue() > System.currentTimeMillis() / 1000) ? expiresAt != null ? context.getString(R$string.cp_upgrade_expires, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(expiresAt.longValue() * 1000))) : (validDays == null || validDays.longValue() != -1) ? context.getString(R$string.cp_upgrade_granted) : context.getString(R$string.cp_upgrade_permanent) : context.getString(R$string.cp_upgrade_expired);
        // Only pending grants, or granted ones with no expiry and validDays other than -1, get a
        // suffix. A non-null day count wraps the status in the days template (pending with
        // validDays 7 gives the pending text plus 7). The value -1, which only pending grants
        // reach here, uses the permanent template.
        if (cpUpgradeGrant != null && (!cpUpgradeGrant.granted || (expiresAt == null && (validDays == null || validDays.longValue() != -1)))) {
            if (validDays == null || validDays.longValue() != -1) {
                if (validDays != null) {
                    string = context.getString(R$string.cp_upgrade_status_days, string, validDays.toString());
                }
            } else {
                string = context.getString(R$string.cp_upgrade_status_permanent, string);
            }
        }
        TextBinder.bindText((TextView) binding.textView2, string);
        // The accessibility description combines the reward name with the final status, suffix
        // included.
        binding.getRoot().setContentDescription(context.getString(R$string.cp_upgrade_reward_description, str, string));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R$layout.cp_upgrade_reward_item, parent, false);
        // viewId always holds the id being looked up, so a failure reports the first missing view.
        int viewId = R$id.cpUpgradeRewardImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
        if (imageView != null) {
            viewId = R$id.cpUpgradeRewardName;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, viewId);
            if (textView != null) {
                viewId = R$id.cpUpgradeRewardStatus;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                if (textView2 != null) {
                    return new CpUpgradeRewardHolder(new RowViewBinding((LinearLayout) inflate, (View) imageView, textView, (View) textView2, 1));
                }
            }
        }
        // Reached only when a required child view is absent; the message carries that view's
        // resource name and null is returned.
        ErrorLogger.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
        return null;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        CpUpgradeRewardHolder rewardHolder = (CpUpgradeRewardHolder) holder;
        // Loading a null url clears the icon before the holder goes back to the pool.
        ImageLoader.loadImageWithPlaceholder((ImageView) rewardHolder.binding.imageView, null, null);
        super.onViewRecycled(rewardHolder);
    }

    public CpUpgradeRewardAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
