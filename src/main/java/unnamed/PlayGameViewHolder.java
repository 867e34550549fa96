/*
 * Binds one PlayGameItem into a game row view. It finds the icon and name views, shows the item's
 * display name and icon, and makes the whole row clickable through a ViewClickHandler that carries
 * the dialog and the item. If either child view is missing, it reports the resource name of the
 * missing id and leaves the row unbound.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import live.vopa.base.R$mipmap;
import live.vopa.core.ui.image.ImageLoader;
import live.vopa.game.R$id;
import live.vopa.game.R$layout;
import live.vopa.game.play.PlayGameDialogFragment;
import live.vopa.game.play.bean.PlayGameItem;

public final class PlayGameViewHolder implements ViewHolderBinder {
    public final PlayGameItem item;
    public final PlayGameDialogFragment dialog;

    public PlayGameViewHolder(PlayGameItem playGameItem, PlayGameDialogFragment playGameDialogFragment) {
        this.item = playGameItem;
        this.dialog = playGameDialogFragment;
    }

    @Override // unnamed.ViewHolderBinder
    public final int getLayoutId() {
        return R$layout.play_game_item;
    }

    @Override // unnamed.ViewHolderBinder
    public final void bindView(View view) {
        // Holds the id of the view being looked up, reported if it is missing
        int missingId = R$id.ivGameIcon;
        ImageView imageView = (ImageView) AppUtils4.findViewByIdRecursive(missingId, view);
        if (imageView != null) {
            // The name lookup runs only after the icon is found, so missingId always names the
            // lookup that failed first.
            missingId = R$id.tvGameName;
            TextView textView = (TextView) AppUtils4.findViewByIdRecursive(missingId, view);
            if (textView != null) {
                // The root view passed in must itself be a ConstraintLayout, or this cast throws.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                final PlayGameItem playGameItem = this.item;
                textView.setText(playGameItem.getDisplayName());
                // The round launcher mipmap is given as the placeholder for the icon load.
                ImageLoader.loadImageWithPlaceholder(imageView, playGameItem.getDisplayIcon(), R$mipmap.ic_launcher_round);
                // The listener is set on the whole row, not on the icon or the name, with selector
                // 18 along with the dialog and the bound item.
                constraintLayout.setOnClickListener(new ViewClickHandler(18, this.dialog, playGameItem));
                return;
            }
        }
        ErrorLogger.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
