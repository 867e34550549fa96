/*
 * Produces values on demand for a no-argument callback, where the id fixed at construction picks
 * what is returned: a random number, a disk cache for animation media, shared view-model state,
 * list adapters set up with their item layouts, resource ids, a main-thread Handler, the current
 * epoch second, repositories and network service clients. Each call runs the chosen branch again,
 * so branches that construct objects yield a fresh instance per call. Callers cast the returned
 * Object to the type their id implies.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.util.concurrent.ExecutorService;

import kotlin.Pair;
import kotlin.collections.EmptySet;
import kotlin.random.Random$Default;
import kotlin.text.Regex;

import live.vopa.base.net.chat.ChatRepository;
import live.vopa.base.net.user.UserRepository;
import live.vopa.base.viewmodel.AppViewModel;
import live.vopa.core.ui.widget.avatar.AvatarFrameView;
import live.vopa.mall.R$layout;
import live.vopa.mall.adapter.BackPickProductAdapter;
import live.vopa.mall.adapter.BeautifulRVAdapter;
import live.vopa.mall.adapter.BuyItemDetailAdapter;
import live.vopa.mall.adapter.BuyItemPriceAdapter;
import live.vopa.news.activity.ChatActivity;
import live.vopa.news.activity.ChatReportActivity;
import live.vopa.news.adapter.ReportTypeAdapter;
import live.vopa.room.R$id;
import live.vopa.room.mic.invitation.BaoWheatAdapter;
import live.vopa.room.mic.queue.adapter.RoomApplyMicAdapter;

public final class ServiceFactory implements NoArgCallable {
    public final int id;

    public ServiceFactory(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                {
                    // nextInt(2147418112) yields 0 to 2147418111, and adding 65536 gives at most
                    // 2147483647, so the sum never overflows and never falls below 65536.
                    Random$Default companion = RandomHolder.companion;
                    // random value in the range [65536, Integer.MAX_VALUE]
                    return RandomHolder.platform.current().nextInt(2147418112) + 65536;
                }
            case 1:
                {
                    Object lock = MediaDiskCache.lock;
                    Regex pattern = NamePatterns.pattern;
                    int cacheValue = CacheConstants.value;
                    File cacheDir = AppContext.get().getCacheDir();
                    // A null cache directory is guarded here instead of throwing from
                    // getAbsolutePath.
                    String path = cacheDir == null ? "" : cacheDir.getAbsolutePath();
                    File file = new File(path, "animation_media");
                    ExecutorService service = ExecutorProvider.newExecutor(-4);
                    // 32 MiB, entries kept for 14 days
                    return new MediaDiskCache(file, 33554432L, 1209600000L, service);
                }
            case 2:
                return AppViewModel.provideShared();
            case 3:
                return AppViewModel.provideDefault();
            case 4:
                return new SharedState();
            case 5:
                return new RoomApplyMicAdapter();
            case 6:
                {
                    AvatarFrameCompanion companion = AvatarFrameView.companion;
                    Looper mainLooper = Looper.getMainLooper();
                    // Binding to the main looper makes anything posted through this Handler run on
                    // the UI thread.
                    return new Handler(mainLooper);
                }
            case 7:
                {
                    int mall_rv_item_recommend_item_backpick = R$layout.mall_rv_item_recommend_item_backpick;
                    return new BackPickProductAdapter(mall_rv_item_recommend_item_backpick, null);
                }
            case 8:
                {
                    int room_apply_mic_recycler_item = live.vopa.room.R$layout.room_apply_mic_recycler_item;
                    BaoWheatAdapter adapter = new BaoWheatAdapter(room_apply_mic_recycler_item, null);
                    // The invite set starts empty, and clicks on the sort button and the head view
                    // inside each item are reported as child clicks.
                    adapter.sentInviteIds = EmptySet.INSTANCE;
                    adapter.addChildClickViewIds(R$id.btn_sort, R$id.room_item_head);
                    return adapter;
                }
            case 9:
                {
                    int mall_rv_item_beautiful_name = R$layout.mall_rv_item_beautiful_name;
                    return new BeautifulRVAdapter(mall_rv_item_beautiful_name, null);
                }
            case 10:
                {
                    int mall_rv_item_recommend_item = R$layout.mall_rv_item_recommend_item;
                    return new BuyItemDetailAdapter(mall_rv_item_recommend_item, null);
                }
            case 11:
                {
                    int mall_rv_item_item_days_new = R$layout.mall_rv_item_item_days_new;
                    return new BuyItemPriceAdapter(mall_rv_item_item_days_new, null);
                }
            case 12:
                // Each call returns a new MutableLiveData with no value set, so separate callers
                // do not share it.
                return new MutableLiveData<>();
            case 13:
                {
                    // Returns a view id as a boxed Integer, not a view.
                    return live.vopa.news.R$id.iv_emoji;
                }
            case 14:
                {
                    return Boolean.TRUE;
                }
            case 15:
                {
                    // The dimension is computed on each call, not cached.
                    return Dimens.dp(260.0F);
                }
            case 16:
                {
                    return live.vopa.news.R$id.chat_content;
                }
            case 17:
                {
                    return new ChatPanelState();
                }
            case 18:
                {
                    int news_rv_item_report_type = live.vopa.news.R$layout.news_rv_item_report_type;
                    ReportTypeAdapter adapter = new ReportTypeAdapter(news_rv_item_report_type, null);
                    // -1 lies below every valid adapter position, so the starting value matches no
                    // row.
                    adapter.selectedPosition = -1;
                    return adapter;
                }
            case 19:
                // Integer division truncates to whole seconds since the epoch; 12,345 ms becomes
                // 12.
                return System.currentTimeMillis() / 1000L;
            case 20:
                return new UserRepository();
            case 21:
                return new ChatRepository();
            case 22:
                // Ids 22 and 24 run the same call.
                return StateFactory.create(false);
            case 23:
                return Wrappers.wrap(new ValueProvider());
            case 24:
                return StateFactory.create(false);
            case 25:
                // Ids 25 and 27 build the same service against one base address, id 28 uses
                // another, and the default passes a separately built HTTP client instead of the
                // trailing argument 4.
                return (ApiService) ApiClient.create(ApiService.class, "https://room-api.example", null, 4);
            case 26:
                {
                    String first = SessionInfo.primaryValue();
                    String second = SessionInfo.secondaryValue();
                    // The pair keeps the primary value first and the secondary value second.
                    return new Pair<>(first, second);
                }
            case 27:
                return (ApiService) ApiClient.create(ApiService.class, "https://room-api.example", null, 4);
            case 28:
                return (ApiService) ApiClient.create(ApiService.class, "https://app-api.example", null, 4);
            default:
                return (ApiService) ApiClient.createWithClient(ApiService.class, "https://room-api.example",
                        HttpClientFactory.build(ApiClient.clientBuilder(7)));
        }
    }
}
