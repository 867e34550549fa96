package unnamed;

import android.view.View;

/**
 * The news module mapper's name for the binding of news_activity_chat_more.xml: the binding that
 * ChatUserInfoActivity reads, made from the inflated layout's root.
 */
public class NewsActivityChatMoreBinding extends live.vopa.news.databinding.NewsActivityChatMoreBinding {

  public NewsActivityChatMoreBinding(View rootView) {
    super(rootView);
  }
}
