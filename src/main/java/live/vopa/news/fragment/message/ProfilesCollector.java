/*
 * Collects profile-loading states and handles only Success; other states are ignored. Each profile
 * is stored in the view model's profileCache by user id. A non-empty batch is also saved on the IO
 * dispatcher and pushed into the SDK user cache, and then the view model's profiles are refreshed
 * from a snapshot of the whole cache.
 */
package live.vopa.news.fragment.message;

import androidx.lifecycle.ViewModelKt;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import java.util.Iterator;
import java.util.List;


import live.vopa.base.bean.UserHomeResp;
import live.vopa.base.net.State;

import unnamed.BundleReader;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class ProfilesCollector implements FlowCollector {
    public final NewsViewModel viewModel;

    public ProfilesCollector(NewsViewModel newsViewModel) {
        this.viewModel = newsViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        if (state instanceof State.Success) {
            List data = (List) ((State.Success) state).getData();
            // Null data counts as an empty list; the final refresh still runs.
            if (data == null) {
                data = kotlin.collections.CollectionsKt.emptyList();
            }
            List profiles = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) data);
            NewsViewModel newsViewModel = this.viewModel;
            for (UserHomeResp userHomeResp : (Iterable<UserHomeResp>) profiles) {
                String userId = userHomeResp.getUserId();
                // Profiles with no user id are left out of the in-memory cache, but they are still
                // saved and pushed to the SDK.
                if (userId != null) {
                    newsViewModel.profileCache.put(userId, userHomeResp);
                }
            }
            if (!profiles.isEmpty()) {
                // Saving is launched separately on the IO dispatcher, so emit does not wait for
                // it.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(newsViewModel), kotlinx.coroutines.Dispatchers.getIO(), null, new NewsViewModel$cacheConversationProfiles$1(profiles, null), 2);
            }
            Iterator it = profiles.iterator();
            while (it.hasNext()) {
                UserInfo userInfo = BundleReader.toUserInfo((UserHomeResp) it.next());
                if (userInfo != null) {
                    RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
                }
            }
            // The refresh uses every cached profile, not only this batch.
            newsViewModel.refreshProfiles(NewsViewModel.snapshotProfiles(newsViewModel));
        }
        return kotlin.Unit.INSTANCE;
    }
}
