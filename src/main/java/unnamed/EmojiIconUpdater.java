/*
 * An action that sets a DynamicPublishActivity's emoji button back to the ic_dynamic_emoji
 * drawable through the activity's view binding, then returns Unit.
 */
package unnamed;

import live.vopa.base.BaseVBActivity;
import live.vopa.dynamic.R$drawable;
import live.vopa.dynamic.activity.DynamicPublishActivity;

public final class EmojiIconUpdater implements Action2 {
  public final int type;
  public final DynamicPublishActivity activity;

  public EmojiIconUpdater(DynamicPublishActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    Object o = Unit.INSTANCE;
    BaseVBActivity activity = this.activity;
    // Both branches set the same drawable and return Unit, so the value of type does not change
    // the outcome.
    switch (type) {
      case 0:
        var index = DynamicPublishActivity.initialIndex;
        ((DynamicPublishBinding) activity.getBinding()).emojiIcon.setImageResource(R$drawable.ic_dynamic_emoji);
        return o;
      default:
        index = DynamicPublishActivity.initialIndex;
        ((DynamicPublishBinding) activity.getBinding()).emojiIcon.setImageResource(R$drawable.ic_dynamic_emoji);
        return o;
    }
  }
}
