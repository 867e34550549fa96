/*
 * Builds item views for VipLevelDetailFragment as a two-argument function, with kind choosing the
 * layout. Kind 0 and any other kind except 1 pass the item and its position to the fragment's
 * buildItemCard, with 8 or 2 as its first argument. Kind 1 builds a privilege card in code and
 * ignores the second argument.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import live.vopa.base.R$mipmap;
import live.vopa.core.ui.image.ImageLoader;
import live.vopa.me.R$drawable;
import live.vopa.me.vip.ui.VipLevelDetailFragment;

public final class VipLevelRenderer implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final VipLevelDetailFragment fragment;

    public VipLevelRenderer(VipLevelDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                IdentityItem item = (IdentityItem) first;
                int position = (Integer) second;
                Integer[] levelBottomImages = VipLevelDetailFragment.levelBottomImages;
                return fragment.buildItemCard(8, position, item);
            }
            case 1: {
                PrivilegeItem item = (PrivilegeItem) first;
                Integer[] levelBottomImages = VipLevelDetailFragment.levelBottomImages;
                // Orientation 1 is vertical and gravity 17 centres both ways, so the icon and
                // label stack in the middle.
                LinearLayout card = new LinearLayout(fragment.requireContext());
                card.setOrientation(1);
                card.setGravity(17);
                // Width 0 with weight 1 splits the row evenly, so three cards in a row each get a
                // third of the free width, less 4dp on each side; the height is fixed at 120dp.
                ViewGroup.MarginLayoutParams cardParams = new LinearLayout.LayoutParams(0, ViewUtils.dp(120), 1.0F);
                cardParams.setMarginStart(ViewUtils.dp(4));
                cardParams.setMarginEnd(ViewUtils.dp(4));
                card.setLayoutParams(cardParams);
                card.setBackgroundResource(R$drawable.bg_vip_card_ph);
                ImageView icon = new ImageView(fragment.requireContext());
                icon.setBackgroundResource(R$drawable.bg_vip_card_ph);
                // The launcher icon is the placeholder shown in the 60dp square until the icon URL
                // loads.
                ImageLoader.loadImageWithPlaceholder(icon, item.getIconUrl(), R$mipmap.ic_launcher_round);
                icon.setLayoutParams(new LinearLayout.LayoutParams(ViewUtils.dp(60), ViewUtils.dp(60)));
                TextView label = new TextView(fragment.requireContext());
                TextBinder.setText(label, item.getName());
                // -1 is opaque white and unit 2 is sp, so the label is white 12sp text sized to
                // its content, 20dp below the icon.
                label.setTextColor(-1);
                label.setTextSize(2, 12.0F);
                label.setGravity(17);
                LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(-2, -2);
                labelParams.topMargin = ViewUtils.dp(20);
                label.setLayoutParams(labelParams);
                card.addView(icon);
                card.addView(label);
                return card;
            }
            default: {
                IdentityItem item = (IdentityItem) first;
                int position = (Integer) second;
                Integer[] levelBottomImages = VipLevelDetailFragment.levelBottomImages;
                return fragment.buildItemCard(2, position, item);
            }
        }
    }
}
