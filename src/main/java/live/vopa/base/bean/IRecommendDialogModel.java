package live.vopa.base.bean;

/**
 * A message the recommendation dialog queue shows: its type picks the dialog (1 anchor,
 * 2 room, 3 anchor reply).
 */
public interface IRecommendDialogModel {
    int getMsgType();
}
