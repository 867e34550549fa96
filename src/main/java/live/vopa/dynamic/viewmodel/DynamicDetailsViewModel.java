/*
 * Holds the state a detail screen shares with DynamicDetailsLaunches. Each action method forwards
 * to a static launcher method, passing this instance so that method can reach repository, the four
 * state flows, the eight caches and likeReplyCaches. Every action method returns void, so results
 * reach callers only through those fields. As a ViewModel it outlives configuration changes, and
 * LiveData hands its latest value to each new observer, so a screen rebuilt after rotation sees
 * the last posted results.
 */
package live.vopa.dynamic.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.base.bean.Children;
import live.vopa.base.bean.Comment;
import live.vopa.base.net.State;
import live.vopa.base.net.dynamic.DynamicRepository;

import unnamed.HashUtils;

public final class DynamicDetailsViewModel extends ViewModel {
    /**
     * A new repository per ViewModel instance, created with it.
     */
    public final DynamicRepository repository = new DynamicRepository();
    /**
     * All four start as a finished load (Loading(false)): the screen's collectors take States.
     */
    public final MutableStateFlow followState = HashUtils.v(new State.Loading<>(false));
    public final MutableStateFlow likeState = HashUtils.v(new State.Loading<>(false));
    public final MutableStateFlow replyState = HashUtils.v(new State.Loading<>(false));
    public final MutableStateFlow loadingState = HashUtils.v(new State.Loading<>(false));
    // Each holder is its own empty MutableLiveData, made on first use (ProviderFactory cases 21-28).
    public final kotlin.Lazy<MutableLiveData<Object>> firstLazy = kotlin.LazyKt.lazy(MutableLiveData::new);
    public final kotlin.Lazy<MutableLiveData<Object>> secondLazy = kotlin.LazyKt.lazy(MutableLiveData::new);
    public final kotlin.Lazy<MutableLiveData<Object>> thirdLazy = kotlin.LazyKt.lazy(MutableLiveData::new);
    public final kotlin.Lazy<MutableLiveData<Object>> fourthLazy = kotlin.LazyKt.lazy(MutableLiveData::new);
    public final kotlin.Lazy<MutableLiveData<Object>> fifthLazy = kotlin.LazyKt.lazy(MutableLiveData::new);
    public final kotlin.Lazy<MutableLiveData<Object>> sixthLazy = kotlin.LazyKt.lazy(MutableLiveData::new);
    public final kotlin.Lazy<MutableLiveData<Object>> seventhLazy = kotlin.LazyKt.lazy(MutableLiveData::new);
    public final kotlin.Lazy<MutableLiveData<Object>> eighthLazy = kotlin.LazyKt.lazy(MutableLiveData::new);
    /** Like results for single comments and replies, by key; a result with no entry is dropped. */
    public final HashMap<String, MutableLiveData<Object>> likeReplyCaches = new HashMap<>();

    /**
     * kotlin.lazy with no mode argument is synchronized: the first call from any thread creates
     * the holder once, and each later call returns that same instance. An observer attached
     * through one getter call therefore sees values set through any other.
     */
    public final MutableLiveData<Object> getDetailsCache() { return firstLazy.getValue(); }
    public final MutableLiveData<Object> getLikeCache() { return secondLazy.getValue(); }
    public final MutableLiveData<Object> getUserCache() { return thirdLazy.getValue(); }
    public final MutableLiveData<Object> getCommentCache() { return fourthLazy.getValue(); }
    public final MutableLiveData<Object> getReplyCache() { return fifthLazy.getValue(); }
    public final MutableLiveData<Object> getFollowCache() { return sixthLazy.getValue(); }
    public final MutableLiveData<Object> getListCache() { return seventhLazy.getValue(); }
    public final MutableLiveData<Object> getLikeListCache() { return eighthLazy.getValue(); }

    /**
     * Like every action method below, this only hands this ViewModel and the arguments to
     * DynamicDetailsLaunches and returns at once; no argument is checked here.
     */
    public final void deleteDynamic(int id) {
        DynamicDetailsLaunches.launchDeleteDynamic(this, id);
    }

    /**
     * Takes a Children, where dynamicReplyLike takes a Comment; the two go to separate launcher
     * methods.
     */
    public final void dynamicCommentReplyLike(Children children) {
        DynamicDetailsLaunches.launchDynamicCommentReplyLike(this, children);
    }

    public final void dynamicFollow(int id) {
        DynamicDetailsLaunches.launchDynamicFollow(this, id);
    }

    public final void dynamicLike(int id) {
        DynamicDetailsLaunches.launchDynamicLike(this, id);
    }

    public final void dynamicLikeList(int id, int page) {
        DynamicDetailsLaunches.launchDynamicLikeList(this, id, page);
    }

    public final void dynamicList(int id, int page) {
        DynamicDetailsLaunches.launchDynamicList(this, id, page);
    }

    /**
     * The five arguments reach launchDynamicReply in this same order, so callers must keep text,
     * detail, link and extra in this sequence.
     */
    public final void dynamicReply(int id, String text, String detail, String link, String extra) {
        DynamicDetailsLaunches.launchDynamicReply(this, id, text, detail, link, extra);
    }

    public final void dynamicReplyLike(Comment comment) {
        DynamicDetailsLaunches.launchDynamicReplyLike(this, comment);
    }

    public final void dynamicUnFollow(int id) {
        DynamicDetailsLaunches.launchDynamicUnFollow(this, id);
    }

    public final void dynamicUnLike(int id) {
        DynamicDetailsLaunches.launchDynamicUnLike(this, id);
    }

    public final void getDetails(int id) {
        DynamicDetailsLaunches.launchGetDetails(this, id);
    }
}
