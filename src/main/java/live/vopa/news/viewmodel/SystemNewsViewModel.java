/*
 * Gives a screen one lazily created state flow of activity news. It loads that flow by forwarding
 * a flag to SystemNewsLaunches.
 */
package live.vopa.news.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.base.net.base.BaseRepository;
import live.vopa.base.net.group.GroupRepository;
import live.vopa.base.net.user.UserRepository;

public final class SystemNewsViewModel extends ViewModel {

    public final UserRepository userRepository = new UserRepository();
    /**
     * Assigned in the constructor. The flow itself is made on the first getActivityNewsFlow call.
     */
    public final kotlin.Lazy<MutableStateFlow<Object>> newsService;

    public final MutableStateFlow<Object> getActivityNewsFlow() { return newsService.getValue(); }

    public SystemNewsViewModel() {
        new BaseRepository();
        new UserRepository();
        new GroupRepository();
        // ObjectFactory2 cases 24-27: each a state flow starting at false.
        this.newsService = kotlin.LazyKt.lazy(SystemNewsLaunches::notLoaded);
        kotlin.LazyKt.lazy(SystemNewsLaunches::notLoaded);
        kotlin.LazyKt.lazy(SystemNewsLaunches::notLoaded);
        kotlin.LazyKt.lazy(SystemNewsLaunches::notLoaded);
    }

    public final void loadActivityNews(int active) {
        // The active value reaches the launcher unchanged, together with this view model.
        SystemNewsLaunches.launchActivityNewsList(this, active);
    }
}
