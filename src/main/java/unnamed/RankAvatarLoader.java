package unnamed;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import live.vopa.core.ui.image.ImageLoader;

/** The rank first-top dialog's avatar loader: the user's avatar url, over the launcher icon. */
public final class RankAvatarLoader implements Function2<ImageView, String, Unit> {
    @Override
    public Unit invoke(ImageView view, String avatarUrl) {
        ImageLoader.loadImageWithPlaceholder(view, avatarUrl, live.vopa.R.mipmap.ic_launcher_round);
        return Unit.INSTANCE;
    }
}
