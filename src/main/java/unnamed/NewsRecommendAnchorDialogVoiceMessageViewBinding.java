package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for news_recommend_anchor_dialog_voice_message_view.xml, as the build generates it. */
public final class NewsRecommendAnchorDialogVoiceMessageViewBinding implements ViewBinding {
  private final View rootView;

  public NewsRecommendAnchorDialogVoiceMessageViewBinding(View rootView, int kind1, Object kind2) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
