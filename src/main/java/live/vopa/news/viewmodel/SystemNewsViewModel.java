package live.vopa.news.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import live.vopa.base.net.base.BaseRepository;
import live.vopa.base.net.group.GroupRepository;
import live.vopa.base.net.user.UserRepository;

import unnamed.CoroutineLauncher;
import unnamed.ObjectFactory2;
import unnamed.k53;

public final class SystemNewsViewModel extends ViewModel {

    public final UserRepository userRepository = new UserRepository();
    public final k53 newsService;

    /**
     * Of the factory results created here, only the one for index 24 is kept in a field.
     */
    public SystemNewsViewModel() {
        new BaseRepository();
        new UserRepository();
        new GroupRepository();
        this.newsService = kotlin.a.a(new ObjectFactory2(24));
        kotlin.a.a(new ObjectFactory2(25));
        kotlin.a.a(new ObjectFactory2(26));
        kotlin.a.a(new ObjectFactory2(27));
    }

    /**
     * The active value is passed through to the task unchanged.
     */
    public final void loadActivityNews(int active) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new SystemNewsViewModel$activityNewsList$1(this, active, null), 3);
    }
}
