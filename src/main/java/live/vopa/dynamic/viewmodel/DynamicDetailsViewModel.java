package live.vopa.dynamic.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.base.bean.Children;
import live.vopa.base.bean.Comment;
import live.vopa.base.net.dynamic.DynamicRepository;

import unnamed.k53;
import unnamed.ProviderFactory;
import unnamed.CoroutineLauncher;
import unnamed.HashUtils;

/**
 * Detail screen state. Every action launches in viewModelScope, so unfinished requests are
 * cancelled when this ViewModel is cleared.
 */
public final class DynamicDetailsViewModel extends ViewModel {
    public final DynamicRepository repository = new DynamicRepository();
    /**
     * All four flags are built from Boolean.FALSE.
     */
    public final MutableStateFlow firstFlag = HashUtils.v(Boolean.FALSE);
    public final MutableStateFlow secondFlag = HashUtils.v(Boolean.FALSE);
    public final MutableStateFlow thirdFlag = HashUtils.v(Boolean.FALSE);
    public final MutableStateFlow fourthFlag = HashUtils.v(Boolean.FALSE);
    public final k53 firstLazy = kotlin.a.a(new ProviderFactory(21));
    public final k53 secondLazy = kotlin.a.a(new ProviderFactory(22));
    public final k53 thirdLazy = kotlin.a.a(new ProviderFactory(23));
    public final k53 fourthLazy = kotlin.a.a(new ProviderFactory(24));
    public final k53 fifthLazy = kotlin.a.a(new ProviderFactory(25));
    public final k53 sixthLazy = kotlin.a.a(new ProviderFactory(26));
    public final k53 seventhLazy = kotlin.a.a(new ProviderFactory(27));
    public final k53 eighthLazy = kotlin.a.a(new ProviderFactory(28));

    /**
     * Each method below returns immediately. Any result comes from the launched coroutine, not
     * from a return value.
     */
    public final void deleteDynamic(int id) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new DynamicDetailsViewModel$deleteDynamic$4(this, id, null), 3);
    }

    public final void dynamicCommentReplyLike(Children children) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new DynamicDetailsViewModel$dynamicCommentReplyLike$4(this, children, null), 3);
    }

    public final void dynamicFollow(int id) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new DynamicDetailsViewModel$dynamicFollow$4(this, id, null), 3);
    }

    public final void dynamicLike(int id) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new DynamicDetailsViewModel$dynamicLike$4(this, id, null), 3);
    }

    /**
     * page is passed through unchecked, so the coroutine receives whatever range the caller uses.
     */
    public final void dynamicLikeList(int id, int page) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new DynamicDetailsViewModel$dynamicLikeList$1(this, id, page, null), 3);
    }

    public final void dynamicList(int id, int page) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new DynamicDetailsViewModel$dynamicList$1(this, id, page, null), 3);
    }

    /**
     * The coroutine constructor takes text, detail, link and extra in this same order. Keep both
     * sides aligned, because every one of them is a String and a swap would still compile.
     */
    public final void dynamicReply(int id, String text, String detail, String link, String extra) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new DynamicDetailsViewModel$dynamicReply$1(this, id, text, detail, link, extra, null), 3);
    }

    public final void dynamicReplyLike(Comment comment) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new DynamicDetailsViewModel$dynamicReplyLike$4(this, comment, null), 3);
    }

    public final void dynamicUnFollow(int id) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new DynamicDetailsViewModel$dynamicUnFollow$4(this, id, null), 3);
    }

    public final void dynamicUnLike(int id) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new DynamicDetailsViewModel$dynamicUnLike$4(this, id, null), 3);
    }

    public final void getDetails(int id) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new DynamicDetailsViewModel$getDetails$1(this, id, null), 3);
    }
}
