/*
 * Turns weekly ranking results into the top user's trimmed avatar picture and avatar special. Only
 * success states are handled, and they replace the whole weeklyTopState value. The top item is the
 * first of the top list, or, if that is missing or empty, the first of the general lists. Blank or
 * missing strings become null.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.base.bean.UserSpecialBean;
import live.vopa.base.net.State;
import live.vopa.feature.home.RankViewModel;
import live.vopa.index.rank.bean.RankingResponse;
import live.vopa.index.rank.bean.RankingUserItem;
import kotlin.coroutines.Continuation;

public final class RankingStateCollector implements ValueEmitter {

    public final RankViewModel viewModel;

    public RankingStateCollector(RankViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        // Loading and error states leave weeklyTopState unchanged.
        if (state instanceof State.Success) {
            MutableStateFlow weeklyTopState = viewModel.weeklyTopState;
            UiState2 value = (UiState2) weeklyTopState.getValue();
            RankingResponse rankingResponse = (RankingResponse) ((State.Success) state).getData();
            String str = null;
            String fallbackSpecial = null;
            List topList = rankingResponse != null ? rankingResponse.getTopList() :  null;
            // Falls back to the general lists only when the top list gives no first item.
            RankingUserItem rankingUserItem = topList != null ? (RankingUserItem) CollectionsKt.firstOrNull(topList) :  null;
            if (rankingUserItem == null) {
                RankingResponse rankingResponse2 = (RankingResponse) ((State.Success) state).getData();
                List lists = rankingResponse2 !=  null ? rankingResponse2.getLists() :  null;
                rankingUserItem = lists != null ? (RankingUserItem) CollectionsKt.firstOrNull(lists) :  null;
            }
            String headPicture = rankingUserItem != null ? rankingUserItem.getHeadPicture() :  null;
            if (headPicture != null) {
                CharSequence trimmed = StringUtils.trim(headPicture);
                String s1 = trimmed.toString();

                // Only non-empty text after trimming is kept, so "  " becomes null rather than an
                // empty avatar.
                if (s1 != null && s1.toString().length() > 0) {
                    str = s1.toString();
                }
            }
            // Repeats the same top-then-lists lookup, so the special is read from the same item as
            // the picture.
            State.Success success = (State.Success) state;
            RankingResponse rankingResponse3 = (RankingResponse) success.getData();
            List topList2 = rankingResponse3 !=  null ? rankingResponse3.getTopList() :  null;
            RankingUserItem rankingUserItem2 = topList2 != null ? (RankingUserItem) CollectionsKt.firstOrNull(topList2) :  null;
            if (rankingUserItem2  == null) {
                RankingResponse rankingResponse4 = (RankingResponse) success.getData();
                List lists2 = rankingResponse4 !=  null ? rankingResponse4.getLists() :  null;
                rankingUserItem2 = lists2 != null ? (RankingUserItem) CollectionsKt.firstOrNull(lists2) :  null;
            }
            UserSpecialBean special = rankingUserItem2 != null ? rankingUserItem2.getSpecial() :  null;
            String avatarSpecial = special != null ? special.getAvatarSpecial() :  null;
            if (avatarSpecial != null) {
                CharSequence trimmedSpecial = StringUtils.trim(avatarSpecial);
                String s2 = trimmedSpecial.toString();
                if (s2 !=null && s2.toString().length() > 0) {
                    fallbackSpecial = s2.toString();
                }
            }
            // Throws if the current state is null; otherwise the old value is not used and both
            // fields are replaced.
            value.getClass();
            weeklyTopState.setValue(new UiState2(str, fallbackSpecial));
        }
        return Unit.INSTANCE;
    }
}
